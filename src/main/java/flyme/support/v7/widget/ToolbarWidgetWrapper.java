package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import flyme.support.v7.app.ActionBar;

/**
 * {@link DecorToolbar} over a {@link Toolbar}: display options show or hide its navigation button
 * and title. The bar starts with the title shown.
 */
public class ToolbarWidgetWrapper implements DecorToolbar {
    private final Toolbar mToolbar;
    private int mDisplayOpts;
    private boolean mTitleSet;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        mToolbar = toolbar;
        // Only the title bit is set, so the back button stays hidden until DISPLAY_HOME_AS_UP is
        // given.
        setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Override
    public Context getContext() {
        return mToolbar.getContext();
    }

    @Override
    public ViewGroup getViewGroup() {
        return mToolbar;
    }

    @Override
    public int getDisplayOptions() {
        return mDisplayOpts;
    }

    @Override
    public void setDisplayOptions(int options) {
        // The options replace the old ones. Bits other than HOME_AS_UP and SHOW_TITLE are kept and
        // returned but change no view. The icon is set apart through setIconVisible.
        mDisplayOpts = options;
        mToolbar.setNavigationVisible((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        mToolbar.setTitleVisible((options & ActionBar.DISPLAY_SHOW_TITLE) != 0);
    }

    @Override
    public void setIconVisible(boolean visible) {
        mToolbar.setIconVisible(visible);
    }

    @Override
    public void setEmbeddedTabView(ScrollingTabContainerView tabView) {
        mToolbar.setEmbeddedView(tabView);
    }

    @Override
    public void setCollapsible(boolean collapsible) {
        mToolbar.setCollapsible(collapsible);
    }

    @Override
    public int getNavigationMode() {
        // Always 0, whatever the display options are.
        return 0;
    }

    /**
     * This toolbar holds no menu, so it never has an action view expanded.
     */
    @Override
    public boolean hasExpandedActionView() {
        return false;
    }

    @Override
    public void collapseActionView() {
        // Nothing to collapse: see hasExpandedActionView.
    }

    @Override
    public void setTitle(CharSequence title) {
        // From now on window titles no longer replace it, even if this title is null.
        mTitleSet = true;
        mToolbar.setTitle(title);
    }

    /**
     * The window title is shown only until a title is set on the bar itself.
     */
    @Override
    public void setWindowTitle(CharSequence title) {
        if (!mTitleSet) {
            mToolbar.setTitle(title);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        mToolbar.setBackground(drawable);
    }

    /**
     * This toolbar shows no menu items, so no item visibility change is ever reported.
     */
    @Override
    public void setOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener listener) {
    }

    /**
     * Fades the toolbar to the visibility; it is made visible when the fade starts and takes the
     * target visibility when it ends.
     */
    @Override
    public ViewPropertyAnimatorCompat setupAnimatorToVisibility(final int visibility, long duration) {
        // The fade starts from the current alpha.
        return ViewCompat.animate(mToolbar)
                .alpha(visibility == View.VISIBLE ? 1f : 0f)
                .setDuration(duration)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    // Each call builds a new listener, so a cancel affects only its own run.
                    private boolean mCanceled = false;

                    @Override
                    public void onAnimationStart(View view) {
                        // A fade-in from GONE must be visible to be seen.
                        mToolbar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // A cancelled fade leaves the toolbar VISIBLE, because the end callback
                        // also runs after a cancel.
                        if (!mCanceled) {
                            mToolbar.setVisibility(visibility);
                        }
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        mCanceled = true;
                    }
                });
    }
}
