package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective access to hidden fields and methods of platform and system classes.
 */
public class ReflectionUtil {

    /**
     * Throws when the class or field does not exist, so callers can fall back.
     */
    public static Object getStaticFieldValue(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        // setAccessible lets private fields be read. get(null) works only for static fields, and
        // an instance field makes it throw.
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * Same as getStaticFieldValue, but returns null when the field cannot be read.
     */
    public static Object getStaticField(String className, String fieldName) {
        try {
            return getStaticFieldValue(className, fieldName);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads an instance field declared by the object's class or one of its superclasses.
     */
    public static Object getFieldValue(Object obj, String fieldName) throws Exception {
        Class<?> cls = obj.getClass();
        // The nearest declaration wins, so a subclass field shadows a superclass field of the same
        // name.
        while (cls != null) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    /**
     * Calls a public method of the object; returns its result, or null when the call fails.
     */
    public static Object invoke(Object obj, String methodName, Class<?>[] paramTypes, Object[] args) {
        try {
            // getMethod finds only public methods, inherited ones included, by exact parameter
            // types. A null result also comes from a void method that succeeded.
            Method method = obj.getClass().getMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(obj, args);
        } catch (Exception e) {
            DebugLog.debug("ReflectionUtil", "invoke " + methodName + " failed: " + e);
            return null;
        }
    }

    /**
     * The international build sets the system property ro.build.international to true.
     */
    public static boolean isInternationalVersion() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            // Any value other than "true" (in any case), or a failed lookup, reads as false.
            return Boolean.parseBoolean((String) get.invoke(null, "ro.build.international", "false"));
        } catch (Exception e) {
            return false;
        }
    }
}
