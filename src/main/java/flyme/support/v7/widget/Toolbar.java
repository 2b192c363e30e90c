/*
 * Builds a horizontal bar row in code: a back button that calls the host activity's onBackPressed,
 * the app icon, a single-line title and at most one embedded view at the end. The button and icon
 * start hidden, and the package's wrapper shows them through the package-private setters. When
 * marked collapsible, the row measures to zero size if no visible child has any area.
 */
package flyme.support.v7.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meizu.flyme.sdkstage.R;

/**
 * Bar row: navigation (back arrow) button, icon, title and an optional embedded tab view. The
 * action bar drives it through {@link #getWrapper()}.
 */
public class Toolbar extends LinearLayout {
    private final ImageButton mNavButton;
    private final ImageView mIconView;
    private final TextView mTitleView;
    private View mEmbeddedView;
    /**
     * Read in onMeasure; setCollapsible sets it and requests a new layout so the change shows.
     */
    private boolean mCollapsible;
    /**
     * Created on the first getWrapper call and kept, so the wrapper's display options and
     * title-set flag last across calls.
     */
    private ToolbarWidgetWrapper mWrapper;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One padding dimension serves all four sides of the button and the start and end margins
        // of the icon and title.
        int padding = getResources().getDimensionPixelSize(R.dimen.flyme_action_bar_padding);

        mNavButton = new ImageButton(context);
        // Index 0 is the theme's up indicator and index 1 its item background, in the order of
        // this array; the array is recycled once both are read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator,
                android.R.attr.actionBarItemBackground});
        mNavButton.setImageDrawable(a.getDrawable(0));
        mNavButton.setBackground(a.getDrawable(1));
        a.recycle();
        mNavButton.setContentDescription(context.getString(R.string.flyme_action_bar_up_description));
        mNavButton.setPadding(padding, padding, padding, padding);
        mNavButton.setVisibility(GONE);
        // Up goes back to the previous screen.
        mNavButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        addView(mNavButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mIconView = new ImageView(context);
        mIconView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        mIconView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        iconParams.setMarginStart(padding);
        // Keeps the icon's aspect ratio while its height follows the row.
        mIconView.setAdjustViewBounds(true);
        addView(mIconView, iconParams);

        mTitleView = new TextView(context);
        mTitleView.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 gives the title all the width the other children leave; longer
        // text is cut with an ellipsis at the end.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleParams.setMarginStart(padding);
        titleParams.setMarginEnd(padding);
        addView(mTitleView, titleParams);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; returns null when the chain reaches
     * a context that is not a wrapper, and the up button then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public DecorToolbar getWrapper() {
        if (mWrapper == null) {
            mWrapper = new ToolbarWidgetWrapper(this);
        }
        return mWrapper;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    void setNavigationVisible(boolean visible) {
        mNavButton.setVisibility(visible ? VISIBLE : GONE);
    }

    void setTitleVisible(boolean visible) {
        mTitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    void setIconVisible(boolean visible) {
        mIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces the embedded view (tabs); null removes it.
     */
    void setEmbeddedView(View view) {
        // The old view is removed first, so at most one embedded view is a child; the new one is
        // added last, after the title.
        if (mEmbeddedView != null) {
            removeView(mEmbeddedView);
        }
        mEmbeddedView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * A collapsible toolbar with nothing visible in it takes no height.
     */
    void setCollapsible(boolean collapsible) {
        mCollapsible = collapsible;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so their sizes can be checked. Example: with the title
        // hidden by display options and no tab view, every child is GONE, so a collapsible row
        // reports 0 by 0; any visible child with positive width and height keeps the normal size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mCollapsible) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE && child.getMeasuredWidth() > 0
                        && child.getMeasuredHeight() > 0) {
                    return;
                }
            }
            setMeasuredDimension(0, 0);
        }
    }
}
