/*
 * Binds a FieldValidator and a callback into a one-argument Kotlin function, and a fixed index
 * decides which link helper in GenesisParagraphTextKt or ClickableLinkTextKt receives them
 * together with the invocation argument. The index chooses both the target and how p1 is cast, so
 * a caller must pass the argument type that its branch expects.
 */
package life.league.genesis.core.component.typography.paragraph;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.text.ClickableLinkTextKt;

import semantics.SemanticsScope;

import text.FieldValidator;

import androidx.compose.ui.Modifier;

public final class ParagraphClickableLinkLambda implements Function1 {
    public final int index;
    public final FieldValidator fieldValidator;
    public final Function1 callback;

    public ParagraphClickableLinkLambda(FieldValidator fieldValidator, Function1 callback, int index) {
        this.index = index;
        this.fieldValidator = fieldValidator;
        this.callback = callback;
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        // p1 must be a Modifier for index 0, an Integer for index 1 and the default, and a
        // SemanticsScope for indexes 2 and 3; a mismatch throws ClassCastException, and a null
        // Integer fails when it is unboxed.
        switch (this.index) {
            case 0:
                return GenesisParagraphTextKt.linkSemanticsModifier(this.fieldValidator, this.callback, (Modifier) p1);
            case 1:
                return GenesisParagraphTextKt.linkTapHandler(this.fieldValidator, this.callback, ((Integer) p1).intValue());
            case 2:
                return GenesisParagraphTextKt.semanticsClickableWords(this.fieldValidator, this.callback, (SemanticsScope) p1);
            case 3:
                return ClickableLinkTextKt.applyLinkSemantics(this.fieldValidator, this.callback, (SemanticsScope) p1);
            default:
                return ClickableLinkTextKt.onLinkClick(this.fieldValidator, this.callback, ((Integer) p1).intValue());
        }
    }
}
