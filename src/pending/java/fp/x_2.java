/*
 * A companion-style holder whose serializer() returns the shared KSerializer stored in b0_2.a and
 * keeps no state.
 */
package fp;

import kotlinx.serialization.KSerializer;

public final class x_2 {
    public x_2() {
    }

    public final KSerializer serializer() {
        return b0_2.a;
    }
}
