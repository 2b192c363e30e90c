/*
 * Delegate that installs the flyme_decor layout into the host window once, on first need, and then
 * routes every content call into that layout's content frame. findViewById, the setContentView and
 * addContentView variants and onPostCreate all call ensureSubDecor first, and the
 * subDecorInstalled flag keeps inflation to a single run. onCreate must run before that first
 * install, because ensureSubDecor reads hasActionBar to decide whether to build a
 * WindowDecorActionBar or hide the app_bar view. Back keys, shortcuts and options-menu open and
 * close events go to the running action mode or the bar, and the lifecycle callbacks set the base
 * class's started, active and destroyed flags.
 */
package flyme.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import flyme.support.v7.widget.Toolbar;
import menus.FlymeMenu;

/**
 * Puts the host's content below the bar: the window content is the sub decor inflated from
 * flyme_decor, and content set through the delegate goes into its content frame.
 */
abstract class AppCompatDelegateImplV7 extends BaseDelegate {

    /**
     * Inflated once by ensureSubDecor; contentParent is its content_frame child, and both stay
     * null until that first call.
     */
    private View subDecor;
    private ViewGroup contentParent;
    /**
     * Guards ensureSubDecor against a second inflation; onConfigurationChanged also checks it so
     * the bar is not touched before the decor exists.
     */
    private boolean subDecorInstalled;

    AppCompatDelegateImplV7(Context context, Window window, DelegateCallback callback) {
        super(context, window, callback);
    }

    @Override
    public boolean applyDayNight() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Features requested by the host win over the theme's windowActionBar.
        if (!isFeatureRequested()) {
            // Runs only when the host requested no feature itself; hasActionBar becomes true only
            // if the theme resolves windowActionBar and its data is non-zero, so a theme without
            // the attribute gets no bar.
            TypedValue value = new TypedValue();
            hasActionBar = context.getTheme().resolveAttribute(R.attr.windowActionBar,
                    value, true) && value.data != 0;
        }
        applyDayNight();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // The content views live in the sub decor, so a lookup before any content was set still
        // installs it first.
        ensureSubDecor();
        return window.findViewById(id);
    }

    @Override
    public void setContentView(int resId) {
        ensureSubDecor();
        // Replacing content clears the frame first; the two-argument inflate attaches the new
        // layout to contentParent.
        contentParent.removeAllViews();
        LayoutInflater.from(context).inflate(resId, contentParent);
        // Sent after the new views are attached, so the host's onContentChanged can already adjust
        // them.
        originalCallback.onContentChanged();
    }

    @Override
    public void setContentView(View v) {
        ensureSubDecor();
        contentParent.removeAllViews();
        contentParent.addView(v);
        originalCallback.onContentChanged();
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        ensureSubDecor();
        contentParent.removeAllViews();
        contentParent.addView(v, lp);
        originalCallback.onContentChanged();
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        ensureSubDecor();
        // Unlike setContentView, nothing is removed, so the view is added after the existing
        // content.
        contentParent.addView(v, lp);
        originalCallback.onContentChanged();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // A host that never set content still gets its bar.
        ensureSubDecor();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The bar exists only after ensureSubDecor, so a configuration change before the first
        // install skips it.
        if (hasActionBar && subDecorInstalled && actionBar != null) {
            actionBar.onConfigurationChanged(newConfig);
        }
        applyDayNight();
    }

    @Override
    public void onStart() {
        isStarted = true;
    }

    @Override
    public void onStop() {
        // Stopping also clears isActive; only onPostResume sets it again.
        isStarted = false;
        isActive = false;
    }

    @Override
    public void onPostResume() {
        isActive = true;
    }

    @Override
    public boolean requestFeature(int featureId) {
        return false;
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
    }

    @Override
    void onTitleChanged(CharSequence title) {
        if (actionBar != null) {
            actionBar.setWindowTitle(title);
        }
    }

    @Override
    void ensureSubDecor() {
        if (subDecorInstalled) {
            return;
        }
        // Inflated with no parent; window.setContentView then gives it the window's layout params.
        subDecor = LayoutInflater.from(context).inflate(R.layout.flyme_decor, null);
        window.setContentView(subDecor);
        contentParent = subDecor.findViewById(R.id.content_frame);
        // Set right after contentParent is found and before the bar is built, so onTitleChanged
        // below runs against an installed decor.
        subDecorInstalled = true;
        // The bar looks its views up from the window decor, so it is built once the sub decor is
        // in the window; a window without a bar hides the bar views.
        if (hasActionBar && originalCallback instanceof Activity) {
            // The bar needs an Activity host; a non-Activity callback takes the else branch and
            // gets the bar views hidden even when the theme asks for a bar.
            actionBar = new WindowDecorActionBar((Activity) originalCallback);
        } else {
            subDecor.findViewById(R.id.app_bar).setVisibility(View.GONE);
        }
        // Pushes the current title into a newly built bar; without a bar onTitleChanged does
        // nothing.
        onTitleChanged(getTitle());
    }

    /**
     * Back, once released, first ends a running action mode, then collapses an expanded action
     * view.
     */
    @Override
    boolean handleKeyEvent(KeyEvent event) {
        // Only the release of Back is handled; its key-down and every other key return false so
        // the host handles them.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        WindowDecorActionBar.ActionModeImpl mode = runningActionMode();
        if (mode != null) {
            mode.finish();
            return true;
        }
        // False when there is no bar or no expanded action view, which lets Back fall through to
        // the host.
        return actionBar != null && actionBar.collapseActionView();
    }

    /**
     * Shortcuts reach the menu of a running action mode.
     */
    @Override
    boolean onKeyShortcut(int keyCode, KeyEvent event) {
        WindowDecorActionBar.ActionModeImpl mode = runningActionMode();
        // False when no action mode is running; otherwise the result comes from the mode menu's
        // performShortcut.
        return mode != null && mode.getMenu().performShortcut(keyCode, event, 0);
    }

    @Override
    boolean onMenuOpened(int featureId, Menu menu) {
        // Only the options panel is handled; any other feature returns false without touching the
        // bar.
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return false;
        }
        if (actionBar != null) {
            actionBar.dispatchMenuVisibilityChanged(true);
        }
        // The bar is told of the visible menu first; the result is true only for a FlymeMenu that
        // the host's callback agrees to open.
        return menu instanceof FlymeMenu && callback.onMenuOpened((FlymeMenu) menu);
    }

    @Override
    void onPanelClosed(int featureId, Menu menu) {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return;
        }
        if (actionBar != null) {
            actionBar.dispatchMenuVisibilityChanged(false);
        }
        if (menu instanceof FlymeMenu) {
            callback.onMenuClosed((FlymeMenu) menu);
        }
    }

    /**
     * Reads the bar's mActionMode field directly; null when there is no bar or the bar is of
     * another type.
     */
    private WindowDecorActionBar.ActionModeImpl runningActionMode() {
        return actionBar instanceof WindowDecorActionBar
                ? ((WindowDecorActionBar) actionBar).mActionMode : null;
    }
}
