package flyme.support.v7.app;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import flyme.support.v7.widget.DecorToolbar;
import views.ActionMode2;

import java.util.ArrayList;

/**
 * The window's action bar. Display option bits: 2 custom view, 4 home-as-up, 8 title, 32 nested
 * scroll.
 */
public abstract class ActionBar {
    public static final int DISPLAY_HOME_AS_UP = 4;
    public static final int DISPLAY_SHOW_TITLE = 8;

    private final ArrayList<OnMenuVisibilityListener> mMenuItemVisibilityListeners = new ArrayList<>();

    public abstract boolean collapseActionView();

    public abstract void dispatchMenuVisibilityChanged(boolean visible);

    public abstract int getDisplayOptions();

    public abstract int getHeight();

    public abstract Context getThemedContext();

    public abstract DecorToolbar getDecorToolbar();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void setStackedBackgroundDrawable(Drawable drawable);

    public abstract void setDefaultDisplayHomeAsUp(boolean enabled);

    public abstract void setHomeAsUpEnabled(boolean enabled);

    public abstract void setDisplayShowCustomEnabled(boolean enabled);

    public abstract void setDisplayShowTitleEnabled(boolean enabled);

    public abstract void setHideOnContentScrollEnabled(boolean enabled);

    public abstract void setTitle(CharSequence title);

    public abstract void setUiOptions(int uiOptions);

    public abstract void setWindowTitle(CharSequence title);

    public abstract ActionMode2 startActionMode(ActionMode2.ActionModeCallback callback);

    public abstract ActionMode2 startSupportActionMode(ActionMode2.ActionModeCallback callback);

    public void addOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
        mMenuItemVisibilityListeners.add(listener);
    }

    public void removeOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
        mMenuItemVisibilityListeners.remove(listener);
    }

    /**
     * Passes a change of a bar menu item's visibility, reported by the decor toolbar, to the
     * listeners added here.
     */
    public void dispatchMenuItemVisibilityChanged(int index, MenuItemHolder holder) {
        for (int i = 0; i < mMenuItemVisibilityListeners.size(); i++) {
            mMenuItemVisibilityListeners.get(i).onMenuVisibilityChanged(index, holder);
        }
    }

    /**
     * Told when the item at an index of the bar menu is shown or hidden.
     */
    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged(int index, MenuItemHolder holder);
    }

    /**
     * Told when the bar's overflow menu opens or closes.
     */
    public interface OnMenuVisibilityChangedListener {
        void onMenuVisibilityChanged(boolean visible);
    }

    /**
     * A bar menu item with the visibility it has just taken.
     */
    public static class MenuItemHolder {
        private final MenuItem mItem;
        private final boolean mVisible;

        public MenuItemHolder(MenuItem item, boolean visible) {
            mItem = item;
            mVisible = visible;
        }

        public MenuItem getItem() {
            return mItem;
        }

        public boolean isVisible() {
            return mVisible;
        }
    }
}
