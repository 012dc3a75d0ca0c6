/*
 * A companion-style holder whose serializer() simply returns the shared KSerializer kept in g_2.a.
 */
package fp;

import kotlinx.serialization.KSerializer;

public final class d_2 {
    public d_2() {
    }

    public final KSerializer serializer() {
        return g_2.a;
    }
}
