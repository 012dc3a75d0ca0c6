/*
 * Maps a text offset to a packed long for a selection tier. Kind 0 packs the start and end found
 * around the offset in the field's raw text. Any other kind returns the column measure's offsetAt
 * result. The class also holds shared instances of itself and of BoundsMapper, one for each kind
 * used.
 */
package app.dispatch;

import app.search.LineSearch;
import app.text.TextMeasureUtils;

public final class SelectionOffsetMapper implements TierBase {

    public static final SelectionOffsetMapper startMapper = new SelectionOffsetMapper(0);
    public static final SelectionOffsetMapper endMapper = new SelectionOffsetMapper(1);
    /**
     * The four BoundsMapper kinds 0 to 3 are kept as shared instances; their behaviour lives in
     * BoundsMapper.
     */
    public static final BoundsMapper startBounds = new BoundsMapper(0);
    public static final BoundsMapper endBounds = new BoundsMapper(1);
    public static final BoundsMapper startLine = new BoundsMapper(2);
    public static final BoundsMapper endLine = new BoundsMapper(3);
    public final int kind;

    public SelectionOffsetMapper(int i) {
        this.kind = i;
    }

    @Override // app.dispatch.TierBase
    public long offsetFor(ColumnScopeInterface column, int offset) {
        switch (this.kind) {
            case 0:
                String rawText = column.measure.layoutResult.textField.rawText;
                int wordStart = TextMeasureUtils.findStart(offset, rawText);
                // Both searches start from the same offset in the same raw text, and the start is
                // packed as the first value and the end as the second.
                return LineSearch.pack(wordStart, TextMeasureUtils.findEnd(offset, rawText));
            default:
                return column.measure.offsetAt(offset);
        }
    }
}
