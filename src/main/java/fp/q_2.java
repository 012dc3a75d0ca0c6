/*
 * A memberless marker annotation whose RUNTIME retention keeps it visible to reflection.
 */
package fp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q_2 {
}
