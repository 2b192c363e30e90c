package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meizu.flyme.sdkstage.R;

/**
 * Preference row with a title, an optional summary and a check mark, recoloring title and summary
 * while checked.
 */
public class CheckTextPreference extends Preference {
    private Context context;
    private TextView titleView;
    private TextView summaryView;
    private CheckedTextView checkView;
    private LinearLayout container;
    private boolean checked;
    private boolean enabledState = true;
    private boolean useCheckedColors = true;
    private int viewId = 0;
    private int checkedSummaryColor;
    private ColorStateList defaultSummaryColors = null;

    private int checkedTitleColor;
    private ColorStateList defaultTitleColors = null;

    public CheckTextPreference(Context context) {
        this(context, null);
    }

    public CheckTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        checkedTitleColor = context.getResources().getColor(R.color.checktext_pref_title_color_checked);
        checkedSummaryColor = context.getResources().getColor(R.color.checktext_pref_summary_color_checked);
    }

    /**
     * Calls notifyChanged only when checked or enabled actually changes; forceUpdate is not read.
     * The enabled value is only stored here and is not applied to the view.
     */
    public void updateChecked(boolean check, boolean enabled, boolean forceUpdate) {
        boolean shouldUpdate = false;
        if (checked != check) {
            checked = check;
            shouldUpdate = true;
        }
        if (enabledState != enabled) {
            enabledState = enabled;
            shouldUpdate = true;
        }

        if (shouldUpdate) {
            notifyChanged();
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (viewId > 0)
            view.setId(viewId);

        // The list may hand in a view that another row created, so the views are found in it.
        titleView = view.findViewById(R.id.title);
        summaryView = view.findViewById(R.id.summary);
        checkView = view.findViewById(R.id.check_text_view);
        container = view.findViewById(R.id.linear_layout);

        // Without a summary the row keeps its inflated height and the summary view keeps its
        // layout visibility; with one, the row is resized to the taller summary height.
        CharSequence shortSummary = super.getSummary();
        if (!TextUtils.isEmpty(shortSummary)) {
            int height = (int) (context.getResources().getDimension(R.dimen.list_preferred_item_with_summary_height));
            container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(shortSummary);
        }

        CharSequence title = super.getTitle();
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);

        // The layout's own colors are kept on each view at its first bind, just after it is
        // inflated, so unchecking can restore them after setTextColor has overwritten them, for
        // whichever row the view was made.
        if (titleView.getTag() == null) {
            titleView.setTag(titleView.getTextColors());
            summaryView.setTag(summaryView.getTextColors());
        }
        defaultTitleColors = (ColorStateList) titleView.getTag();
        defaultSummaryColors = (ColorStateList) summaryView.getTag();

        // Checked colors apply only when useCheckedColors is set; otherwise the captured defaults
        // are restored, so a recycled view never keeps a stale checked color.
        if (useCheckedColors && checked) {
            titleView.setTextColor(checkedTitleColor);
            summaryView.setTextColor(checkedSummaryColor);
        } else {
            titleView.setTextColor(defaultTitleColors);
            summaryView.setTextColor(defaultSummaryColors);
        }
        checkView.setChecked(checked);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The view from the base class is discarded; onBindView finds its views in the custom
        // layout.
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.mz_checktext_preference, parent, false);

        // Accessibility services read the row as a checkable item whose state is read from its
        // check mark at the time of each query, as the row it shows now was bound.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(true);
                info.setChecked(((CheckedTextView) host.findViewById(R.id.check_text_view)).isChecked());
            }
        });

        return view;
    }

    static  boolean isChecked(CheckTextPreference preference) {
        return preference.checked;
    }

}
