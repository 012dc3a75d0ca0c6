/*
 * Holds the drawable resource IDs for the health journey screens' points, challenge, reward
 * program, history, achievements and dashboard icons. Every property has a default drawable from
 * the library's resources, so a caller can override just the icons it wants through named
 * arguments or copy() and keep the rest.
 */
package life.league.healthjourney.experience.contract.model

import androidx.annotation.DrawableRes
import life.league.healthjourney.R

data class ExperienceDrawables(
    @DrawableRes val healthJourneyPointsIcon: Int = R.drawable.league_health_journey_ic_league_logo_with_ring,
    @DrawableRes val healthJourneyCardChallengeIcon: Int = R.drawable.league_health_journey_challenge_solo_challenge_icon,
    @DrawableRes val healthJourneyCardRewardProgramIcon: Int = R.drawable.league_health_journey_experience_ic_reward_program,
    @DrawableRes val healthJourneyCardHealthProgramIcon: Int? = R.drawable.league_health_journey_experience_heart_filled,
    @DrawableRes val healthJourneyCardRequiredIcon: Int = R.drawable.league_health_journey_rewardsprogram_required,
    @DrawableRes val healthJourneyCardExpiresIcon: Int = R.drawable.league_health_journey_rewardsprogram_clock,
    @DrawableRes val healthJourneyCardCompleteByIcon: Int = R.drawable.league_health_journey_rewardsprogram_clock,
    @DrawableRes val healthJourneyCardRedeemablePointsIcon: Int = R.drawable.league_health_journey_ic_league_logo_with_ring,
    @DrawableRes val healthJourneyCardProgressPointsIcon: Int = R.drawable.league_health_journey_rewardsprogram_points,
    @DrawableRes val healthJourneyHistoryTabEmptyHistoryIcon: Int? = R.drawable.league_health_journey_experience_history_ic_empty_card,
    @DrawableRes val healthJourneyAchievementsIcon: Int = R.drawable.league_health_journey_experience_history_ic_empty_card,
    @DrawableRes val healthJourneyAchievementsRubikErrorIcon: Int = R.drawable.league_health_journey_ic_error_rubiks_unthemed,
    @DrawableRes val healthJourneyHealthDashboardIcon: Int = R.drawable.league_health_journey_experience_ic_health_dashboard,
    @DrawableRes val healthJourneyChallengeCompletePlaceholderIcon: Int = R.drawable.league_health_journey_experience_activity_completed,
    @DrawableRes val healthJourneyChallengePointsPlaceholderIcon: Int = R.drawable.league_health_journey_experience_ic_points_star_16dp,
    @DrawableRes val healthJourneySoloChallengePlaceholderBadgeIcon: Int? = R.drawable.league_health_journey_challenge_solo_challenge_icon,
    @DrawableRes val healthJourneyRewardProgramPlaceholderBadgeIcon: Int = R.drawable.league_health_journey_experience_ic_reward_program,
    @DrawableRes val healthJourneyHealthProgramPlaceholderBadgeIcon: Int? = R.drawable.league_health_journey_experience_heart_filled,
    @DrawableRes val healthJourneyHealthActivityPointsIcon: Int = R.drawable.league_health_journey_experience_ic_star_ball,
)
