/*
 * Runtime-retained annotation whose single string value may be omitted, in which case it takes its
 * default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
