/*
 * A three-argument callable that takes a layout scope, a Composer and change flags, and draws a
 * progress bar from a progress fraction, two ints and two colors. classId picks the target: 0 the
 * progress card content, which also needs a content block, and any other value the horizontal
 * progress bar, which needs a q0.e_2 value instead. The extra field carries whichever of these the
 * branch needs.
 */
package life.league.genesis.commons.compose.component.card;

import i0.b0_2;

import life.league.genesis.commons.compose.component.progress.HorizontalProgressBarKt;

import q0.e_2;

public final class ProgressCardBarLambda implements kotlin.jvm.functions.Function3 {
    public final int classId;
    public final float progress;
    public final int secondValue;
    public final int firstValue;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Holds a Function3 content block for variant 0 and a q0.e_2 value for every other classId.
     */
    public final Object extra;

    /**
     * Takes extra as a plain Object without checking it; the type is checked only when invoke
     * casts it.
     */
    public ProgressCardBarLambda(float progress, int firstValue, int secondValue, long primaryColor, long secondaryColor, Object extra, int classId) {
        this.classId = classId;
        this.progress = progress;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.extra;
                // Variant 0 expects the scope argument as b0_2, and the other branch expects
                // i0.x_2; a mismatch throws ClassCastException.
                b0_2 layoutScope = (b0_2) scopeObject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // The progress, the two ints and both colors are forwarded in the same order in
                // both branches; only the last captured argument and the scope type differ.
                return ProgressCardKt.invokeProgressCardContent(this.progress, this.firstValue, this.secondValue, this.primaryColor, this.secondaryColor, content, layoutScope, composer, changedFlags.intValue());
            }
            default: {
                e_2 alignment = (e_2) this.extra;
                i0.x_2 boxWithConstraintsScope = (i0.x_2) scopeObject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return HorizontalProgressBarKt.boxWithConstraintsContent(this.progress, this.firstValue, this.secondValue, this.primaryColor, this.secondaryColor, alignment, boxWithConstraintsScope, composer, changedFlags.intValue());
            }
        }
    }
}
