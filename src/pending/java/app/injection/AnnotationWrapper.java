/*
 * Holds one Annotation in a final field so it can be passed where an n_2 is expected.
 */
package app.injection;

import em.n_2;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements n_2 {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
