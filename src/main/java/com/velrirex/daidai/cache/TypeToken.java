/*
 * Captures a generic type at runtime by reading the type argument that an anonymous subclass
 * passes to its generic superclass. The factories build a token directly from a Class or from an
 * instance's runtime class.
 */
package com.velrirex.daidai.cache;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * captures the generic type argument of a subclass
 *
 */
public abstract class TypeToken<T> {
    private final Type type;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A raw anonymous subclass such as new TypeToken(){} has a plain Class as its superclass
        // and no argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // For new TypeToken<List<String>>(){} this yields the full List<String> type, not just
        // List.
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    private TypeToken(Class<?> classOfT) {
        if (classOfT == null) {
            throw new NullPointerException("classOfT == null");
        }

        this.type = classOfT;
    }

    static <T> TypeToken<T> fromClass(Class<T> classOfT) {
        return new TypeToken<T>(classOfT) {};
    }

    static <T> TypeToken<T> fromInstance(T instance) {
        // Holds the instance's runtime class, which can be a subclass of T and carries no generic
        // arguments. A null instance throws here.
        return new TypeToken<T>(instance.getClass()) {};
    }

    public Type getType() {
        return type;
    }
}
