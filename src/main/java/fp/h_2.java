/*
 * Holds three public, mutable boolean flags and has no behavior of its own.
 */
package fp;

public final class h_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
