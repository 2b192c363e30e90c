package app.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * The activity in front and comparisons against it.
 */
public class ComponentUtil {

    /**
     * The top activity of the most recent task, or null when none is known.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only one task is asked for: the one in front.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).topActivity;
    }

    /**
     * componentName must not be null. Package and class names are compared exactly.
     */
    public static boolean matches(ComponentName componentName, String packageName, String className) {
        return componentName.getPackageName().equals(packageName) && componentName.getClassName().equals(className);
    }

    public static boolean isTopPackage(Context context, String packageName) {
        ComponentName top = getTopComponent(context);
        // A null top component counts as not matching.
        return top != null && top.getPackageName().equals(packageName);
    }
}
