/*
 * A runtime-retained annotation that carries a required array of name strings, readable through
 * reflection.
 */
package fp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface u_2 {
    String[] names();
}
