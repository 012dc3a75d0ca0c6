/*
 * Wraps either a tab view body or an expandable text body as a two-argument function, with both
 * bodies sharing ten stored fields. Each typed constructor fixes kind and fills the shared slots.
 * invoke casts the object slots back to the types that body needs and forwards them with the
 * Composer and int flag it receives. The same field carries different roles per body: label and
 * subtitle hold lists for the tab view but strings for the text, and the two style slots hold
 * functions or text stylings.
 */
package life.league.genesis.commons.compose.component.pages;

import java.util.List;

import text.TextStyling;

import life.league.genesis.commons.compose.component.text.ExpandableTextKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class TextOrTabLambda implements Function2 {
    // 0 forwards to the tab view body, 1 to the expandable text body.
    public final int kind;
    public final int tabIndex;
    public final Object label;
    public final Object tabStyle;
    public final Object contentStyle;
    public final Modifier modifier;
    public final Object subtitle;
    public final long startColor;
    public final long endColor;
    public final int padStart;
    public final int padEnd;

    /**
     * Tab view constructor. Here label and subtitle are lists, and the two style slots hold a
     * three-argument and a one-argument function.
     */
    public TextOrTabLambda(int tabIndex, List label, Function3 tabStyle, Function1 contentStyle, Modifier modifier, List subtitle, long startColor, long endColor, int padStart, int padEnd) {
        kind = 0;
        this.tabIndex = tabIndex;
        this.label = label;
        this.tabStyle = tabStyle;
        this.contentStyle = contentStyle;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.padStart = padStart;
        this.padEnd = padEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both constructors set kind to 0 or 1 and the field is final, so the default branch
        // serves only the expandable text body.
        switch (kind) {
            case 0: {
                List label = (List) this.label;
                Function3 tabStyle = (Function3) this.tabStyle;
                Function1 contentStyle = (Function1) this.contentStyle;
                List subtitle = (List) this.subtitle;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return GenesisTabViewKt.invokeTabViewSelected(tabIndex, label, tabStyle, contentStyle, modifier, subtitle, startColor, endColor, padStart, padEnd, composer, intValue);
            }
            default: {
                // Casting label and subtitle to String only succeeds because the kind 1
                // constructor stored strings; the tab view constructor's lists would fail here.
                String label = (String) this.label;
                String subtitle = (String) this.subtitle;
                TextStyling tabStyle = (TextStyling) this.tabStyle;
                TextStyling contentStyle = (TextStyling) this.contentStyle;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The argument order differs from the tab view call: modifier leads, tabIndex sits
                // fourth, and contentStyle comes after the two colors.
                return ExpandableTextKt.expandableTextContent(modifier, label, subtitle, tabIndex, tabStyle, startColor, endColor, contentStyle, padStart, padEnd, composer, intValue);
            }
        }
    }

    /**
     * Expandable text constructor. It always sets kind to 1 and stores text stylings in the slots
     * the tab view uses for its functions.
     */
    public TextOrTabLambda(Modifier modifier, String label, String subtitle, int tabIndex, TextStyling tabStyle, long startColor, long endColor, TextStyling contentStyle, int padStart, int padEnd) {
        kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
        this.tabIndex = tabIndex;
        this.tabStyle = tabStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.contentStyle = contentStyle;
        this.padStart = padStart;
        this.padEnd = padEnd;
    }
}
