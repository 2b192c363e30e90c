package flyme.support.v7.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import flyme.support.v7.view.menu.MenuBuilder;
import views.ActionMode;

/**
 * Context bar of an action mode: the mode's title and subtitle, its custom view and one button per
 * visible menu item. The buttons sit in this bar, or in the split bar when the mode was set up for
 * split mode.
 */
public class ActionBarContextView extends LinearLayout {
    private final LinearLayout mTitleLayout;
    private final TextView mTitleView;
    private final TextView mSubtitleView;
    /**
     * Not added here: bindMode attaches it to this bar or to the split bar. A view has one parent,
     * so it is always detached before being added elsewhere.
     */
    private final LinearLayout mMenuView;
    private View mCustomView;
    private ActionBarContainer mSplitView;
    private ActionMode mMode;
    private boolean mTitleOptional;
    /**
     * True while the fade-out runs. closeMode then leaves tearing down the views to the end of the
     * fade.
     */
    private boolean mHideAnimating;

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTitleLayout = new LinearLayout(context);
        mTitleLayout.setOrientation(VERTICAL);
        mTitleView = new TextView(context);
        mTitleView.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionMode_Title);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleLayout.addView(mTitleView);
        mSubtitleView = new TextView(context);
        mSubtitleView.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionMode_Subtitle);
        mSubtitleView.setSingleLine();
        mSubtitleView.setEllipsize(TextUtils.TruncateAt.END);
        // Starts gone and is shown only while the subtitle is non-empty.
        mSubtitleView.setVisibility(GONE);
        mTitleLayout.addView(mSubtitleView);
        // Zero width with weight 1 lets the title take the width left over, so the custom view and
        // buttons keep their own size.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        int padding = getResources().getDimensionPixelSize(com.meizu.flyme.sdkstage.R.dimen.flyme_action_bar_padding);
        titleParams.setMarginStart(padding);
        addView(mTitleLayout, titleParams);
        mMenuView = new LinearLayout(context);
        mMenuView.setOrientation(HORIZONTAL);
        mMenuView.setGravity(Gravity.CENTER);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        // The subtitle sits inside the title layout, so hiding the layout hides it too. A
        // non-optional title stays visible even when empty.
        mTitleLayout.setVisibility(TextUtils.isEmpty(title) && mTitleOptional ? GONE : VISIBLE);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitleView.setText(subtitle);
        mSubtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public CharSequence getSubtitle() {
        return mSubtitleView.getText();
    }

    /**
     * An optional title is hidden while it is empty.
     */
    public void setTitleOptional(boolean titleOptional) {
        mTitleOptional = titleOptional;
        // Applies the new rule to the current title right away.
        setTitle(getTitle());
    }

    public boolean isTitleOptional() {
        return mTitleOptional;
    }

    /**
     * Shown between the title and the buttons; null removes the current one.
     */
    public void setCustomView(View view) {
        if (mCustomView != null) {
            removeView(mCustomView);
        }
        mCustomView = view;
        if (view != null) {
            // Placed just after the title, so it comes before the buttons when they sit in this
            // bar.
            addView(view, indexOfChild(mTitleLayout) + 1,
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setSplitView(ActionBarContainer splitView) {
        mSplitView = splitView;
    }

    public void initForMode(ActionMode mode) {
        bindMode(mode, this);
    }

    public void initForSplitMode(ActionMode mode) {
        // Without a split bar the buttons go in this bar, as with initForMode.
        bindMode(mode, mSplitView != null ? mSplitView : this);
    }

    private void bindMode(ActionMode mode, ViewGroup menuParent) {
        mMode = mode;
        // addView would throw if the row were still attached to the bar of a previous mode.
        if (mMenuView.getParent() != null) {
            ((ViewGroup) mMenuView.getParent()).removeView(mMenuView);
        }
        menuParent.addView(mMenuView,
                new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        Menu menu = mode.getMenu();
        // Only a MenuBuilder reports item changes. With any other menu the buttons stay as built
        // at bind time.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setItemsChangedListener(new Runnable() {
                @Override
                public void run() {
                    updateMenuView();
                }
            });
        }
        updateMenuView();
    }

    /**
     * Rebuilds one button per visible item of the mode's menu; a click performs the item, which
     * reaches the mode's callback.
     */
    private void updateMenuView() {
        // Clearing first keeps repeated calls from adding duplicates. With no mode the row is left
        // empty.
        mMenuView.removeAllViews();
        if (mMode == null) {
            return;
        }
        final Menu menu = mMode.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(item.getTitle());
            button.setContentDescription(item.getTitle());
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            button.setEnabled(item.isEnabled());
            // The tag holds the item the button was built from.
            button.setTag(item);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                }
            });
            mMenuView.addView(button);
        }
    }

    /**
     * The menu has no overflow: every visible item already has its button, so this lays them out
     * again and tells whether there is any.
     */
    public boolean showOverflowMenu() {
        updateMenuView();
        return mMenuView.getChildCount() > 0;
    }

    /**
     * Detaches the mode: its buttons, custom view and texts go away.
     */
    public void closeMode() {
        // Unhooks the menu so later item changes no longer rebuild buttons for a mode that is
        // gone.
        if (mMode != null && mMode.getMenu() instanceof MenuBuilder) {
            ((MenuBuilder) mMode.getMenu()).setItemsChangedListener(null);
        }
        mMode = null;
        // A running fade-out calls killMode when it ends, so the views stay until then.
        if (!mHideAnimating) {
            killMode();
        }
    }

    /**
     * Drops the current mode's views at once, stopping any running fade.
     */
    public void killMode() {
        // Cancelling marks a pending fade-out as cancelled, so its end does not hide the bar or
        // run killMode again.
        ViewCompat.animate(this).cancel();
        mHideAnimating = false;
        mMode = null;
        mMenuView.removeAllViews();
        if (mMenuView.getParent() != null) {
            ((ViewGroup) mMenuView.getParent()).removeView(mMenuView);
        }
        setCustomView(null);
        setTitle(null);
        setSubtitle(null);
    }

    /**
     * Fades the bar in (shown at once) or out (gone when the fade ends, then its views are
     * dropped); the split bar holding the buttons goes with it.
     */
    public void animateToVisibility(boolean visible, ActionMode mode) {
        // A fade still running is cancelled, so a fade-out in progress will not hide the bar once
        // it is shown again.
        ViewCompat.animate(this).cancel();
        if (visible) {
            mHideAnimating = false;
            setVisibility(VISIBLE);
            // The fade-in always starts from transparent, even if a fade-out stopped partway.
            ViewCompat.setAlpha(this, 0f);
            // Clears any fade-out listener left on the view's animator.
            ViewCompat.animate(this).alpha(1f).setDuration(100).setListener(null).start();
        } else {
            mHideAnimating = true;
            ViewCompat.animate(this).alpha(0f).setDuration(200).setListener(new ViewPropertyAnimatorListenerAdapter() {
                private boolean mCanceled;

                @Override
                public void onAnimationCancel(View view) {
                    // A cancel is followed by the end callback, and this flag makes that end do
                    // nothing.
                    mCanceled = true;
                }

                @Override
                public void onAnimationEnd(View view) {
                    if (mCanceled) {
                        return;
                    }
                    setVisibility(GONE);
                    // The split bar is hidden only when it holds the buttons. This is checked
                    // before killMode detaches them.
                    if (mMenuView.getParent() == mSplitView && mSplitView != null) {
                        mSplitView.setVisibility(GONE);
                    }
                    // Also resets mHideAnimating.
                    killMode();
                }
            }).start();
        }
    }
}
