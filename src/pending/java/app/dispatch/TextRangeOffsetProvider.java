/*
 * Picks the anchor for one end of a selection by snapping offset to the word around it. The word's
 * packed bounds are clamped to the lazily supplied line. An edge equal to otherOffset makes the
 * opposite edge win, and otherwise isStart XOR crossed decides between word start and word end.
 */
package app.dispatch;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import text.ParagraphLayout;
import text.RangeDefaults;
import text.TextLayout;

public final class TextRangeOffsetProvider implements Function0 {
    public final ColumnScopeInterface info;
    public final int offset;
    public final int otherOffset;
    public final ThemeState layout;
    public final Object lazyLine;

    public TextRangeOffsetProvider(ColumnScopeInterface info,
                                   int offset,
                                   int otherOffset,
                                   ThemeState layout,
                                   Lazy lazyLine) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.lazyLine = lazyLine;
    }

    @Override
    public final Object invoke() {
        // The line index comes from a Lazy stored as Object, so it is cast back to Lazy and then
        // to Number before use.
        int line = ((Number) ((Lazy) this.lazyLine).getValue()).intValue();

        ThemeState layout = this.layout;
        boolean isStart = layout.isStart();
        boolean crossed = layout.direction() == Direction.CROSSED;

        ColumnScopeInterface info = this.info;
        TextLayout textLayout = info.textLayout;
        int offset = this.offset;

        long boundary = textLayout.wordBoundary(offset);

        TextLayout currentLayout = info.textLayout;
        int clampedStart;
        int clampedEnd;
        ParagraphLayout paragraphs = currentLayout.paragraphs;
        int defaults = RangeDefaults.initial;

        // The high 32 bits of boundary are read as the word start; the low 32 bits, below, are
        // read as its end.
        int start = (int) (boundary >> 32);

        int startLine = paragraphs.lineForOffset(start);
        int lineCount = paragraphs.lineCount;
        // a boundary on another line is clamped to the current line, or to the last line when past the end
        if (startLine != line) {
            if (line < lineCount) {
                clampedStart = currentLayout.lineStart(line);
            } else {
                clampedStart = currentLayout.lineStart(lineCount - 1);
            }
            start = clampedStart;
        }
        int end = (int) (boundary & 0xFFFFFFFFL);
        if (paragraphs.lineForOffset(end) != line) {
            if (line < lineCount) {
                clampedEnd = paragraphs.lineEnd(line, false);
            } else {
                clampedEnd = paragraphs.lineEnd(lineCount - 1, false);
            }
            end = clampedEnd;
        }
        int otherOffset = this.otherOffset;
        // If one word edge already equals otherOffset, the other edge is returned, so the result
        // differs from otherOffset unless the word is empty.
        if (start == otherOffset) {
            return info.anchorAt(end);
        }
        if (end == otherOffset) {
            return info.anchorAt(start);
        }
        // Example with word 10..15 and offset 12: when isStart XOR crossed is true, 12 > 15 fails
        // and start 10 is returned; when false, 12 >= 10 holds and end 15 is returned.
        if (!(isStart ^ crossed ? offset > end : offset >= start)) {
            return info.anchorAt(start);
        }
        return info.anchorAt(end);
    }
}
