/*
 * Returns, on each call, one of many zero-argument results. Most are preview callbacks for team
 * challenge screens, and two are view-model factories taken from fragment classes. The int chosen
 * at construction is the only state, and invoke reads it to pick a static accessor whose result it
 * hands back unchanged. No branch reads an outer instance or takes arguments, so an instance
 * behaves the same wherever it is stored.
 */
package life.league.healthjourney.challenges.challenge.team.createteam;

import life.league.healthjourney.challenges.challenge.team.error.ComposableSingletons$JoinTeamErrorScreenKt;
import life.league.healthjourney.challenges.challenge.team.highlights.ComposableSingletons$TeamHighlightTabContentPreviewsKt;
import life.league.healthjourney.challenges.challenge.team.invitefriends.ComposableSingletons$TeamInviteFriendsScreenKt;
import life.league.healthjourney.challenges.challenge.team.joined.ComposableSingletons$TeamJoinedSuccessScreenKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.ComposableSingletons$TeamLandingHeaderScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.team.selectavatar.SelectTeamAvatarFragment;
import life.league.healthjourney.challenges.challenge.team.selectavatar.SelectTeamAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.team.settings.ComposableSingletons$TeamSettingsBottomScreenPreviewsKt;

import kotlin.jvm.functions.Function0;

/**
 * This is a no-argument supplier with no captured state, so kind alone decides the result. Nothing
 * is cached here, and each invoke calls the target method again.
 */
public final class CreateTeamSupplier implements Function0 {
    /**
     * Final, so an instance's result source is fixed for its lifetime. For example, kind 5 always
     * yields previewOnLoadMore from the highlight tab previews.
     */
    public final int kind;

    /**
     * Any int is accepted. The routing is resolved only when invoke runs.
     */
    public CreateTeamSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The return type is Object, so a caller must cast the result to the factory or callback type
     * it expects for its kind. A mismatch shows up there as a ClassCastException, not in this
     * method.
     */
    @Override
    public final Object invoke() {
        // Cases 2 and 27 return view-model factories, while all other cases return preview
        // callbacks. A kind must therefore go to a caller expecting that kind of result.
        switch (this.kind) {
            // Cases 0 and 1 are the create-team screen's back and create previews.
            case 0:
                return ComposableSingletons$CreateTeamScreenKt.previewOnBack();
            case 1:
                return ComposableSingletons$CreateTeamScreenKt.previewOnCreate();
            case 2:
                // The factory comes from the fragment class itself, not from an instance, so this
                // case needs no target.
                return CreateTeamFragment.viewModelFactory();
            // Case 3 is the only entry from the join-error screen.
            case 3:
                return ComposableSingletons$JoinTeamErrorScreenKt.previewOnRetry();
            // Cases 4 to 15 are twelve highlight tab callbacks in source order. Kind 4 + n picks
            // entry n counted from zero, so kind 9 is entry 5, previewOnComment.
            case 4:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnRefresh();
            case 5:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnLoadMore();
            case 6:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnRetry();
            case 7:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnHighlightClick();
            case 8:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnReaction();
            case 9:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnComment();
            case 10:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnShare();
            case 11:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnSeeAll();
            case 12:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnDismiss();
            case 13:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnMemberClick();
            case 14:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnTeamClick();
            case 15:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewOnInvite();
            // Cases 16 to 19 are the four invite-friends previews, and case 20 is the single
            // joined-success callback.
            case 16:
                return ComposableSingletons$TeamInviteFriendsScreenKt.previewOnBack();
            case 17:
                return ComposableSingletons$TeamInviteFriendsScreenKt.previewOnShare();
            case 18:
                return ComposableSingletons$TeamInviteFriendsScreenKt.previewOnCopyLink();
            case 19:
                return ComposableSingletons$TeamInviteFriendsScreenKt.previewOnDone();
            case 20:
                return ComposableSingletons$TeamJoinedSuccessScreenKt.previewOnContinue();
            // Cases 21 to 26 are the six landing-header preview callbacks. Some of their names
            // match names in other groups, such as previewOnBack in cases 0 and 16, but each case
            // reads a different class.
            case 21:
                return ComposableSingletons$TeamLandingHeaderScreenPreviewKt.previewOnBack();
            case 22:
                return ComposableSingletons$TeamLandingHeaderScreenPreviewKt.previewOnSettings();
            case 23:
                return ComposableSingletons$TeamLandingHeaderScreenPreviewKt.previewOnInvite();
            case 24:
                return ComposableSingletons$TeamLandingHeaderScreenPreviewKt.previewOnJoin();
            case 25:
                return ComposableSingletons$TeamLandingHeaderScreenPreviewKt.previewOnShare();
            case 26:
                return ComposableSingletons$TeamLandingHeaderScreenPreviewKt.previewOnTeamClick();
            // Like case 2, this is a static factory read from a fragment class, here the avatar
            // selection fragment. Case 28 returns that screen's avatar callback.
            case 27:
                return SelectTeamAvatarFragment.viewModelFactory();
            case 28:
                return SelectTeamAvatarScreenKt.previewOnAvatarSelected();
            // Kinds 29 and above, and negative kinds, fall back to the settings preview dismiss
            // callback rather than failing. This default takes the place of case 29.
            default:
                // This is the only settings-screen entry, and it is the only result that more than
                // one kind value can reach.
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.previewOnDismiss();
        }
    }
}
