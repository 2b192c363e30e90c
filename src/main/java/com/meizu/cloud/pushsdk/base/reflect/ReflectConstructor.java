package com.meizu.cloud.pushsdk.base.reflect;

import java.lang.reflect.Constructor;

/**
 * A constructor of a ReflectClass, found by its parameter types when newInstance is called.
 */
public class ReflectConstructor {

    private ReflectClass mReflectClass;
    private Class<?>[] mArgsTypes;

    ReflectConstructor(ReflectClass reflectClass, Class<?>... argsTypes) {
        mReflectClass = reflectClass;
        mArgsTypes = argsTypes;
    }

    /**
     * Creates an instance with the given arguments; non-public constructors are made accessible.
     */
    public Object newInstance(Object... args) throws Exception {
        // The lookup is repeated on every call. Parameter types must match exactly, and a missing
        // constructor throws NoSuchMethodException.
        Constructor<?> constructor = mReflectClass.getRealClass().getDeclaredConstructor(mArgsTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }
}
