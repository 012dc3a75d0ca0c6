/*
 * Picks, by an int fixed at construction, one wrapper function from across the app's feature
 * modules and hands it the captured Function0 on each invoke call. The instance holds only two
 * final fields, so it keeps no mutable state and can be invoked any number of times, each time
 * reaching the same wrapper. Nothing here calls the Function0 itself. Whether it runs is left to
 * the wrapper, and the wrapper's return value is what invoke returns.
 */
package life.league.genesis.commons.compose.component.row;

import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionViewKt;
import life.league.genesis.core.alpha.component.video.GenesisVideoKt;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.core.component.input.text.GenesisTextInputKt;
import life.league.genesis.core.component.tooltip.GenesisTooltipKt;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.assessment.ui.views.StackSelectionOptionKt;
import life.league.health.profile.dialog.HealthProfileDialogViewKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardViewKt;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.experience.presentation.activities.components.ProgramLimitComponentRendererKt;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.progress.ProgramLimitBannerKt;
import life.league.masonry.engine.node.button.MasonryButtonRendererKt;
import life.league.masonry.engine.node.renderer.MasonryMetricCardRenderer;

import kotlin.jvm.functions.Function0;

/**
 * Hands one captured Function0 to one of 30 wrappers and returns the wrapper's result unchanged.
 */
public final class ContentLambda implements Function0 {

    // Selects which callback wrapper invoke runs
    public final int variant;
    /**
     * Forwarded as is with no null check, so a null here reaches the chosen wrapper unchanged.
     */
    public final Function0 content;

    /**
     * The variant comes second here; SlotLambda and FlagBooleanLambda take it first.
     */
    public ContentLambda(Function0 content, int variant) {
        // Variant has no range check: any int is stored, and a value outside 0 to 28 only shows up
        // later as the default branch.
        this.variant = variant;
        this.content = content;
    }

    /**
     * For example, new ContentLambda(f, 9).invoke() passes f to
     * OutcomeSuggestionsFragmentKt.invokeOnClick and returns what that returns. Calling it again
     * repeats the same call.
     */
    @Override
    public final Object invoke() {
        // Case numbers map one-to-one to wrappers. Reordering them changes which callback every
        // existing caller triggers.
        switch (this.variant) {
            // Case 0's wrapper, ExpandableRowKt, is in this package and is the only target reached
            // without an import.
            case 0:
                return ExpandableRowKt.invokeOptional(this.content);
            case 1:
                // Cases 1, 20, 21 and 24 each call a method named invokeAction on a different
                // class, and so does the default on MasonryMetricCardRenderer. The method name
                // alone does not identify the target.
                return GenesisEmptySectionViewKt.invokeAction(this.content);
            case 2:
                return GenesisVideoKt.invokeThumbnailClick(this.content);
            case 3:
                return GenesisTopAppBarKt.invokeLeftAction(this.content);
            // Adjacent cases in one module, such as 3 and 4 or 13 to 16, reach distinct wrappers
            // and are not duplicates.
            case 4:
                return GenesisTopAppBarKt.invokeCancelAction(this.content);
            case 5:
                return GenesisCheckboxKt.invokeClickAction(this.content);
            case 6:
                return GenesisTextInputKt.invokeTrailingClick(this.content);
            case 7:
                return GenesisTextInputKt.invokeTrailingAction(this.content);
            case 8:
                return GenesisTooltipKt.invokeDismiss(this.content);
            case 9:
                // Cases 9 and 26 both call invokeOnClick, on different classes. Swapping their
                // numbers would swap which module receives the Function0.
                return OutcomeSuggestionsFragmentKt.invokeOnClick(this.content);
            case 10:
                return StackSelectionOptionKt.invokeSelectAction(this.content);
            case 11:
                // Cases 11 and 12 share a module but call different wrappers: the loaded callback
                // and the dismiss callback.
                return HealthProfileDialogViewKt.invokeLoadedDialogCallback(this.content);
            case 12:
                return HealthProfileDialogViewKt.invokeDismissCallback(this.content);
            case 13:
                return HealthProfileComposeComponentsKt.onTopAppBarNavigate(this.content);
            case 14:
                return HealthProfileComposeComponentsKt.onInsightsClick(this.content);
            case 15:
                return HealthProfileComposeComponentsKt.onInformationBannerClick(this.content);
            case 16:
                return HealthProfileComposeComponentsKt.onInformationBannerNestedClick(this.content);
            case 17:
                return ActivityToolboxDetailsScreenKt.invokeOnDismiss(this.content);
            case 18:
                return ActivityToolboxDetailsScreenKt.invokeTopBarClose(this.content);
            case 19:
                return ActivityToolboxDetailsScreenKt.invokeOnClose(this.content);
            case 20:
                return RecommendedContentCardViewKt.invokeAction(this.content);
            case 21:
                return CareLibraryHomeScreenKt.invokeAction(this.content);
            case 22:
                // Cases 22 and 23 go to a HighlightCardKt pair whose names differ only in the last
                // word, Callback versus Action, so check the suffix when choosing a number.
                return HighlightCardKt.invokeReactionCountCallback(this.content);
            case 23:
                return HighlightCardKt.invokeReactionCountAction(this.content);
            case 24:
                return ProgramLimitComponentRendererKt.invokeAction(this.content);
            case 25:
                return HistoryViewKt.invokeCallback(this.content);
            case 26:
                return ProgramLimitBannerKt.invokeOnClick(this.content);
            case 27:
                // Cases 27 and 28 both go to MasonryButtonRendererKt: 27 reaches the toolbar
                // wrapper and 28 the button wrapper.
                return MasonryButtonRendererKt.invokeToolbarCallback(this.content);
            case 28:
                return MasonryButtonRendererKt.invokeButtonCallback(this.content);
            // Covers 29 and every out-of-range value, including negatives. A wrong variant runs
            // the metric card action and does not fail.
            default:
                return MasonryMetricCardRenderer.invokeAction(this.content);
        }
    }
}
