/*
 * Runs one Compose preview function, picked by an integer index, so a single Function2 class can
 * serve thirty different preview targets. The constructor captures a GDSTheme, a variant number
 * and the index. invoke then receives a Composer and an Integer and passes all four values to the
 * static preview function for that index. Nothing is shared between instances, and the fields
 * never change after construction.
 */
package app.compose.previews;

import life.league.aboutme.presentation.home.compose.AboutMeHomeScreenHeaderKt;
import life.league.aboutme.presentation.home.compose.AboutMeHomeScreenKt;
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeMetricsScreenKt;
import life.league.albertahealth.application.AlbertaErrorScreenKt;
import life.league.albertahealth.features.about.AboutScreenKt;
import life.league.albertahealth.features.accountdeletion.AccountDeletionScreenKt;
import life.league.albertahealth.features.foundation.account.AccountSetupScreenKt;
import life.league.genesis.commons.compose.component.graph.thermobar.GenesisThermobarKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBorderedRadioFieldKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisRadioFieldKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisRatingRadioButtonKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisRatingWidgetKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisSelectableListTileKt;
import life.league.genesis.core.component.divider.GenesisDividerKt;
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigationKt;
import life.league.genesis.core.component.tabs.GenesisTabRowKt;
import life.league.genesis.core.component.tabs.previews.PreviewGenesisTabRowKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.carelibrary.components.searchField.CareLibrarySearchFieldPreviewKt;
import life.league.healthjourney.programs.library.component.ActionHeaderKt;
import life.league.healthjourney.programs.library.component.HealthProgramCardKt;
import life.league.healthjourney.programs.library.component.StackedActionCardKt;

import kotlin.jvm.functions.Function2;

public final class ComposePreviewLambda implements Function2 {
    /**
     * Picks the target in invoke: 0 through 28 have their own cases, and every other value,
     * negatives included, falls through to the account setup preview.
     */
    public final int switchIndex;
    /**
     * Passed unchanged as the first argument to whichever preview function is chosen.
     */
    public final GDSTheme theme;
    /**
     * Passed as the second argument without being read here, so its meaning belongs to the preview
     * functions.
     */
    public final int variant;

    /**
     * The argument order differs from the field order: theme, then variant, then the index last.
     * Swapping the two ints would quietly pick a different preview.
     */
    public ComposePreviewLambda(GDSTheme theme, int variant, int switchIndex) {
        this.switchIndex = switchIndex;
        this.theme = theme;
        this.variant = variant;
    }

    /**
     * Casts the first argument to Composer and unboxes the second to int, then returns whatever
     * the chosen static function returns. A first argument that is not a Composer throws
     * ClassCastException, and a null second argument throws NullPointerException on unboxing, both
     * before any preview runs. Despite its name, variantObj carries the changed flags, not the
     * stored variant.
     */
    @Override
    public final Object invoke(Object composerObj, Object variantObj) {
        int switchIndex = this.switchIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Integer) variantObj).intValue();
        // These numbers are the contract with whatever code builds this class, so renumbering or
        // inserting a case changes which preview each existing index shows. For example, index 9
        // shows the bordered radio field with content, and index 10 shows the same field without
        // content.
        switch (switchIndex) {
            case 0:
                return GenesisThermobarKt.callThermobarPreview(
                        theme, variant, composer, changed
                );
            case 1:
                return GenesisThermobarKt.callCustomTextPreview(
                        theme, variant, composer, changed
                );
            case 2:
                return GenesisDividerKt.invokePreviewDivider(
                        theme, variant, composer, changed
                );
            // Case 3 uses the tab row component's own preview, which is separate from the three
            // tab row previews at indices 17 to 19.
            case 3:
                return GenesisTabRowKt.invokeTabRowPreview(
                        theme, variant, composer, changed
                );
            case 4:
                return CareLibrarySearchFieldPreviewKt.recomposePreviewSearchField(
                        theme, variant, composer, changed
                );
            case 5:
                return ActionHeaderKt.invokeActionHeaderPreview(
                        theme, variant, composer, changed
                );
            case 6:
                return HealthProgramCardKt.HealthProgramCardPreviewContent(
                        theme, variant, composer, changed
                );
            case 7:
                return StackedActionCardKt.previewStackedActionCard(
                        theme, variant, composer, changed
                );
            case 8:
                return GenesisBordedListTileKt.invokePreview(
                        theme, variant, composer, changed
                );
            case 9:
                return GenesisBorderedRadioFieldKt.invokeRadioFieldWithContentPreview(
                        theme, variant, composer, changed
                );
            case 10:
                return GenesisBorderedRadioFieldKt.invokeRadioFieldPreview(
                        theme, variant, composer, changed
                );
            case 11:
                return GenesisRadioButtonKt.recomposeGenesisRadioButtonPreview(
                        theme, variant, composer, changed
                );
            case 12:
                return GenesisRadioFieldKt.recomposeGenesisRadioFieldPreview(
                        theme, variant, composer, changed
                );
            case 13:
                return GenesisRatingRadioButtonKt.recomposeGenesisRatingRadioButtonPreview(
                        theme, variant, composer, changed
                );
            case 14:
                return GenesisRatingWidgetKt.recomposeGenesisRatingWidgetPreview(
                        theme, variant, composer, changed
                );
            case 15:
                return GenesisSelectableListTileKt.invokeSelectableListTilePreview(
                        theme, variant, composer, changed
                );
            case 16:
                return GenesisFlowNavigationKt.renderPreviewNavigationBar(
                        theme, variant, composer, changed
                );
            case 17:
                return PreviewGenesisTabRowKt.renderWrapContentPreview(
                        theme, variant, composer, changed
                );
            // Indices 17 to 19 all come from the same tab row preview file and differ only in
            // layout: wrap content, distribute evenly and custom.
            case 18:
                return PreviewGenesisTabRowKt.renderDistributeEvenlyPreview(
                        theme, variant, composer, changed
                );
            case 19:
                return PreviewGenesisTabRowKt.renderCustomPreview(
                        theme, variant, composer, changed
                );
            case 20:
                return AboutMeHomeScreenHeaderKt.aboutMeHomeScreenHeaderPreviewContent(
                        theme, variant, composer, changed
                );
            case 21:
                return AboutMeHomeScreenKt.callAboutMeHomeScreenPreview(
                        theme, variant, composer, changed
                );
            // Indices 21 to 23 are three forms of the about-me home screen: full, without menu and
            // without toolbar.
            case 22:
                return AboutMeHomeScreenKt.callAboutMeHomeScreenWithoutMenuPreview(
                        theme, variant, composer, changed
                );
            case 23:
                return AboutMeHomeScreenKt.callAboutMeHomeScreenWithoutToolbarPreview(
                        theme, variant, composer, changed
                );
            case 24:
                return Masonry2AboutMeMetricsScreenKt.invokeBottomSheetContentPreview(
                        theme, variant, composer, changed
                );
            case 25:
                return AlbertaErrorScreenKt.recomposeErrorScreenPreview(
                        theme, variant, composer, changed
                );
            case 26:
                return AboutScreenKt.aboutScreenPreviewContent(
                        theme, variant, composer, changed
                );
            case 27:
                return AccountDeletionScreenKt.invokeDeleteAccountContentPreview(
                        theme, variant, composer, changed
                );
            case 28:
                return AccountDeletionScreenKt.invokeAccountDeletedScreenPreview(
                        theme, variant, composer, changed
                );
            // Because default takes every unmatched index, a wrong index such as 42 shows the
            // account setup preview instead of failing.
            default:
                return AccountSetupScreenKt.invokeAccountSetupScreenPreview(
                        theme, variant, composer, changed
                );
        }
    }
}
