/*
 * Derives height constraints for a given number of text lines by measuring sample text once and
 * extrapolating from it. The style is resolved against the layout direction at construction. The
 * first-line height and the extra height per line start as NaN, are filled in by the first
 * lineConstraints call, and are reused by later calls on the same instance.
 */
package ui.selection;

import font.FontResolver;

import text.LineSearch;
import text.TextStyle;

import unit.Constraints;
import unit.Density;
import unit.DpConstraints;
import unit.LayoutDirection;

public final class IntrinsicsCache {
    public static IntrinsicsCache sharedInstance;
    public final LayoutDirection layoutDirection;
    public final TextStyle style;
    public final Density density;
    public final FontResolver fontResolver;
    public final TextStyle resolvedStyle;
    public float lineHeightStep;
    public float firstLineHeight;

    public IntrinsicsCache(LayoutDirection layoutDirection, TextStyle style, Density density, FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        this.resolvedStyle = LineSearch.resolveStyle(style, layoutDirection);
        this.lineHeightStep = Float.NaN;
        this.firstLineHeight = Float.NaN;
    }

    public final long lineConstraints(int lineCount, long constraints) {
        int height;
        float firstLine = this.firstLineHeight;
        float step = this.lineHeightStep;
        // Either value still being NaN means nothing has been measured yet, so both are measured
        // together; the step is the two-line height minus the one-line height.
        if (Float.isNaN(firstLine) || Float.isNaN(step)) {
            firstLine = LineSearch.measure(SampleText.singleLineSample, this.resolvedStyle, DpConstraints.createDefault(0, 0, 15), this.density, this.fontResolver, 1, 96).getHeight();
            step = LineSearch.measure(SampleText.doubleLineSample, this.resolvedStyle, DpConstraints.createDefault(0, 0, 15), this.density, this.fontResolver, 2, 96).getHeight() - firstLine;
            this.firstLineHeight = firstLine;
            this.lineHeightStep = step;
        }
        // One line keeps the input's minimum height.
        if (lineCount == 1) {
            height = Constraints.minHeight(constraints);
        } else {
            // For example, a first line of 20.4, a step of 18.2 and three lines give 56.8, which
            // rounds to 57, and a max height of 50 then caps it at 50. A line count below one can
            // make this negative, hence the clamp at zero.
            height = Math.round((firstLine + ((lineCount - 1) * step)));
            if (height < 0) {
                height = 0;
            }
            int maxHeight = Constraints.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        }
        // The widths and the max height pass through from the input; only the computed height is
        // new.
        return DpConstraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), height, Constraints.maxHeight(constraints));
    }
}
