/*
 * Builds a set once, at class load, from two c_2 values for kotlin.internal.NoInfer and
 * kotlin.internal.Exact, combined by al.p_2.V0.
 */
package app.types;

import hn.c_2;

import java.util.Set;

public abstract class TypeQualifierAnnotations {
    public static final Set annotations;

    static {
        c_2 noInfer = new c_2("kotlin.internal.NoInfer");
        c_2 exact = new c_2("kotlin.internal.Exact");
        c_2[] elements = {noInfer, exact};
        Set value = al.p_2.V0(elements);
        annotations = value;
    }
}
