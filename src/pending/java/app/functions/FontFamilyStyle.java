/*
 * Provides three shared instances of a FontStyleBase subclass that adds no state, so they differ
 * only by identity.
 */
package app.functions;

import app.fonts.FontStyleBase;

public final class FontFamilyStyle extends FontStyleBase {

    public static final FontFamilyStyle STYLE_PRIMARY = new FontFamilyStyle();
    public static final FontFamilyStyle STYLE_SECONDARY = new FontFamilyStyle();
    public static final FontFamilyStyle STYLE_TERTIARY = new FontFamilyStyle();

}
