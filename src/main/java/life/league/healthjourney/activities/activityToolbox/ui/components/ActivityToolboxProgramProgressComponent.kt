/*
 * Shows a tappable headline card for a program's progress: the title, a progress bar and a label
 * such as "3 / 10 days". The label comes from the buildAnnotatedString extension below, and the
 * bar is filled from progressPercentage. Tapping the card passes the component's deeplink and
 * title to deeplinkHandler. The bar and the label read separate fields, so they agree only when
 * the data does.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgramProgressComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ActivityToolboxProgramProgressComponent(
    data: ProgramProgressComponent,
    deeplinkHandler: (callToActionDeepLink: String, analyticsTitle: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Built once per composition and reused by the label lambda inside the card.
    val text = data.buildAnnotatedString()

    Box(
        modifier = modifier,

        ) {
        // The test tag is on the card itself. onClick sends data.deeplink, with data.title as the
        // analytics title. The bar's progress is progressPercentage converted unchanged, so 30
        // becomes 30f.
        ConfigurableHeadlineCard(
            modifier = Modifier.testTag(ActivityToolboxProgramProgressComponentTestTags.PROGRAM_PROGRESS_COMPONENT),
            titleContent = {
                Text(
                    text = data.title,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.subtitleOne
                )
            },
            onClick = { deeplinkHandler(data.deeplink, data.title) },
            descriptionContent = {
                IndicatorProgressBar(
                    { Text(text = text, style = GenesisTheme.typography.bodyTwo) },
                    progress = data.progressPercentage.toFloat(),
                    modifier = Modifier.fillMaxWidth(),
                    padding = PaddingValues(),
                    color = GenesisTheme.colors.success.borderDefault
                )
            },
        )
    }
    // Emitted after the Box, so the spacer lands in the caller's layout below the card rather than
    // inside it.
    OneVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewProgramProgressComponent(theme: GDSTheme) {
    GenesisTheme(theme) {
        ActivityToolboxProgramProgressComponent(
            data = ProgramProgressComponent(
                componentId = "",
                title = "Walk 10,000 steps a day",
                goal = 10,
                currentProgress = 3,
                progressPercentage = 30,
                deeplink = "",
                startDate = null,
                endDate = null,
                unit = "days",
            ),
            deeplinkHandler = { _, _ -> },
        )
    }
}

/**
 * Composable because the span colours come from GenesisTheme. For currentProgress 3, goal 10 and
 * unit "days" it yields "3 / 10 days", with "3" semibold in the success text colour and the rest
 * in the primary text colour.
 */
@Composable
private fun ProgramProgressComponent.buildAnnotatedString() = buildAnnotatedString {
    withStyle(
        SpanStyle(
            color = GenesisTheme.colors.onSurface.textSuccess,
            fontWeight = FontWeight.SemiBold
        )
    ) {
        append("${currentProgress}")
    }
    withStyle(SpanStyle(color = GenesisTheme.colors.onSurface.textPrimary)) {
        append(" / $goal $unit")
    }
}
