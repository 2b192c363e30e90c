package com.meizu.cloud.pushsdk.base.reflect;

import java.lang.reflect.Method;

/**
 * A method declared by a ReflectClass, found by name and parameter types when it is invoked. The
 * target is the instance to call it on, or null for a static method.
 */
public class ReflectMethod {

    private ReflectClass mReflectClass;
    private String mName;
    private Class<?>[] mParameterTypes;

    ReflectMethod(ReflectClass reflectClass, String name, Class<?>... parameterTypes) {
        mReflectClass = reflectClass;
        mName = name;
        mParameterTypes = parameterTypes;
    }

    public Object invoke(Object target, Object... args) throws Exception {
        // Only methods declared by the class itself are found. An exception thrown by the method
        // arrives wrapped in InvocationTargetException.
        Method method = mReflectClass.getRealClass().getDeclaredMethod(mName, mParameterTypes);
        method.setAccessible(true);
        return method.invoke(target, args);
    }
}
