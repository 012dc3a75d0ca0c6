/*
 * Lays out a sticky screen as a vertical stack: an optional header, a scrolling main area that
 * takes the remaining height, and then either a divider with a footer or a bottom spacer. Start
 * and end padding are resolved for the current layout direction, and the same four content-padding
 * values frame both the header and the footer. A helper turns PaddingValues into the screen
 * padding that child nodes read.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.node.theme.MasonryNodeHideAnimation
import life.league.masonry.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.modifier.fillMasonryContainer
import life.league.masonry.engine.ui.utils.MasonryContentPadding

/**
 * The top padding is applied to the whole layout, outside the header's own padding. As a result,
 * the header sits below both the screen's top inset and contentPadding's top. Spacing only affects
 * the main area's top and bottom gaps.
 */
@Composable
internal fun RendererLayout(
    spacing: Dp,
    contentPadding: PaddingValues,
    topPadding: Dp,
    properties: MasonryStickyLayoutRendererProperties,
    modifier: Modifier = Modifier
) {
    val layoutDirection = LocalLayoutDirection.current
    val startPadding = contentPadding.calculateStartPadding(layoutDirection)
    val endPadding = contentPadding.calculateEndPadding(layoutDirection)
    val topContentPadding = contentPadding.calculateTopPadding()
    val bottomPadding = contentPadding.calculateBottomPadding()
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1 gives this column all the height left over after the footer or spacer is
        // measured. This keeps the footer pinned to the bottom while the main area shrinks to fit.
        Column(Modifier.fillMaxSize().weight(fill = true, weight = 1f)) {
            if (properties.header.isNotEmpty()) {
                // The header is skipped entirely when the list is empty, so no padding is reserved
                // for it. When present, it takes all four content paddings and stays out of the
                // scroll.
                Box(
                    modifier = Modifier
                        .padding(
                            start = startPadding,
                            top = topContentPadding,
                            end = endPadding,
                            bottom = bottomPadding,
                        ),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    properties.header.forEach {
                        MasonryNodeContent(
                            node = it,
                            animation = MasonryNodeHideAnimation.SHRINK_VERTICAL
                        )
                    }
                }
            }

            // Because verticalScroll comes before padding, the padding scrolls with the content
            // instead of staying fixed. The bottom gap is spacing plus spacing.one. For example,
            // with spacing of 8.dp and spacing.one of 8.dp, the last item ends 16.dp above the
            // bottom of the scrolled content.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(
                        start = startPadding,
                        top = spacing,
                        end = endPadding,
                        bottom = spacing
                            .plus(GenesisTheme.spacing.one),
                    )
                    .weight(
                        fill = true,
                        weight = 1f,
                    )
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                properties.main.forEach {
                    MasonryNodeContent(node = it)
                }
            }
        }

        // The footer is drawn below the weighted column, so it is measured at its natural height
        // and never scrolls.
        if (properties.footer.isNotEmpty()) {
            Column {
                GenesisDivider(
                    modifier = Modifier.fillMasonryContainer()
                )

                // The footer box reuses the header's four paddings, including the bottom padding.
                // With the default renderer padding, that bottom value already includes the
                // screen's bottom inset.
                Box(
                    modifier = Modifier
                        .padding(
                            start = startPadding,
                            top = topContentPadding,
                            end = endPadding,
                            bottom = bottomPadding,
                        ),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    properties.footer.forEach {
                        MasonryNodeContent(
                            node = it,
                            animation = MasonryNodeHideAnimation.SHRINK_VERTICAL,
                        )
                    }
                }
            }
        } else {
            // Without a footer, a spacer of the bottom padding keeps the main area clear of the
            // bottom inset that the footer box would otherwise have provided.
            Spacer(Modifier.height(bottomPadding))
        }
    }
}

/**
 * The end padding is dropped; the start padding becomes the horizontal one. Start is resolved for
 * the current layout direction, so in right-to-left layouts it takes the value of the right-hand
 * side.
 */
@Composable
internal fun toMasonryContentPadding(contentPadding: PaddingValues): MasonryContentPadding {
    return MasonryContentPadding(
        horizontal = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
        top = contentPadding.calculateTopPadding(),
        bottom = contentPadding.calculateBottomPadding(),
    )
}
