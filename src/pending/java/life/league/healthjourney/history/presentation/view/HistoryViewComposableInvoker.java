/*
 * Packs thirty one-argument callbacks into a single class: the int given to the constructor picks
 * which static function invoke calls, and the single Object argument is cast to whatever that
 * function takes. The targets are history view factories, semantics builders, health program
 * screen helpers, program list key functions and live chat event handlers. Because the cast
 * depends on variant, a caller must pair each variant with an argument of the matching type.
 */
package life.league.healthjourney.history.presentation.view;

import android.content.Context;

import h3.c0_2;

import life.league.healthjourney.history.presentation.state.action.HistoryViewAction;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.healthjourney.programs.group.ComposableSingletons$HealthProgramsGroupScreenKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.models.HealthProgram;
import life.league.healthjourney.programs.models.HealthProgramDetails;
import life.league.healthjourney.programs.progress.HealthProgramsProgressInfoScreenKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatMessageBubbleKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatMessageInputKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatReceiverFlatMessageKt;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatReceiverMessageKt;

import kotlin.jvm.functions.Function1;

import s8.a1_2;
import androidx.navigation.NavController;

public final class HistoryViewComposableInvoker implements Function1 {
    // Selects which function invoke() forwards to
    public final int variant;

    /**
     * The variant is fixed at construction, so one instance always forwards to the same function;
     * for example, new HistoryViewComposableInvoker(15) always calls programKey.
     */
    public HistoryViewComposableInvoker(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen variant, such as a String for variant 0,
        // fails with ClassCastException at the cast rather than inside the target.
        switch (this.variant) {
            // Variants 0 to 7 call view factories, and all of them take a Context except 4 and 5.
            case 0:
                return ComposableSingletons$HistoryViewKt.createHistoryView((Context) obj);
            case 1:
                return ComposableSingletons$HistoryViewKt.createCardView((Context) obj);
            case 2:
                return ComposableSingletons$HistoryViewKt.createEmptyStateView((Context) obj);
            case 3:
                return ComposableSingletons$HistoryViewKt.createButtonView((Context) obj);
            case 4:
                return ComposableSingletons$HistoryViewKt.configureNavigation((NavController) obj);
            case 5:
                return ComposableSingletons$HistoryViewKt.onHistoryViewAction((HistoryViewAction) obj);
            case 6:
                return ComposableSingletons$HistoryViewKt.createImageView((Context) obj);
            case 7:
                return ComposableSingletons$HistoryViewKt.createTextView((Context) obj);
            // Variants 8, 9, 14 and 17 to 20 all cast to c0_2 and call semantics functions.
            case 8:
                return HistoryViewKt.cardSemantics((c0_2) obj);
            case 9:
                return HistoryViewKt.emptyStateSemantics((c0_2) obj);
            // Variants 10 to 12 take HealthProgramDetails, while 13 takes a1_2.
            case 10:
                return HealthProgramScreenKt.cardStyleInfo((HealthProgramDetails) obj);
            case 11:
                return HealthProgramScreenKt.questionHeader((HealthProgramDetails) obj);
            case 12:
                return HealthProgramScreenKt.secondaryQuestionHeader((HealthProgramDetails) obj);
            case 13:
                return HealthProgramScreenKt.navigateBackDuringEnroll((a1_2) obj);
            case 14:
                return HealthProgramScreenKt.healthDailyProgressHeaderSemantics((c0_2) obj);
            // Variants 15 and 16 both take a HealthProgram and forward it to programKey and
            // programContentType.
            case 15:
                return ComposableSingletons$HealthProgramsGroupScreenKt.programKey((HealthProgram) obj);
            case 16:
                return ComposableSingletons$HealthProgramsGroupScreenKt.programContentType((HealthProgram) obj);
            case 17:
                return HealthProgramLibraryScreenKt.HeaderSemantics((c0_2) obj);
            case 18:
                return HealthProgramLibraryScreenKt.TitleSemantics((c0_2) obj);
            case 19:
                return HealthProgramLibraryScreenKt.CategoriesSemantics((c0_2) obj);
            case 20:
                return HealthProgramsProgressInfoScreenKt.healthProgramsProgressNoProgramsSemantics((c0_2) obj);
            // Variants 21 to 28 and the default all take a String and forward to the live chat
            // click, input and retry handlers.
            case 21:
                return ComposableSingletons$LiveChatMessageBubbleKt.onUrlClicked((String) obj);
            case 22:
                return ComposableSingletons$LiveChatMessageBubbleKt.onMessageClicked((String) obj);
            case 23:
                return ComposableSingletons$LiveChatMessageInputKt.onValueChange((String) obj);
            case 24:
                return ComposableSingletons$LiveChatMessageInputKt.onSend((String) obj);
            case 25:
                return ComposableSingletons$LiveChatReceiverFlatMessageKt.onUrlClicked((String) obj);
            case 26:
                return ComposableSingletons$LiveChatReceiverFlatMessageKt.onMessageClicked((String) obj);
            case 27:
                return ComposableSingletons$LiveChatReceiverMessageKt.onUrlClicked((String) obj);
            case 28:
                return ComposableSingletons$LiveChatReceiverMessageKt.onMessageClicked((String) obj);
            // Any variant other than 0 to 28, including 29 or a negative value, calls onRetry.
            default:
                return ComposableSingletons$LiveChatReceiverMessageKt.onRetry((String) obj);
        }
    }
}
