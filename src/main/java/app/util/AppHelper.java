/*
 * Static helpers used across the app: they read another package's version code, register for push
 * when the push SDK's brand check passes, and show a long, horizontally centred styled toast.
 * showToastResId resolves the string and passes it to showToast, which does the null checks and
 * styling.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.meizu.flyme.sdkstage.R;

import toast.StyledToast;

public class AppHelper {
    /**
     * Returns -1 on any failure, including a package that is not installed, so callers compare
     * against -1 instead of catching.
     */
    public static int getVersionCode(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static void registerPush(final Context context) {
        // Registration runs only on devices that pass the brand check, using the id and key from
        // AndroidVersionHelper; on other devices the call does nothing.
        if (MzSystemUtils.isBrandMeizu(context)) {
            String appId = AndroidVersionHelper.getPushAppId(context);
            String appKey = AndroidVersionHelper.getPushAppKey(context);
            PushManager.register(context, appId, appKey);
        }
    }

    public static void showToastResId(Context context, int resId) {
        if (null == context) {
            return;
        }
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        if (null == context || null == text) {
            return;
        }

        StyledToast toast = StyledToast.make(context, text, Toast.LENGTH_LONG, Gravity.CENTER_HORIZONTAL);
        // White text on the mz_theme_color_blue background.
        int textColor = context.getResources().getColor(android.R.color.white);
        int bgColor = context.getResources().getColor(R.color.mz_theme_color_blue);
        toast.setTextColor(textColor);
        toast.setBackgroundColor(bgColor);
        toast.setEmphasized(true);
        toast.show();
    }

}
