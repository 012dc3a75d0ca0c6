/*
 * Renders a titled horizontal carousel of program cards, each showing a remote image, the program
 * name, a subtitle built from activity count and points, and a description clipped to two lines.
 * Tapping a card passes the program, the carousel title and the card's list position to the
 * caller. SubtitleTextView chooses between two string resources depending on whether the program
 * has positive points. The two previews render sample programs through the same composable inside
 * GenesisTheme, one of them including a program with no points set.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.dashboard.R
import life.league.dashboard.domain.model.Program
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The click callback defaults to a no-op, so callers that only display programs can leave it out;
 * the title passed in is echoed back as displayTitle on every click.
 */
@Composable
fun DataTypeProgramsView(
    title: String,
    @SuppressLint("ComposeUnstableCollections") programs: List<Program>,
    modifier: Modifier = Modifier,
    onProgramClick: (program: Program, displayTitle: String, position: Int) -> Unit = { _, _, _ -> }
) {
    // Every card shares this fixed width and image height, so cards line up evenly in the carousel
    // whatever each image's own size.
    val programImageWidth = 247.dp
    val programImageHeight = 140.dp
    Column(
        modifier = modifier
            .testTag("Data Program View"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two leading lambdas and the plain Modifier are passed positionally as no-ops, and
        // only the title is named.
        HorizontalCarousel(
            {},
            {},
            Modifier,
            title = title
        ) {
            // One card is emitted per program. The click position comes from programs.indexOf at
            // tap time, which returns the first index of an element equal to this one, so two
            // equal programs both report the first one's position.
            items(programs) { program ->
                Column(
                    modifier = Modifier
                        .width(programImageWidth)
                        .clickable(role = Role.Button, onClick = {
                            onProgramClick(program, title, programs.indexOf(program))
                        }),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // No content description is given, and the surface skeleton colour stands in
                    // as a placeholder until the image at program.imageUrl loads.
                    RemoteImage(
                        url = program.imageUrl,
                        null,
                        modifier = Modifier
                            .clip(GenesisTheme.shapes.medium)
                            .height(programImageHeight)
                            .fillParentMaxWidth(),
                        placeholder = ColorPainter(GenesisTheme.colors.surface.skeletonShimmerBackground)
                    )

                    HalfVerticalSpacer()
                    GenesisText(
                        text = program.name,
                        modifier = Modifier.fillMaxWidth(),
                        style = GenesisTextStyle.SMALL_EMPHASIZED
                    )
                    QuarterVerticalSpacer()
                    // Missing points or activity counts fall back to 0, which sends a program
                    // without points down the zero-points subtitle branch, as the first program in
                    // the zero-points preview shows.
                    val availablePoints = program.availablePoints ?: 0
                    val totalActivitiesCount = program.totalActivitiesCount ?: 0

                    SubtitleTextView(
                        availablePoints, totalActivitiesCount, Modifier.fillMaxWidth(1f)
                    )

                    QuarterVerticalSpacer()
                    GenesisText(
                        text = program.description,
                        modifier = Modifier.fillMaxWidth(),
                        style = GenesisTextStyle.X_SMALL_SUBTLE,
                        maxLines = 2
                    )
                }
                // The spacer sits inside each item after its card, so it also appears after the
                // last card.
                OneHorizontalSpacer()
            }
        }
    }
}

/**
 * The subtitle text depends only on the two counts, and its width comes from the caller's
 * modifier.
 */
@Composable
private fun SubtitleTextView(
    availablePoints: Int,
    totalActivitiesCount: Int,
    modifier: Modifier = Modifier
) {
    // Only strictly positive points use the template that takes both values, with the count first
    // and the points second. For example, 7 activities and 400 points fill it with 7 and 400,
    // while 0 points fill the other template with just 7. String.format here uses the device's
    // default locale.
    val text = if (availablePoints > 0) {
        String.format(
            stringResource(R.string.dashboard_program_sub_title),
            totalActivitiesCount,
            availablePoints
        )
    } else {
        String.format(
            stringResource(R.string.dashboard_program_sub_title_with_zero_points),
            totalActivitiesCount
        )
    }
    GenesisText(
        text = text,
        modifier = modifier,
        style = GenesisTextStyle.X_SMALL,
    )
}

/**
 * This preview mixes a program with no points and one with 400 points, so both subtitle forms
 * appear side by side.
 */
@Preview(group = "Data program view")
@Composable
@ExcludeFromGeneratedCoverageReport
fun AllRecordedDataPreviewWithZeroPoints(theme: GDSTheme) {
    GenesisTheme(theme) {
        DataTypeProgramsView(
            title = "Data Program View",
            programs = listOf(
                Program(
                    name = "Program 1",
                    description = "Program Description",
                    totalActivitiesCount = 3,
                ),
                Program(
                    name = "Program 2",
                    description = "Program Description",
                    availablePoints = 400,
                    totalActivitiesCount = 7,
                )
            )

        )
    }
}

/**
 * Both programs here carry 400 points, so only the template with count and points is shown.
 */
@Preview(group = "Data program view")
@Composable
@ExcludeFromGeneratedCoverageReport
fun AllRecordedDataPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        DataTypeProgramsView(
            title = "Data Program View",
            programs = listOf(
                Program(
                    name = "Program 1",
                    description = "Program Description",
                    availablePoints = 400,
                    totalActivitiesCount = 3
                ),

                Program(
                    name = "Program 2",
                    description = "Program Description",
                    availablePoints = 400,
                    totalActivitiesCount = 7,
                )
            )

        )
    }
}
