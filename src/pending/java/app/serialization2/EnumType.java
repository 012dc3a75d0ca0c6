/*
 * Final CollectionKind with four shared constants, all built with the same argument 7, so that
 * argument alone does not tell them apart.
 */
package app.serialization2;

public final class EnumType extends CollectionKind {
    public static final EnumType ENUM_ONE = new EnumType(7);
    public static final EnumType ENUM_TWO = new EnumType(7);
    public static final EnumType ENUM_THREE = new EnumType(7);
    public static final EnumType ENUM_FOUR = new EnumType(7);

    public EnumType(int i) {
        super(i);
    }
}
