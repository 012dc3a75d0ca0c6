/*
 * Routes a float, two Strings and the three invoke arguments to one of three image-content
 * composables, chosen by the variant fixed at construction. All three targets take the same
 * argument shape, so the branches differ only in the function they call. In every branch the first
 * argument is cast to j2_2 and the third is unboxed to int.
 */
package app.ui.composable;

import i0.j2_2;

import life.league.genesis.commons.compose.component.banner.BasicIconBannerKt;
import life.league.genesis.commons.compose.component.button.PillButtonKt;
import life.league.genesis.commons.compose.component.card.InsightCardShellKt;

public final class IconCardLambda implements kotlin.jvm.functions.Function3 {

    /**
     * 0 selects BasicIconBannerKt.imageContent and 1 selects PillButtonKt.renderPillRemoteImage.
     * Any other value, negative ones included, selects InsightCardShellKt.invokePainterLambda.
     */
    public final int variant;
    public final float size;

    public final String title;
    public final String subtitle;


    /**
     * Variant comes last in the parameter list but is the value that decides which target receives
     * the other three.
     */
    public IconCardLambda(float size, String title, String subtitle, int variant) {
        this.variant = variant;
        this.size = size;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // A null changed argument throws NullPointerException when it is unboxed, before
                // any target is called.
                int flags = (Integer) changedArg;

                return BasicIconBannerKt.imageContent(
                        this.size,
                        this.title,
                        this.subtitle,
                        (j2_2) scopeArg,
                        composer,
                        flags
                );
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) changedArg;

                return PillButtonKt.renderPillRemoteImage(
                        this.size,
                        this.title,
                        this.subtitle,
                        (j2_2) scopeArg,
                        composer,
                        flags
                );
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) changedArg;

                return InsightCardShellKt.invokePainterLambda(
                        this.size,
                        this.title,
                        this.subtitle,
                        (j2_2) scopeArg,
                        composer,
                        flags
                );
            }
        }
    }
}
