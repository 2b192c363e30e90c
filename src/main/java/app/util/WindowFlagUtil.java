/*
 * Sets the MEIZU_FLAG_SKIP_TASK_SCREENSHOT bit in a window's LayoutParams through reflection.
 * getMeizuSkipTaskFlag reads the constant's value, or returns -1 when it cannot.
 * addMeizuWindowFlags then ORs that value into the meizuFlags field.
 */
package app.util;

import android.view.WindowManager;

import java.lang.reflect.Field;

public class WindowFlagUtil {
    /**
     * meizuFlags exists only on the platform's own LayoutParams. Any reflection failure is logged
     * and the attributes are left unchanged, as they are when the constant cannot be read.
     */
    public static void addMeizuWindowFlags(WindowManager.LayoutParams attr) {
        try {
            int skipTaskFlag = getMeizuSkipTaskFlag(attr);
            if (skipTaskFlag == -1) {
                return;
            }
            Field meizuFlags = attr.getClass().getField("meizuFlags");
            int meizuFlagsValue = meizuFlags.getInt(attr);
            // OR keeps the existing bits: meizuFlags 0x2 with a flag of 0x8 becomes 0xA, and a
            // second call leaves that value unchanged.
            meizuFlagsValue |= skipTaskFlag;
            meizuFlags.setInt(attr, meizuFlagsValue);
        } catch (Exception e) {
            DebugLog.error(" [PickerUtil] ", "addMeiZuWindowFlags: e= " + e.getMessage());
        }
    }

    public static int getMeizuSkipTaskFlag(WindowManager.LayoutParams attr) {
        DebugLog.debug(" [PickerUtil] ", "getMeizuSkipTaskFlag");
        int skipTaskFlag = -1;
        try {
            // getDeclaredField looks only at the runtime class of attr, not at its superclasses.
            // setAccessible allows a non-public constant to be read.
            Field field = attr.getClass().getDeclaredField("MEIZU_FLAG_SKIP_TASK_SCREENSHOT");
            field.setAccessible(true);
            skipTaskFlag = field.getInt(attr);
        } catch (Exception e) {
            DebugLog.debug(" [PickerUtil] ", "getMeizuSkipTaskFlag e: " + e.getMessage());
        }

        DebugLog.debug(" [PickerUtil] ", "getMeizuSkipTaskFlag meizuFlags: " + skipTaskFlag);
        return skipTaskFlag;
    }
}
