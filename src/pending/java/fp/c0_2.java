/*
 * A companion-style holder whose serializer() returns the shared KSerializer stored in e0_2.a_4,
 * with no state of its own.
 */
package fp;

import kotlinx.serialization.KSerializer;

public final class c0_2 {
    public c0_2() {
    }

    public final KSerializer serializer() {
        return e0_2.a_4;
    }
}
