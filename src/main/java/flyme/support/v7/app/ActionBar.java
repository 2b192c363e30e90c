/*
 * Declares the abstract action bar API that concrete bars implement. It covers display options as
 * bit flags, toggles for the title and home-as-up, action modes, menu visibility dispatch and
 * access to the decor toolbar.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import flyme.support.v7.widget.DecorToolbar;
import views.ActionMode;

/**
 * The window's action bar. Display option bits: 2 custom view, 4 home-as-up, 8 title, 32 nested
 * scroll.
 */
public abstract class ActionBar {
    /**
     * Options combine as bits, so home-as-up plus title is 4 | 8 = 12.
     */
    public static final int DISPLAY_HOME_AS_UP = 4;
    public static final int DISPLAY_SHOW_TITLE = 8;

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

    public abstract ActionMode startActionMode(ActionMode.ActionModeCallback callback);

    public abstract ActionMode startSupportActionMode(ActionMode.ActionModeCallback callback);

    /**
     * Not abstract: the base body does nothing, so subclasses that ignore item visibility need not
     * override it.
     */
    public void dispatchMenuItemVisibilityChanged(int index, MenuItemHolder holder) {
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
     * An empty class; it serves only as the type passed to dispatchMenuItemVisibilityChanged and
     * OnMenuVisibilityListener.
     */
    public static class MenuItemHolder {
    }
}
