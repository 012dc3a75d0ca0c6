/*
 * Immutable bundle of eight flags and three scope links, with a second constructor that derives
 * them all from one bit mask. DEFAULT is built in two steps, since its scopes point at a base
 * instance made first.
 */
package app.annotations;

public final class Flags {
  public final boolean isDefault;
  public final boolean isStrict;
  public final Flags outer;
  public final boolean isExported;
  public final Flags parentScope;
  public final Flags declaringScope;
  public final boolean isNotExternal;
  public final boolean isNotLocal;
  public static final Flags DEFAULT;

  public Flags(boolean isDefault, boolean isStrict, Flags outer, boolean isExported, Flags parentScope, Flags declaringScope, boolean isNotExternal, boolean isNotLocal) {
    this.isDefault = isDefault;
    this.isStrict = isStrict;
    this.outer = outer;
    this.isExported = isExported;
    this.parentScope = parentScope;
    this.declaringScope = declaringScope;
    this.isNotExternal = isNotExternal;
    this.isNotLocal = isNotLocal;
  }

  // Bit 0x20 drops the given scope; bits 0x200 and 0x400 clear the last two flags.
  public Flags(Flags outer, int mask) {
    // Bit 1 sets isDefault, bit 2 sets isStrict, and isExported is always true. The same given
    // value feeds all three scope links, or null for all three.
    this((mask & 1) != 0, (mask & 2) != 0, (mask & 0x20) != 0 ? null : outer, true,
        (mask & 0x20) != 0 ? null : outer, (mask & 0x20) != 0 ? null : outer,
        (mask & 0x200) == 0, (mask & 0x400) == 0);
  }

  static {
    Flags base = new Flags(null, 2047);
    // 2047 sets every tested bit, so base has both leading flags true, null scopes and both
    // trailing flags false. 2012 clears bits 1, 2 and 0x20 and keeps 0x200 and 0x400. DEFAULT
    // therefore has both leading flags false, all scopes set to base and both trailing flags
    // false.
    DEFAULT = new Flags(base, 2012);
  }
}
