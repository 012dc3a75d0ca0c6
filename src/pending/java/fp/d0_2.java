/*
 * An abstract m_2 subtype whose toString returns whatever the abstract f() yields; subclasses also
 * supply i(), and c0_2 serves as its static companion.
 */
package fp;

public abstract class d0_2 extends m_2 {
    public static final c0_2 Companion = new c0_2();

    @Override
    public String toString() {
        return f();
    }

    public abstract String f();

    public abstract boolean i();
}
