package com.meizu.cloud.pushsdk.base.reflect;

import java.lang.reflect.Field;

/**
 * A field declared by a ReflectClass, found by name when it is read or written. The target is the
 * instance to use, or null for a static field.
 */
public class ReflectField {

    private ReflectClass mReflectClass;
    private String mName;

    ReflectField(ReflectClass reflectClass, String name) {
        mReflectClass = reflectClass;
        mName = name;
    }

    private Field find() throws Exception {
        // Only fields declared by the class itself are found, not inherited ones. The lookup is
        // repeated on every get and set.
        Field field = mReflectClass.getRealClass().getDeclaredField(mName);
        field.setAccessible(true);
        return field;
    }

    public Object get(Object target) throws Exception {
        return find().get(target);
    }

    public void set(Object target, Object value) throws Exception {
        find().set(target, value);
    }
}
