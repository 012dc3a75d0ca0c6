/*
 * Sends a Compose restart call to one of many static restart functions spread over team challenge,
 * card, activity, history, landing, program, live-chat and masonry dialog code. The int chosen at
 * construction is read on each invoke to pick the callee, and the stored id goes in front of the
 * composer and the Integer change value. The callee's return value is passed back unchanged. The
 * two final ints are the only state, so repeated invocations of one instance always reach the same
 * function with the same id.
 */
package life.league.healthjourney.challenges.challenge.team.createjoin;

import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamScreenKt;
import life.league.healthjourney.challenges.components.CardsKt;
import life.league.healthjourney.challenges.components.InfoIconTooltipKt;
import life.league.healthjourney.challenges.components.TextsKt;
import life.league.healthjourney.experience.presentation.activities.components.ProgramLimitComponentRendererKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackKt;
import life.league.healthjourney.experience.presentation.history.view.ActivitiesHistoryScreenKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingHeaderKt;
import life.league.healthjourney.programs.group.HealthProgramsGroupScreenKt;
import life.league.livechat.presentation.component.LiveChatCircularLoadingKt;
import life.league.livechat.presentation.component.LiveChatReceiverMessageKt;
import life.league.livechat.presentation.component.LiveChatThinkingAnimationKt;
import life.league.livechat.presentation.component.LiveChatTypingIndicatorKt;
import life.league.livechat.presentation.component.LoadingViewKt;
import life.league.masonry.engine.ui.modal.MasonryBottomSheetAlertDialogContentKt;

import kotlin.jvm.functions.Function2;

/**
 * One restart callback class is shared by many composables. The kind selects the function, and id
 * is passed to it unchanged as the first argument.
 */
public final class CreateJoinComposableFunction implements Function2 {
    /**
     * Final and set once, so an instance's routing cannot change between invocations. The switch
     * in invoke is its only reader.
     */
    public final int kind;
    /**
     * Forwarded to whichever callee kind selects. This class never reads, checks or alters its
     * value.
     */
    public final int id;

    /**
     * The parameters are ordered (id, kind), the reverse of the field order. Swapping them
     * compiles but runs a different composable with a different id.
     */
    public CreateJoinComposableFunction(int id, int kind) {
        // Both assignments copy primitives with no range check. A kind such as 40 is accepted here
        // and only shows its effect when invoke reaches the default branch.
        this.kind = kind;
        this.id = id;
    }

    /**
     * The Object parameters mean a wrong argument type is caught only by the casts inside the
     * chosen branch, as a ClassCastException at call time. A null for either argument passes its
     * cast and reaches the callee as null.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case number is fixed to one function. Renumbering or inserting a case changes what
        // every caller holding a later kind runs.
        switch (this.kind) {
            case 0:
                // Every branch casts composer to j1.n_2 and changed to Integer, so callers must
                // pass exactly those types whatever the kind.
                return CreateOrJoinTeamScreenKt.restartCreateOrJoinTeamScreen(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Cases 1 to 5 all go to the create-team screen functions: the whole screen, then its
            // header, form, avatar and footer.
            case 1:
                return CreateTeamScreenKt.restartCreateTeamScreen(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 2:
                return CreateTeamScreenKt.restartCreateTeamHeader(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // For example, new CreateJoinComposableFunction(7, 3) stores id 7 and kind 3, so
            // invoke runs restartCreateTeamForm(7, composer, changed). Written as (3, 7), the same
            // call would reach case 7 and run restartLoadingCard with id 3.
            case 3:
                return CreateTeamScreenKt.restartCreateTeamForm(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 4:
                return CreateTeamScreenKt.restartCreateTeamAvatar(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 5:
                return CreateTeamScreenKt.restartCreateTeamFooter(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Cases 6 to 9 leave the team screens for shared challenge components: two cards, the
            // info tooltip and the texts.
            case 6:
                return CardsKt.restartChallengeCard(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 7:
                return CardsKt.restartLoadingCard(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 8:
                return InfoIconTooltipKt.restartInfoIconTooltip(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 9:
                return TextsKt.restartTexts(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 10:
                return ProgramLimitComponentRendererKt.restartProgramLimitComponent(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Cases 11 to 15 are five consecutive entry points in the activity stack file, each
            // receiving the same id slot.
            case 11:
                return ActivityStackKt.restartActivityStack(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 12:
                return ActivityStackKt.restartActivityStackHeader(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 13:
                return ActivityStackKt.restartActivityStackItem(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 14:
                return ActivityStackKt.restartActivityStackEmpty(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 15:
                return ActivityStackKt.restartActivityStackLoading(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Cases 16 to 18 cover the activities history screen and its empty and loading states.
            case 16:
                return ActivitiesHistoryScreenKt.restartActivitiesHistoryScreen(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 17:
                return ActivitiesHistoryScreenKt.restartActivitiesHistoryEmpty(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 18:
                return ActivitiesHistoryScreenKt.restartActivitiesHistoryLoading(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Cases 19 to 21 cover the journey landing header, its title and its loading state.
            case 19:
                return JourneyExperienceLandingHeaderKt.restartLandingHeader(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 20:
                return JourneyExperienceLandingHeaderKt.restartLandingHeaderTitle(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 21:
                return JourneyExperienceLandingHeaderKt.restartLandingHeaderLoading(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 22:
                return HealthProgramsGroupScreenKt.restartHealthProgramsGroupScreen(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 23:
                return HealthProgramsGroupScreenKt.restartHealthProgramsGroupLoading(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Cases 24 to 28 each call a different live-chat component file, one function per
            // file.
            case 24:
                return LiveChatCircularLoadingKt.restartLiveChatCircularLoading(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 25:
                return LiveChatReceiverMessageKt.restartLiveChatReceiverMessage(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 26:
                return LiveChatThinkingAnimationKt.restartLiveChatThinkingAnimation(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 27:
                return LiveChatTypingIndicatorKt.restartLiveChatTypingIndicator(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 28:
                return LoadingViewKt.restartLoadingView(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Kinds 29 and above, and any negative kind, land here. An out-of-range kind renders
            // the alert dialog content instead of failing.
            default:
                // This callee is the only one in the masonry engine package, and it is the only
                // target that more than one kind value can reach.
                return MasonryBottomSheetAlertDialogContentKt.restartAlertDialogContent(this.id, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
