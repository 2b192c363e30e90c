package sysprop;

import java.lang.reflect.Method;

/**
 * Reads android.os.SystemProperties, a hidden class, by reflection. Failures reach the caller,
 * which logs them.
 */
public class SystemPropertiesReader {

    public static String get(String key, String defaultValue) throws Exception {
        // The method is static, so invoke takes null as its target. The lookup is repeated on
        // every call.
        Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
        return (String) method.invoke(null, key, defaultValue);
    }
}
