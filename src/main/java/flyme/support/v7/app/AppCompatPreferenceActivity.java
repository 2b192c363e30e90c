package flyme.support.v7.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import menus.FlymeMenu;
import menus.FlymeMenuItem;
import views.ActionMode;

/**
 * A PreferenceActivity driven by a {@link FlymeDelegate}: its content, the preference list
 * included, lands in the decor's content frame; the list is padded by the bar height, so its rows
 * rest below the bar and scroll under it.
 */
public class AppCompatPreferenceActivity extends PreferenceActivity implements DelegateCallback {

    /**
     * Made lazily by getDelegate; read it through that method.
     */
    private FlymeDelegate delegate;

    /**
     * Made on first use, which is onCreate before the base class sets its list layout.
     */
    public FlymeDelegate getDelegate() {
        if (delegate == null) {
            delegate = FlymeDelegate.create(this, this);
        }
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate: the list layout set there comes back through
        // setContentView into the delegate, which by then already knows whether there is a bar.
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after the base class, so the decor is built even when no content was ever set.
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Without a bar the list gets no extra padding and starts at the top.
        if (getSupportActionBar() != null) {
            ListView list = getListView();
            // Only the top padding is replaced, so repeated content changes do not add up.
            list.setPadding(list.getPaddingLeft(), getResources().getDimensionPixelSize(
                    R.dimen.flyme_action_bar_height), list.getPaddingRight(), list.getPaddingBottom());
            // Rows may draw into the padding, so they scroll up under the bar.
            list.setClipToPadding(false);
        }
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getDelegate().onSaveInstanceState(outState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the bar's title in step with the activity title.
        getDelegate().setWindowTitle(title);
    }

    /**
     * The options menu may open; subclasses can refuse it.
     */
    @Override
    public boolean onMenuOpened(FlymeMenu menu) {
        return true;
    }

    @Override
    public boolean onPanelItemSelected(int featureId, FlymeMenuItem item) {
        return onMenuItemSelected(featureId, item);
    }

    /**
     * Hook for subclasses, told after the options panel closed.
     */
    @Override
    public void onMenuClosed(FlymeMenu menu) {
    }

    /**
     * Hook for subclasses, told once a mode started here shows.
     */
    @Override
    public void onActionModeStarted(ActionMode actionMode) {
    }

    @Override
    public void onActionModeFinished(ActionMode actionMode) {
    }

    @Override
    public boolean onMenuItemSelected(FlymeMenuItem item) {
        // Selections from delegate menus count as options items, so onOptionsItemSelected sees
        // them.
        return onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    /**
     * The menu is gone, so the options menu is built again when next needed.
     */
    @Override
    public void onDestroyMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Starts the mode on the bar; null when there is no bar or the callback refuses the mode.
     */
    @Override
    public ActionMode startActionMode(ActionMode.ActionModeCallback callback) {
        ActionBar ab = getSupportActionBar();
        if (ab == null) {
            return null;
        }
        ActionMode mode = ab.startActionMode(callback);
        if (mode != null) {
            // Only a mode that actually started is reported.
            onActionModeStarted(mode);
        }
        return mode;
    }
}
