/*
 * A checkable list row whose background and vertical padding depend on its place in a group.
 * setChecked and setPosition store their value and call notifyChanged so the row is bound again.
 * onBindView picks the head, foot or middle background from the position, sets the padding to
 * match, and shows the stored check state.
 */
package com.meizu.flyme.sdkstage.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import com.meizu.flyme.sdkstage.R;

import display.DisplayUtils;

public class NewCheckTextPreference extends Preference {
    private Context context;
    private boolean checked;
    private CheckedTextView checkView;
    /**
     * Stays -1 until setPosition is called, and -1 binds as a middle row.
     */
    private int position = -1;

    public NewCheckTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            // An unchanged state returns early, so no rebind is requested.
            return;
        }
        this.checked = checked;
        notifyChanged();
    }

    public void setPosition(int position) {
        // Unlike setChecked, this notifies even when the position is the same.
        this.position = position;
        notifyChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        checkView = view.findViewById(R.id.check_text_view);
        // The head and foot items add a 26dp inner margin at the top and bottom; every other side
        // gets the layout's own padding, kept on the view at its first bind, so a view bound
        // before at another position loses that margin.
        int[] padding = (int[]) view.getTag(R.id.check_text_view);
        if (padding == null) {
            padding = new int[]{view.getPaddingTop(), view.getPaddingBottom()};
            view.setTag(R.id.check_text_view, padding);
        }
        // Only 0 is the head and only 2 the foot; 1, -1 and any other value take the middle
        // background and the layout's own padding.
        if (position == 0) {
            view.setBackground(context.getDrawable(R.drawable.immersive_item_bkg_head));
            // 设置item四周的包边
            view.setPadding(view.getPaddingLeft(), (int) DisplayUtils.dpToPx(26,getContext()), view.getPaddingRight(), padding[1]);
        } else if (position == 2) {
            view.setBackground(context.getDrawable(R.drawable.immersive_item_bkg_foot));
            view.setPadding(view.getPaddingLeft(), padding[0], view.getPaddingRight(), (int) DisplayUtils.dpToPx(26,getContext()));
        } else {
            view.setBackground(context.getDrawable(R.drawable.immersive_item_bkg_middle));
            view.setPadding(view.getPaddingLeft(), padding[0], view.getPaddingRight(), padding[1]);
        }
        checkView.setChecked(checked);
    }
}
