/*
 * Wraps a reflection target, given as a Class, an object instance or a class name, and resolves it
 * to a Class only when getRealClass runs. The constructor, field and method calls each hand this
 * wrapper, along with their arguments, to a ReflectConstructor, ReflectField or ReflectMethod.
 */
package com.meizu.cloud.pushsdk.base.reflect;

import java.util.HashMap;

public class ReflectClass {

    private String mClassName;
    private Class<?> mClass;
    private Object mClassObject;

    /**
     * Shared by every instance and filled only by name lookups in getRealClass, keyed by the class
     * name.
     */
    private static final HashMap<String, Class<?>> CACHED_CLASSES = new HashMap<String, Class<?>>();

    private ReflectClass(Object classObject) {
        mClassObject = classObject;
    }

    private ReflectClass(String className) {
        mClassName = className;
    }

    public ReflectClass(Class<?> cls) {
        mClass = cls;
    }

    public static ReflectClass forName(String className) {
        return new ReflectClass(className);
    }

    public static ReflectClass forObject(Object object) {
        return new ReflectClass(object);
    }

    public ReflectConstructor constructor(Class<?>... argsTypes) {
        return new ReflectConstructor(this, argsTypes);
    }

    public ReflectField field(String name) {
        return new ReflectField(this, name);
    }

    /**
     * Checks an explicit Class first, then the object's class, then the name. A failed name lookup
     * throws ClassNotFoundException and caches nothing.
     */
    Class<?> getRealClass() throws ClassNotFoundException {
        Class<?> cls = null;
        if (mClass != null) {
            cls = mClass;
        } else if (mClassObject != null) {
            // Gives the runtime class, so forObject("x") resolves to String.class.
            cls = mClassObject.getClass();
        } else {
            // classes looked up by name are cached so Class.forName runs once per name
            cls = CACHED_CLASSES.get(mClassName);
            if (cls == null) {
                cls = Class.forName(mClassName);
                CACHED_CLASSES.put(mClassName, cls);
            }
        }
        return cls;
    }

    public ReflectMethod method(String methodName, Class<?>... parameterTypes) {
        return new ReflectMethod(this, methodName, parameterTypes);
    }

}
