package org.seldario.core.type;

import java.lang.annotation.Annotation;
import java.lang.reflect.Executable;

import javax.inject.Named;

/**
 * A parameter of a bean's constructor or factory method: its type and its qualifier.
 */
public final class Argument {

    private final Class<?> type;
    private final String qualifier;

    private Argument(Class<?> type, String qualifier) {
        this.type = type;
        this.qualifier = qualifier;
    }

    /**
     * Describes a parameter of a constructor or method.
     *
     * @param executable the constructor or method
     * @param name the parameter's name
     * @param index the parameter's position
     * @param qualifierType the qualifier annotation to read from the parameter, or null
     * @param typeParameters the type arguments of the parameter's type, as the processor records them
     * @return the argument
     */
    public static Argument of(Executable executable, String name, int index, Class<? extends Annotation> qualifierType, Argument[] typeParameters) {
        Annotation qualifier = qualifierType == null ? null : executable.getParameters()[index].getAnnotation(qualifierType);
        return new Argument(executable.getParameterTypes()[index], qualifier instanceof Named named ? named.value() : null);
    }

    /**
     * Describes a type with a name and no qualifier.
     *
     * @param type the type
     * @param name the name
     * @return the argument
     */
    public static Argument of(Class<?> type, String name) {
        return new Argument(type, null);
    }

    /**
     * @return the parameter's type
     */
    public Class<?> getType() {
        return type;
    }

    /**
     * @return the qualifier's value read from the parameter, or null when there is none
     */
    public String getQualifier() {
        return qualifier;
    }
}
