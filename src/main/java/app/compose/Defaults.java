/*
 * Holds one shared float spacing constant, DefaultSpacing, equal to 30.
 */
package app.compose;

public abstract class Defaults {
    public static final float DefaultSpacing = 30;
}
