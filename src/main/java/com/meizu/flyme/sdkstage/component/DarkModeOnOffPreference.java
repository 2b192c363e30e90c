/*
 * Shows a light and a dark choice as two tappable layouts whose borders mark the active mode.
 * getView looks up the layouts, borders and label again on every call, wires clicks and a shared
 * accessibility delegate, and draws the borders from the mode NightModeHelper reports as active. A
 * click selects the chosen border and, when the choice differs from the active mode, stops
 * NightModeHelper's settings listening, sets the mode with notify, and sends an analytics event
 * with the choice and the local time. refresh redraws the borders from the active mode without
 * changing it.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.meizu.flyme.sdkstage.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.nightmode.NightModeHelper;

import analytics.Analytics;

import app.util.AndroidVersionHelper;

public class DarkModeOnOffPreference extends Preference implements View.OnClickListener {

    private Context context;
    private View darkLayout;
    private View lightLayout;
    private View darkBorder;
    private View lightBorder;
    private TextView selectDarkTextView;
    /**
     * One delegate serves both layouts: it tells them apart by id, gives each its spoken label,
     * and reports it as checked from its border's selected state at the moment of the query.
     */
    private View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate(){

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (host.getId() == R.id.dark_mode_check_light_layout) {
                info.setContentDescription(context.getString(R.string.night_mode_on_off_light));
                info.setCheckable(true);
                info.setChecked(lightBorder.isSelected());
            } else if (host.getId() == R.id.dark_mode_check_dark_layout) {
                info.setContentDescription(context.getString(R.string.night_mode_on_off_dark));
                info.setCheckable(true);
                info.setChecked(darkBorder.isSelected());
            }
        }
    };

    public DarkModeOnOffPreference(Context context) {
        this(context, null);
    }

    public DarkModeOnOffPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkModeOnOffPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void updateBorders(boolean dark) {
        // The borders are set only in getView, so refresh or a bind before the first view exists
        // changes nothing.
        if ((null != darkBorder) && (null != lightBorder)) {
            lightBorder.setSelected(!dark);
            darkBorder.setSelected(dark);
        }
    }

    private void applyNightMode(boolean dark, boolean withNotify) {
        updateBorders(dark);
        boolean active = NightModeHelper.isNightModeActive(context);
        // withNotify is false on bind, so drawing only mirrors the mode; a click passes true, and
        // a click on the already active choice only redraws the borders.
        if (withNotify && active != dark) {
            NightModeHelper.stopListeningSettingsChange();
            NightModeHelper.setNightModeWithNotify(context, dark, true);
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute =calendar.get(Calendar.MINUTE);
            Map<String, String> params = new HashMap<>();
            params.put("nightmode_key", String.valueOf(dark));
            // Minutes below 10 get a leading zero and the hour does not: at 9:05, minute 5 / 10 is
            // 0, so the value is "9:05"; at 21:30 it is "21:30".
            params.put("nightmode_switch_changed_time",
                    hour+":"+ (minute / 10 == 0 ? "0"+minute : minute));
            Analytics.getInstance().trackEventWithParams("nightmode_switch", "NightModeSettingsActivity",
                    params);
        }
    }

    /**
     * Redraws the borders from the active mode only; it writes no setting and sends no event.
     */
    public void refresh() {
        updateBorders(NightModeHelper.isNightModeActive(context));
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        View v = super.getView(convertView, parent);
        darkLayout = v.findViewById(R.id.dark_mode_check_dark_layout);
        lightLayout = v.findViewById(R.id.dark_mode_check_light_layout);
        darkBorder = v.findViewById(R.id.dark_mode_check_dark_border);
        lightBorder = v.findViewById(R.id.dark_mode_check_light_border);
        selectDarkTextView = v.findViewById(R.id.night_mode_select_dark_tv);
        darkLayout.setOnClickListener(this);
        lightLayout.setOnClickListener(this);
        lightLayout.setAccessibilityDelegate(accessibilityDelegate);
        darkLayout.setAccessibilityDelegate(accessibilityDelegate);
        lightLayout.invalidate();
        // The dark choice reads as dark where AndroidVersionHelper reports dark theme support, and
        // as night otherwise.
        selectDarkTextView.setText(context.getString(AndroidVersionHelper.isDarkThemeSupported() ? R.string.night_mode_on_off_dark : R.string.night_mode_on_off_night));
        applyNightMode(NightModeHelper.isNightModeActive(context), false);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dark_mode_check_light_layout:
                applyNightMode(false, true);
                break;

            case R.id.dark_mode_check_dark_layout:
                applyNightMode(true, true);
                break;
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The base class's view is discarded; only the inflated custom layout is returned as the
        // row.
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.preference_dark_mode_off_item, parent, false);
    }

}
