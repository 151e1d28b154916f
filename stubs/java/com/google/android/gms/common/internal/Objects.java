/*
 * Stands in for Google Play services' helper com.google.android.gms.common.internal.Objects, which no
 * registry here serves: null-safe equality and a toString builder.
 */
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        // Play services returns true at once when both arguments are the same object; this calls
        // equals even then, so the two agree only for a reflexive equals.
        return a == null ? b == null : a.equals(b);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> fields = new ArrayList<>();

        private ToStringHelper(Object instance) {
            this.instance = instance;
        }

        public ToStringHelper add(String name, Object value) {
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
            for (int i = 0; i < fields.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(fields.get(i));
            }
            return text.append('}').toString();
        }
    }
}
