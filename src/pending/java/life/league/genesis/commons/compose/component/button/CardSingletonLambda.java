/*
 * Turns a no-argument call into one of 30 preview callback results, chosen by an integer stored
 * once at construction. invoke reads that integer and returns whatever the matching static
 * accessor returns. No cast, unboxing or other state is involved in invoke itself, so the same
 * instance yields the same accessor's result on every call.
 */
package life.league.genesis.commons.compose.component.button;

import life.league.genesis.commons.compose.component.card.ComposableSingletons$ActionCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$AssetCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$CompletedHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$FocusAreaCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$InsightCardShellKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$MetricCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$MiniCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$MissedHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$NotificationCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$ProfileCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$ProgressCardKt;

// Shared no-argument lambda for preview callbacks; content selects the target.
public final class CardSingletonLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Despite its name this is a selector. Values 0 to 28 choose a target, and every other value,
     * including negatives, returns progressCardPreviewThree. Renumbering cases changes what every
     * existing number returns.
     */
    public final int content;

    /**
     * The int is stored as is with no validation. Values outside 0 to 28 are only handled later,
     * by the default branch in invoke.
     */
    public CardSingletonLambda(int content) {
        super();
        this.content = content;
    }

    @Override
    public final Object invoke() {
        int content;
        // The field is final, so copying it into a local does not change the chosen case between
        // calls.
        content = this.content;
        // Worked example: new CardSingletonLambda(2).invoke() returns emptyPillTextAction(). An
        // instance built with 29 or -1 returns progressCardPreviewThree().
        switch (content) {
            case 0:
                // Cases 0 to 3 use button-package targets and the remaining cases use card
                // singletons.
                return ComposableSingletons$LinkButtonKt.noOpLinkSlot();
            case 1:
                return PillButtonKt.emptyPillContentAction();
            case 2:
                return PillButtonKt.emptyPillTextAction();
            case 3:
                return PillButtonKt.emptyPillIconAction();
            case 4:
                // Case 4 maps to the second action card entry and case 5 to the first, so the
                // numbering here does not follow the accessor names.
                return ComposableSingletons$ActionCardKt.emptyPreviewContentTwo();
            case 5:
                return ComposableSingletons$ActionCardKt.emptyPreviewContentOne();
            case 6:
                return ComposableSingletons$AssetCardKt.emptyAssetPreviewContent();
            case 7:
                return ComposableSingletons$CompletedHealthActivityCardKt.emptyCompletedHealthActivityContent();
            case 8:
                // Cases 8 and 9 are the configurable health activity card row content and card
                // content, in that order.
                return ComposableSingletons$ConfigurableHealthActivityCardKt.emptyRowContent();
            case 9:
                return ComposableSingletons$ConfigurableHealthActivityCardKt.emptyCardContent();
            case 10:
                return ComposableSingletons$FocusAreaCardKt.emptyFocusAreaContent();
            case 11:
                return ComposableSingletons$InsightCardShellKt.EmptyInsightCardShellContent();
            case 12:
                // Cases 12 to 19 map in order to the eight MetricCard actions. Inserting a case
                // shifts every later number.
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionOne();
            case 13:
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionTwo();
            case 14:
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionThree();
            case 15:
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionFour();
            case 16:
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionFive();
            case 17:
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionSix();
            case 18:
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionSeven();
            case 19:
                return ComposableSingletons$MetricCardKt.noOpMetricCardActionEight();
            case 20:
                // Cases 20 and 21 are the two mini card entries, zero before one.
                return ComposableSingletons$MiniCardKt.emptyContentZero();
            case 21:
                return ComposableSingletons$MiniCardKt.emptyContentOne();
            case 22:
                // Cases 22 and 23 each take the single empty entry of the missed health activity
                // card and the notification card.
                return ComposableSingletons$MissedHealthActivityCardKt.emptyMissedHealthActivityContent();
            case 23:
                return ComposableSingletons$NotificationCardKt.emptyNotificationCardContent();
            case 24:
                // Cases 24 to 26 come from the profile card: avatar content, preview content, then
                // empty content.
                return ComposableSingletons$ProfileCardKt.profileAvatarContent();
            case 25:
                return ComposableSingletons$ProfileCardKt.profileCardPreviewContent();
            case 26:
                return ComposableSingletons$ProfileCardKt.emptyProfileCardContent();
            case 27:
                // Cases 27, 28 and the default are the three progress card previews, so every
                // index past 26 that is not matched ends in the progress card set.
                return ComposableSingletons$ProgressCardKt.progressCardPreviewOne();
            case 28:
                return ComposableSingletons$ProgressCardKt.progressCardPreviewTwo();
            default:
                return ComposableSingletons$ProgressCardKt.progressCardPreviewThree();
        }
    }
}
