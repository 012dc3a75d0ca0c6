/*
 * Adapts two image-content composables to one Kotlin Function3. Variant 0 calls
 * AssetBannerKt.invokeRemoteImageContent, and every other variant calls
 * ProgressRowKt.progressRowImageContent. Both receive the stored label and a_2 value, then the
 * invoke arguments: the first is cast to the scope type that target needs, and the third is
 * unboxed to int.
 */
package app.ui.composable;

import i0.j2_2;

import l2.a_2;

import life.league.genesis.commons.compose.component.banner.AssetBannerKt;
import life.league.genesis.commons.compose.component.row.ProgressRowKt;

public final class BannerRowLambda implements kotlin.jvm.functions.Function3 {

    public final int variant;

    public final String label;
    public final a_2 style;


    /**
     * Variant is the last parameter. Only 0 is tested, so 1 and 7 both pick the progress row
     * branch.
     */
    public BannerRowLambda(String contentDesc, a_2 image, int variant) {
        this.variant = variant;
        this.label = contentDesc;
        this.style = image;
    }

    @Override
    public final Object invoke(
            Object first,
            Object second,
            Object third
    ) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int flags = (Integer) third;

                return AssetBannerKt.invokeRemoteImageContent(
                        label,
                        style,
                        (j2_2) first,
                        composer,
                        flags
                );
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int flags = (Integer) third;

                return ProgressRowKt.progressRowImageContent(
                        label,
                        style,
                        (i0.v_2) first,
                        composer,
                        flags
                );
            }
        }
    }
}
