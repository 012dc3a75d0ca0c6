/*
 * Base of the primitive type values, holding one shared PrimitiveType constant for each of the
 * eight Java primitives. toString on any of them is delegated to TypeFormatter.format.
 */
package app.annotations;

import types.PrimitiveKind;

public abstract class PrimitiveTypes {
  /**
   * The constants are subclass instances built while this class initialises; touching
   * PrimitiveType first still initialises this superclass before it.
   */
  public static final PrimitiveType booleanType = new PrimitiveType(PrimitiveKind.BOOLEAN);
  public static final PrimitiveType charType = new PrimitiveType(PrimitiveKind.CHAR);
  public static final PrimitiveType byteType = new PrimitiveType(PrimitiveKind.BYTE);
  public static final PrimitiveType shortType = new PrimitiveType(PrimitiveKind.SHORT);
  public static final PrimitiveType intType = new PrimitiveType(PrimitiveKind.INT);
  public static final PrimitiveType floatType = new PrimitiveType(PrimitiveKind.FLOAT);
  public static final PrimitiveType longType = new PrimitiveType(PrimitiveKind.LONG);
  public static final PrimitiveType doubleType = new PrimitiveType(PrimitiveKind.DOUBLE);

  @Override
  public final String toString() {
    return TypeFormatter.format(this);
  }
}
