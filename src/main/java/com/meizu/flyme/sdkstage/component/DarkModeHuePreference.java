/*
 * Shows a default and a soft dark hue as two choices in a custom row and keeps their selection in
 * step with the hue NightModeHelper reports as applied. onCreateView inflates the row, and each
 * getView finds the two choices, makes this object their click listener and marks the applied hue
 * without changing it. A click marks the tapped choice and asks NightModeHelper to apply that hue,
 * but only when it differs from the one already applied.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.flyme.sdkstage.R;

import app.nightmode.NightModeHelper;

public class DarkModeHuePreference extends Preference implements View.OnClickListener {

    private Context context;
    private View softView;
    private View defaultView;

    public DarkModeHuePreference(Context context) {
        this(context, null);
    }

    public DarkModeHuePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkModeHuePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void updateSelection(boolean isSoft) {
        // Both views are set only in getView, so before the first bind this returns and no
        // selection changes.
        if (null == defaultView || null == softView) return;
        defaultView.setSelected(!isSoft);
        softView.setSelected(isSoft);
    }

    private void applyHue(boolean isSoft, boolean withNotify) {
        updateSelection(isSoft);
        boolean softApplied = NightModeHelper.isSoftDarkColorApplied(context);
        // withNotify is false when binding, so drawing the row only mirrors the applied hue; only
        // a click passes true and can switch it.
        if (withNotify && softApplied != isSoft) {
            NightModeHelper.applySoftDarkTheme(context, isSoft);
        }
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        View v = super.getView(convertView, parent);
        defaultView = v.findViewById(R.id.dark_mode_hue_default);
        softView = v.findViewById(R.id.dark_mode_hue_soft);
        defaultView.setOnClickListener(this);
        softView.setOnClickListener(this);
        applyHue(NightModeHelper.isSoftDarkColorApplied(context), false);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dark_mode_hue_default:
                applyHue(false, true);
                break;

            case R.id.dark_mode_hue_soft:
                applyHue(true, true);
                break;
        }

    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The base class's view is discarded; only the inflated custom layout is returned as the
        // row.
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.preference_dark_mode_hue_item, parent, false);
    }
}
