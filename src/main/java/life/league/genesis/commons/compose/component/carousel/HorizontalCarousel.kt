/*
 * Lays out a titled carousel that scrolls sideways, in three forms: a lazy LazyRow form with an
 * optional dots indicator, and two scrollable Row forms that compose every item at once, one of
 * which hands its title, action and subtitle to a section header. Each form stacks, from top to
 * bottom, a header area, the scrolling items and an optional full-width bottom button that appears
 * when label is not empty. Each form remembers one height state and passes a modifier built from
 * it into content, so items that apply it record their measured height there and take the largest
 * height seen as their minimum. A preview renders the lazy form with empty content inside a chosen
 * theme.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Lazy form: only visible items are composed, and content adds them through LazyListScope. Callers
 * should apply the Modifier argument to each item so that all items share the tallest height;
 * items that ignore it keep their own height.
 */
@Composable
fun HorizontalCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    buttonHorizontalPadding: Dp = GenesisTheme.spacing.none,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    subtitle: String = "",
    isSubtitleHtml: Boolean = false,
    onSubtitleLinkClick: ((String) -> Unit)? = null,
    listState: LazyListState = rememberLazyListState(),
    showIndicator: Boolean = false,
    gap: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    label: String = "",
    style: ButtonStyle = ButtonStyle.Secondary,
    content: LazyListScope.(Modifier) -> Unit
) {
    Column(
        modifier = modifier.setTestTagId("HorizontalCarousel")
    ) {
        // Remembered so the recorded tallest height survives recomposition and persists after lazy
        // items scroll off and are disposed, so the minimum never drops back when a tall item
        // leaves the screen.
        val minimumHeightState = remember { MinimumHeightState() }
        // Built anew on each composition, so it reads the minimum height stored in the state at
        // that moment; LocalDensity is needed to turn measured pixels into dp.
        val itemModifier = Modifier.minimumHeightModifier(minimumHeightState, LocalDensity.current)

        // SpaceBetween puts the title at the start and the action at the end; when only one of
        // them shows, that one sits at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A whitespace-only title is hidden, while the action below needs only non-empty text,
            // so whitespace-only action text still makes a clickable box.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(start = horizontalPadding),
                    color = titleColor,
                    style = titleStyle
                )
            }
            if (titleButtonText.isNotEmpty()) {
                Box(
                    modifier = Modifier.clickable(role = Role.Button, onClick = titleButtonOnClick)
                ) {
                    // The end padding uses horizontalPadding so that the action text lines up with
                    // the inset of the scrolling items below.
                    Text(
                        text = titleButtonText,
                        modifier = Modifier.padding(
                            start = GenesisTheme.spacing.one,
                            end = horizontalPadding
                        ),
                        style = GenesisTheme.typography.buttonOne
                    )
                }
            }
        }
        // This spacer is always added, even when neither title nor action is shown.
        ThreeQuartersVerticalSpacer()

        if (subtitle.isNotBlank()) {
            if (isSubtitleHtml) {
                // Links reach onSubtitleLinkClick as a URL string only when the tapped link is
                // non-null and a callback was given; otherwise taps do nothing.
                GenesisParagraphText(
                    htmlContent = subtitle,
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    onLinkClick = { link ->
                        if (link != null && onSubtitleLinkClick != null) {
                            onSubtitleLinkClick(link.url)
                        }
                    }
                )
            } else {
                GenesisText(
                    text = subtitle,
                    modifier = Modifier.padding(horizontal = horizontalPadding)
                )
            }
            ThreeQuartersVerticalSpacer()
        }

        // contentPadding insets the first and last items while still letting items scroll under
        // that padding to the row's edges.
        LazyRow(
            modifier = contentModifier,
            state = listState,
            contentPadding = PaddingValues(
                start = horizontalPadding,
                end = horizontalPadding
            ),
            horizontalArrangement = Arrangement.spacedBy(gap),
        ) {
            // The shared height modifier is handed to the caller's item builder, and the caller
            // decides which items use it.
            content(itemModifier)
        }

        if (showIndicator) {
            // Receives the same listState that drives the row, so the indicator follows the row's
            // scroll position.
            LazyRowDotsIndicator(listState)
        }

        if (label.isNotEmpty()) {
            OneVerticalSpacer()
            // The top and bottom padding take the same value as horizontalPadding, and the sides
            // use buttonHorizontalPadding.
            GenesisButton(
                text = label,
                style = style,
                onClick = bottomButtonOnClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = buttonHorizontalPadding, vertical = horizontalPadding),
            )
        }
    }
}

/**
 * Form with no recycling: every item is composed and measured up front, so the tallest height is
 * known across all items and not just the visible ones. The padding is split into startPadding and
 * endPadding, and this form has no list state or indicator.
 */
@Composable
fun HorizontalCarouselNonRecycled(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    buttonHorizontalPadding: Dp = GenesisTheme.spacing.none,
    startPadding: Dp = GenesisTheme.spacing.none,
    endPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    subtitle: String = "",
    isSubtitleHtml: Boolean = false,
    onSubtitleLinkClick: ((String) -> Unit)? = null,
    gap: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    label: String = "",
    style: ButtonStyle = ButtonStyle.Secondary,
    content: @Composable RowScope.(Modifier) -> Unit
) {
    Column(
        modifier = modifier.setTestTagId("HorizontalCarousel")
    ) {
        val minimumHeightState = remember { MinimumHeightState() }
        val itemModifier = Modifier.minimumHeightModifier(minimumHeightState, LocalDensity.current)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(start = startPadding),
                    color = titleColor,
                    style = titleStyle
                )
            }
            if (titleButtonText.isNotEmpty()) {
                Box(
                    modifier = Modifier.clickable(role = Role.Button, onClick = titleButtonOnClick)
                ) {
                    // The end padding here uses startPadding, not endPadding.
                    Text(
                        text = titleButtonText,
                        modifier = Modifier.padding(
                            start = GenesisTheme.spacing.one,
                            end = startPadding
                        ),
                        style = GenesisTheme.typography.buttonOne
                    )
                }
            }
        }
        ThreeQuartersVerticalSpacer()

        if (subtitle.isNotBlank()) {
            if (isSubtitleHtml) {
                GenesisParagraphText(
                    htmlContent = subtitle,
                    modifier = Modifier.padding(horizontal = startPadding),
                    onLinkClick = { link ->
                        if (link != null && onSubtitleLinkClick != null) {
                            onSubtitleLinkClick(link.url)
                        }
                    }
                )
            } else {
                GenesisText(
                    text = subtitle,
                    modifier = Modifier.padding(horizontal = startPadding)
                )
            }
            ThreeQuartersVerticalSpacer()
        }

        // Because padding comes after horizontalScroll, it belongs to the scrolled content: the
        // start gap shows when the row rests at the beginning and scrolls away with the items. The
        // scroll position is remembered here and is not exposed to callers.
        Row(
            modifier = contentModifier
                .horizontalScroll(rememberScrollState())
                .padding(
                    PaddingValues(
                        start = startPadding,
                        end = endPadding
                    )
                ),
            horizontalArrangement = Arrangement.spacedBy(gap)
        ) {
            content(itemModifier)
        }

        if (label.isNotEmpty()) {
            OneVerticalSpacer()
            GenesisButton(
                text = label,
                style = style,
                onClick = bottomButtonOnClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = buttonHorizontalPadding, vertical = startPadding),
            )
        }
    }
}

/**
 * Theme-wrapped preview with no title, subtitle, button or items, so it shows only the spacer and
 * an empty row.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun HorizontalCarouselPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        HorizontalCarousel(
            titleButtonOnClick = {},
            bottomButtonOnClick = {},
            content = {}
        )
    }
}

/**
 * Same scrolling Row as HorizontalCarouselNonRecycled, but the title, action and subtitle come
 * from one section header, which has no separate colour or style parameters.
 */
@Composable
fun HorizontalCarouselWithSectionHeaderNonRecycled(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    buttonHorizontalPadding: Dp = GenesisTheme.spacing.none,
    startPadding: Dp = GenesisTheme.spacing.none,
    endPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    subtitle: String = "",
    onSubtitleLinkClick: ((String) -> Unit)? = null,
    gap: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    label: String = "",
    style: ButtonStyle = ButtonStyle.Secondary,
    isSubtitleHtml: Boolean = false,
    content: @Composable RowScope.(Modifier) -> Unit
) {
    Column(
        modifier = modifier.setTestTagId("HorizontalCarousel")
    ) {
        val minimumHeightState = remember { MinimumHeightState() }
        val itemModifier = Modifier.minimumHeightModifier(minimumHeightState, LocalDensity.current)

        // The header is skipped only when title, action text and subtitle are all blank.
        if (title.isNotBlank() || titleButtonText.isNotBlank() || subtitle.isNotBlank()) {
            // The section header always reads its subtitle as html, so isSubtitleHtml is not passed.
            // The second argument keeps the title button enabled (clickable).
            GenesisSectionHeader(
                title,
                true,
                modifier = Modifier.padding(
                    start = startPadding,
                    end = startPadding,
                    top = 0.dp,
                    bottom = GenesisTheme.spacing.threeQuarters
                ),
                actionText = titleButtonText,
                onAction = titleButtonOnClick,
                subtitle = subtitle,
                onLinkClick = onSubtitleLinkClick?.let { click -> { link -> click(link.url) } }
            )
        }

        Row(
            modifier = contentModifier
                .horizontalScroll(rememberScrollState())
                .padding(
                    PaddingValues(
                        start = startPadding,
                        end = endPadding
                    )
                ),
            horizontalArrangement = Arrangement.spacedBy(gap)
        ) {
            content(itemModifier)
        }

        if (label.isNotEmpty()) {
            OneVerticalSpacer()
            GenesisButton(
                text = label,
                style = style,
                onClick = bottomButtonOnClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = buttonHorizontalPadding, vertical = startPadding),
            )
        }
    }
}

// Records the tallest measured height in the shared state and applies it as a minimum height,
// so every item using this modifier grows to match the tallest one.
private fun Modifier.minimumHeightModifier(state: MinimumHeightState, density: Density): Modifier =
    this
        .onSizeChanged { size ->
            val height = with(density) { size.height.toDp() }
            // The stored height only ever grows. For example, items measured at 80dp and then
            // 120dp leave 120dp; a later 90dp item changes nothing and is raised to at least
            // 120dp. Pixels become dp through density, so 300px at density 2.5 gives 120dp.
            if (height > (state.minHeight ?: 0.dp)) {
                state.minHeight = height
            }
        }
        .defaultMinSize(minHeight = state.minHeight ?: Dp.Unspecified)
