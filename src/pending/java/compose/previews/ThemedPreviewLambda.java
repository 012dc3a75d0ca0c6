/*
 * Runs one of eight themed preview bodies through a single Function2, picked by the index given at
 * construction. Each body receives the captured theme, the Composer from the first argument and
 * the int from the second.
 */
package compose.previews;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.preview.PreviewGenesisComposableCardKt;
import life.league.genesis.core.component.flow.navigation.preview.PreviewGenesisFlowNavigationKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.theme.GDSTheme;


// Themed preview content, selected by index.
public final class ThemedPreviewLambda implements Function2 {
    /**
     * Values 0 to 6 pick a case. Any other value runs the radio group form field preview.
     */
    public final int index;
    public final GDSTheme theme;

    public ThemedPreviewLambda(GDSTheme theme, int index) {
        this.index = index;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        Composer composer = (Composer) o;
        // Unboxed before the switch, so a null or non-Integer second argument fails on every
        // branch.
        int i = (Integer) o1;
        switch (index) {
            case 0:
                return PreviewGenesisComposableCardKt.PreviewRTLDismissOnlyWithMedia$lambda$3(theme, composer, i);
            case 1:
                return PreviewGenesisComposableCardKt.PreviewRTLLayoutSupport$lambda$5(theme, composer, i);
            case 2:
                return PreviewGenesisComposableCardKt.PreviewRTLBodyWithIndicator$lambda$7(theme, composer, i);
            case 3:
                return PreviewGenesisComposableCardKt.PreviewRTLCTAWithChevron$lambda$13(theme, composer, i);
            case 4:
                return PreviewGenesisComposableCardKt.PreviewRTLDismissInBody$lambda$15(theme, composer, i);
            case 5:
                return PreviewGenesisComposableCardKt.PreviewRTLComplexCard$lambda$17(theme, composer, i);
            case 6:
                // Cases 0 to 5 are right-to-left card previews. Case 6 is the only flow navigation
                // preview.
                return PreviewGenesisFlowNavigationKt.PreviewFlowNavigationProgressBarRTL(theme, composer, i);
            default:
                return GenesisFormFieldKt.PreviewRadioGroup(theme, composer, i);
        }
    }
}
