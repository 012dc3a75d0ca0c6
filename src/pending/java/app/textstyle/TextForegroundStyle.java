/*
 * Describes how text is painted: a colour as a packed long, an alpha, and a brush that both shown
 * implementations leave null.
 */
package app.textstyle;

import app.graphics.Brush;

public interface TextForegroundStyle {
    float getAlpha();

    Brush getBrush();

    long getColor();
}
