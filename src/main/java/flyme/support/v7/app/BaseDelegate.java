package flyme.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import flyme.support.v7.view.menu.MenuBuilder;
import views.ActionModeMenuInflater;

abstract class BaseDelegate extends FlymeDelegate {

    ActionBar actionBar;
    MenuInflater menuInflater;

    boolean overlayActionMode;
    final Context context;
    final Window window;
    final Window.Callback originalCallback;

    final DelegateCallback callback;

    final Window.Callback windowCallback;

    boolean hasActionBar;
    boolean hasMenu;
    boolean isDestroyed;
    int featureMask;
    boolean isStarted;
    boolean isActive;

    private CharSequence windowTitle;
    private boolean featureRequested;

    BaseDelegate(Context context, Window window, DelegateCallback callback) {
        this.context = context;
        this.window = window;
        this.callback = callback;

        // The existing callback is kept so calls can be forwarded to it and titles read from an
        // Activity.
        final Window.Callback originalCallback = window.getCallback();
        this.originalCallback = originalCallback;
        // Wrapping twice would chain two delegates onto one window, so a second delegate on the
        // same window fails fast.
        if (originalCallback instanceof BaseDelegate.CallbackWrapper) {
            throw new IllegalStateException(
                    "AppCompat has already installed itself into the Window");
        }
        windowCallback = createWindowCallback(originalCallback);
        window.setCallback(windowCallback);
    }

    final Context getThemedContext() {
        ActionBar ab = getSupportActionBar();
        // Falls back to the base context when there is no action bar or it has no themed context.
        Context themedContext = (ab != null) ? ab.getThemedContext() : null;
        if (themedContext == null) {
            themedContext = context;
        }
        return themedContext;
    }

    final boolean isFeatureRequested() {
        return featureRequested;
    }

    final CharSequence getTitle() {
        // If the original window callback is an Activity, we'll use it's title
        final Window.Callback cb = originalCallback;
        // An Activity host owns its title; windowTitle is used only for other hosts such as
        // dialogs.
        if (cb instanceof Activity) {
            return ((Activity) cb).getTitle();
        }
        // Otherwise, we'll use the title we were given
        return windowTitle;
    }

    final Window.Callback getWindowCallback() {
        return window.getCallback();
    }

    @Override
    public abstract boolean applyDayNight();

    @Override
    public MenuInflater getMenuInflater() {
        // Make sure that action views can get an appropriate theme.
        if (menuInflater == null) {
            // The sub decor has to exist first so actionBar is set up before its themed context is
            // read.
            ensureSubDecor();
            menuInflater = new ActionModeMenuInflater(actionBar != null ? actionBar.getThemedContext() : context);
        }
        return menuInflater;
    }

    @Override
    public ActionBar getSupportActionBar() {
        ensureSubDecor();
        return actionBar;
    }

    /**
     * Return the current ActionBar, or null if there is not one.
     */
    final ActionBar peekActionBar() {
        return actionBar;
    }

    @Override
    public void setFeatureRequested() {
        featureRequested = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        // Stored before onTitleChanged so subclasses reading getTitle during the callback see the
        // new value.
        windowTitle = title;
        onTitleChanged(title);
    }

    abstract Window.Callback createWindowCallback(Window.Callback callback);

    abstract void onTitleChanged(CharSequence title);

    abstract void ensureSubDecor();

    abstract boolean handleKeyEvent(KeyEvent event);
    abstract boolean onKeyShortcut(int keyCode, KeyEvent event);
    abstract boolean onMenuOpened(int featureId, Menu menu);
    abstract void onPanelClosed(int featureId, Menu menu);

    class CallbackWrapper extends WindowCallbackWrapper {
        CallbackWrapper(Window.Callback wrapped) {
            super(wrapped);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // The delegate gets first refusal on key events, ahead of the wrapped callback.
            return handleKeyEvent(event) || super.dispatchKeyEvent(event);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            // Shortcuts are the other way round: the wrapped callback first, the delegate only if
            // it declines.
            return super.dispatchKeyShortcutEvent(event) || onKeyShortcut(event.getKeyCode(), event);
        }

        @Override
        public void onContentChanged() {
            // We purposely do not propagate this call as we construct our own content
        }

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            MenuBuilder mb = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
            // An options panel whose menu is not a MenuBuilder is refused, so the platform panel
            // menu is never shown.
            if (featureId == Window.FEATURE_OPTIONS_PANEL && mb == null) {
                return false;
            }
            // Keep the menu's visible items fixed while the panel is being prepared
            if (mb != null) {
                mb.setOverrideVisibleItems(true);
            }
            final boolean response = super.onPreparePanel(featureId, view, menu);
            if (mb != null) {
                mb.setOverrideVisibleItems(false);
            }
            return response;
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            super.onMenuOpened(featureId, menu);
            BaseDelegate.this.onMenuOpened(featureId, menu);
            // Always reports the menu as opened, whatever the wrapped callback returned.
            return true;
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            super.onPanelClosed(featureId, menu);
            BaseDelegate.this.onPanelClosed(featureId, menu);
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            // We only need to intercept menu requests for the decor menu. Let everything else go
            // through.
            return featureId != Window.FEATURE_OPTIONS_PANEL || menu instanceof MenuBuilder ? super.onCreatePanelMenu(featureId,
                    menu) : false;
        }
    }
}
