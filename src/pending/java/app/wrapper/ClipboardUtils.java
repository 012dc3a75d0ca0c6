/*
 * Turns a styled text value into a clipboard entry. When the text carries style spans, each span's
 * style is written field by field into an Android Parcel, Base64-encoded, and attached to a
 * SpannableString as an Annotation over that span's range. Without spans, the plain text goes
 * straight into ClipData. One ParcelWriter is reused across all spans; its parcel is swapped for a
 * fresh one per span and recycled after the loop.
 */
package app.wrapper;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.collections.EmptyLists;
import app.flows.ClipEntry;
import app.textstyle.BaselineShift;
import app.textstyle.Count;
import app.textstyle.TextForegroundStyle;
import app.textstyle.TextGeometricTransform;

import font.FontStyle;
import font.FontSynthesis;
import font.TextDecoration;

import graphics.Color2;
import graphics.Shadow;

import java.util.Collection;
import java.util.List;

import parcels.ParcelWriter;

import text.FieldValidator;
import text.ParsedValue;
import text.RangedSpan;

import units.TextUnit;

public abstract class ClipboardUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final ClipEntry toClipEntry(final FieldValidator annotatedString) {
        // A null input yields a null entry rather than an empty clip.
        if (annotatedString == null) {
            return null;
        }
        List spanStyles = annotatedString.spans;
        final List empty = EmptyLists.INSTANCE;
        // A null span list is treated as empty, so such text skips styling entirely.
        final List spans = spanStyles == null ? empty : spanStyles;
        CharSequence contentStyled = annotatedString.text;
        if (!spans.isEmpty()) {
            // Reached only with at least one span, so the loop below runs at least once and always
            // replaces the parcel obtained here.
            final SpannableString spannable = new SpannableString(contentStyled);
            final ParcelWriter w = new ParcelWriter(28, (byte) 0);
            w.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = empty;
            }
            final int size = ((Collection) spanStyles).size();
            // Spans are encoded in list order, and each span's bytes depend only on its own style,
            // never on earlier spans.
            for (int index = 0; index < size; index++) {
                final RangedSpan spanRange = (RangedSpan) spanStyles.get(index);
                final ParsedValue s = (ParsedValue) spanRange.style;
                final int start = spanRange.start;
                final int end = spanRange.end;
                // Each span is encoded into a fresh parcel.
                ((Parcel) w.parcel).recycle();
                w.parcel = Parcel.obtain();
                final TextForegroundStyle foreground = s.foreground;
                final long background = s.background;
                final long letterSpacing = s.letterSpacing;
                final long fontSize = s.fontSize;
                final long color = foreground.getColor();
                final long unspecifiedColor = Color2.UNSPECIFIED;
                // Every optional field is written as a one-byte tag followed by its value, and is
                // skipped when it is unspecified or null, so a reader must branch on the tags. Tag
                // 1 is the foreground color as a long.
                if (!Color2.isEqual(color, unspecifiedColor)) {
                    w.writeByte((byte) 1);
                    final long colorValue = s.foreground.getColor();
                    ((Parcel) w.parcel).writeLong(colorValue);
                }
                final long unspecifiedUnit = TextUnit.UNSPECIFIED;
                final boolean fontSizeUnspecified = TextUnit.isEqual(fontSize, unspecifiedUnit);
                // Declared inside the loop, so each span starts from the default code 2, which is
                // what a synthesis value of 1 ends up writing.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    w.writeByte((byte) 2);
                    w.writeLongValue(fontSize);
                }
                final TextDecoration decoration = s.decoration;
                if (decoration != null) {
                    w.writeByte((byte) 3);
                    final int decoration1 = decoration.value;
                    ((Parcel) w.parcel).writeInt(decoration1);
                }
                final FontStyle fontStyle = s.fontStyle;
                if (fontStyle != null) {
                    final int value = fontStyle.value;
                    w.writeByte((byte) 4);
                    // Writes 1 only when the style value is exactly 1; 0 and every other value
                    // write 0.
                    w.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                final FontSynthesis fontSynthesis = s.fontSynthesis;
                if (fontSynthesis != null) {
                    final int value2 = fontSynthesis.value;
                    w.writeByte((byte) 5);
                    // Maps the synthesis value to a byte: 0 gives 0, 65535 gives 1, 1 keeps the
                    // default 2, 2 gives 3, and anything else gives 0.
                    if (value2 != 0) {
                        if (value2 == 65535) {
                            synthesisCode = 1;
                        } else if (value2 != 1) {
                            if (value2 == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    w.writeByte((byte) synthesisCode);
                }
                final String fontFamily = s.fontFamily;
                if (fontFamily != null) {
                    w.writeByte((byte) 6);
                    ((Parcel) w.parcel).writeString(fontFamily);
                }
                // Letter spacing is checked against the same unspecified unit used for font size
                // and is written with tag 7.
                if (!TextUnit.isEqual(letterSpacing, unspecifiedUnit)) {
                    w.writeByte((byte) 7);
                    w.writeLongValue(letterSpacing);
                }
                final BaselineShift baselineShift = s.baselineShift;
                if (baselineShift != null) {
                    final float multiplier = baselineShift.multiplier;
                    w.writeByte((byte) 8);
                    w.writeFloat(multiplier);
                }
                final TextGeometricTransform textGeometricTransform = s.geometricTransform;
                if (textGeometricTransform != null) {
                    w.writeByte((byte) 9);
                    // Tag 9 is followed by two floats, scaleX before skewX.
                    w.writeFloat(textGeometricTransform.scaleX);
                    w.writeFloat(textGeometricTransform.skewX);
                }
                // Background uses the same unspecified-color check as the foreground and is
                // written as a raw long.
                if (!Color2.isEqual(background, unspecifiedColor)) {
                    w.writeByte((byte) 10);
                    ((Parcel) w.parcel).writeLong(background);
                }
                final Count count = s.count;
                if (count != null) {
                    w.writeByte((byte) 11);
                    final int countValue = count.value;
                    ((Parcel) w.parcel).writeInt(countValue);
                }
                final Shadow shadow = s.shadow;
                if (shadow != null) {
                    w.writeByte((byte) 12);
                    final long shadowColor = shadow.color;
                    ((Parcel) w.parcel).writeLong(shadowColor);
                    final long packedValue = shadow.offset;
                    // The offset packs two float bit patterns into one long.
                    w.writeFloat(Float.intBitsToFloat((int) (packedValue >> 32)));
                    // The low 32 bits come second, after the high half above. For example, a
                    // packed value of 0x3F80000040000000 writes 1.0 then 2.0, and the blur radius
                    // follows.
                    w.writeFloat(Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL)));
                    w.writeFloat(shadow.blurRadius);
                }
                // The whole parcel, tags and values together, becomes one Base64 string attached
                // to the span's start-to-end range under the fixed annotation key.
                final String encoded = Base64.encodeToString(((Parcel) w.parcel).marshall(), 0);
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            ((Parcel) w.parcel).recycle();
            contentStyled = spannable;
        }
        // The label is fixed; the content is either the original text or the spannable carrying
        // the annotations.
        final ClipData newPlainText = ClipData.newPlainText("plain text", contentStyled);
        return new ClipEntry(newPlainText);
    }
}
