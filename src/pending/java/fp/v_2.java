/*
 * A single shared d0_2 instance whose text form is the literal "null": toString goes through f(),
 * i() always returns false, and serializer() returns w_2.a_4.
 */
package fp;

import kotlinx.serialization.KSerializer;

public final class v_2 extends d0_2 {
    public static final v_2 INSTANCE = new v_2();

    public final KSerializer serializer() {
        return w_2.a_4;
    }

    @Override
    public final String f() {
        return "null";
    }

    @Override
    public final boolean i() {
        return false;
    }
}
