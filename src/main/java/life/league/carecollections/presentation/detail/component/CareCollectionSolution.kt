/*
 * Draws one tappable solution row for a care collection: a 56dp cropped remote thumbnail, then a
 * title and trimmed description filling the free width, then the indicator icon whose drawable id
 * the UI model carries. An optional divider sits underneath. Tapping anywhere on the row hands the
 * whole model back through onClick, so the caller decides what to open. A preview renders a sample
 * row inside GenesisTheme.
 */
package life.league.carecollections.presentation.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.detail.model.SolutionUiModel
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun CareCollectionSolution(
    item: SolutionUiModel,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    onClick: (SolutionUiModel) -> Unit
) {
    // clickable comes before padding, so the tap target and its ripple span the full width
    // including the side padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.Button) { onClick(item) }
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            )
    ) {
        OneVerticalSpacer()
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The size is fixed at 56dp, so the row keeps its layout while loading, and the
            // transparent placeholder shows nothing in the meantime; a null contentDescription
            // leaves the image without a spoken label.
            RemoteImage(
                url = item.imageUrl,
                modifier = Modifier
                    .padding(top = GenesisTheme.spacing.quarter)
                    .size(56.dp)
                    .clip(GenesisTheme.shapes.medium),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                placeholder = ColorPainter(Color.Transparent)
            )
            OneHorizontalSpacer()
            // weight(1f) gives the text whatever width remains after the image, spacers and icon,
            // so long text wraps instead of pushing the icon off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.title,
                    style = GenesisTheme.typography.subtitleOne,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                )
                QuarterVerticalSpacer()
                // Trimmed so leading or trailing whitespace or newlines in the description add no
                // blank space.
                Text(
                    text = item.description.trim(),
                    style = GenesisTheme.typography.bodyTwo,
                    color = GenesisTheme.colors.onSurface.textSubdued,
                )
            }
            HalfHorizontalSpacer()
            // Centered vertically, so the icon stays in the middle however many lines the title
            // and description take; painterResource expects solutionIndicatorIcon to be a drawable
            // id.
            Image(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(item.solutionIndicatorIcon),
                contentDescription = null
            )
        }
        OneVerticalSpacer()
        // Placed after the bottom spacer, so the divider sits below the row's vertical spacing.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(showBackground = true)
fun CareCollectionSolutionPreview() {
    GenesisTheme {
        // The sample uses a relative url and leaves solutionIndicatorIcon to the model's own
        // value.
        CareCollectionSolution(
            item = SolutionUiModel(
                title = "Managing Type 2 Diabetes",
                description = "Take this two-week program to help you understand what steps you can take to manage type 2 diabetes.",
                imageUrl = "https://picsum.photos/56/56?random=1",
                url = "deep/link",
                type = "benefit"
            ),
            showDivider = false,
            onClick = {},
        )
    }
}
