package com.meizu.common.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's category header; it behaves as the platform PreferenceCategory.
 */
public class PreferenceCategory extends android.preference.PreferenceCategory {

    /**
     * Only the two-argument constructor is declared, which is the form XML inflation uses.
     */
    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
