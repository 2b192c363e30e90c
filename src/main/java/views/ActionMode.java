package views;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Contextual mode shown in place of the action bar. The bar that starts it supplies the views;
 * this base only keeps the title-optional hint.
 */
public abstract class ActionMode {
    /**
     * False until setTitleOptional is called.
     */
    private boolean mTitleOptionalHint;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    /**
     * Asks the callback to prepare the menu again.
     */
    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public boolean isTitleOptional() {
        return mTitleOptionalHint;
    }

    public void setTitleOptional(boolean titleOptional) {
        mTitleOptionalHint = titleOptional;
    }

    /**
     * This does nothing in this base, and the callback is neither stored nor called.
     */
    public void setVisibilityCallback(ActionModeVisibilityCallback callback) {
    }

    /**
     * Receives the life of an action mode: create and prepare fill the menu, item clicks come to
     * onActionItemClicked, destroy ends it.
     */
    public interface ActionModeCallback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }

    /**
     * Tells whether the mode's views are to be shown.
     */
    public interface ActionModeVisibilityCallback {
        boolean isVisible();
    }
}
