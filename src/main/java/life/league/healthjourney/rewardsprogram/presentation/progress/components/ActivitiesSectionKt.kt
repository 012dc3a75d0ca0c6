/*
 * Renders an activities section of a progress screen in one of two layouts, chosen by the model's
 * inGroup flag. Both layouts use a full-width column that puts a title, read from the section's
 * description resource, above child content supplied by the caller. The grouped layout shows the
 * title uppercased as an overline band on the secondary background. The ungrouped layout shows it
 * as a heading, with horizontal padding on the whole column and a spacer above.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel

@Composable
internal fun ActivitiesSection(
    activities: ActivitiesSectionUIModel,
    childSections: @Composable ColumnScope.() -> Unit
) {
    // The same childSections lambda goes to either layout unchanged, so callers never pick the
    // layout themselves.
    if (activities.inGroup) {
        ActivitiesInGroupSection(activities = activities, childSections = childSections)
    } else ActivitiesWithoutGroupSection(activities = activities, childSections = childSections)
}

@Composable
internal fun ActivitiesInGroupSection(
    activities: ActivitiesSectionUIModel,
    childSections: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Padding is applied after background, so the tinted band fills the full width and only
        // the text is inset. Swapping the order would shrink the band to the padded area.
        GenesisText(
            text = stringResource(id = activities.section.descriptionRes).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = GenesisTheme.colors.surface.backgroundSecondary, shape = RectangleShape)
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.one
                ),
            textStyle = GenesisTheme.typography.overline
        )
        // Children start directly below the band with no spacing, so any gap must come from the
        // children.
        childSections()
    }

}

@Composable
internal fun ActivitiesWithoutGroupSection(
    activities: ActivitiesSectionUIModel,
    childSections: @Composable ColumnScope.() -> Unit
) {
    // This padding insets the title and every child alike.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the ungrouped layout adds this top gap before its heading.
        TwoVerticalSpacer()
        GenesisText(
            text = stringResource(id = activities.section.descriptionRes),
            textStyle = GenesisTheme.typography.headingFour
        )
        childSections()
    }
}
