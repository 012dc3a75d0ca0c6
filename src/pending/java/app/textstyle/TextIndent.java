/*
 * An immutable value giving the indent of a paragraph's first line and of its remaining lines,
 * each stored as a packed text-unit long. NONE builds both from the integer 0 through
 * TextUnitFactory. Equality and toString go through TextUnitOps, while hashing uses the raw longs.
 */
package app.textstyle;

import app.units.TextUnitFactory;

import app.textunits.TextUnitCache;
import app.textunits.TextUnitOps;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent(TextUnitFactory.fromInt(0), TextUnitFactory.fromInt(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both lines must match through TextUnitOps.unitEquals, first line before the rest, so a
        // mismatch in the first line short-circuits.
        return TextUnitOps.unitEquals(this.firstLine, textIndent.firstLine) && TextUnitOps.unitEquals(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitCache[] textUnitCacheArr = TextUnitOps.cache;
        // Computes 31 * hash(firstLine) + hash(restLine) on the raw longs.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        // Each unit is rendered through TextUnitOps.unitToString rather than as a raw long.
        sb.append(TextUnitOps.unitToString(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnitOps.unitToString(this.restLine));
        sb.append(')');
        return sb.toString();
    }
}
