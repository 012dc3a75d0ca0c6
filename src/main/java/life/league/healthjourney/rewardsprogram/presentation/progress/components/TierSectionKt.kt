/*
 * Renders one rewards-program tier as a full-width Compose column with a title, an optional
 * rich-text description, an optional congratulations banner, an optional points progress bar and a
 * date, followed by caller-supplied child sections and an optional divider. TierSection is the
 * public entry point and passes each part of its TierSectionUIModel to a private helper.
 * CongratsMessage and Progress draw nothing, not even their leading spacer, when their model is
 * missing. Progress labels its bar with getProgressAnnotatedString, which styles the earned points
 * apart from a pluralized suffix built from the points cap.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.components.RewardsIndicatorProgressBar
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.TierSectionUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun CongratsMessage(
    model: TierSectionUIModel.CongratsMessageUIModel?,
) {
    // Both fields must be non-blank for the banner to show. For example, icon "a" with description
    // "  " gives false, so the whole banner is skipped.
    val shouldShowCongratsSection = model?.description.isNullOrBlank().not() &&
            model?.icon.isNullOrBlank().not()
    // The explicit null check lets the compiler smart-cast model for the field reads below, even
    // though shouldShowCongratsSection is already false when model is null.
    if (model != null && shouldShowCongratsSection) {
        OneVerticalSpacer()
        Surface(
            color = GenesisTheme.colors.success.backgroundSubdued,
        ) {
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    RemoteImage(
                        url = model.icon.toString(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(64.dp, 64.dp)
                            .align(Alignment.CenterVertically),
                    )
                }
                RewardsProgramCompactRichText(
                    text = model.description.toString(),
                )
            }
        }
    }
}

@Composable
private fun Progress(
    model: TierSectionUIModel.ProgressUIModel?,
) {
    if (model == null) return

    // The plural form is picked by earnedPoints, and then earnedPoints and pointsCap fill the
    // format arguments in that order. The result is the bar's content description for
    // accessibility.
    val pointsAccessibilityText = pluralStringResource(
        id = R.plurals.health_journey_rewardsprogram_total_points_accessibility,
        count = model.earnedPoints,
        model.earnedPoints,
        model.pointsCap
    )

    OneVerticalSpacer()

    val progress = model.progress

    val theme = GenesisTheme
    // All four padding sides are set to this value, so the bar adds no inset of its own and lines
    // up with the enclosing column's horizontal padding.
    val none = theme.spacing.none

    RewardsIndicatorProgressBar(
        indicatorText = {
            IconText(
                icon = {
                    model.iconURL?.let {
                        RemoteImage(
                            url = it,
                            contentDescription = null,
                            modifier = Modifier.size(GenesisTheme.spacing.one),
                            placeholder = painterResource(model.iconRes)
                        )
                    }
                },
                text = {
                    GenesisText(
                        text = getProgressAnnotatedString(model),
                        textStyle = theme.typography.bodyTwo
                    )
                },
                modifier = Modifier.fillMaxWidth(1f)
            )
        },
        progress = progress,
        contentDescription = pointsAccessibilityText,
        modifier = Modifier.fillMaxWidth(1f),
        padding = PaddingValues(
            start = none,
            end = none,
            top = none,
            bottom = none
        ),
        indicatorColor = GenesisTheme.colors.onSurface.textSuccess
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun RewardsProgramTierSectionPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // With progress and congratsMessage both null, only the title, the description and the
        // date part render, and the empty trailing lambda adds no child sections.
        TierSection(
            tier = TierSectionUIModel(
                title = "Tier 1",
                description = "Earn points to reach the next tier.",
                progress = null,
                congratsMessage = null,
                status = HealthCampaignUIModel.Status.ACTIVE,
                children = emptyList(),
            ),
            showDivider = false,
        ) {}
    }
}

@Composable
fun TierSection(
    tier: TierSectionUIModel,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    childSections: @Composable ColumnScope.() -> Unit,
) {
    val theme = GenesisTheme
    Column(modifier = modifier.fillMaxWidth(1f)) {
        // Padding comes before background in the chain, so the background fills only the inset
        // content area and not the padding around it.
        Column(modifier = Modifier
            .padding(horizontal = theme.spacing.oneAndHalf)
            .padding(top = theme.spacing.two)
            .background(
                color = theme.colors.surface.backgroundPrimary,
                shape = RectangleShape
            )
        ) {
            GenesisText(
                text = tier.title,
                textStyle = theme.typography.headingThree
            )
            tier.description?.let {
                HalfVerticalSpacer()
                RewardsProgramCompactRichText(
                    text = it
                )
            }
            // The order of these calls fixes the vertical order on screen. Each helper adds its
            // own leading spacer only when it renders.
            CongratsMessage(tier.congratsMessage)
            Progress(
                tier.progress
            )
            DateComponent(
                tier.date
            )
        }
        // Child sections are placed in the outer column, outside the inner padding, so they supply
        // their own horizontal inset.
        childSections()
        TwoVerticalSpacer()
        if (showDivider) {
            // The divider sits below the trailing spacer, and its thickness uses the theme's
            // spacing.one value.
            GenesisDivider(
                modifier = Modifier
                    .background(
                    color = theme.colors.surface.backgroundTertiary,
                    shape = RectangleShape,
                ),
                thickness = theme.spacing.one,
            )
        }
    }
}

@Composable
private fun getProgressAnnotatedString(model: TierSectionUIModel.ProgressUIModel) = buildAnnotatedString {
    val theme = GenesisTheme
    withStyle(
        SpanStyle(
            color = theme.colors.onSurface.textSuccess,
            fontWeight = FontWeight.Bold,
            fontStyle = theme.typography.bodyTwo.fontStyle
        )
    ) {
        append(model.earnedPoints.toString())
    }
    withStyle(
        SpanStyle(
            color = theme.colors.onSurface.textPrimary,
            fontStyle = theme.typography.bodyTwo.fontStyle
        )
    ) {
        // The count argument uses earnedPoints only to choose the plural form, and the sole format
        // argument is pointsCap, so the earned points appear only in the bold span above.
        append(
            pluralStringResource(
                id = R.plurals.health_journey_rewardsprogram_total_points,
                count = model.earnedPoints,
                model.pointsCap
            )
        )
    }
}
