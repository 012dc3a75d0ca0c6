/*
 * An abstract root with no members except a static l instance, whose serializer() returns o_2.a_4.
 */
package fp;

public abstract class m_2 {
    public static final l Companion = new l();
}
