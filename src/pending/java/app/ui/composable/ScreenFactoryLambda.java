/*
 * Packs a String and a Kotlin Function1 into a no-argument Kotlin Function0. When invoked, it
 * hands both to one of eighteen helper functions chosen by variant. Every branch passes the same
 * pair in the same order, label then scope, and returns whatever the helper returns. This class
 * never calls the Function1 itself. Nothing is checked, so a null label or scope reaches the
 * helper as it is.
 */
package app.ui.composable;

import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.genesis.commons.compose.component.banner.WarningBannerKt;
import life.league.genesis.commons.compose.component.feedback.FeedbackViewComposeKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.healthjourney.challenges.challenge.team.TeamCantJoinBottomSheetScreenKt;
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidgetKt;
import life.league.healthjourney.programs.progress.EnrollInProgramsBannerKt;
import life.league.livechat.presentation.component.LiveChatMessageInputKt;
import life.league.masonry.extension.StringExtensionKt;

import kotlin.jvm.functions.Function1;

public final class ScreenFactoryLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Each value from 0 to 16 maps to its own helper; every other value, negative ones included,
     * goes to achievementClickCallback.
     */
    public final int variant;
    /**
     * Stored but never invoked here; it is only handed to the selected helper.
     */
    public final Function1 scope;

    public final String label;

    /**
     * The parameter order is scope, variant, label, unlike the label-then-scope order in which
     * invoke forwards them.
     */
    public ScreenFactoryLambda(Function1 scope, int variant, String label) {
        this.variant = variant;
        this.scope = scope;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return WarningBannerKt.notifyClick(label, scope);
            }

            case 1: {
                return FeedbackViewComposeKt.feedbackClick(label, scope);
            }

            case 2: {
                return StringExtensionKt.invokeOnClick(label, scope);
            }

            case 3: {
                // Variants 3 and 4 share AllRecordedDataViewKt, 5 to 7 share
                // MetricDetailsScreenKt, 8 to 10 share MetricDetailsTabViewKt, and 15 and 16 share
                // GenesisFormFieldKt.
                return AllRecordedDataViewKt.onRecordedDataClick(label, scope);
            }

            case 4: {
                return AllRecordedDataViewKt.onRecordedDataSelect(label, scope);
            }

            case 5: {
                return MetricDetailsScreenKt.onMetricSelected(label, scope);
            }

            case 6: {
                return MetricDetailsScreenKt.onMetricTabClick(label, scope);
            }

            case 7: {
                return MetricDetailsScreenKt.onMetricActionClick(label, scope);
            }

            case 8: {
                return MetricDetailsTabViewKt.onTabClick(label, scope);
            }

            case 9: {
                return MetricDetailsTabViewKt.onTabSelected(label, scope);
            }

            case 10: {
                return MetricDetailsTabViewKt.onTabAction(label, scope);
            }

            case 11: {
                return OutcomeSuggestionsFragmentKt.outcomeSuggestionClick(label, scope);
            }

            case 12: {
                return TeamCantJoinBottomSheetScreenKt.onCantJoinAction(label, scope);
            }

            case 13: {
                return EnrollInProgramsBannerKt.onEnrollClick(label, scope);
            }

            case 14: {
                return LiveChatMessageInputKt.onMessageInputAction(label, scope);
            }

            case 15: {
                return GenesisFormFieldKt.onFieldValueChange(label, scope);
            }

            case 16: {
                return GenesisFormFieldKt.onFieldAction(label, scope);
            }

            default: {
                // Variant 17, or any unlisted value such as 40, lands here with the same label and
                // scope as every other branch.
                return AchievementsCustomMasonryWidgetKt.achievementClickCallback(label, scope);
            }
        }
    }
}
