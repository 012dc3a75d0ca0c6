/*
 * Lays out a full-screen, horizontally centred completion screen: a remote banner image, an
 * optional points line, a title, a description and a full-width primary button at the end of the
 * column. The caller supplies every string already formatted, so the only logic here is the
 * showPoints switch and passing the button callback through. The callback defaults to a no-op, so
 * the screen can be composed without wiring navigation.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless: points arrives as a String and is shown as given, so any number formatting happens
 * before this call.
 */
@Composable
fun AssessmentCompleteView(
    imageId: String,
    points: String,
    title: String,
    description: String,
    showPoints: Boolean,
    viewResultsBtnText: String,
    onViewResultsClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.two),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image
        RemoteImageContent(
            imageContentId = imageId,
            contentDescription = "Assessment Complete Banner",
            modifier = Modifier.size(240.dp)
        )

        TwoVerticalSpacer()
        // When showPoints is false, the points Text is left out entirely rather than shown blank,
        // so the title follows straight after the spacer.
        if (showPoints) {
            // Points
            Text(
                text = points,
                modifier = Modifier.padding(GenesisTheme.spacing.half),
                style = GenesisTheme.typography.overline.copy(textAlign = TextAlign.Center)
            )
        }
        // Title
        Text(
            text = title,
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.half),
            color = GenesisTheme.colors.onSurface.textPrimary,
            style = GenesisTheme.typography.headingTwo.copy(textAlign = TextAlign.Center)
        )

        // Spacing, colours and typography below all come from GenesisTheme, so this view must be
        // composed inside a GenesisTheme block, as the preview does.
        OneVerticalSpacer()

        // Description
        Text(
            text = description,
            modifier = Modifier.padding(GenesisTheme.spacing.half),
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = GenesisTheme.typography.bodyTwo.copy(textAlign = TextAlign.Center),
        )

        // Both spacers sit between the text block and the button, so the button is always the last
        // child of the column.
        FillingSpacer()
        TwoAndHalfVerticalSpacer()

        // View results button
        GenesisButton(
            modifier = Modifier.fillMaxWidth(1f),
            style = ButtonStyle.Primary,
            text = viewResultsBtnText,
            onClick = onViewResultsClick
        )
    }
}

/**
 * Renders the view with empty strings and the points line hidden, under whichever GDSTheme is
 * passed in; the annotation keeps it out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun AssessmentCompleteViewPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        AssessmentCompleteView(
            imageId = "",
            points = "",
            title = "",
            description = "",
            showPoints = false,
            viewResultsBtnText = "",
        )
    }
}
