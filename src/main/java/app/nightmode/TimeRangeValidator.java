/*
 * Keeps the last known start and end times of a schedule and rejects a picked time that equals the
 * opposite end, so start and end cannot be set to the same minute.
 */
package app.nightmode;

import android.util.Log;

import com.meizu.flyme.sdkstage.component.DarkModeStartTimeSelectPreference;
import com.meizu.flyme.sdkstage.component.NewDarkModeStartTimeSelectPreference;

import nightmode.TimePickerPreference;

public class TimeRangeValidator {
    private static final String TAG = "TimeRangeValidator";
    /**
     * -1 marks a side as unset; no real hour or minute equals it, so nothing is rejected until
     * that side is known.
     */
    private int startHour = -1;
    private int startMinute = -1;
    private int endHour = -1;
    private int endMinute = -1;

    /**
     * A pick from either start preference class is checked against the stored end, and any other
     * pick against the stored start. E.g. with end 07:00, picking start 07:00 gives false and
     * 07:01 gives true.
     */
    public boolean isTimeSelectLegal(int hour, int minute, TimePickerPreference preference) {
        if (preference instanceof DarkModeStartTimeSelectPreference
                || preference instanceof NewDarkModeStartTimeSelectPreference) {
            Log.d(TAG, "TimeSelectLegal validate time, newHour=" + hour + ",  newMinute=" + minute + ", mEndHour=" + this.endHour + ",  mEndMinute=" + this.endMinute);
            return (hour == this.endHour && minute == this.endMinute) ? false : true;
        }
        Log.d(TAG, "TimeSelectLegal validate time, newHour=" + hour + ",  newMinute=" + minute + ", mStartHour=" + this.startHour + ",  mStartMinute=" + this.startMinute);
        return (hour == this.startHour && minute == this.startMinute) ? false : true;
    }

    public void setEndTime(int hour, int minute) {
        this.endHour = hour;
        this.endMinute = minute;
    }

    /**
     * Routes like isTimeSelectLegal: a start preference updates the start, any other updates the
     * end.
     */
    public void storeTime(int hour, int minute, TimePickerPreference preference) {
        if (preference instanceof DarkModeStartTimeSelectPreference
                || preference instanceof NewDarkModeStartTimeSelectPreference) {
            this.startHour = hour;
            this.startMinute = minute;
        } else {
            this.endHour = hour;
            this.endMinute = minute;
        }
    }

    public void setStartTime(int hour, int minute) {
        this.startHour = hour;
        this.startMinute = minute;
    }
}
