/*
 * One primitive type value, holding the PrimitiveKind it represents.
 */
package app.annotations;

import types.PrimitiveKind;

public final class PrimitiveType extends PrimitiveTypes {
  public final PrimitiveKind primitive;

  public PrimitiveType(PrimitiveKind primitive) {
    this.primitive = primitive;
  }
}
