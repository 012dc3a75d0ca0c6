/*
 * Forwards a stored theme and flag value, together with the two runtime arguments, to one of
 * thirty static preview functions picked by a variant number fixed at construction. The
 * constructor fills three final fields and invoke() only reads them, so one instance gives the
 * same target on every call and can be invoked repeatedly. On each call the first argument is cast
 * to Composer and the second is unboxed from Integer before the target runs. Whatever the chosen
 * preview returns is handed back unchanged as the Object result.
 */
package life.league.healthjourney.history.presentation.view;

import life.league.dashboard.masonry2.chart.ui.line.LineChartPreviewKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.programs.progress.HealthProgramsLimitMessageDialogKt;
import life.league.livechat.presentation.component.LiveChatAgentThinkingIndicatorKt;
import life.league.livechat.presentation.component.LiveChatCircularLoadingKt;
import life.league.livechat.presentation.component.LiveChatClosedChatKt;
import life.league.livechat.presentation.component.LiveChatErrorViewKt;
import life.league.livechat.presentation.component.LiveChatMessageBubbleKt;
import life.league.livechat.presentation.component.LiveChatMessageInputKt;
import life.league.livechat.presentation.component.LiveChatReceiverFlatMessageKt;
import life.league.livechat.presentation.component.LiveChatReceiverMessageKt;
import life.league.livechat.presentation.component.LiveChatResendMessageBottomSheetKt;
import life.league.livechat.presentation.component.LiveChatSendMessageButtonKt;
import life.league.livechat.presentation.component.LiveChatSendMessageComponentKt;
import life.league.livechat.presentation.component.LiveChatSenderMessageKt;
import life.league.livechat.presentation.component.LiveChatSnackbarErrorKt;
import life.league.livechat.presentation.component.LiveChatTextClickableUrlKt;
import life.league.livechat.presentation.component.LiveChatTimeIndicatorKt;
import life.league.livechat.presentation.component.LoadingViewKt;
import life.league.livechat.presentation.landing.LiveChatLandingScreenKt;
import life.league.livechat.presentation.livechat.LiveChatScreenPreviewsKt;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback binding a GDSTheme and flags and forwarding them to one of thirty preview
 * functions, all taking theme, flags, a j1.n_2 and an int in that order.
 */
public final class HistoryViewThemedInvoker implements Function2 {
    // Selects which preview invoke() forwards to
    public final int variant;
    /**
     * Passed unchanged as the second argument to every preview; this class never reads, masks or
     * alters its bits, so their meaning belongs to the target functions.
     */
    public final int flags;
    /**
     * Passed as the first argument to every preview without any null check here, so a null theme
     * reaches the target as is.
     */
    public final GDSTheme theme;

    /**
     * i is stored as flags and i2 as variant, matching the other invokers; swapping them at a call
     * site compiles but selects the wrong preview.
     */
    public HistoryViewThemedInvoker(GDSTheme gDSTheme, int i, int i2) {
        // Assignment order does not matter: all three fields are final and set before the
        // constructor returns, so invoke() cannot see a partly built instance.
        this.variant = i2;
        this.theme = gDSTheme;
        this.flags = i;
    }

    /**
     * Casting happens per call rather than at construction, so a bad argument type fails only when
     * the callback is invoked. Each call ends in exactly one target function.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant numbers are fixed when the instance is built; any value of 29 or more, or
        // negative, runs MonthlyPreview. Inserting a case in the middle shifts every later number
        // and silently redirects existing instances.
        switch (this.variant) {
            // Example: new HistoryViewThemedInvoker(theme, 0, 2) stores flags 0 and variant 2, so
            // invoke(composer, 5) runs previewHistoryCard(theme, 0, composer, 5).
            case 0:
                // obj is cast to j1.n_2 and obj2 unboxed from Integer in every case; a null obj2
                // throws NullPointerException, a wrong type throws ClassCastException, while a
                // null obj passes the cast unchanged.
                return HistoryViewKt.previewHistoryEmptyStateWithEndAlignment(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Cases 0 to 4 all call into HistoryViewKt and differ only in the preview function
            // chosen; the theme and flags they receive come from the same stored fields.
            case 1:
                return HistoryViewKt.previewHistoryEmptyStateWithNoImage(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return HistoryViewKt.previewHistoryCard(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return HistoryViewKt.previewHistoryEmptyStateWithButton(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return HistoryViewKt.previewHistory(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // This is the one target outside both the history view and the live-chat components,
            // but it takes the same four arguments in the same order.
            case 5:
                // Case 5 is the only health-program preview; cases 6 to 24 are live-chat previews.
                return HealthProgramsLimitMessageDialogKt.HealthProgramsLimitMessageDialogPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return LiveChatAgentThinkingIndicatorKt.LiveChatAgentThinkingIndicatorPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return LiveChatCircularLoadingKt.LiveChatCircularLoadingPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return LiveChatClosedChatKt.LiveChatClosedChatPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return LiveChatErrorViewKt.LiveChatErrorViewPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Unlike its neighbours, this target's name does not end in Preview or Previews,
                // but it is called with the same theme, flags, Composer and int as every other
                // case.
                return LiveChatMessageBubbleKt.recomposePreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return LiveChatMessageInputKt.LiveChatMessageInputPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return LiveChatReceiverFlatMessageKt.LiveChatReceiverFlatMessagePreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return LiveChatReceiverMessageKt.LiveChatReceiverMessagePreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return LiveChatResendMessageBottomSheetKt.PreviewLiveChatResendMessageBottomSheet(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return LiveChatSendMessageButtonKt.LiveChatSendMessageButtonPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return LiveChatSendMessageComponentKt.LiveChatSendMessagePreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return LiveChatSenderMessageKt.LiveChatSenderMessagePreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return LiveChatSnackbarErrorKt.LiveChatSnackbarErrorPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return LiveChatTextClickableUrlKt.LiveChatTextClickableUrlPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return LiveChatTimeIndicatorKt.LiveChatTimeIndicatorPreviews(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return LoadingViewKt.LoadingViewPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Cases 22 and 23 both call into LiveChatLandingScreenKt, so that file owns two
            // separate variant numbers in this switch.
            case 22:
                return LiveChatLandingScreenKt.LoadingPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return LiveChatLandingScreenKt.ErrorPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Case 24 is the last live-chat case; a variant from 25 onward leaves the live-chat
            // range and always yields a line-chart preview.
            case 24:
                return LiveChatScreenPreviewsKt.PreviewLiveChatScreen(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // Cases 25 to 29 are the line-chart previews, differing only in which function is
                // called.
                return LineChartPreviewKt.FiveYearlyPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Although case 26 is named for null data, it receives the same stored theme and flags
            // as the other cases; nothing in this class passes null on its behalf.
            case 26:
                return LineChartPreviewKt.NullDataPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return LineChartPreviewKt.YearlyPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return LineChartPreviewKt.WeeklyPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Because the default branch catches every unmatched number, a mistyped variant does
            // not fail. It quietly renders the monthly line-chart preview, so an out-of-range
            // value must be caught where the instance is built.
            default:
                return LineChartPreviewKt.MonthlyPreview(this.theme, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
