/*
 * Joins dp.c_2 and dp.a_2 into one interface and adds l(), which implementors use to return an
 * m_2.
 */
package fp;

public interface k_2 extends dp.c_2, dp.a_2 {
    m_2 l();
}
