/*
 * Builds a horizontally scrolling carousel in Compose, with an optional section header above the
 * items, an optional dots indicator and a full-width bottom button below. The three public
 * MasonryCarousel overloads each forward to BaseMasonryCarousel, which stacks the header, the
 * scrolling row, the indicator and the button in a Column. The items share a single modifier that
 * ties them to one MinimumHeightState, so the tallest measured item sets the minimum height of
 * every item that applies it. Preview composables at the end render the carousel with empty
 * content inside GenesisTheme.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The one real implementation behind all public overloads; every flag and size comes in explicitly
 * so the overloads only differ in which values they fix.
 */
@Composable
private fun BaseMasonryCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    bottomButtonHorizontalPadding: Dp = GenesisTheme.spacing.none,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    contentEndPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleButtonLabel: String = "",
    headerContent: (@Composable () -> Unit)? = null,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    subtitle: String = "",
    bottomButtonLabel: String = "",
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    showTitle: Boolean = false,
    showSubtitle: Boolean = false,
    showButton: Boolean = false,
    showDotsIndicator: Boolean = false,
    itemWidth: Dp = 0.dp,
    itemCount: Int = 0,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    // One scroll state is shared by the row and the dots indicator, so the indicator follows the
    // row's actual scroll offset.
    val scrollState = rememberScrollState()
    // Remembered so the tallest height measured survives recomposition instead of being reset on
    // every pass.
    val minimumHeightState = remember { MinimumHeightState() }
    // The same modifier instance goes to every item, so all items write into and read from one
    // height state; LocalDensity is captured here because the size callback gets pixels and must
    // convert them to dp.
    val itemModifier = Modifier.minimumHeightModifier(minimumHeightState, LocalDensity.current)

    Column(
        modifier = modifier.setTestTagId("MasonryCarousel"),
    ) {
        // Header with optional title, subtitle, and button
        MasonryCarouselHeader(
            title = title,
            subtitle = subtitle,
            buttonLabel = titleButtonLabel,
            showTitle = showTitle,
            headerContent = headerContent,
            titleButtonOnClick = titleButtonOnClick,
            showSubtitle = showSubtitle,
            horizontalPadding = horizontalPadding,
        )

        // Horizontal scrolling content area
        MasonryCarouselRowContent(
            scrollState = scrollState,
            startPadding = horizontalPadding,
            endPadding = contentEndPadding,
            itemSpacing = itemSpacing,
            modifier = contentModifier,
            itemModifier = itemModifier,
            content = content,
        )

        // Dots are drawn only when requested, when a nonzero item width is given to map scroll
        // offset to an index, and when there are at least two items to page between.
        if (showDotsIndicator && itemWidth != 0.dp && itemCount > 1) {
            // The item width goes from dp to pixels and is truncated to Int, for example 200.dp at
            // density 2.75 becomes 550.
            ScrollRowDotsIndicator(
                scrollState,
                with(LocalDensity.current) { itemWidth.toPx() }.toInt(),
                itemCount,
            )
        }

        // Bottom button, shown only when it has a label
        MasonryCarouselBottomButton(
            label = bottomButtonLabel,
            style = buttonStyle,
            onClick = bottomButtonOnClick,
            showButton = showButton,
            horizontalPadding = bottomButtonHorizontalPadding,
            verticalPadding = horizontalPadding,
        )
    }
}

/**
 * Overload without dots, subtitle or button flags; those are forced off, so any subtitle passed
 * here is not shown.
 */
@Composable
public fun MasonryCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    bottomButtonHorizontalPadding: Dp = GenesisTheme.spacing.none,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    contentEndPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleButtonLabel: String = "",
    headerContent: (@Composable () -> Unit)? = null,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    subtitle: String = "",
    bottomButtonLabel: String = "",
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    showTitle: Boolean = false,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    BaseMasonryCarousel(
        titleButtonOnClick = titleButtonOnClick,
        bottomButtonOnClick = bottomButtonOnClick,
        modifier = modifier,
        contentModifier = contentModifier,
        bottomButtonHorizontalPadding = bottomButtonHorizontalPadding,
        horizontalPadding = horizontalPadding,
        contentEndPadding = contentEndPadding,
        title = title,
        titleButtonLabel = titleButtonLabel,
        headerContent = headerContent,
        itemSpacing = itemSpacing,
        subtitle = subtitle,
        bottomButtonLabel = bottomButtonLabel,
        buttonStyle = buttonStyle,
        showTitle = showTitle,
        showSubtitle = false,
        showButton = false,
        showDotsIndicator = false,
        itemWidth = 0.dp,
        itemCount = 0,
        content = content,
    )
}

/**
 * Overload that adds the dots indicator inputs while still forcing the subtitle and the bottom
 * button's showButton flag to false.
 */
@Composable
public fun MasonryCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    bottomButtonHorizontalPadding: Dp = GenesisTheme.spacing.none,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    contentEndPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleButtonLabel: String = "",
    headerContent: (@Composable () -> Unit)? = null,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    subtitle: String = "",
    bottomButtonLabel: String = "",
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    showTitle: Boolean = false,
    showDotsIndicator: Boolean = false,
    itemWidth: Dp = 0.dp,
    itemCount: Int = 0,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    BaseMasonryCarousel(
        titleButtonOnClick = titleButtonOnClick,
        bottomButtonOnClick = bottomButtonOnClick,
        modifier = modifier,
        contentModifier = contentModifier,
        bottomButtonHorizontalPadding = bottomButtonHorizontalPadding,
        horizontalPadding = horizontalPadding,
        contentEndPadding = contentEndPadding,
        title = title,
        titleButtonLabel = titleButtonLabel,
        headerContent = headerContent,
        itemSpacing = itemSpacing,
        subtitle = subtitle,
        bottomButtonLabel = bottomButtonLabel,
        buttonStyle = buttonStyle,
        showTitle = showTitle,
        showSubtitle = false,
        showButton = false,
        showDotsIndicator = showDotsIndicator,
        itemWidth = itemWidth,
        itemCount = itemCount,
        content = content,
    )
}

/**
 * Overload in which showSubtitle and showButton are required parameters, which gives it a separate
 * signature from the others and passes every flag through.
 */
@Composable
public fun MasonryCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    showSubtitle: Boolean,
    showButton: Boolean,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    bottomButtonHorizontalPadding: Dp = GenesisTheme.spacing.none,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    contentEndPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleButtonLabel: String = "",
    headerContent: (@Composable () -> Unit)? = null,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    subtitle: String = "",
    bottomButtonLabel: String = "",
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    showTitle: Boolean = false,
    showDotsIndicator: Boolean = false,
    itemWidth: Dp = 0.dp,
    itemCount: Int = 0,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    BaseMasonryCarousel(
        titleButtonOnClick = titleButtonOnClick,
        bottomButtonOnClick = bottomButtonOnClick,
        modifier = modifier,
        contentModifier = contentModifier,
        bottomButtonHorizontalPadding = bottomButtonHorizontalPadding,
        horizontalPadding = horizontalPadding,
        contentEndPadding = contentEndPadding,
        title = title,
        titleButtonLabel = titleButtonLabel,
        headerContent = headerContent,
        itemSpacing = itemSpacing,
        subtitle = subtitle,
        bottomButtonLabel = bottomButtonLabel,
        buttonStyle = buttonStyle,
        showTitle = showTitle,
        showSubtitle = showSubtitle,
        showButton = showButton,
        showDotsIndicator = showDotsIndicator,
        itemWidth = itemWidth,
        itemCount = itemCount,
        content = content,
    )
}

/**
 * Renders the section header followed by the caller's headerContent, scoped by horizontal padding
 * with a bottom gap before the row.
 */
@Composable
private fun MasonryCarouselHeader(
    title: String,
    subtitle: String,
    buttonLabel: String,
    showTitle: Boolean,
    headerContent: (@Composable () -> Unit)?,
    titleButtonOnClick: () -> Unit,
    showSubtitle: Boolean,
    horizontalPadding: Dp,
) {
    // The whole block, headerContent included, is skipped when title, subtitle and button label
    // are all blank, so headerContent alone never shows.
    if (title.isNotBlank() || subtitle.isNotBlank() || buttonLabel.isNotBlank()) {
        // A hidden title is sent as an empty string and a hidden subtitle as null, while the
        // action is enabled only when its label has non-blank text.
        GenesisSectionHeader(
            title = if (showTitle) title else "",
            enabled = buttonLabel.isNotBlank(),
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = GenesisTheme.spacing.threeQuarters,
            ),
            actionText = buttonLabel,
            actionEnabled = buttonLabel.isNotBlank(),
            onAction = titleButtonOnClick,
            subtitle = subtitle.takeIf { showSubtitle },
        )
        // The caller's header content comes under the section header
        headerContent?.invoke()
    }
}

/**
 * Lays the items out in a single scrollable Row and hands the shared item modifier to the caller's
 * content.
 */
@Composable
private fun MasonryCarouselRowContent(
    scrollState: ScrollState,
    startPadding: Dp,
    endPadding: Dp,
    itemSpacing: Dp,
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    // Padding comes after horizontalScroll, so the start and end padding sits inside the scrolled
    // content and moves with the items; spacedBy puts itemSpacing only between items, not at the
    // ends.
    Row(
        modifier =
            modifier
                .horizontalScroll(scrollState)
                .padding(PaddingValues(start = startPadding, end = endPadding)),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // The content must apply this modifier to each item itself; items that ignore it neither
        // raise nor receive the shared minimum height.
        content(itemModifier)
    }
}

// Records the tallest height measured so far and applies it as the minimum height,
// so the carousel items keep a consistent height.
private fun Modifier.minimumHeightModifier(
    state: MinimumHeightState,
    density: androidx.compose.ui.unit.Density,
): Modifier =
    this
        .then(
            Modifier.onSizeChanged { size ->
                val height = with(density) { size.height.toDp() }
                // The stored value only ever grows. For items measuring 120dp, 160dp and then
                // 140dp, it becomes 120dp, then 160dp, and stays at 160dp; a null value counts as
                // 0.dp for the comparison.
                if (height > (state.minHeight ?: 0.dp)) {
                    state.minHeight = height
                }
            },
        ).defaultMinSize(minHeight = state.minHeight ?: Dp.Unspecified)

/**
 * Renders the bottom action button after a vertical spacer, filling the width with the given
 * padding.
 */
@Composable
private fun MasonryCarouselBottomButton(
    label: String,
    style: GenesisButtonStyle,
    onClick: () -> Unit,
    showButton: Boolean,
    horizontalPadding: Dp,
    verticalPadding: Dp,
) {
    // An empty label means no spacer and no button are composed at all.
    if (label.isNotEmpty()) {
        OneVerticalSpacer()
        // The showButton flag drives two states at once: true shows the button as loading and
        // disabled, false shows it enabled and not loading.
        GenesisButton(
            label = label,
            style = style,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            onClick = onClick,
            enabled = !showButton,
            loading = showButton,
        )
    }
}

/**
 * Preview with only the required callbacks, so header, dots and button are all absent and the row
 * is empty.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun MasonryCarouselPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MasonryCarousel(
            titleButtonOnClick = {},
            bottomButtonOnClick = {},
        ) {}
    }
}

/**
 * Preview through the overload that takes showDotsIndicator, with the other parameters left at
 * their defaults and empty item content.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun MasonryCarouselDotsPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MasonryCarousel(
            titleButtonOnClick = {},
            bottomButtonOnClick = {},
            showDotsIndicator = true,
        ) {}
    }
}
