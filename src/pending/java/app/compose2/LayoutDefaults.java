/*
 * Holds shared sizes, counts, shapes and text settings as static constants for the compose2
 * layouts.
 */
package app.compose2;

import o3.k_2;

import t3.a_2;

import z1.d_2;
import z1.j_2;

public abstract class LayoutDefaults {
    public static final float borderWidth = 1;
    public static final int columnCount = 5;
    public static final float cornerRadius = 12;
    public static final float gapMedium = 4;
    public static final float gapSmall = 3;
    public static final j_2 iconShape = d_2.n;
    public static final long letterSpacing = a_2.g(0.1f, 4294967296L);
    public static final float paddingDefault;
    public static final float paddingLarge = 24;
    public static final float paddingSmall = 8;
    public static final float tileHeight = 48;
    public static final float tileMaxWidth = 280;
    public static final float tileWidth = 112;
    public static final k_2 textStyle;
    public static final long subtitleSize = a_2.e(20);
    public static final long titleSize = a_2.e(14);

    static {
        // paddingDefault and textStyle are assigned here instead of at declaration; paddingDefault
        // copies paddingSmall, so both are 8 and change together, and textStyle is k_2.m.
        float f = paddingSmall;
        paddingDefault = f;
        k_2 textDecoration = k_2.m;
        textStyle = textDecoration;
    }
}
