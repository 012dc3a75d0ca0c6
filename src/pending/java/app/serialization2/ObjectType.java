/*
 * Final ValueKind offering nine shared constants named after value types, strings and UNIT; every
 * one is built with the same argument 7, so that argument alone does not distinguish them.
 */
package app.serialization2;

public final class ObjectType extends ValueKind {
    public static final ObjectType STRING = new ObjectType(7);
    public static final ObjectType LONG = new ObjectType(7);
    public static final ObjectType DOUBLE = new ObjectType(7);
    public static final ObjectType BOOLEAN = new ObjectType(7);
    public static final ObjectType CHAR = new ObjectType(7);
    public static final ObjectType BYTE = new ObjectType(7);
    public static final ObjectType SHORT = new ObjectType(7);
    public static final ObjectType FLOAT = new ObjectType(7);
    public static final ObjectType UNIT = new ObjectType(7);

    public ObjectType(int i) {
        super(i);
    }
}
