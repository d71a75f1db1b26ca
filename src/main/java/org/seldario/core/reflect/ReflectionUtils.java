package org.seldario.core.reflect;

import java.lang.reflect.Method;

/**
 * Reflection helpers for generated bean definitions.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * Finds a public method that a bean definition cannot do without.
     *
     * @param type the class or interface that declares or inherits the method
     * @param name the method's name
     * @param argumentTypes the method's parameter types
     * @return the method
     * @throws IllegalStateException when there is no such method
     */
    public static Method getRequiredMethod(Class<?> type, String name, Class<?>... argumentTypes) {
        try {
            return type.getMethod(name, argumentTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Required method " + name + " not found on " + type.getName(), e);
        }
    }
}
