/*
 * Returns a color as a long by reading field c of colors after a cast chosen by kind; a colors
 * object of the other class makes the cast throw ClassCastException.
 */
package app.ui.compose;

import app.compose.SpecFactory;
import graphics.ColorProvider;

public final class ThemeColorProvider implements ColorProvider {

    public final SpecFactory colors;

    // 0 reads the material colors, anything else the material3 colors.
    public final int kind;

    public ThemeColorProvider(SpecFactory colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final long getColor() {
        switch (this.kind) {
            case 0:
                return ((androidx.compose.material.c_2) colors).c;
            default:
                return ((androidx.compose.material3.c_2) colors).c;
        }
    }
}
