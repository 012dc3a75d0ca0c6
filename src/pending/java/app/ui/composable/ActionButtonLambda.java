/*
 * Packs three composable content lambdas into one Kotlin Function3 and picks the target by the
 * variant fixed at construction. The constructors store a long and either a GenesisTextActionSize
 * or a String in the shared text field. invoke casts text back to the type its branch expects,
 * then forwards the long and the three call arguments. The fields are final, so repeated calls on
 * one instance always reach the same target.
 */
package app.ui.composable;

import i0.j2_2;

import life.league.genesis.commons.compose.component.banner.BasicIconBannerKt;
import life.league.genesis.commons.compose.component.button.CircleButtonKt;
import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.component.action.params.GenesisTextActionSize;

public final class ActionButtonLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Chooses the invoke branch: 0 and 1 expect a String in text, and every other value reaches
     * the default branch, which expects a GenesisTextActionSize.
     */
    public final int variant;

    public final Object text;
    public final long tint;


    /**
     * Fixes variant at 2 so that invoke takes the default branch, where text is cast back to
     * GenesisTextActionSize.
     */
    public ActionButtonLambda(long tint, GenesisTextActionSize actionSize) {
        this.variant = 2;
        this.tint = tint;
        this.text = actionSize;
    }

    /**
     * Given variant 3 and the label "Next", invoke lands in the default branch, and casting the
     * String to GenesisTextActionSize throws ClassCastException. Invoke succeeds here only with
     * variant 0 or 1.
     */
    public ActionButtonLambda(long tint, int variant, String label) {
        this.variant = variant;
        this.text = label;
        this.tint = tint;
    }

    @Override
    public final Object invoke(
            Object scopeArg,
            Object composerArg,
            Object changedArg
    ) {
        switch (this.variant) {
            case 0: {
                String label = (String) this.text;
                i0.b0_2 scope = (i0.b0_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Unboxing a null third argument throws NullPointerException before the target is
                // called.
                int flag = (Integer) changedArg;

                return BasicIconBannerKt.bodyTextContent(
                        label,
                        this.tint,
                        scope,
                        composer,
                        flag
                );
            }
            case 1: {
                String bgUrl = (String) this.text;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flag = (Integer) changedArg;

                return CircleButtonKt.nextButtonIcon(
                        bgUrl,
                        this.tint,
                        (j2_2) scopeArg,
                        composer,
                        flag
                );
            }
            default: {
                GenesisTextActionSize size = (GenesisTextActionSize) this.text;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flag = (Integer) changedArg;

                return GenesisTextActionKt.animatedLoaderContent(
                        this.tint,
                        size,
                        (z.b0_2) scopeArg,
                        composer,
                        flag
                );
            }
        }
    }
}
