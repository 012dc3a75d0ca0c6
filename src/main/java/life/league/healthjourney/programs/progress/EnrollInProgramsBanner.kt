/*
 * Renders a full-width banner that invites the user to enroll in more programs or courses. The
 * title and illustration depend on whether a count is given and whether the user is onboarding.
 * Tapping the banner hands the chosen title back to the caller.
 */
package life.league.healthjourney.programs.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.banner.AssetBanner
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.Programs

@Composable
internal fun EnrollInProgramsBanner(
    count: Int?,
    isOnboarding: Boolean,
    onClick: (String) -> Unit,
) {
    // Plural titles come from getQuantityString, which picks the plural form from count and also
    // fills count into the text, so 1 and 3 can get different wording.
    val resources = LocalResources.current
    // A null count means there is no enrollment limit
    val message = if (count == null) {
        if (isOnboarding) {
            stringResource(id = R.string.healthjourney_start_courses)
        } else {
            stringResource(id = R.string.healthjourney_start_health_program_unlimited)
        }
    } else if (isOnboarding) {
        resources.getQuantityString(R.plurals.healthjourney_start_more_courses, count, count)
    } else {
        resources.getQuantityString(R.plurals.healthjourney_start_more_programs, count, count)
    }

    // The illustration uses the same null check as the title but ignores onboarding.
    val assetId = if (count == null) {
        Programs.component.drawables.healthProgramsEnrollmentAvailable
    } else {
        Programs.component.drawables.healthProgramsEnrollInMore
    }

    // onClick receives the same resolved title the banner shows.
    AssetBanner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        title = message,
        body = stringResource(id = R.string.healthjourney_keep_the_momentum),
        backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
        painter = painterResource(id = assetId),
        onAction = { onClick(message) }
    )
}
