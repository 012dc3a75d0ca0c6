/*
 * Holds the Android drawable resource IDs that the challenge screens draw, with each value
 * defaulting to a resource from this module's R class. Callers replace individual images by
 * passing named arguments. Otherwise they can use the four-argument constructor, which keeps every
 * other image at its stock resource. A few properties are nullable Int, so those images can also
 * be set to null. Because it is a data class, two instances with the same IDs compare equal and
 * can be changed with copy.
 */
package life.league.healthjourney.challenges

import androidx.annotation.Keep
import life.league.healthjourney.R

/**
 * The secondary constructor passes its values by position. Its first twenty arguments line up with
 * the first twenty primary properties in declared order. challengesLeft goes to
 * leaveChallengeSuccessImage, connectDevice to challengeSignUpDeviceConnectionImage, and
 * signUpComplete to signUpSuccessfulImage. The last three properties, leaderboardTooltipIcon,
 * clpWellnessAndRewardsHeaderIcon and completedActivityIcon, keep their defaults. Every parameter
 * is an Int, so the compiler will not flag a reordered or inserted primary property. Such a change
 * would quietly route these values to the wrong images. Keep that list in step with this argument
 * list.
 */
data class ChallengesDrawables(
    val soloChallengeIcon: Int? = R.drawable.league_health_journey_challenge_solo_challenge_icon,
    val groupChallengeIcon: Int? = R.drawable.league_health_journey_challenge_group_challenge_icon,
    val clpTodaysFocusImage: Int = R.drawable.league_health_journey_challenge_note,
    val leaveChallengeSuccessImage: Int = R.drawable.league_health_journey_il_trash_can,
    val challengeCompletionFooterImage: Int? = R.drawable.league_health_journey_challenge_completion_footer_image,
    val challengeSignUpDeviceConnectionImage: Int = R.drawable.league_health_journey_ic_connect_device,
    val defaultUserProfilePicture: Int = R.drawable.league_health_journey_challenge_team_ic_avatar,
    val signUpSuccessfulImage: Int = R.drawable.league_health_journey_challenge_ic_thumbs_up_celebration,
    val leaderboardPodiumTopUserDecorationImage: Int = R.drawable.league_health_journey_challenge_leaderboard_podium_crown,
    val leaderboardAvatarPlaceholderImage: Int = R.drawable.league_health_journey_challenge_ic_avatar_placeholder,
    val errorImage: Int = R.drawable.league_health_journey_ic_generic_error,
    val teamSuccessfullyCreatedImage: Int = R.drawable.league_health_journey_il_high_five,
    val teamSuccessfullyJoinedImage: Int = R.drawable.league_health_journey_il_high_five,
    val leaveTeamSuccessImage: Int = R.drawable.league_health_journey_challenge_ic_leaving_team_illustration,
    val shareTeamLinkImage: Int = R.drawable.league_health_journey_challenge_ic_team_invite_friends,
    val joinTeamOptionImage: Int? = R.drawable.league_health_journey_challenge_ic_team_join,
    val createTeamOptionImage: Int? = R.drawable.league_health_journey_challenge_ic_team_search,
    val settingsIcon: Int = R.drawable.league_health_journey_challenges_settings,
    val highlightReactIcon: Int = R.drawable.league_health_journey_challenge_ic_team_like_unselected,
    val highlightReactedIcon: Int = R.drawable.league_health_journey_challenge_ic_team_like_selected,
    val leaderboardTooltipIcon: Int = R.drawable.league_health_journey_challenge_leaderboard_tooltip_questionmark,
    val clpWellnessAndRewardsHeaderIcon: Int = R.drawable.league_health_journey_challenge_ic_check_wellness_and_rewards,
    val completedActivityIcon: Int = R.drawable.league_health_journey_challenge_activity_completed,
) {
    // The checkmark drawable is accepted but not used.
    @Keep
    constructor(
        challengesLeft: Int,
        checkmark: Int,
        connectDevice: Int,
        signUpComplete: Int,
    ) : this(
        R.drawable.league_health_journey_challenge_solo_challenge_icon,
        R.drawable.league_health_journey_challenge_group_challenge_icon,
        R.drawable.league_health_journey_challenge_note,
        challengesLeft,
        R.drawable.league_health_journey_challenge_completion_footer_image,
        connectDevice,
        R.drawable.league_health_journey_challenge_team_ic_avatar,
        signUpComplete,
        R.drawable.league_health_journey_challenge_leaderboard_podium_crown,
        R.drawable.league_health_journey_challenge_ic_avatar_placeholder,
        R.drawable.league_health_journey_ic_generic_error,
        R.drawable.league_health_journey_il_high_five,
        R.drawable.league_health_journey_il_high_five,
        R.drawable.league_health_journey_challenge_ic_leaving_team_illustration,
        R.drawable.league_health_journey_challenge_ic_team_invite_friends,
        R.drawable.league_health_journey_challenge_ic_team_join,
        R.drawable.league_health_journey_challenge_ic_team_search,
        R.drawable.league_health_journey_challenges_settings,
        R.drawable.league_health_journey_challenge_ic_team_like_unselected,
        R.drawable.league_health_journey_challenge_ic_team_like_selected,
    )
}
