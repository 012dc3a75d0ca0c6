/*
 * Runtime-retained annotation with no members, so it only marks an element, and reflection can
 * detect it.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface Marker {}
