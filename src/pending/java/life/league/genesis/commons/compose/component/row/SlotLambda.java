/*
 * Wraps a stored three-argument composable content function. When invoked with a first argument, a
 * Composer and an Integer, it hands the content together with those arguments to one of four
 * content functions picked by variant. The stored content is passed on, not called here, so
 * whether and how it runs is up to the selected function.
 */
package life.league.genesis.commons.compose.component.row;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.image.remote.GenesisRemoteImageKt;
import life.league.genesis.core.component.image.remote.ImageFetchResult;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;

import kotlin.jvm.functions.Function3;

import z.b0_2;

public final class SlotLambda implements Function3 {

    // Selects which slot content invoke renders
    public final int variant;
    public final Function3 content;

    public SlotLambda(int variant, Function3 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 and the default treat the first argument as a b0_2 scope, while variants 1 and
        // 2 treat it as an ImageFetchResult; the cast fails with ClassCastException if a caller
        // mixes them up.
        switch (this.variant) {
            case 0:
                {
                    b0_2 scope = (b0_2) obj;
                    Composer composer = (Composer) obj2;
                    // Each branch unboxes obj3, so a null Integer throws NullPointerException
                    // before the content function is reached.
                    int intValue = (Integer) obj3;
                    return ExpandableRowKt.animatedVisibilityContent(this.content, scope, composer, intValue);
                }
            case 1:
                {
                    ImageFetchResult result = (ImageFetchResult) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return GenesisRemoteImageKt.genesisRemoteImageResultContent(this.content, result, composer, intValue);
                }
            case 2:
                {
                    ImageFetchResult result = (ImageFetchResult) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return GenesisRemoteImageKt.genesisRemoteImageTitleContent(this.content, result, composer, intValue);
                }
            default:
                {
                    b0_2 scope = (b0_2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return GroupSectionKt.invokeSectionsContent(this.content, scope, composer, intValue);
                }
        }
    }
}
