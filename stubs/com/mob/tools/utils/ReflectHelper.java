package com.mob.tools.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Stand-in for MobSDK's ReflectHelper: loads classes and calls methods by name through Java
 * reflection. Without parameter types the first method of that name and argument count is taken.
 */
public class ReflectHelper {

    public static Class<?> importClass(String className) throws Throwable {
        return Class.forName(className);
    }

    public static <T> T invokeStaticMethod(Class<?> clazz, String methodName, Object... args) throws Throwable {
        return invoke(clazz, null, methodName, args, null);
    }

    public static <T> T invokeInstanceMethod(Object receiver, String methodName, Object... args) throws Throwable {
        return invoke(receiver.getClass(), receiver, methodName, args, null);
    }

    public static <T> T invokeInstanceMethod(Object receiver, String methodName, Object[] args, Class<?>[] types) throws Throwable {
        return invoke(receiver.getClass(), receiver, methodName, args, types);
    }

    @SuppressWarnings("unchecked")
    private static <T> T invoke(Class<?> clazz, Object receiver, String methodName, Object[] args, Class<?>[] types) throws Throwable {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && (types != null
                        ? Arrays.equals(method.getParameterTypes(), types) : method.getParameterTypes().length == args.length)) {
                    method.setAccessible(true);
                    try {
                        return (T) method.invoke(receiver, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + methodName);
    }
}
