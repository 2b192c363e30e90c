/*
 * Drives an action bar held in the activity's window decor: the constructor finds the coordinator,
 * app bar container, collapsing toolbar, context bar and split bar by id, and wraps the toolbar as
 * a DecorToolbar that most setters forward to. Whether the bar shows comes from three flags
 * combined in shouldShow. updateVisibility turns a change of that result into hideAnimated or
 * showAnimated, which slide the views and let end listeners settle the final state and clear
 * mCurrentAnimator. startActionMode and startSupportActionMode finish any current mode, build an
 * ActionModeImpl and keep it in mActionMode. ActionModeImpl.finish may hold back its destroy
 * callback in mPendingActionMode until the hide animation ends and calls endPendingActionMode.
 */
package flyme.support.v7.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.core.view.animation.PathInterpolatorCompat;

import flyme.support.v7.view.menu.MenuBuilder;
import flyme.support.v7.widget.ActionBarContainer;
import flyme.support.v7.widget.ActionBarContextView;
import flyme.support.v7.widget.ActionBarCoordinatorLayout;
import flyme.support.v7.widget.DecorToolbar;
import flyme.support.v7.widget.MzAppBarLayout;
import flyme.support.v7.widget.MzCollapsingToolbarLayout;
import flyme.support.v7.widget.ScrollingTabContainerView;
import flyme.support.v7.widget.Toolbar;

import appview.ActionBarPolicy;
import views.ActionMode;
import views.ActionModeMenuInflater;

import device.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressLint("RestrictedApi")
public class WindowDecorActionBar extends ActionBar{

    /**
     * Set to true by the static block at the end of the class; hideAnimated and showAnimated slide
     * the bar only while it is set, otherwise they jump straight to the final state.
     */
    private static final boolean ENABLE_TRANSITIONS;
    /**
     * Set while an action mode needs the bar on screen; shouldShow lets it override both hiding
     * flags.
     */
    private boolean mShowingForActionMode;
    /**
     * The running show or hide animation set, or null; the end listeners clear it, and each new
     * transition cancels the old one first.
     */
    private ViewPropertyAnimatorCompatSet mCurrentAnimator;
    /**
     * When false, hideAnimated and showAnimated animate only for system-initiated changes and
     * otherwise snap to the end state.
     */
    private boolean mHideOnContentScroll;
    private boolean mOverlayHidden;
    /**
     * Whether the split bar counts as on screen; the end listeners update it, and showAnimated
     * slides the split bar in only while it is false.
     */
    private boolean mSplitVisible;
    private Activity mActivity;
    private FrameLayout mContentFrame;
    private FrameLayout mContentFrameSecondary;
    /**
     * Context of the decor toolbar, taken in initViews; action mode titles and subtitles given as
     * resource ids are looked up through it.
     */
    private Context mThemedContext;
    /**
     * Built lazily by getThemedContext on first call and reused afterwards.
     */
    private Context mThemedWrapper;
    private ActionBarCoordinatorLayout mActionBarCoordinatorLayout;
    private DecorToolbar mDecorToolbar;
    private MzAppBarLayout mPrimaryContainer;
    private MzCollapsingToolbarLayout mCollapsingToolbar;
    private ActionBarContextView mContextView;
    private ActionBarContainer mSplitView;
    private View mContentOverlay;
    private ScrollingTabContainerView mTabContainer;
    /**
     * Becomes true once home-as-up is set through a masked option change or found in the initial
     * options; after that setDefaultDisplayHomeAsUp does nothing.
     */
    private boolean mDisplayHomeAsUpSet;
    /**
     * The single current action mode; ActionModeImpl.finish and invalidate act only when they are
     * this instance.
     */
    ActionModeImpl mActionMode;
    /**
     * A finished mode whose onDestroyActionMode waits for the hide animation; endPendingActionMode
     * delivers it and clears both pending fields.
     */
    ActionMode mPendingActionMode;
    ActionMode.ActionModeCallback mPendingCallback;
    private boolean mMenuVisible;
    private boolean mHasEmbeddedTabs;
    private boolean mHasTitle;
    private boolean mHasNestedScroll;
    private boolean mHiddenByContentScroll;
    /**
     * Last applied visibility, starting as shown, so the first hide request animates and a
     * repeated request of the same state is ignored.
     */
    private boolean mNowShowing = true;
    private boolean mHasShadow = true;
    private ArrayList<Object> mMenuItems = new ArrayList<Object>();
    private int mSavedIndex = -1;
    private ArrayList<OnMenuVisibilityChangedListener> mMenuVisibilityListeners = new ArrayList<OnMenuVisibilityChangedListener>();
    private int mCurrentNavMode = 0;
    private boolean mSplitVisibleUnused = true;
    /**
     * End handler for a split-bar-only slide out: makes the split bar gone and marks it off
     * screen.
     */
    final ViewPropertyAnimatorListener mHideListener = new ViewPropertyAnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(View view) {
            if(WindowDecorActionBar.this.mSplitView != null) {
                WindowDecorActionBar.this.mSplitView.setVisibility(View.GONE);
            }

            WindowDecorActionBar.this.mSplitVisible = false;
            WindowDecorActionBar.this.mCurrentAnimator = null;
        }
    };
    /**
     * End handler for a split-bar-only slide in: settles the split bar at zero offset and marks it
     * on screen.
     */
    final ViewPropertyAnimatorListener mShowListener = new ViewPropertyAnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(View view) {
            if(WindowDecorActionBar.this.mSplitView != null) {
                ViewCompat.setTranslationY(WindowDecorActionBar.this.mSplitView, 0.0F);
                WindowDecorActionBar.this.mSplitVisible = true;
            }

            WindowDecorActionBar.this.mCurrentAnimator = null;
        }
    };
    /**
     * Runs when the hide animation ends, or directly when hideAnimated skips animating; resets the
     * overlay and collapsing toolbar offsets when a shadow overlay exists, then hides the
     * container and split bar.
     */
    final ViewPropertyAnimatorListener mHideAnimationEnd = new ViewPropertyAnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(View view) {
            if(WindowDecorActionBar.this.mHasShadow && WindowDecorActionBar.this.mContentOverlay != null) {
                ViewCompat.setTranslationY(WindowDecorActionBar.this.mContentOverlay, 0.0F);
                ViewCompat.setTranslationY(WindowDecorActionBar.this.mCollapsingToolbar, 0.0F);
            }

            if(WindowDecorActionBar.this.mSplitView != null) {
                WindowDecorActionBar.this.mSplitView.setVisibility(View.GONE);
            }

            WindowDecorActionBar.this.mPrimaryContainer.setVisibility(View.GONE);
            WindowDecorActionBar.this.mPrimaryContainer.setTransitioning(false);
            WindowDecorActionBar.this.mCurrentAnimator = null;
            WindowDecorActionBar.this.mSplitVisible = false;
            // Called after the container is gone, so a destroy deferred by ActionModeImpl.finish
            // happens only once the bar is hidden.
            WindowDecorActionBar.this.endPendingActionMode();
            if(WindowDecorActionBar.this.mActionBarCoordinatorLayout != null) {
                ViewCompat.postInvalidateOnAnimation(WindowDecorActionBar.this.mActionBarCoordinatorLayout);
            }
        }
    };
    /**
     * Also called directly by showAnimated when nothing is animated, so both paths end with the
     * container and split bar at zero offset and a fresh layout pass.
     */
    final ViewPropertyAnimatorListener mShowAnimationEnd = new ViewPropertyAnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(View view) {
            WindowDecorActionBar.this.mCurrentAnimator = null;
            WindowDecorActionBar.this.mSplitVisible = true;
            ViewCompat.setTranslationY(WindowDecorActionBar.this.mPrimaryContainer, 0.0F);
            if(WindowDecorActionBar.this.mSplitView != null) {
                ViewCompat.setTranslationY(WindowDecorActionBar.this.mSplitView, 0.0F);
            }

            WindowDecorActionBar.this.mPrimaryContainer.requestLayout();
        }
    };
    /**
     * Invalidates the collapsing toolbar's parent on every frame, because moving the container by
     * translation does not trigger a layout or redraw of that parent.
     */
    final ViewPropertyAnimatorUpdateListener mAnimatorUpdateListener = new ViewPropertyAnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(View view) {
            ((View)WindowDecorActionBar.this.mCollapsingToolbar.getParent()).invalidate();
        }
    };
    /**
     * Duration in milliseconds shared by the show and hide animation sets.
     */
    private int mAnimationDuration = 288;
    private boolean mNavigationHidden = false;
    private boolean mUnused = false;
    private int mSavedNavigationMode = -1;
    private int mSavedDisplayOptions = -1;
    private int mSavedTabPosition = -1;

    /**
     * The window's decor view must already contain the action bar layout, since initViews looks up
     * its views at once and throws when the key ones are missing.
     */
    public WindowDecorActionBar(Activity activity) {
        this.mActivity = activity;
        this.initViews(activity.getWindow().getDecorView());
    }

    // The bar stays shown while an action mode runs, otherwise only when nothing hides it.
    private static boolean shouldShow(boolean hiddenByContentScroll, boolean overlayHidden, boolean showingForActionMode) {
        if(showingForActionMode) {
            return true;
        } else {
            return !hiddenByContentScroll && !overlayHidden;
        }
    }

    /**
     * Accepts a DecorToolbar as is, unwraps a Toolbar through its wrapper, and rejects anything
     * else, naming null in the message when no view was found.
     */
    private DecorToolbar toDecorToolbar(View view) {
        if(view instanceof DecorToolbar) {
            return (DecorToolbar)view;
        } else if(view instanceof Toolbar) {
            return ((Toolbar)view).getWrapper();
        } else {
            throw new IllegalStateException("Can\'t make a decor toolbar out of " + (view != null?view.getClass().getSimpleName():"null"));
        }
    }

    /**
     * Acts only on a change of state, tells the coordinator layout, then re-evaluates visibility
     * as a non-system change, so it animates only when hide-on-scroll is enabled.
     */
    private void hideForActionMode() {
        if(this.mShowingForActionMode) {
            this.mShowingForActionMode = false;
            if(this.mActionBarCoordinatorLayout != null) {
                this.mActionBarCoordinatorLayout.setShowingForActionMode(false);
            }

            this.updateVisibility(false);
        }
    }

    /**
     * Resolves the decor views by id, attaches the toolbar to the collapsing toolbar, and reads
     * the initial display options and theme attributes; the toolbar, context bar and collapsing
     * toolbar must all be found or the constructor fails.
     */
    private void initViews(View root) {
        this.mActionBarCoordinatorLayout = root.findViewById(R.id.action_bar_coordinator);
        this.mContextView = root.findViewById(R.id.action_context_bar);
        this.mCollapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        this.mPrimaryContainer = root.findViewById(R.id.app_bar);
        this.mContentFrame = root.findViewById(R.id.content_frame);
        this.mContentFrameSecondary = root.findViewById(R.id.content_frame_secondary);
        this.mSplitView = root.findViewById(R.id.split_action_bar);
        DecorToolbar decorToolbar = this.toDecorToolbar(root.findViewById(R.id.action_bar));
        this.mDecorToolbar = this.mCollapsingToolbar.attachDecorToolbar(decorToolbar);
        if(this.mDecorToolbar != null && this.mContextView != null && this.mCollapsingToolbar != null) {
            this.mDecorToolbar.setOnMenuVisibilityListener(new OnMenuVisibilityListener() {
                @Override
                public void onMenuVisibilityChanged(int index, MenuItemHolder holder) {
                    WindowDecorActionBar.this.dispatchMenuItemVisibilityChanged(index, holder);
                }
            });
            this.mThemedContext = this.mDecorToolbar.getContext();
            int displayOptions = this.mDecorToolbar.getDisplayOptions();
            // DISPLAY_HOME_AS_UP in the display options is home-as-up; once seen it blocks later default
            // home-as-up changes in setDefaultDisplayHomeAsUp.
            boolean homeAsUp = (displayOptions & DISPLAY_HOME_AS_UP) != 0;
            if(homeAsUp) {
                this.mDisplayHomeAsUpSet = true;
            }

            // The icon is shown when the policy reports embedded tabs or when home-as-up is
            // already in the display options.
            ActionBarPolicy policy = ActionBarPolicy.get(this.mThemedContext);
            this.setIconVisible(policy.hasEmbeddedTabs() || homeAsUp);
            // Bit 32 selects nested scrolling, which cannot be combined with DISPLAY_SHOW_TITLE;
            // the combination throws.
            this.mHasNestedScroll = (displayOptions & 32) != 0;
            if((displayOptions & DISPLAY_SHOW_TITLE) != 0 && this.mHasNestedScroll) {
                throw new IllegalStateException("nested scroll actionbar can\'t display title and tabs in the same time");
            }

            // Tabs are embedded exactly when nested scrolling is on; onConfigurationChanged
            // repeats this call with the same flag.
            this.setHasEmbeddedTabs(this.mHasNestedScroll);
            boolean largeScreen = DeviceUtils.isLargeScreen();
            // Large screens read elevation from a different default style; a zero elevation leaves
            // the views' own elevation untouched.
            int defStyleAttr = largeScreen?R.attr.actionBarStyleLarge:R.attr.actionBarStyle;
            TypedArray array = this.mThemedContext.obtainStyledAttributes(null, R.styleable.ActionBar, defStyleAttr, 0);
            int elevation = array.getDimensionPixelSize(R.styleable.ActionBar_elevation, 0);
            if(elevation != 0) {
                this.setElevation(elevation);
            }

            array.recycle();
            // Seeds the split bar state: true only if the bar counts as showing while the
            // collapsing toolbar has no height yet, as before its first layout.
            this.mSplitVisible = this.isTopOffsetClear();
        } else {
            throw new IllegalStateException(this.getClass().getSimpleName() + " can only be used " + "with a compatible window decor layout");
        }
    }

    /**
     * Gives the tab container to the toolbar only when embedded, shows it only in navigation mode
     * 2, which the code treats as tab mode, and makes the toolbar collapsible when in that mode
     * without embedded tabs.
     */
    private void setHasEmbeddedTabs(boolean hasEmbeddedTabs) {
        this.mHasEmbeddedTabs = hasEmbeddedTabs;
        ScrollingTabContainerView tabView;
        if(!hasEmbeddedTabs) {
            tabView = null;
        } else {
            tabView = this.mTabContainer;
        }

        this.mDecorToolbar.setEmbeddedTabView(tabView);
        boolean isInTabMode = this.getNavigationMode() == 2;
        if(this.mTabContainer != null) {
            if(isInTabMode) {
                this.mTabContainer.setVisibility(View.VISIBLE);
                if(this.mActionBarCoordinatorLayout != null) {
                    ViewCompat.postInvalidateOnAnimation(this.mActionBarCoordinatorLayout);
                }
            } else {
                this.mTabContainer.setVisibility(View.GONE);
            }
        }

        boolean collapsible = !this.mHasEmbeddedTabs && isInTabMode;
        this.mDecorToolbar.setCollapsible(collapsible);
    }

    /**
     * Mirror of hideForActionMode: acts only when not already showing for a mode, so repeated
     * starts do not restart the show animation.
     */
    private void showForActionMode() {
        if(!this.mShowingForActionMode) {
            this.mShowingForActionMode = true;
            if(this.mActionBarCoordinatorLayout != null) {
                this.mActionBarCoordinatorLayout.setShowingForActionMode(true);
            }

            this.updateVisibility(false);
        }
    }

    /**
     * mNowShowing tracks the last requested state, so a show or hide animation starts only
     * when the state flips.
     */
    private void updateVisibility(boolean fromSystem) {
        if(shouldShow(this.mHiddenByContentScroll, this.mOverlayHidden, this.mShowingForActionMode)) {
            if(!this.mNowShowing) {
                this.mNowShowing = true;
                this.showAnimated(fromSystem);
            }
        } else if(this.mNowShowing) {
            this.mNowShowing = false;
            this.hideAnimated(fromSystem);
        }

    }

    /**
     * Replaces any current mode and lets the callback fill the menu; when onCreateActionMode
     * returns false, the bars are left alone and null is returned.
     */
    @Override
    public ActionMode startSupportActionMode(ActionMode.ActionModeCallback callback) {
        if(this.mActionMode != null) {
            this.mActionMode.finish();
        }

        this.mContextView.killMode();
        WindowDecorActionBar.ActionModeImpl mode = new WindowDecorActionBar.ActionModeImpl(this.mContextView.getContext(), callback);
        if(mode.dispatchOnCreate()) {
            this.mActionMode = mode;
            // Runs onPrepareActionMode now that this mode is current, since invalidate ignores
            // modes that are not.
            mode.invalidate();
            this.mContextView.setSplitView(this.mSplitView);
            this.mContextView.initForSplitMode(mode);
            this.mCollapsingToolbar.onActionModeStarted();
            // A new mode is finishable, so this shows the bar for the action mode and fades the
            // toolbar to invisible over 100 ms.
            this.animateActionBarVisibilityWith(true, mode);
            // The split bar is switched on without animation and the coordinator redraws on the
            // next frame.
            if(this.mSplitView != null && this.mSplitView.getVisibility() != View.VISIBLE) {
                this.mSplitView.setVisibility(View.VISIBLE);
                if(this.mActionBarCoordinatorLayout != null) {
                    ViewCompat.postInvalidateOnAnimation(this.mActionBarCoordinatorLayout);
                }
            }

            // A window state change event announces the context bar to accessibility
            // services.
            this.mContextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            mode.setFinished(true);
            return mode;
        } else {
            return null;
        }
    }

    public void animateActionBarVisibility(boolean toActionMode) {
        this.animateActionBarVisibilityWith(toActionMode, null);
    }

    /**
     * With a mode, whether to hold the bar shown comes from isFinishable; without one, from
     * toActionMode. Example: finish passes false and no mode, so the action mode hold is dropped
     * and the bar may hide.
     */
    public void animateActionBarVisibilityWith(boolean toActionMode, ActionModeImpl mode) {
        boolean showForMode = mode == null?toActionMode:mode.isFinishable();
        if(showForMode) {
            this.showForActionMode();
        } else {
            this.hideForActionMode();
        }

        // The toolbar becomes invisible, not gone, while the context bar covers it, and returns
        // to visible; entering takes 100 ms, leaving 200 ms.
        int visibility = toActionMode?View.INVISIBLE:View.VISIBLE;
        long duration = toActionMode?100:200;
        this.mDecorToolbar.setupAnimatorToVisibility(visibility, duration).start();
        this.mContextView.animateToVisibility(toActionMode, mode);
    }

    /**
     * Delivers onDestroyActionMode for a mode whose finish was deferred; does nothing when none is
     * pending, so later calls from the hide listener have no effect.
     */
    void endPendingActionMode() {
        if(this.mPendingCallback != null) {
            this.mPendingCallback.onDestroyActionMode(this.mPendingActionMode);
            this.mPendingActionMode = null;
            this.mPendingCallback = null;
        }

    }

    /**
     * Slides the bar up only in navigation mode 0 and when hiding on content scroll or asked by
     * the system; otherwise completes the hide at once through the end listener.
     */
    public void hideAnimated(boolean fromSystem) {
        if(this.mCurrentAnimator != null) {
            this.mCurrentAnimator.cancel();
        }

        if(this.mCurrentNavMode == 0 && ENABLE_TRANSITIONS && (this.mHideOnContentScroll || fromSystem)) {
            ViewCompat.setAlpha(this.mPrimaryContainer, 1.0F);
            this.mPrimaryContainer.setTransitioning(true);
            ViewPropertyAnimatorCompatSet animatorSet = new ViewPropertyAnimatorCompatSet();
            // The bar moves up by its own height and, for system requests, also by its top
            // position in the window. Example: height 144 and window y 72 give -216, fully off
            // screen.
            float translation = -this.mPrimaryContainer.getHeight();
            if(fromSystem) {
                int[] location = new int[]{0, 0};
                this.mPrimaryContainer.getLocationInWindow(location);
                translation -= location[1];
            }

            ViewPropertyAnimatorCompat containerAnimator = ViewCompat.animate(this.mPrimaryContainer).translationY(translation);
            containerAnimator.setUpdateListener(this.mAnimatorUpdateListener);
            animatorSet.play(containerAnimator);
            if(this.mHasShadow && this.mContentOverlay != null) {
                animatorSet.play(ViewCompat.animate(this.mContentOverlay).translationY(translation));
            }

            // The split bar slides down by its own height only when it is visible and marked on
            // screen.
            if(this.mSplitView != null && this.mSplitView.getVisibility() == View.VISIBLE && this.mSplitVisible) {
                ViewCompat.setAlpha(this.mSplitView, 1.0F);
                ViewPropertyAnimatorCompat splitAnimator = ViewCompat.animate(this.mSplitView).translationY(this.mSplitView.getHeight());
                animatorSet.play(splitAnimator);
            }

            // Cubic path curve with the given control points; showAnimated uses a different curve,
            // and both use mAnimationDuration.
            animatorSet.setInterpolator(PathInterpolatorCompat.create(0.29F, 0.5F, 0.16F, 1.0F));
            animatorSet.setDuration(this.mAnimationDuration);
            animatorSet.setListener(this.mHideAnimationEnd);
            this.mCurrentAnimator = animatorSet;
            animatorSet.start();
        } else {
            // A null view is passed because the end listener ignores its argument.
            this.mHideAnimationEnd.onAnimationEnd(null);
        }

    }

    /**
     * Makes the container visible first, then either slides it in from the same offset
     * hideAnimated slides it to, or snaps everything to zero offset.
     */
    public void showAnimated(boolean fromSystem) {
        if(this.mCurrentAnimator != null) {
            this.mCurrentAnimator.cancel();
        }

        this.mPrimaryContainer.setVisibility(View.VISIBLE);
        if(this.mCurrentNavMode == 0 && ENABLE_TRANSITIONS && (this.mHideOnContentScroll || fromSystem)) {
            ViewCompat.setTranslationY(this.mPrimaryContainer, 0.0F);
            float translation = -this.mPrimaryContainer.getHeight();
            if(fromSystem) {
                int[] location = new int[]{0, 0};
                this.mPrimaryContainer.getLocationInWindow(location);
                translation -= location[1];
            }

            // The container is placed at the hidden position before animating to zero, so the
            // slide starts off screen even if no hide ran before.
            ViewCompat.setTranslationY(this.mPrimaryContainer, translation);
            ViewPropertyAnimatorCompatSet animatorSet = new ViewPropertyAnimatorCompatSet();
            ViewPropertyAnimatorCompat containerAnimator = ViewCompat.animate(this.mPrimaryContainer).translationY(0.0F);
            containerAnimator.setUpdateListener(this.mAnimatorUpdateListener);
            animatorSet.play(containerAnimator);
            if(this.mHasShadow && this.mContentOverlay != null) {
                ViewCompat.setTranslationY(this.mContentOverlay, translation);
                animatorSet.play(ViewCompat.animate(this.mContentOverlay).translationY(0.0F));
            }

            if(this.mSplitView != null && !this.mSplitVisible) {
                this.mSplitView.setVisibility(View.VISIBLE);
                // The split bar starts one measured height below its place and rises to zero
                // offset.
                ViewCompat.setTranslationY(this.mSplitView, this.mSplitView.getMeasuredHeight());
                ViewPropertyAnimatorCompat splitAnimator = ViewCompat.animate(this.mSplitView).translationY(0.0F);
                animatorSet.play(splitAnimator);
            }

            animatorSet.setInterpolator(PathInterpolatorCompat.create(0.2F, 0.5F, 0.05F, 1.0F));
            animatorSet.setDuration(this.mAnimationDuration);
            animatorSet.setListener(this.mShowAnimationEnd);
            this.mCurrentAnimator = animatorSet;
            animatorSet.start();
        } else {
            // The non-animated path still resets alpha and offsets that a cancelled animation may
            // have left part way.
            ViewCompat.setAlpha(this.mPrimaryContainer, 1.0F);
            ViewCompat.setTranslationY(this.mPrimaryContainer, 0.0F);
            if(this.mHasShadow && this.mContentOverlay != null) {
                ViewCompat.setTranslationY(this.mContentOverlay, 0.0F);
            }

            if(this.mSplitView != null) {
                ViewCompat.setAlpha(this.mSplitView, 1.0F);
                ViewCompat.setTranslationY(this.mSplitView, 0.0F);
                this.mSplitView.setVisibility(View.VISIBLE);
            }

            this.mShowAnimationEnd.onAnimationEnd(null);
        }

        if(this.mActionBarCoordinatorLayout != null) {
            ViewCompat.postInvalidateOnAnimation(this.mActionBarCoordinatorLayout);
        }

    }

    public int getNavigationMode() {
        return this.mDecorToolbar.getNavigationMode();
    }

    /**
     * True only when the bar is meant to be showing yet the collapsing toolbar measures zero
     * height, for example before its first layout.
     */
    public boolean isTopOffsetClear() {
        boolean clear = false;
        int height = this.getHeight();
        if(this.mNowShowing && height == 0) {
            clear = true;
        }

        return clear;
    }

    /**
     * Replaces only the bits in mask with those from options. Example: current 0b1010, mask
     * 0b0100, options 0b0100 give 0b1110. Any mask containing DISPLAY_HOME_AS_UP marks home-as-up
     * as set.
     */
    public void setDisplayOptionsMasked(int options, int mask) {
        int current = this.mDecorToolbar.getDisplayOptions();
        if((mask & DISPLAY_HOME_AS_UP) != 0) {
            this.mDisplayHomeAsUpSet = true;
        }

        this.mDecorToolbar.setDisplayOptions(~mask & current | options & mask);
    }

    /**
     * Applies to the container and, when present, to the split bar.
     */
    public void setElevation(float elevation) {
        ViewCompat.setElevation(this.mPrimaryContainer, elevation);
        if(this.mSplitView != null) {
            ViewCompat.setElevation(this.mSplitView, elevation);
        }

    }

    public void setIconVisible(boolean visible) {
        this.mDecorToolbar.setIconVisible(visible);
    }

    @Override
    public boolean collapseActionView() {
        if(this.mDecorToolbar != null && this.mDecorToolbar.hasExpandedActionView()) {
            this.mDecorToolbar.collapseActionView();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Notifies listeners only on a real change; the count is taken before the loop, so listeners
     * added during dispatch are not called this time.
     */
    @Override
    public void dispatchMenuVisibilityChanged(boolean visible) {
        if(visible != this.mMenuVisible) {
            this.mMenuVisible = visible;
            int count = this.mMenuVisibilityListeners.size();

            for(int index = 0; index < count; ++index) {
                this.mMenuVisibilityListeners.get(index).onMenuVisibilityChanged(visible);
            }

        }
    }

    @Override
    public int getDisplayOptions() {
        return this.mDecorToolbar.getDisplayOptions();
    }

    /**
     * Height of the collapsing toolbar, not of the app bar container.
     */
    @Override
    public int getHeight() {
        return this.mCollapsingToolbar.getHeight();
    }

    /**
     * Resolves actionBarWidgetTheme once; a zero resource id means no widget theme, and the
     * toolbar context itself is returned.
     */
    @Override
    public Context getThemedContext() {
        if(this.mThemedWrapper == null) {
            TypedValue value = new TypedValue();
            this.mThemedContext.getTheme().resolveAttribute(R.attr.actionBarWidgetTheme, value, true);
            int resourceId = value.resourceId;
            if(resourceId != 0) {
                this.mThemedWrapper = new ContextThemeWrapper(this.mThemedContext, resourceId);
            } else {
                this.mThemedWrapper = this.mThemedContext;
            }
        }

        return this.mThemedWrapper;
    }

    @Override
    public DecorToolbar getDecorToolbar() {
        return this.mDecorToolbar;
    }

    /**
     * Reapplies tab embedding and tab visibility for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.setHasEmbeddedTabs(this.mHasNestedScroll);
    }

    @Override
    public void setStackedBackgroundDrawable(Drawable drawable) {
        this.mPrimaryContainer.setPrimaryBackground(drawable);
    }

    /**
     * Ignored once home-as-up was chosen explicitly or present at start.
     */
    @Override
    public void setDefaultDisplayHomeAsUp(boolean enabled) {
        if(!this.mDisplayHomeAsUpSet) {
            this.setHomeAsUpEnabled(enabled);
        }

    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        this.setDisplayOptionsMasked(enabled?DISPLAY_HOME_AS_UP:0, DISPLAY_HOME_AS_UP);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean enabled) {
        this.setDisplayOptionsMasked(enabled?2:0, 2);
    }

    /**
     * Nested scroll mode forbids a title; enabling one throws, while disabling goes through.
     */
    @Override
    public void setDisplayShowTitleEnabled(boolean enabled) {
        if(this.mHasNestedScroll && enabled) {
            throw new IllegalStateException("nested scroll actionbar can\'t display title and tabs in the same time");
        } else {
            this.setDisplayOptionsMasked(enabled?DISPLAY_SHOW_TITLE:0, DISPLAY_SHOW_TITLE);
        }
    }

    /**
     * Disabling cancels a running animation; later show and hide calls then snap unless requested
     * by the system.
     */
    @Override
    public void setHideOnContentScrollEnabled(boolean enabled) {
        this.mHideOnContentScroll = enabled;
        if(!enabled && this.mCurrentAnimator != null) {
            this.mCurrentAnimator.cancel();
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        this.mDecorToolbar.setTitle(title);
    }

    @Override
    public void setUiOptions(int uiOptions) {
        this.mActionBarCoordinatorLayout.setUiOptions(uiOptions);
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        this.mDecorToolbar.setWindowTitle(title);
    }

    /**
     * Same flow as startSupportActionMode but without split mode setup, the collapsing toolbar
     * notice or a mode argument; passing true holds the bar shown for the mode.
     */
    @Override
    public ActionMode startActionMode(ActionMode.ActionModeCallback callback) {
        if(this.mActionMode != null) {
            this.mActionMode.finish();
        }

        this.mContextView.killMode();
        WindowDecorActionBar.ActionModeImpl mode = new WindowDecorActionBar.ActionModeImpl(this.mContextView.getContext(), callback);
        if(mode.dispatchOnCreate()) {
            this.mActionMode = mode;
            mode.invalidate();
            this.mContextView.initForMode(mode);
            this.animateActionBarVisibility(true);
            if(this.mSplitView != null && this.mSplitView.getVisibility() != View.VISIBLE) {
                this.mSplitView.setVisibility(View.VISIBLE);
                if(this.mActionBarCoordinatorLayout != null) {
                    ViewCompat.postInvalidateOnAnimation(this.mActionBarCoordinatorLayout);
                }
            }

            this.mContextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            return mode;
        } else {
            return null;
        }
    }

    static {
        // The flag is final and assigned only here.
        ENABLE_TRANSITIONS = true;
    }

    /**
     * Action mode backed by a MenuBuilder; it forwards menu events to the client callback and
     * sends title, subtitle and custom view to the context bar.
     */
    public class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {
        private boolean mFinished;
        private final Context mContext;
        private final MenuBuilder mMenu;
        private ActionModeCallback mCallback;
        private WeakReference<View> mCustomViewRef;
        private boolean mFinishable = true;
        /**
         * Reports the mode as visible in every case.
         */
        private ActionModeVisibilityCallback mVisibilityCallback = new ActionModeVisibilityCallback() {
            @Override
            public boolean isVisible() {
                return true;
            }
        };

        public ActionModeImpl(Context context, ActionModeCallback callback) {
            this.mContext = context;
            this.mCallback = callback;
            // Menu items default to being shown as actions only when there is room.
            this.mMenu = (new MenuBuilder(context)).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            this.mMenu.setCallback(this);
            this.setVisibilityCallback(this.mVisibilityCallback);
        }

        @Override
        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            // After finish clears the callback, item clicks return false.
            return this.mCallback != null?this.mCallback.onActionItemClicked(this, item):false;
        }

        /**
         * Menu mode changes re-run onPrepareActionMode and open the overflow menu; after finish
         * they do nothing.
         */
        @Override
        public void onMenuModeChange(MenuBuilder menu) {
            if(this.mCallback == null) {
                return;
            }

            this.invalidate();
            WindowDecorActionBar.this.mContextView.showOverflowMenu();
        }

        /**
         * Acts only on the current mode, so a second call does nothing.
         */
        @Override
        public void finish() {
            if(WindowDecorActionBar.this.mActionMode == this) {
                // Destroying is deferred until the bar hides when it is currently hidden.
                if(WindowDecorActionBar.shouldShow(WindowDecorActionBar.this.mHiddenByContentScroll, WindowDecorActionBar.this.mOverlayHidden, false) || !this.isFinishable()) {
                    this.mCallback.onDestroyActionMode(this);
                } else {
                    // If the bar is hidden and the mode finishable, the call below hides it:
                    // hideForActionMode starts hideAnimated, whose end listener calls
                    // endPendingActionMode.
                    WindowDecorActionBar.this.mPendingActionMode = this;
                    WindowDecorActionBar.this.mPendingCallback = this.mCallback;
                }

                // Cleared before the bar animates so later menu events and invalidate do nothing.
                this.mCallback = null;
                WindowDecorActionBar.this.animateActionBarVisibility(false);
                WindowDecorActionBar.this.mContextView.closeMode();
                WindowDecorActionBar.this.mCollapsingToolbar.onActionModeFinished();
                WindowDecorActionBar.this.mDecorToolbar.getViewGroup().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                // Cleared last; animateActionBarVisibility above still sees this mode as current.
                WindowDecorActionBar.this.mActionMode = null;
            }
        }

        @Override
        public View getCustomView() {
            // Held weakly, so this returns null once the view is no longer referenced elsewhere.
            return this.mCustomViewRef != null?this.mCustomViewRef.get():null;
        }

        @Override
        public Menu getMenu() {
            return this.mMenu;
        }

        @Override
        public MenuInflater getMenuInflater() {
            // A new inflater is built on each call.
            return new ActionModeMenuInflater(this.mContext);
        }

        @Override
        public CharSequence getSubtitle() {
            return WindowDecorActionBar.this.mContextView.getSubtitle();
        }

        @Override
        public CharSequence getTitle() {
            return WindowDecorActionBar.this.mContextView.getTitle();
        }

        /**
         * Item-changed dispatch is paused during onPrepareActionMode and resumes in finally even
         * if the callback throws.
         */
        @Override
        public void invalidate() {
            if(WindowDecorActionBar.this.mActionMode == this) {
                this.mMenu.stopDispatchingItemsChanged();

                try {
                    this.mCallback.onPrepareActionMode(this, this.mMenu);
                } finally {
                    this.mMenu.startDispatchingItemsChanged();
                }

            }
        }

        @Override
        public boolean isTitleOptional() {
            return WindowDecorActionBar.this.mContextView.isTitleOptional();
        }

        @Override
        public void setCustomView(View view) {
            WindowDecorActionBar.this.mContextView.setCustomView(view);
            this.mCustomViewRef = new WeakReference<>(view);
        }

        @Override
        public void setSubtitle(int resId) {
            // Resource ids resolve through the toolbar's themed context, not this mode's context.
            this.setSubtitle(WindowDecorActionBar.this.mThemedContext.getResources().getString(resId));
        }

        @Override
        public void setSubtitle(CharSequence subtitle) {
            WindowDecorActionBar.this.mContextView.setSubtitle(subtitle);
        }

        @Override
        public void setTitle(int resId) {
            this.setTitle(WindowDecorActionBar.this.mThemedContext.getResources().getString(resId));
        }

        @Override
        public void setTitle(CharSequence title) {
            WindowDecorActionBar.this.mContextView.setTitle(title);
        }

        @Override
        public void setTitleOptional(boolean titleOptional) {
            super.setTitleOptional(titleOptional);
            WindowDecorActionBar.this.mContextView.setTitleOptional(titleOptional);
        }

        /**
         * Lets the callback fill the menu with dispatch paused; its result decides whether the
         * mode starts.
         */
        public boolean dispatchOnCreate() {
            this.mMenu.stopDispatchingItemsChanged();

            boolean created;
            try {
                created = this.mCallback.onCreateActionMode(this, this.mMenu);
            } finally {
                this.mMenu.startDispatchingItemsChanged();
            }

            return created;
        }

        /**
         * Starts true; a non-finishable mode keeps the bar shown and is destroyed at once on
         * finish.
         */
        public boolean isFinishable() {
            return this.mFinishable;
        }

        public void setFinished(boolean finished) {
            this.mFinished = finished;
        }
    }
}
