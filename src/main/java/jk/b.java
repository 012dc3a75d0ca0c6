/*
 * Declares an interface whose one method returns an untyped Object.
 */
package jk;

public interface b {
    Object generatedComponent();
}
