/*
 * Shows a full-width banner saying that a limit has been reached, and hands its tap straight to
 * the caller's onClick.
 */
package life.league.healthjourney.programs.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.banner.AssetBanner
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.Programs

/**
 * isCourseLimit only switches the title between the courses-limit and program-limit strings. The
 * body text, image and background colour stay the same in both cases.
 */
@Composable
fun ProgramLimitBanner(
    isCourseLimit: Boolean,
    onClick: () -> Unit
) {
    // onAction receives onClick unchanged, so the banner holds no click state of its own. Its
    // width and theme-based horizontal padding are fixed here rather than taken from the caller.
    AssetBanner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        title = stringResource(
            if (isCourseLimit) R.string.healthjourney_reached_courses_limit else R.string.healthjourney_reached_program_limit
        ),
        body = stringResource(R.string.healthjourney_learn_more_lowercase),
        backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
        painter = painterResource(Programs.component.drawables.healthProgramsEnrollmentAvailable),
        onAction = onClick
    )
}
