package life.league.healthjourney.programs.contract.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import life.league.healthjourney.R

/**
 * Drawables for programs
 *
 * @param healthProgramsNotEnrolled Health programs not enrolled
 * @param healthProgramsEnrollmentAvailable Health programs enrollment available
 * @param healthProgramsEnrollInMore Health programs enroll in more
 * @param healthJourneyHighFive Programs high five
 * @param healthJourneyConnectDevice Programs connect device
 * @param healthJourneyErrorIcon Programs error icon
 * @param healthJourneyProgramCheckmark Programs checkmark
 */
@Stable
data class ProgramsDrawables(
    @DrawableRes val healthProgramsNotEnrolled: Int = R.drawable.league_health_journey_il_programs_progress_empty,
    @DrawableRes val healthProgramsEnrollmentAvailable: Int = R.drawable.league_health_journey_il_health_journey_add_programs,
    @DrawableRes val healthProgramsEnrollInMore: Int = R.drawable.league_health_journey_il_health_journey_add_programs,
    @DrawableRes val healthJourneyHighFive: Int = R.drawable.league_health_journey_il_high_five,
    @DrawableRes val healthJourneyConnectDevice: Int = R.drawable.league_health_journey_ic_connect_device,
    @DrawableRes val healthJourneyErrorIcon: Int = R.drawable.league_health_journey_ic_error_league,
    @DrawableRes val healthJourneyProgramCheckmark: Int = R.drawable.league_health_journey_programs_checkmark,
)
