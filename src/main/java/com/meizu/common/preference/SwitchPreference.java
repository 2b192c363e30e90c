package com.meizu.common.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's switch row; it behaves as the platform SwitchPreference.
 */
public class SwitchPreference extends android.preference.SwitchPreference {

    /**
     * Code creates it with null attributes, which gives the platform defaults.
     */
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
