/*
 * Reports whether the screen is on through PowerManager.isScreenOn, and answers false when the
 * power service is unavailable.
 */
package app.util;

import android.content.Context;
import android.os.PowerManager;

public class ScreenUtil {
    //判断屏幕是否点亮
    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return false;
        } else {
            return pm.isScreenOn();// 如果为true，则表示屏幕正亮，否则为false，则表示屏幕黑屏
        }
    }
}
