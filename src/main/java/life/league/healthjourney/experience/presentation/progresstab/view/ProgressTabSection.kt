/*
 * Lays out a titled progress-tab section. It has a header row with a large heading and an optional
 * text action, then an optional subdued description, a half spacer, and finally the caller's body
 * content. Padding and colours come from GenesisTheme. A preview composable shows the section with
 * every optional part filled in.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Only the heading and the body are always drawn. If showActionButton is false, the action is
 * hidden even when actionButtonText is set. A null description leaves the half spacer directly
 * under the header.
 */
@Composable
internal fun ProgressTabSection(
    title: String,
    actionButtonText: String,
    onActionButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showActionButton: Boolean = true,
    description: String? = null,
    actionButtonContentDescription: String? = null,
    body: (@Composable () -> Unit),
) {
    // The caller's modifier comes first and the bottom padding is appended, so the section always
    // ends with oneAndHalf spacing below the body.
    Column(
        modifier = modifier
            .padding(bottom = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.oneAndHalf,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the heading all the width the spacer and action leave over, so a
            // long title wraps instead of pushing the button off the row.
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .testTag("campaign_title"),
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
            )
            // This spacer is emitted even when the action is hidden, which leaves a three-quarter
            // gap at the end of the row.
            ThreeQuartersHorizontalSpacer()

            if (showActionButton) {
                // Bottom alignment keeps the action level with the bottom of the row when a
                // wrapped title makes the row taller.
                GenesisTextAction(
                    text = actionButtonText,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .testTag("campaign_action_button")
                        .semantics(mergeDescendants = false) {
                            // contentDescription is set only when a value is given. Otherwise the
                            // action keeps the description its own text provides.
                            actionButtonContentDescription?.let {
                                contentDescription = it
                            }
                        },
                    onClick = onActionButtonClicked,
                )
            }
        }

        description?.let {
            GenesisText(
                text = it,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .testTag("campaign_description"),
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued),
            )
        }

        HalfVerticalSpacer()

        // The body is called inside this Column, so everything it emits stacks vertically under
        // the header, aligned to the start edge.
        body.invoke()
    }
}

/**
 * Fills every optional parameter and uses ten repeated lines as the body, showing how a long body
 * sits under the header.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ProgressTabSectionPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ProgressTabSection(
            title = "Dynamic Header",
            actionButtonText = "View All",
            onActionButtonClicked = {},
            showActionButton = true,
            description = "Sub title",
            actionButtonContentDescription = "View All",
            body = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    repeat(10) {
                        GenesisText("hello world")
                    }
                }
            },
        )
    }
}
