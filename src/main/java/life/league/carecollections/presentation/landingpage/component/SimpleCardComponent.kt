/*
 * Renders horizontally scrolling rows of bordered, tappable cards, one per
 * CareCollectionsDataUIModel, each showing that model's title, plus a section header row with an
 * optional remote icon. SimpleCardCarousel hands each model to SimpleCardComponent along with the
 * same selection callback, so a tap reports the tapped model back to whoever supplied the list.
 * CarouselComponent stacks ITEM_COUNT header-and-carousel pairs built from fixed strings and empty
 * lists, and the preview wraps it in GenesisTheme with the theme it is given.
 */
package life.league.carecollections.presentation.landingpage.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Number of header-and-carousel pairs CarouselComponent emits; with 8, the column holds 8 headers
 * and 8 carousels.
 */
const val ITEM_COUNT = 8

@Composable
fun CarouselComponent() {
    // Each lazy item renders a header and then a carousel; since every carousel gets an empty
    // list, the LazyRows hold no cards and the no-op callback is never invoked.
    LazyColumn {
        items(ITEM_COUNT) {
            HeaderTitle(
                "Title",
                "iconUrl",
            )
            SimpleCardCarousel(emptyList()) {}
        }
    }
}

@Composable
fun HeaderTitle(headerTitle: String, iconUrl: String) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = GenesisTheme.spacing.oneAndHalf)
            .fillMaxWidth()
    ) {
        // The icon and its half-width spacer are added only for a non-empty URL; an empty string
        // leaves the title alone at the row's start padding.
        if (iconUrl.isNotEmpty()) {
            // The icon is held at a fixed 24dp, and the transparent placeholder paints nothing in
            // that slot while it is in use.
            RemoteImage(
                url = iconUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(24.dp),
                placeholder = ColorPainter(Color.Transparent),
            )
            HalfHorizontalSpacer()
        }
        GenesisSectionHeader(title = headerTitle)
    }
}

@Composable
fun SimpleCardCarousel(
    subtopics: List<CareCollectionsDataUIModel>,
    itemSelected: (CareCollectionsDataUIModel) -> Unit
) {
    // The horizontal content padding equals the header's start padding, so the first card lines up
    // with the header text, and the same spacing separates neighbouring cards.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = GenesisTheme.spacing.oneAndHalf),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
    ) {
        // Each model becomes one card in list order; the index is ignored.
        itemsIndexed(subtopics) { _, model ->
            SimpleCardComponent(model, itemSelected)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimpleCardComponent(
    item: CareCollectionsDataUIModel,
    itemSelected: (CareCollectionsDataUIModel) -> Unit
) {

    // The click lambda captures this card's own item, so the shared callback learns exactly which
    // model was tapped; with zero elevation the border alone outlines the card.
    Card(
        onClick = { itemSelected(item) },
        modifier = Modifier
            .border(
                GenesisTheme.border.width.thin,
                GenesisTheme.colors.onSurface.borderSubdued,
                GenesisTheme.shapes.large
            )
            .semantics {
                // Marks the card as a button so accessibility services announce it as one.
                role = Role.Button
            },
        backgroundColor = GenesisTheme.colors.surface.cardPrimary,
        elevation = GenesisTheme.spacing.none
        ) {
        // The fixed 140 by 80 dp box keeps every card the same size whatever the title length, and
        // maxLines of 3 caps how much of a long title is shown.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(GenesisTheme.spacing.half)
                .width(140.dp)
                .height(80.dp)) {
            Text(
                text = item.title,
                color = GenesisTheme.colors.onSurface.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 3,
                style = GenesisTheme.typography.subtitleTwo,
            )
        }
    }
}

/**
 * Preview entry point excluded from coverage; it shows CarouselComponent under the supplied theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun SimpleCardComponentGenesisPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        CarouselComponent()
    }
}
