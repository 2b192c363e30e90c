/*
 * Shows a default and a soft dark hue as two choices and keeps their selection in step with the
 * hue NightModeHelper reports as applied. Each getView finds both choices in the base class's
 * view, makes this object their click listener and marks the applied hue without changing it. A
 * click marks the tapped choice and asks NightModeHelper to apply that hue only when it differs
 * from the applied one.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.flyme.sdkstage.R;

import app.nightmode.NightModeHelper;

public class NewDarkModeHuePreference extends Preference implements View.OnClickListener {

    private View softView;
    private View defaultView;

    public NewDarkModeHuePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base class inflates this layout, so getView finds both hue choices in it.
        setLayoutResource(R.layout.new_preference_dark_mode_hue_item);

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
        boolean softApplied = NightModeHelper.isSoftDarkColorApplied(getContext());
        // withNotify is false when binding, so only a click can switch the applied hue.
        if (withNotify && softApplied != isSoft) {
            NightModeHelper.applySoftDarkTheme(getContext(), isSoft);
        }
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        View v = super.getView(convertView, parent);
        defaultView = v.findViewById(R.id.new_dark_mode_hue_default);
        softView = v.findViewById(R.id.new_dark_mode_hue_soft);
        defaultView.setOnClickListener(this);
        softView.setOnClickListener(this);
        applyHue(NightModeHelper.isSoftDarkColorApplied(getContext()), false);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_dark_mode_hue_default:
                applyHue(false, true);
                break;

            case R.id.new_dark_mode_hue_soft:
                applyHue(true, true);
                break;
        }

    }
}
