/*
 * Abstract base implementing ElementDescriptor without adding any members of its own.
 */
package app.serialization2;

public abstract class BaseDescriptor implements ElementDescriptor {}
