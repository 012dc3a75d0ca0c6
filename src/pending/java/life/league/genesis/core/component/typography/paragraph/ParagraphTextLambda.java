/*
 * Captures every argument of a paragraph text composable in a two-argument Kotlin function of a
 * Composer and an Integer. It then passes them all, with the Composer and the unboxed Integer, to
 * either baseParagraphTextContent or paragraphTextContent. The two constructors take the same
 * parameter types in different orders and differ otherwise only in the index they set. Which
 * target runs therefore depends on the parameter order the caller uses.
 */
package life.league.genesis.core.component.typography.paragraph;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.Modifier;

public final class ParagraphTextLambda implements Function2 {
    /**
     * 0 means baseParagraphTextContent and any other value means paragraphTextContent; only the
     * constructors set it, to 0 or 1.
     */
    public final int index;
    public final String text;
    public final Modifier modifier;
    public final boolean isHtml;
    public final boolean selectable;
    public final GenesisParagraphTextStyle style;
    public final int maxLines;
    public final TextFieldValue textFieldValue;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final boolean linkify;
    public final boolean enabled;
    /**
     * changed, changed1 and defaults are stored and forwarded unaltered in both branches, after
     * enabled and before the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Sets index 0; its parameter list puts softWrap and linkify right after selectable, and
     * onTextLayout last before the int values.
     */
    public ParagraphTextLambda(String text, Modifier modifier, boolean isHtml, boolean selectable, boolean softWrap, boolean linkify, GenesisParagraphTextStyle style, int maxLines, TextFieldValue textFieldValue, boolean enabled, Function1 onTextLayout, int changed, int changed1, int defaults) {
        this.index = 0;
        this.text = text;
        this.modifier = modifier;
        this.isHtml = isHtml;
        this.selectable = selectable;
        this.softWrap = softWrap;
        this.linkify = linkify;
        this.style = style;
        this.maxLines = maxLines;
        this.textFieldValue = textFieldValue;
        this.enabled = enabled;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        Composer composer = (Composer) p1;
        switch (i) {
            case 0:
                // Both branches pass the fields in the same order, so the constructor's parameter
                // order affects only which branch runs, not what arrives.
                return GenesisParagraphTextKt.baseParagraphTextContent(this.text, this.modifier, this.isHtml, this.selectable, this.style, this.maxLines, this.textFieldValue, this.onTextLayout, this.softWrap, this.linkify, this.enabled, this.changed, this.changed1, this.defaults, composer, ((Integer) p2).intValue());
            default:
                return GenesisParagraphTextKt.paragraphTextContent(this.text, this.modifier, this.isHtml, this.selectable, this.style, this.maxLines, this.textFieldValue, this.onTextLayout, this.softWrap, this.linkify, this.enabled, this.changed, this.changed1, this.defaults, composer, ((Integer) p2).intValue());
        }
    }

    /**
     * Sets index 1; here style follows selectable, and softWrap, linkify and enabled come after
     * onTextLayout. Swapped boolean arguments at a call site still compile, so their order must be
     * checked against this list.
     */
    public ParagraphTextLambda(String text, Modifier modifier, boolean isHtml, boolean selectable, GenesisParagraphTextStyle style, int maxLines, TextFieldValue textFieldValue, Function1 onTextLayout, boolean softWrap, boolean linkify, boolean enabled, int changed, int changed1, int defaults) {
        this.index = 1;
        this.text = text;
        this.modifier = modifier;
        this.isHtml = isHtml;
        this.selectable = selectable;
        this.style = style;
        this.maxLines = maxLines;
        this.textFieldValue = textFieldValue;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.linkify = linkify;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
