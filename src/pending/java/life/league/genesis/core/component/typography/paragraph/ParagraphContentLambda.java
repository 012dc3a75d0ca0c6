/*
 * Packs the arguments of a composable text call into a two-argument Kotlin function of a Composer
 * and an Integer. Three constructors each fix the index and store their arguments in shared
 * fields, most of them typed Object. invoke casts those fields back according to the index and
 * forwards them, with the Composer and the unboxed Integer, to a paragraph, activity-history or
 * heading content function. One field holds a different type for each index: spans, for example,
 * is a Map for index 0, a Function0 for index 1 and a Function1 for index 2.
 */
package life.league.genesis.core.component.typography.paragraph;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.heading.GenesisHeadingTextKt;
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle;
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle;
import life.league.healthjourney.experience.presentation.history.view.ActivitiesHistoryScreenKt;

import androidx.compose.runtime.Composer;

import text.FieldValidator;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.Modifier;

public final class ParagraphContentLambda implements Function2 {
    public final int index;
    public final int textAlign;
    public final int maxLines;
    public final Object text;
    public final Object style;
    public final Object spans;
    public final Object linkStyle;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Used for index 1: text holds a List, style and linkStyle hold Function1 values and spans
     * holds a Function0, and case 1 casts each back before calling activitiesHistoryContent.
     */
    public ParagraphContentLambda(int textAlign, int maxLines, List text, Function1 style, Function0 spans, Function1 linkStyle, Modifier modifier, int changed, int defaults) {
        this.index = 1;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.text = text;
        this.style = style;
        this.spans = spans;
        this.linkStyle = linkStyle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        Composer composer = (Composer) p1;
        // The casts in each branch match only the types stored by that branch's own constructor,
        // so the index and the stored fields must stay paired; p2 is unboxed in every branch, so
        // it must be a non-null Integer.
        switch (i) {
            case 0:
                return GenesisParagraphTextKt.annotatedParagraphTextContent((FieldValidator) this.text, this.modifier, (GenesisParagraphTextStyle) this.style, this.textAlign, this.maxLines, (Map) this.spans, (TextFieldValue) this.linkStyle, this.changed, this.defaults, composer, ((Integer) p2).intValue());
            case 1:
                List text = (List) this.text;
                Function1 style = (Function1) this.style;
                Function0 spans = (Function0) this.spans;
                Function1 linkStyle = (Function1) this.linkStyle;
                int intValue = ((Integer) p2).intValue();
                return ActivitiesHistoryScreenKt.activitiesHistoryContent(this.textAlign, this.maxLines, text, style, spans, linkStyle, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                return GenesisHeadingTextKt.headingTextContent((String) this.text, (GenesisHeadingTextStyle) this.style, this.modifier, this.textAlign, this.maxLines, (TextFieldValue) this.linkStyle, (Function1) this.spans, this.changed, this.defaults, composer, ((Integer) p2).intValue());
        }
    }

    /**
     * Used for index 0: the fields hold a FieldValidator, a GenesisParagraphTextStyle, a Map and a
     * TextFieldValue, and case 0 forwards them to annotatedParagraphTextContent in the order shown
     * there.
     */
    public ParagraphContentLambda(FieldValidator text, Modifier modifier, GenesisParagraphTextStyle style, int textAlign, int maxLines, Map spans, TextFieldValue linkStyle, int changed, int defaults) {
        this.index = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.spans = spans;
        this.linkStyle = linkStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Used for index 2: text is a String, style a GenesisHeadingTextStyle, spans a Function1 and
     * linkStyle a TextFieldValue; headingTextContent receives linkStyle before spans.
     */
    public ParagraphContentLambda(String text, GenesisHeadingTextStyle style, Modifier modifier, int textAlign, int maxLines, TextFieldValue linkStyle, Function1 spans, int changed, int defaults) {
        this.index = 2;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.text = text;
        this.spans = spans;
        this.linkStyle = linkStyle;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
