/*
 * One Function0 class covers many zero-argument lambdas. The index given at construction picks
 * which factory invoke calls, and the factory's result is returned as is. The index is the only
 * captured state, so two instances with the same index behave the same.
 */
package selmedor;

import life.league.albertahealth.features.menuitems.home.home.modal.ComposableSingletons$LiveChatFTUXBottomSheetKt;
import life.league.dashboard.masonry2.components.intervalswitcher.ComposableSingletons$IntervalSwitcherPreviewKt;
import life.league.genesis.commons.compose.component.menu.ComposableSingletons$MoreOptionsViewKt;
import life.league.genesis.core.component.flow.navigation.preview.ComposableSingletons$PreviewGenesisFlowNavigationKt;
import life.league.genesis.core.component.input.checkbox.indicator.ComposableSingletons$GenesisCheckboxIndicatorKt;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics;

import kotlin.jvm.functions.Function0;

public final class SingletonLambda implements Function0 {

    /**
     * 0 through 28 each name one factory; any other value, including negatives, falls to the
     * default branch.
     */
    public final int $arity;

    /**
     * Stores the index only; nothing checks its range, so an out-of-range value surfaces later as
     * the default branch rather than an error.
     */
    public SingletonLambda(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            // Indices 0 to 8 return flow navigation preview pieces for indexed progress, long
            // labels, loading states and background variants.
            case 0:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewIndexedProgressStepOne();
            case 1:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewLongLabelsStepOne();
            case 2:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewLongLabelsStepTwo();
            case 3:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewLongLabelsStepThree();
            case 4:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewLoadingStatesStepZero();
            case 5:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewLoadingStatesStepOne();
            case 6:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewBackgroundVariantsStepZero();
            case 7:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewBackgroundVariantsStepOne();
            case 8:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.previewBackgroundVariantsStepTwo();
            // Index 9 is the only analytics entry, from MasonryDefaultAnalytics.
            case 9:
                return MasonryDefaultAnalytics.defaultAnalyticsLambda();
            // Indices 10 to 12 map to the MoreOptionsViewKt callbacks, with 11 taking
            // emptyCallbackThree and 12 emptyCallbackTwo, not in numeric order.
            case 10:
                return ComposableSingletons$MoreOptionsViewKt.emptyCallbackOne();
            case 11:
                return ComposableSingletons$MoreOptionsViewKt.emptyCallbackThree();
            case 12:
                return ComposableSingletons$MoreOptionsViewKt.emptyCallbackTwo();
            // Indices 13 and 14 give the start-chat and close click handlers of the live chat
            // sheet.
            case 13:
                return ComposableSingletons$LiveChatFTUXBottomSheetKt.emptyStartChatClick();
            case 14:
                return ComposableSingletons$LiveChatFTUXBottomSheetKt.emptyCloseClick();
            // Index 15 is the rewards program screen lambda.
            case 15:
                return RewardsProgramScreenKt.rewardsProgramScreenLambda();
            // Indices 16 to 25 are interval switcher preview contents, paired empty and nested by
            // button state.
            case 16:
                return ComposableSingletons$IntervalSwitcherPreviewKt.longCurrentPageLabelEmptyContent();
            case 17:
                return ComposableSingletons$IntervalSwitcherPreviewKt.previewEmptyContent();
            case 18:
                return ComposableSingletons$IntervalSwitcherPreviewKt.previewNestedContent();
            case 19:
                return ComposableSingletons$IntervalSwitcherPreviewKt.nextButtonLoadingEmptyContent();
            case 20:
                return ComposableSingletons$IntervalSwitcherPreviewKt.nextButtonLoadingNestedContent();
            case 21:
                return ComposableSingletons$IntervalSwitcherPreviewKt.longCurrentPageLabelNestedContent();
            case 22:
                return ComposableSingletons$IntervalSwitcherPreviewKt.nextButtonDisabledEmptyContent();
            case 23:
                return ComposableSingletons$IntervalSwitcherPreviewKt.nextButtonDisabledNestedContent();
            case 24:
                return ComposableSingletons$IntervalSwitcherPreviewKt.previousButtonLoadingEmptyContent();
            case 25:
                return ComposableSingletons$IntervalSwitcherPreviewKt.previousButtonLoadingNestedContent();
            // Indices 26 to 28 and the default cover the four checkbox indicator slot actions.
            case 26:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.slot168463034Action12();
            case 27:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.slot168463034Action20();
            case 28:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.slot168463034Action21();
            // Reached by 29 and by any value outside 0–28.
            default:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.slot168463034Action22();
        }
    }
}
