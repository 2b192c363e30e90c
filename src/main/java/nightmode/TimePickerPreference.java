/*
 * Lets a user pick one end of the night-mode schedule in a time picker opened on click at the
 * subclass's current hour and minute. A picked time first passes the optional validator; if it is
 * rejected, a toast explains and nothing changes. An accepted time goes to the subclass's
 * onTimeSet, then to the validator's storeTime, and becomes the row's summary.
 */
package nightmode;

import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.preference.Preference;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TimePicker;

import com.meizu.flyme.sdkstage.R;

import app.nightmode.NightModeHelper;
import app.nightmode.TimeRangeValidator;
import app.util.AppHelper;

/**
 * Row showing one end of the night-mode schedule; a click opens a time picker. A picked time the
 * validator rejects is not set and the user is told why.
 */
public abstract class TimePickerPreference extends Preference
        implements Preference.OnPreferenceClickListener, TimePickerDialog.OnTimeSetListener {

    /** The resolver holding the schedule settings. */
    protected ContentResolver contentResolver;
    protected int hour;
    protected int minute;
    /**
     * Optional; while it is null every picked time is accepted.
     */
    private TimeRangeValidator validator;
    private TimePickerDialog dialog;

    public TimePickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contentResolver = context.getContentResolver();
        setOnPreferenceClickListener(this);
    }

    public abstract int getHour();

    public abstract int getMinute();

    /** Stores the accepted time. */
    public abstract void onTimeSet(int hour, int minute);

    public void setTimeRangeValidator(TimeRangeValidator validator) {
        this.validator = validator;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // A new dialog on each click, opened at the subclass's current time and in 24-hour form
        // when the system setting asks for it.
        dialog = new TimePickerDialog(getContext(), this, getHour(), getMinute(),
                DateFormat.is24HourFormat(getContext()));
        dialog.show();
        return true;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
        // The validator gets this preference along with the time, so it can tell which end is
        // being set.
        if (validator != null && !validator.isTimeSelectLegal(hourOfDay, minuteOfHour, this)) {
            AppHelper.showToastResId(getContext(), R.string.night_mode_time_same_tip);
            return;
        }
        // The subclass stores the time before the validator is told and the summary changes.
        onTimeSet(hourOfDay, minuteOfHour);
        if (validator != null) {
            validator.storeTime(hourOfDay, minuteOfHour, this);
        }
        setSummary(NightModeHelper.formatTime(hourOfDay, minuteOfHour, getContext()));
    }

    /**
     * Dismisses a dialog still on screen and drops the reference; if none was opened, the field
     * simply stays null.
     */
    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
