/*
 * Holds one shared, fixed table of integer attribute identifiers as a public static array.
 */
package app.theme.attrs;

public abstract class ThemeAttrIds {
    public static final int[] themeAttrIds = {16843071, 16843072, 2130968798, 2130968799, 2130968800, 2130968802, 2130968803,
            2130968804, 2130969202, 2130969203, 2130969205, 2130969206, 2130969208};
}
