package app.nightmode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meizu.flyme.sdkstage.component.DarkModeEndTimeSelectPreference;
import com.meizu.flyme.sdkstage.component.DarkModeStartTimeSelectPreference;
import com.meizu.flyme.sdkstage.component.NewDarkModeEndTimeSelectPreference;
import com.meizu.flyme.sdkstage.component.NewDarkModeStartTimeSelectPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nightmode.TimePickerPreference;

@RunWith(RobolectricTestRunner.class)
public class TimeRangeValidatorTest {

    // Rule (jobs 1, 3): a start equal to the end is refused for the old and new start rows, an end
    // equal to the start for the end rows; a stored time moves the bound it checks against.
    @Test
    public void equalStartAndEndRefused() {
        Context c = RuntimeEnvironment.getApplication();
        TimePickerPreference[] starts = {new DarkModeStartTimeSelectPreference(c, null),
                new NewDarkModeStartTimeSelectPreference(c, null)};
        TimePickerPreference[] ends = {new DarkModeEndTimeSelectPreference(c, null),
                new NewDarkModeEndTimeSelectPreference(c, null)};
        TimeRangeValidator v = new TimeRangeValidator();
        v.setStartTime(23, 0);
        v.setEndTime(7, 0);
        for (TimePickerPreference start : starts) {
            assertFalse(v.isTimeSelectLegal(7, 0, start));
            assertTrue(v.isTimeSelectLegal(23, 0, start));
            assertTrue(v.isTimeSelectLegal(7, 1, start));
        }
        for (TimePickerPreference end : ends) {
            assertFalse(v.isTimeSelectLegal(23, 0, end));
            assertTrue(v.isTimeSelectLegal(7, 0, end));
        }
        v.storeTime(22, 30, starts[1]);
        v.storeTime(6, 15, ends[0]);
        assertFalse(v.isTimeSelectLegal(22, 30, ends[1]));
        assertTrue(v.isTimeSelectLegal(23, 0, ends[1]));
        assertFalse(v.isTimeSelectLegal(6, 15, starts[0]));
    }
}
