/*
 * Declares what the action bar needs from its bar view: its context and view group, display option
 * bits, the icon and embedded tab view, collapsing, title and window title, background, a menu
 * visibility listener and a fade animator toward a visibility. Implementations turn each call into
 * view changes.
 */
package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorCompat;

import flyme.support.v7.app.ActionBar;

/**
 * The bar view as the action bar drives it. Display option bits are those of {@link ActionBar}.
 */
public interface DecorToolbar {
    Context getContext();

    ViewGroup getViewGroup();

    int getDisplayOptions();

    void setDisplayOptions(int options);

    void setIconVisible(boolean visible);

    void setEmbeddedTabView(ScrollingTabContainerView tabView);

    void setCollapsible(boolean collapsible);

    int getNavigationMode();

    boolean hasExpandedActionView();

    void collapseActionView();

    void setTitle(CharSequence title);

    void setWindowTitle(CharSequence title);

    void setBackgroundDrawable(Drawable drawable);

    void setOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener listener);

    ViewPropertyAnimatorCompat setupAnimatorToVisibility(int visibility, long duration);
}
