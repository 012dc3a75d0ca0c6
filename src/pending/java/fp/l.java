/*
 * A companion holder, reached through m_2.Companion, whose serializer() returns the shared
 * KSerializer in o_2.a_4.
 */
package fp;

import kotlinx.serialization.KSerializer;

public final class l {
    public l() {
    }

    public final KSerializer serializer() {
        return o_2.a_4;
    }
}
