/*
 * Draws the assessment exit prompt as a centred Compose column. From top to bottom it shows a
 * remote image, an optional points row, a title, a description, and two full-width buttons. All
 * text arrives already resolved from the caller, so points is shown exactly as passed and is not
 * formatted here. Both buttons only call the lambdas they are given; the caller does any
 * navigation or state change.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Expects imageId to be a content id for RemoteImageContent and points to be display-ready text.
 * When showPoints is false, the points string is ignored.
 */
@Composable
fun AssessmentExitView(
    imageId: String,
    title: String,
    description: String,
    exitButtonText: String,
    cancelButtonText: String,
    showPoints: Boolean,
    points: String,
    onExitButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(top = GenesisTheme.spacing.five)
    ) {
        // Fixes the image at 240dp square, so the space above the text stays the same whatever the
        // image's own size.
        RemoteImageContent(
            imageContentId = imageId,
            contentDescription = stringResource(R.string.hp_assessment_exit_view_image_content_description),
            modifier = Modifier.size(240.dp),
        )
        // Adds the spacer only inside this branch, so hiding the points also removes the gap above
        // them.
        if (showPoints) {
            TwoVerticalSpacer()
            // Merges the star and the points text into one accessibility node, so a screen reader
            // announces them as one item.
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {},
            ) {
                // Gives the star a null content description so it is treated as decorative and
                // only the points text is read.
                Image(
                    painter = painterResource(id = R.drawable.league_genesis_commons_ic_points_star),
                    contentDescription = null,
                )
                HalfHorizontalSpacer()
                Text(
                    text = points,
                    style = GenesisTheme.typography.overline.copy(textAlign = TextAlign.Center)
                )
            }
        }
        HalfVerticalSpacer()
        // Marks the title as a heading so accessibility services can jump to it. The side padding
        // matches the description below.
        Text(
            text = title,
            modifier = Modifier
                .semantics { heading() }
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                ),
            color = GenesisTheme.colors.onSurface.textPrimary,
            style = GenesisTheme.typography.headingTwo.copy(textAlign = TextAlign.Center)
        )
        OneVerticalSpacer()
        Text(
            text = description,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                ),
            color = GenesisTheme.colors.onSurface.textPrimary,
            style = GenesisTheme.typography.bodyTwo.copy(textAlign = TextAlign.Center)
        )
        // Separates the text block from the buttons with a run of spacers between the description
        // and the exit button.
        HalfVerticalSpacer()
        FillingSpacer()
        TwoAndHalfVerticalSpacer()
        // Gives the exit action the primary style, set apart from the minimal cancel button below.
        // Both buttons are 48dp high with matching side padding.
        GenesisButton(
            onClick = onExitButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one
                ), text = exitButtonText,
            style = ButtonStyle.Primary, color = GenesisTheme.colors.primary.textDefault
        )
        HalfVerticalSpacer()
        GenesisButton(
            onClick = onCancelButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one
                ), text = cancelButtonText,
            style = ButtonStyle.Minimal,
            color = GenesisTheme.colors.secondary.textDefault
        )
        OneVerticalSpacer()
    }
}

/**
 * Excluded from coverage reports because it is only a design-time preview.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun AssessmentExitViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Passes arguments by position: the URL is the image id, "Canceled Course" the title,
        // "Exit course?" the description, and "Close" and "go back" the button labels. true shows
        // the points "100", and the trailing empty lambda is the cancel handler.
        AssessmentExitView(
            "https://cdn.example/hp-badge-suggested-tests-assessment.png",
            "Canceled Course",
            "Exit course?",
            "Close",
            "go back",
            true,
            "100",
            {},
        ) {

        }
    }
}
