/*
 * Lets one Function2 class serve twenty-three composables that each take a string label and an
 * int, plus the Composer and changed value that Compose supplies to invoke. The variant is fixed
 * at construction. invoke casts its two arguments once, then switches on the variant to pick the
 * target. Several targets come from the same source file: variants 8 to 11 all call
 * NotificationCardKt, 2 and 3 both call CareCollectionRecommendedSolutionKt, and 17 and 18 both
 * call HealthProgramLibraryScreenKt. Every field is final, so repeated calls on one instance
 * always reach the same function with the same captured label and count.
 */
package ui.screen.bindings;

import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.carecollections.presentation.detail.component.CareCollectionScreenKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricTodayViewKt;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.genesis.commons.compose.component.card.NotificationCardKt;
import life.league.genesis.commons.compose.component.feedback.FeedbackViewComposeKt;
import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;
import life.league.genesis.core.alpha.component.video.GenesisVideoKt;
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigationKt;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.recipes.masonry.component.MasonryBasicTableKt;
import life.league.healthjourney.activities.masonry.MasonryActivityFragmentKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.livechat.presentation.component.LiveChatClosedChatKt;
import life.league.livechat.presentation.component.LiveChatTimeStampComponentKt;
import life.league.masonry.engine.core.debug.inspector.MasonryNodeTreeGraphKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FeatureScreenLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    /**
     * Forwarded unchanged as the first argument of whichever target is selected; this class never
     * reads or checks it.
     */
    public final String label;
    /**
     * Passed through as the second argument to each target, just before the Composer, and never
     * changed here.
     */
    public final int count;

    public FeatureScreenLambda(String label, int count, int variant) {
        this.variant = variant;
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Read into a local once; the field is final, so this only shortens the switch and does
        // not change its result.
        int variant = this.variant;
        // Casting before the switch means a wrong argument type fails the same way for all
        // variants. A null o1 throws NullPointerException when it is unboxed to int.
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Variants 0 to 21 each map to one target. For example, 9 calls
        // invokeNotificationCardDescription and 10 calls invokeNotificationCardTitle, each with
        // the same label and count. Any other value, including 22, larger numbers or negative
        // ones, falls to the default branch.
        switch (variant) {
            case 0:
                return FeedbackViewComposeKt.feedbackViewLabel(label, count, composer, changed);
            case 1:
                return GenesisFlowNavigationKt.renderLabelLayout(label, count, composer, changed);
            case 2:
                return CareCollectionRecommendedSolutionKt.invokeRecommendedSolutionDescription(label, count, composer, changed);
            case 3:
                return CareCollectionRecommendedSolutionKt.invokeRecommendedSolutionTitle(label, count, composer, changed);
            case 4:
                return CareCollectionScreenKt.SetupHeaderLambda(label, count, composer, changed);
            case 5:
                return AllRecordedDataViewKt.recordedDataView(label, count, composer, changed);
            case 6:
                return MetricTodayViewKt.todayDateViewCall(label, count, composer, changed);
            case 7:
                return ReportMetricViewKt.reportMetricLabel(label, count, composer, changed);
            case 8:
                return NotificationCardKt.invokeNotificationCardLabel(label, count, composer, changed);
            case 9:
                return NotificationCardKt.invokeNotificationCardDescription(label, count, composer, changed);
            case 10:
                return NotificationCardKt.invokeNotificationCardTitle(label, count, composer, changed);
            case 11:
                return NotificationCardKt.invokeNotificationCardTime(label, count, composer, changed);
            case 12:
                return GenesisCalendarViewKt.invokeCalendarColumnLabel(label, count, composer, changed);
            case 13:
                return GenesisVideoKt.invokeTranscriptView(label, count, composer, changed);
            case 14:
                return GenesisRadioButtonKt.radioButtonLabel(label, count, composer, changed);
            case 15:
                return MasonryBasicTableKt.tableDataCellContent(label, count, composer, changed);
            case 16:
                return MasonryActivityFragmentKt.updateActivityScreen(label, count, composer, changed);
            case 17:
                return HealthProgramLibraryScreenKt.noticeMessage(label, count, composer, changed);
            case 18:
                return HealthProgramLibraryScreenKt.allProgramsHeader(label, count, composer, changed);
            case 19:
                return LiveChatClosedChatKt.invokeLiveChatClosedChat(label, count, composer, changed);
            case 20:
                return LiveChatTimeStampComponentKt.invokeLiveChatTimeStampComponent(label, count, composer, changed);
            case 21:
                return MasonryNodeTreeGraphKt.renderTreeDetailSectionHeader(label, count, composer, changed);
            // The default branch covers variant 22 and every out-of-range value, so an invalid
            // variant quietly shows achievement details and throws nothing.
            default:
                return AchievementCelebrationDetailKt.achievementDetails(label, count, composer, changed);
        }
    }
}
