/*
 * Abstract class adding nothing to CollectionFunctions; it only gives subclasses a common base
 * type.
 */
package app.collections;

public abstract class SharedBase extends CollectionFunctions {
}
