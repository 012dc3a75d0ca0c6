/*
 * Wraps one zero-argument callback together with an integer index, so that a single Function0 type
 * can stand in for many different no-argument handlers. These handlers come from the insight
 * views, a date and time picker, a questionnaire page, and the shared card, header, input and row
 * components. A caller builds an instance with the callback and a fixed index. Each later invoke()
 * passes the stored callback to the static helper picked by that index and returns whatever that
 * helper returns. Nothing changes after construction, so one instance always takes the same route.
 */
package life.league.dashboard.presentation.insights.component;

import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.genesis.commons.compose.component.card.AssetCardKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCardKt;
import life.league.genesis.commons.compose.component.card.FocusAreaCardKt;
import life.league.genesis.commons.compose.component.card.IconSelectionCardKt;
import life.league.genesis.commons.compose.component.card.ImageCardKt;
import life.league.genesis.commons.compose.component.card.InsightCardKt;
import life.league.genesis.commons.compose.component.card.InsightCardShellKt;
import life.league.genesis.commons.compose.component.card.MiniCardKt;
import life.league.genesis.commons.compose.component.card.NotificationCardKt;
import life.league.genesis.commons.compose.component.card.ProgressCardKt;
import life.league.genesis.commons.compose.component.card.ProgressRingCardKt;
import life.league.genesis.commons.compose.component.card.TextButtonCardKt;
import life.league.genesis.commons.compose.component.header.WelcomePageHeaderKt;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.row.ActionRowKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class: $arity selects which callback body invoke() runs.
public final class ComponentActionSupplier implements Function0 {
    /**
     * Set once in the constructor. Values 0 to 28 pick a named helper, and every other int,
     * negative or larger, falls to the default branch.
     */
    public final int $arity;
    /**
     * The wrapped callback is never called here directly. It is only passed unchanged to the
     * chosen helper, so any null handling is left to that helper.
     */
    public final Function0 source;

    /**
     * Note the argument order: callback first, index second. ScreenLaunchDispatcher in this
     * package takes them the other way round.
     */
    public ComponentActionSupplier(Function0 obj, int i) {
        this.$arity = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is read on every call but never changes, so to get different behaviour a
        // caller must build a new instance with another index.
        switch (this.$arity) {
            case 0:
                return AllInsightsViewKt.invokeAllInsightsCallback(this.source);
            case 1:
                return AllInsightsViewKt.runAllInsightsCallback(this.source);
            case 2:
                return YourInsightsErrorViewKt.invokeErrorViewCallback(this.source);
            case 3:
                return YourInsightsViewKt.invokeYourInsightsCallback(this.source);
            case 4:
                return YourInsightsViewKt.runYourInsightsCallback(this.source);
            case 5:
                return YourInsightsViewKt.forwardYourInsightsCallback(this.source);
            case 6:
                return DateAndTimePickerViewKt.invokePickerCallback(this.source);
            case 7:
                return DateAndTimePickerViewKt.runPickerCallback(this.source);
            case 8:
                return DateAndTimePickerViewKt.forwardPickerCallback(this.source);
            case 9:
                return DateAndTimePickerViewKt.callPickerCallback(this.source);
            case 10:
                return QuestionnairePageViewKt.invokeQuestionnaireCallback(this.source);
            case 11:
                return QuestionnairePageViewKt.runQuestionnaireCallback(this.source);
            case 12:
                // From here on, indices 12 to 28 follow the same order as the card, header, input
                // and row imports above. Add a new helper under a new case number instead of
                // renumbering, because callers pass these numbers in.
                return AssetCardKt.invokeAssetCardCallback(this.source);
            case 13:
                return AssetCardKt.runAssetCardCallback(this.source);
            case 14:
                return ConfigurableHeadlineCardKt.invokeHeadlineCardCallback(this.source);
            case 15:
                return FocusAreaCardKt.invokeFocusAreaCardCallback(this.source);
            case 16:
                return IconSelectionCardKt.invokeIconSelectionCallback(this.source);
            case 17:
                return ImageCardKt.invokeImageCardCallback(this.source);
            case 18:
                return InsightCardKt.invokeInsightCardCallback(this.source);
            case 19:
                return InsightCardShellKt.invokeInsightCardShellCallback(this.source);
            case 20:
                return MiniCardKt.invokeMiniCardCallback(this.source);
            case 21:
                return NotificationCardKt.invokeNotificationCardCallback(this.source);
            case 22:
                return ProgressCardKt.invokeProgressCardCallback(this.source);
            case 23:
                return ProgressRingCardKt.invokeAction(this.source);
            case 24:
                return TextButtonCardKt.invokeTextButtonCallback(this.source);
            case 25:
                return WelcomePageHeaderKt.invokeHeaderCallback(this.source);
            case 26:
                return GenesisSectionedDropdownKt.invokeDropdownCallback(this.source);
            case 27:
                return GenesisMonthYearPickerKt.invokeMonthYearCallback(this.source);
            case 28:
                return ActionRowKt.invokeRowAction(this.source);
            // Reached by any index other than 0 to 28, for example 29 or -1. A mistyped index
            // therefore runs this row action silently instead of failing.
            default:
                return ActionRowKt.invokeDefaultRowAction(this.source);
        }
    }
}
