/*
 * Holds a compile-time debug flag set to false and a private list of eight Android permission
 * names, filled once by a static initializer when the class loads.
 */
package flyme.support.v7.app;

import java.util.ArrayList;

public class PermissionConstants {

    public static final boolean DEBUG = false;

    /**
     * Filled only by the static block below, in the order the names are added there; nothing in
     * this class removes entries.
     */
    private static final ArrayList<String> SENSITIVE_PERMISSIONS = new ArrayList<>();

    static {
        SENSITIVE_PERMISSIONS.add("android.permission.CALL_PHONE");
        SENSITIVE_PERMISSIONS.add("android.permission.READ_CONTACTS");
        SENSITIVE_PERMISSIONS.add("android.permission.READ_SMS");
        SENSITIVE_PERMISSIONS.add("android.permission.WRITE_CONTACTS");
        SENSITIVE_PERMISSIONS.add("android.permission.SEND_SMS");
        SENSITIVE_PERMISSIONS.add("android.permission.RECEIVE_SMS");
        SENSITIVE_PERMISSIONS.add("android.permission.READ_CALL_LOG");
        SENSITIVE_PERMISSIONS.add("android.permission.RECORD_AUDIO");
    }

}
