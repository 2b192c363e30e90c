package app.nightmode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meizu.flyme.sdkstage.component.NewDarkModeEndTimeSelectPreference;
import com.meizu.flyme.sdkstage.component.NewDarkModeStartTimeSelectPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nightmode.TimePickerPreference;

@RunWith(RobolectricTestRunner.class)
public class TimeRangeValidatorTest {

    // A start equal to the end is refused for the new start row, an end equal to the start for
    // the new end row; a stored time moves the bound it checks against.
    @Test
    public void equalStartAndEndRefused() {
        Context c = RuntimeEnvironment.getApplication();
        TimePickerPreference start = new NewDarkModeStartTimeSelectPreference(c, null);
        TimePickerPreference end = new NewDarkModeEndTimeSelectPreference(c, null);
        TimeRangeValidator v = new TimeRangeValidator();
        // The window is 23:00 to 07:00.
        v.setStartTime(23, 0);
        v.setEndTime(7, 0);
        // The start row may not equal the end, 07:00, but may keep its own value 23:00 or move one
        // minute past the end.
        assertFalse(v.isTimeSelectLegal(7, 0, start));
        assertTrue(v.isTimeSelectLegal(23, 0, start));
        assertTrue(v.isTimeSelectLegal(7, 1, start));
        assertFalse(v.isTimeSelectLegal(23, 0, end));
        assertTrue(v.isTimeSelectLegal(7, 0, end));
        // Stored times become the new bounds: the end row is now checked against 22:30 and the
        // start row against 06:15.
        v.storeTime(22, 30, start);
        v.storeTime(6, 15, end);
        assertFalse(v.isTimeSelectLegal(22, 30, end));
        // 23:00 is no longer the start, so the end row accepts it.
        assertTrue(v.isTimeSelectLegal(23, 0, end));
        assertFalse(v.isTimeSelectLegal(6, 15, start));
    }
}
