/*
 * Adds no members of its own and only inherits generatedComponent from b.
 */
package jk;

public interface c_2 extends b {}
