/*
 * Builds top app bars in Compose. The public overloads turn text titles, large titles and
 * left-action callbacks into composable slots, pass the colors through colors.update, and hand
 * everything to a private dispatcher. The dispatcher picks a single-row bar when no title row is
 * given and a two-row collapsing bar otherwise. Both bar forms write the scroll state's
 * heightOffsetLimit from their own pixel heights, then read its heightOffset and its overlapped or
 * collapsed fraction to get the current row height, container color and title alpha. A custom
 * Layout places the left-action, title and right-actions slots in each row. Unless the behavior is
 * null or pinned, a vertical drag writes the same heightOffset that nested scrolling drives.
 */
package life.league.genesis.core.component.bar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import life.league.genesis.core.R
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.bar.params.leftActionColor
import life.league.genesis.core.component.bar.params.rememberGenesisTopAppBarState
import life.league.genesis.core.component.bar.params.settleAppBar
import life.league.genesis.core.component.bar.params.shouldShowBackground
import life.league.genesis.core.component.bar.params.shouldShowGradient
import life.league.genesis.core.component.bar.params.titleColor
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonDefaults
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

// pick single row or two rows based on whether the title row is null or not
@Composable
private fun BaseGenesisTopAppBar(
    title: @Composable () -> Unit,
    colors: GenesisTopAppBarColors,
    behavior: GenesisTopAppBarScrollBehavior?,
    placement: GenesisTopAppBarTitlePlacement,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    modal: Boolean = false,
    titleRow: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    applyWindowInsets: Boolean = true,
) {
    // A non-null titleRow always selects the two-row form, which has no modal parameter, so modal
    // only affects the single-row form.
    if (titleRow != null) {
        // The two-row bar takes its heights from GenesisTopAppBarDefaults.height and maxHeight and
        // ignores modal.
        TwoRowsGenesisTopAppBar(
            title = title,
            titleRow = titleRow,
            colors = colors,
            placement = placement,
            modifier = modifier,
            transparency = transparency,
            navigationIcon = navigationIcon,
            actions = actions,
            behavior = behavior,
            applyWindowInsets = applyWindowInsets,
        )
    } else {
        // The single-row bar uses modal to choose between the modal height and the regular height.
        SingleRowGenesisTopAppBar(
            title = title,
            colors = colors,
            placement = placement,
            modifier = modifier,
            transparency = transparency,
            modal = modal,
            navigationIcon = navigationIcon,
            actions = actions,
            behavior = behavior,
            applyWindowInsets = applyWindowInsets,
        )
    }
}

/**
 * Modal overload with a caller-supplied title slot. It never passes a titleRow, so it always
 * renders the single-row form at GenesisTopAppBarDefaults.modalHeight. Window insets are turned
 * off, so no status-bar or horizontal inset padding is applied.
 */
@Composable
fun GenesisModalTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    // Handles a scrollable modal TopAppBar
    BaseGenesisTopAppBar(
        title = title,
        colors = colors.update(transparency),
        behavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        modal = true,
        navigationIcon = navigationIcon,
        actions = actions,
        applyWindowInsets = false,
    )
}

/**
 * Modal overload with a plain string title, wrapped in the emphasized title text.
 */
@Composable
fun GenesisModalTopAppBar(
    titleText: String,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    // The adjusted colors are computed once, so the title text color and the container colors
    // passed down come from the same updated value.
    val updatedColors = colors.update(transparency)
    // Handles a scrollable modal TopAppBar
    BaseGenesisTopAppBar(
        title = { TitleComponent(titleText, updatedColors) },
        colors = updatedColors,
        behavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        modal = true,
        navigationIcon = navigationIcon,
        actions = actions,
        applyWindowInsets = false,
    )
}

/**
 * Slot-title overload without an applyWindowInsets parameter. It relies on the dispatcher's
 * default of true, so the bar always pads for window insets.
 */
@Composable
fun GenesisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    titleRow: (@Composable () -> Unit)? = null,
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    BaseGenesisTopAppBar(
        title = title,
        colors = colors.update(transparency),
        behavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        titleRow = titleRow,
        navigationIcon = navigationIcon,
        actions = actions,
    )
}

/**
 * Same as the overload above, but it forwards applyWindowInsets so a caller can turn inset padding
 * off, for example when a parent already consumes the insets.
 */
@Composable
fun GenesisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    titleRow: (@Composable () -> Unit)? = null,
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
    applyWindowInsets: Boolean = true,
) {
    BaseGenesisTopAppBar(
        title = title,
        colors = colors.update(transparency),
        behavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        titleRow = titleRow,
        navigationIcon = navigationIcon,
        actions = actions,
        applyWindowInsets = applyWindowInsets,
    )
}

/**
 * String-title overload. titleColor defaults from the transparency and is folded into the updated
 * colors, which both title components then read.
 */
@Composable
fun GenesisTopAppBar(
    titleText: String,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    titleColor: Color = transparency.titleColor(),
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    isLargeTitle: Boolean = false,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    // titleColor is passed to update so that TitleComponent and LargeTitleComponent both get it
    // through colors.titleColor.
    val updatedColors = colors.update(transparency, titleColor)
    // When isLargeTitle is set, the same text is shown twice: a small title in the pinned row and
    // a medium heading in the collapsible row below it, and the two cross-fade as the bar
    // collapses.
    val titleRow: (@Composable () -> Unit)? = if (isLargeTitle) {
        { LargeTitleComponent(titleText, updatedColors) }
    } else {
        null
    }

    BaseGenesisTopAppBar(
        title = { TitleComponent(titleText, updatedColors) },
        colors = updatedColors,
        behavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        titleRow = titleRow,
        navigationIcon = navigationIcon,
        actions = actions,
    )
}

/**
 * Slot-title overload with a built-in left action. A null leftAction leaves the navigation slot
 * empty, and the layout then gives it zero width.
 */
@Composable
fun GenesisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    leftActionType: GenesisTopAppBarLeftActionType = GenesisTopAppBarLeftActionType.Default,
    leftActionColor: Color = transparency.leftActionColor(),
    leftAction: (() -> Unit)? = null,
    titleRow: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    // leftActionColor is passed by name because titleColor is not given here, so update keeps its
    // own default for the title color.
    val updatedColors = colors.update(transparency, leftActionColor = leftActionColor)
    // leftActionComponent is called during composition and returns the button lambda. With a null
    // callback, the elvis falls back to an empty slot, whatever the leftActionType.
    val leftActionComponent: @Composable () -> Unit = leftAction?.let {
        leftActionComponent(leftActionType, it, updatedColors)
    } ?: {}

    BaseGenesisTopAppBar(
        title = title,
        colors = updatedColors,
        behavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        titleRow = titleRow,
        navigationIcon = leftActionComponent,
        actions = actions,
    )
}

@Composable
fun GenesisTopAppBar(
    titleText: String,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    titleColor: Color = transparency.titleColor(),
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    isLargeTitle: Boolean = false,
    leftActionType: GenesisTopAppBarLeftActionType = GenesisTopAppBarLeftActionType.Default,
    leftActionColor: Color = transparency.leftActionColor(),
    leftAction: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    // Both the title color and the left-action color are folded into one updated colors value,
    // which all three slots read.
    val updatedColors = colors.update(transparency, titleColor, leftActionColor)
    val titleRow: (@Composable () -> Unit)? = if (isLargeTitle) {
        { LargeTitleComponent(titleText, updatedColors) }
    } else {
        null
    }
    // This is the same selection as in the slot-title overload: a null leftAction gives an empty
    // slot, and otherwise the button chosen by leftActionType.
    val leftActionComponent: @Composable () -> Unit = leftAction?.let {
        leftActionComponent(leftActionType, it, updatedColors)
    } ?: {}

    BaseGenesisTopAppBar(
        title = { TitleComponent(titleText, updatedColors) },
        colors = updatedColors,
        behavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        titleRow = titleRow,
        navigationIcon = leftActionComponent,
        actions = actions,
    )
}

/**
 * Large title for the collapsible second row. It uses the MEDIUM heading style with the themed
 * title color and the same test tag as the small title.
 */
@Composable
private fun LargeTitleComponent(text: String, colors: GenesisTopAppBarColors) {
    GenesisHeadingText(
        text,
        GenesisHeadingTextStyle.MEDIUM,
        Modifier
            .setTestTagId("GenesisTopAppBarTitle")
            .padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.quarter),
        textStyle = TextStyle(color = colors.titleColor),
    )
}

/**
 * Small title for the pinned row. It is marked as a heading in semantics so accessibility services
 * can navigate to it, and it is colored from colors.titleColor.
 */
@Composable
private fun TitleComponent(text: String, colors: GenesisTopAppBarColors) {
    GenesisText(
        text = text,
        modifier = Modifier
            .setTestTagId("GenesisTopAppBarTitle")
            .semantics { heading() }
            .padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.quarter),
        style = GenesisTextStyle.BASE_EMPHASIZED,
        textStyle = TextStyle(color = colors.titleColor),
    )
}

/**
 * Genesis Top app bar with a primary/simple layout (left action, title, right actions)
 */
@Composable
private fun SingleRowGenesisTopAppBar(
    title: @Composable () -> Unit,
    colors: GenesisTopAppBarColors,
    placement: GenesisTopAppBarTitlePlacement,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    modal: Boolean = false,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    behavior: GenesisTopAppBarScrollBehavior? = null,
    applyWindowInsets: Boolean = true,
) {
    // Modal bars use their own height constant. All later pixel math in this function follows from
    // this choice.
    val height = if (modal) GenesisTopAppBarDefaults.modalHeight else GenesisTopAppBarDefaults.height
    // The limit is the negative full height, so the bar can collapse completely. For example, a
    // 64.dp height at density 2 gives -128f.
    val heightOffsetLimitPx = with(LocalDensity.current) { -height.toPx() }

    // Keep the scroll state's offset limit in sync with the bar height
    SideEffect {
        // The comparison avoids writing the same value on every recomposition. With a null
        // behavior both sides of the check short-circuit and nothing is written.
        if (behavior?.state?.heightOffsetLimit != heightOffsetLimitPx) {
            behavior?.state?.heightOffsetLimit = heightOffsetLimitPx
        }
    }
    // Without a behavior, the fraction is 0, so the container color stays at its unscrolled value.
    val overlappedFraction = behavior?.state?.overlappedFraction ?: 0f
    // The fraction is turned into a binary switch: 0.005 gives 0f and 0.02 gives 1f. The color
    // change is then driven only by the spring animation below, not by the scroll position.
    val colorTransitionFraction = if (overlappedFraction > 0.01f) 1f else 0f

    // Only the target color jumps. animateColorAsState springs toward it with medium-low
    // stiffness, so content scrolling under the bar fades the container in and out.
    val appBarContainerColor by animateColorAsState(
        targetValue = colors.containerColor(colorTransitionFraction),
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
        label = "ContainerColorAnimation",
    )

    // Right-side actions are laid out end-aligned and vertically centered inside the rightActions
    // slot.
    val actionsRow = @Composable {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            actions()
        }
    }

    // collect draggable toolbar Modifier
    val fullModifier = modifier
        .debugWithGenesisCoreInspector("GenesisTopAppBar")
        .setTestTagId("GenesisTopAppBar")
        .thenIf(transparency.shouldShowGradient()) {
            // The gradient goes from 70% black at the top to fully clear at the bottom. It is
            // drawn by the modifier beneath the Surface's own color, so it shows only where the
            // container color is not opaque.
            background(
                Brush.verticalGradient(
                    listOf(Color.Black.copy(alpha = 0.7f), Color.Black.copy(alpha = 0f)),
                ),
            )
        }
        .topAppBarDraggableModifier(behavior)

    // The drag modifier sits on the Surface, so vertical drags anywhere on the bar change
    // heightOffset, the same value nested scrolling changes.
    Surface(modifier = fullModifier, color = appBarContainerColor) {
        // Current height is the full height plus the negative heightOffset. At 128f px with an
        // offset of -48f the row is 80f px tall, and at the -128f limit it is 0 and fully clipped.
        val heightPx = LocalDensity.current.run { height.toPx() } + (behavior?.state?.heightOffset ?: 0f)
        val windowInsets = GenesisTopAppBarDefaults.windowInsets
        // The single row never fades its title, and clipToBounds hides slots that are taller than
        // the shrinking row height.
        GenesisTopAppBarLayout(
            heightPx = heightPx,
            transparency = transparency,
            titleAlpha = 1f,
            title = title,
            titlePlacement = placement,
            leftAction = navigationIcon,
            rightActions = actionsRow,
            modifier = Modifier
                .thenIf(applyWindowInsets) { windowInsetsPadding(windowInsets) }
                .clipToBounds(),
        )
    }
}

/**
 * Two-row bar. A pinned row at the regular height holds the actions and the small title, and a
 * collapsible row below it holds the large title. The collapsible row's height shrinks with the
 * scroll state's heightOffset.
 */
@Composable
private fun TwoRowsGenesisTopAppBar(
    title: @Composable () -> Unit,
    titleRow: @Composable () -> Unit,
    colors: GenesisTopAppBarColors,
    placement: GenesisTopAppBarTitlePlacement,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    behavior: GenesisTopAppBarScrollBehavior? = null,
    applyWindowInsets: Boolean = true,
) {
    // maxHeight is the height of both rows together, so the collapsible row is maxHeight minus
    // pinnedHeight tall when the bar is fully expanded.
    val maxHeight = GenesisTopAppBarDefaults.maxHeight
    val pinnedHeight = GenesisTopAppBarDefaults.height

    // This is checked on every composition. If the defaults ever made maxHeight not greater than
    // pinnedHeight, require would throw IllegalArgumentException during composition.
    require(maxHeight > pinnedHeight) {
        "A TwoRowsTopAppBar max height should be greater than its pinned height"
    }

    // These are declared without initializers and assigned inside the density block. Kotlin's
    // definite-assignment check ensures both are set before use.
    val pinnedHeightPx: Float
    val maxHeightPx: Float
    LocalDensity.current.run {
        pinnedHeightPx = pinnedHeight.toPx()
        maxHeightPx = maxHeight.toPx()
    }

    // Keep the scroll state's offset limit in sync with the collapsible part of the bar
    SideEffect {
        // Only the collapsible part may scroll away. For example, 64.dp pinned and 112.dp max at
        // density 1 give a limit of -48f.
        if (behavior?.state?.heightOffsetLimit != pinnedHeightPx - maxHeightPx) {
            behavior?.state?.heightOffsetLimit = pinnedHeightPx - maxHeightPx
        }
    }

    // Without a behavior the bar stays fully expanded, so the bottom title stays opaque and the
    // container color stays at fraction 0.
    val collapsedFraction = behavior?.state?.collapsedFraction ?: 0f
    // Unlike the single-row bar, the color is not animated. It follows the collapsed fraction
    // directly on each recomposition.
    val appBarContainerColor by rememberUpdatedState(colors.containerColor(collapsedFraction))

    val actionsRow = @Composable {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            actions()
        }
    }

    // The small pinned-row title's alpha comes from the theme easing applied to the collapsed
    // fraction, so its fade curve is set by that easing.
    val topTitleAlpha = GenesisTopAppBarDefaults.titleAlphaEasing.transform(collapsedFraction)

    val fullModifier = modifier
        .debugWithGenesisCoreInspector("GenesisTopAppBar")
        .setTestTagId("GenesisTopAppBar")
        .thenIf(transparency.shouldShowGradient()) {
            background(
                Brush.verticalGradient(
                    listOf(Color.Black.copy(alpha = 0.7f), Color.Black.copy(alpha = 0f)),
                ),
            )
        }
    // The large title fades linearly. At a collapsed fraction of 0.25 its alpha is 0.75, and it is
    // invisible when the bar is fully collapsed.
    val bottomTitleAlpha = 1f - collapsedFraction

    // The drag modifier is added here rather than into fullModifier, but it still wraps the whole
    // two-row Surface.
    Surface(modifier = fullModifier.topAppBarDraggableModifier(behavior), color = appBarContainerColor) {
        val windowInsets = GenesisTopAppBarDefaults.windowInsets
        Column {
            // The pinned row keeps a fixed height and takes the full window insets, so the
            // status-bar inset is applied once, at the top.
            GenesisTopAppBarLayout(
                heightPx = pinnedHeightPx,
                transparency = transparency,
                titleAlpha = topTitleAlpha,
                title = title,
                titlePlacement = placement,
                leftAction = navigationIcon,
                rightActions = actionsRow,
                modifier = Modifier
                    .thenIf(applyWindowInsets) { windowInsetsPadding(windowInsets) }
                    .clipToBounds(),
            )
            // With pinned 64 px and max 112 px, the row is 48 px tall at offset 0 and 0 px at the
            // -48 limit. Only horizontal insets apply here, and the title is start-aligned with no
            // actions.
            GenesisTopAppBarLayout(
                heightPx = maxHeightPx - pinnedHeightPx + (behavior?.state?.heightOffset ?: 0f),
                transparency = transparency,
                titleAlpha = bottomTitleAlpha,
                title = titleRow,
                titlePlacement = GenesisTopAppBarTitlePlacement.StartBetweenActions,
                leftAction = {},
                rightActions = {},
                modifier = Modifier
                    .thenIf(applyWindowInsets) { windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal)) }
                    .clipToBounds(),
            )
        }
    }
}

/**
 * Places three slots in one row of exactly heightPx pixels across the full max width. It measures
 * the side slots first so the title gets whatever width is left, then positions the title
 * according to titlePlacement.
 */
@Composable
private fun GenesisTopAppBarLayout(
    heightPx: Float,
    transparency: GenesisTopAppBarTransparency,
    titleAlpha: Float,
    title: @Composable () -> Unit,
    titlePlacement: GenesisTopAppBarTitlePlacement,
    leftAction: @Composable () -> Unit,
    rightActions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When the transparency asks for a background, each slot gets a themed background in a circle
    // shape. The background is drawn inside each slot's outer padding.
    val backgroundColor = GenesisTheme.colors.surface.backgroundPrimary
    val backgroundShape = GenesisTheme.shapes.circle

    // The layoutId tags must match the lookups in the measure block. A missing tag would make
    // first throw NoSuchElementException.
    Layout(
        content = {
            Box(
                modifier = Modifier
                    .layoutId("leftAction")
                    .padding(start = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(transparency.shouldShowBackground()) { background(backgroundColor, backgroundShape) },
            ) {
                leftAction()
            }
            Box(
                modifier = Modifier
                    .alpha(titleAlpha)
                    .layoutId("title")
                    .padding(horizontal = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(transparency.shouldShowBackground()) { background(backgroundColor, backgroundShape) },
            ) {
                // The title slot's alpha is applied to the whole Box, so both the title and any
                // slot background fade together.
                title()
            }
            Box(
                modifier = Modifier
                    .layoutId("rightActions")
                    .padding(end = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(transparency.shouldShowBackground()) { background(backgroundColor, backgroundShape) },
            ) {
                if (transparency.shouldShowBackground()) {
                    rightActions()
                } else {
                    rightActions()
                }
            }
        },
        modifier = modifier,
    ) { measurables, constraints ->
        val horizontalPaddingPx = GenesisTopAppBarDefaults.horizontalPadding.toPx().roundToInt()
        // Side slots are measured with minWidth 0 so an empty slot can shrink down to its padding.
        // The empty-slot check below depends on this.
        val leftActionPlaceable = measurables.first { it.layoutId == "leftAction" }
            .measure(constraints.copy(minWidth = 0))
        val rightActionsPlaceable = measurables.first { it.layoutId == "rightActions" }
            .measure(constraints.copy(minWidth = 0))

        // A slot that is only as wide as its padding holds no content and takes no space
        val leftActionWidth =
            if (leftActionPlaceable.width == horizontalPaddingPx) 0 else leftActionPlaceable.width
        val rightActionsWidth =
            if (rightActionsPlaceable.width == horizontalPaddingPx) 0 else rightActionsPlaceable.width

        // With an unbounded width the title is measured unbounded too. Otherwise it gets what the
        // actions leave: 360 - 48 - 96 = 216 px, and never less than 0.
        val maxTitleWidth = if (constraints.maxWidth == Constraints.Infinity) {
            constraints.maxWidth
        } else {
            (constraints.maxWidth - leftActionWidth - rightActionsWidth).coerceAtLeast(0)
        }
        // The title is measured after the actions because its maximum width depends on their
        // adjusted widths.
        val titlePlaceable = measurables.first { it.layoutId == "title" }
            .measure(constraints.copy(minWidth = 0, maxWidth = maxTitleWidth))

        // The float height is rounded, so 47.6f gives a 48 px row. During collapse this shrinks
        // the row rather than its children.
        val layoutHeight = heightPx.roundToInt()
        layout(constraints.maxWidth, layoutHeight) {
            // Every slot is centered vertically. When the row is shorter than a child, y goes
            // negative and clipToBounds on the row hides the overflow.
            leftActionPlaceable.placeRelative(
                x = 0,
                y = (layoutHeight - leftActionPlaceable.height) / 2,
            )

            // Worked example with width 360, left 48, right 96 and title 100. placeRelative
            // mirrors these x values in right-to-left layouts.
            val titleX = when (titlePlacement) {
                GenesisTopAppBarTitlePlacement.CenterParent ->
                    (constraints.maxWidth - titlePlaceable.width) / 2

                // The title is centered in the gap between the actions: 48 + (360 - 96 - 48 - 100)
                // / 2 = 106.
                GenesisTopAppBarTitlePlacement.CenterBetweenActions ->
                    leftActionWidth +
                        (constraints.maxWidth - rightActionsWidth - leftActionWidth - titlePlaceable.width) / 2

                GenesisTopAppBarTitlePlacement.StartBetweenActions -> leftActionWidth

                // The title is placed flush against the right actions: 360 - 100 - 96 = 164.
                GenesisTopAppBarTitlePlacement.EndBetweenActions ->
                    constraints.maxWidth - titlePlaceable.width - rightActionsWidth
            }
            // With CenterParent, (360 - 100) / 2 = 130, centered on the full width whatever the
            // action widths are.
            titlePlaceable.placeRelative(
                x = titleX,
                y = (layoutHeight - titlePlaceable.height) / 2,
            )

            // The right slot is placed by its measured width, even when it was treated as zero
            // width for the title math.
            rightActionsPlaceable.placeRelative(
                x = constraints.maxWidth - rightActionsPlaceable.width,
                y = (layoutHeight - rightActionsPlaceable.height) / 2,
            )
        }
    }
}

// Lets the user drag the bar unless there is no behavior or it is pinned
private fun Modifier.topAppBarDraggableModifier(
    scrollBehavior: GenesisTopAppBarScrollBehavior?,
): Modifier = composed {
    // The drag callbacks capture the behavior passed in. composed is needed because
    // rememberDraggableState has to run in composition.
    val appBarDragModifier = if (scrollBehavior != null && !scrollBehavior.isPinned) {
        // Each drag delta is added straight to heightOffset, so dragging up with negative deltas
        // collapses the bar, just as an upward content scroll does.
        Modifier.draggable(
            orientation = Orientation.Vertical,
            state = rememberDraggableState { delta ->
                scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + delta
            },
            onDragStopped = { velocity ->
                settleAppBar(
                    scrollBehavior.state,
                    velocity,
                    scrollBehavior.flingAnimationSpec,
                    scrollBehavior.snapAnimationSpec,
                )
            },
        )
    } else {
        Modifier
    }
    // When there is no behavior or it is pinned, this appends an empty Modifier, so the chain is
    // left unchanged.
    then(appBarDragModifier)
}

/**
 * Maps the action type to a button lambda. The string resource and theme icon are read when the
 * returned lambda composes, not when this function runs.
 */
@Composable
private fun leftActionComponent(
    leftActionType: GenesisTopAppBarLeftActionType,
    leftAction: () -> Unit,
    colors: GenesisTopAppBarColors,
): @Composable () -> Unit = when (leftActionType) {
    // Default shows an icon-only back button whose content color comes from
    // colors.leftActionColor. Its label is the localized accessibility text.
    GenesisTopAppBarLeftActionType.Default -> {
        {
            GenesisToolbarButton(
                label = stringResource(R.string.genesis_core_top_app_bar_left_action_default_a11y),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                modifier = Modifier.setTestTagId("GenesisTopAppBarLeftAction"),
                iconRes = GenesisTheme.tinyIcons.`interface`.backButton,
                iconOnly = true,
                colors = GenesisButtonDefaults.colors(
                    tertiary = GenesisButtonDefaults.tertiaryColors(contentColor = colors.leftActionColor),
                ),
                onClick = { leftAction() },
            )
        }
    }

    // Cancel passes no icon, so the button is shown by its localized label. The left-action color
    // goes through the colors' tertiary slot.
    GenesisTopAppBarLeftActionType.Cancel -> {
        {
            GenesisToolbarButton(
                label = stringResource(R.string.genesis_core_top_app_bar_left_action_cancel_a11y),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                modifier = Modifier.setTestTagId("GenesisTopAppBarLeftAction"),
                colors = GenesisButtonDefaults.colors(
                    tertiary = GenesisButtonDefaults.primaryColors(contentColor = colors.leftActionColor),
                ),
                onClick = { leftAction() },
            )
        }
    }

    // Hidden renders nothing and never calls leftAction, even when one was supplied.
    GenesisTopAppBarLeftActionType.Hidden -> {
        {}
    }
}

// Preview

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisTopAppBarTransparencyDefault(theme: GDSTheme) {
    // Minimal preview: a text title with every other parameter at its default, which gives a
    // single-row bar with no actions.
    GenesisTheme(theme = theme) {
        GenesisTopAppBar(titleText = "Title")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisTopAppBarTransparencyLarge(theme: GDSTheme) {
    // The preview passes only the title text, so isLargeTitle stays false.
    GenesisTheme(theme = theme) {
        GenesisTopAppBar(
            titleText = "Title",
        )
    }
}

/**
 * Interactive preview. The buttons swap between pinned, enter-always and exit-until-collapsed
 * behaviors so each collapse mode can be tried against a scrolling list behind a transparent,
 * gradient bar.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisTopAppBarInteractive(theme: GDSTheme) {
    // Initialize scroll behaviors.
    val enterAlwaysScrollBehavior =
        GenesisTopAppBarDefaults.enterAlwaysScrollBehavior(rememberGenesisTopAppBarState())
    val exitUntilCollapsedScrollBehavior =
        GenesisTopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberGenesisTopAppBarState())
    val pinnedScrollBehavior = GenesisTopAppBarDefaults.pinnedScrollBehavior(rememberGenesisTopAppBarState())
    // All three behaviors are remembered up front so switching between them keeps each one's
    // state. The mutable holder starts pinned, and the left action switches back to pinned.
    val scrollBehavior = remember { mutableStateOf(pinnedScrollBehavior) }

    GenesisTheme(theme = theme) {
        // A placeholder image fills the box behind the bar, so the transparent container and the
        // gradient have something to show over.
        Box(modifier = Modifier.background(Color.LightGray, RectangleShape)) {
            Image(
                painter = painterResource(R.drawable.league_genesis_core_preview_img_placeholder),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
            )
            Column {
                GenesisTopAppBar(
                    titleText = "Title",
                    transparency = GenesisTopAppBarTransparency.TransparentWithGradient,
                    placement = GenesisTopAppBarTitlePlacement.CenterBetweenActions,
                    isLargeTitle = true,
                    leftActionType = GenesisTopAppBarLeftActionType.Default,
                    leftAction = { scrollBehavior.value = pinnedScrollBehavior },
                    actions = {
                        GenesisToolbarButton(
                            label = "Button",
                            style = GenesisButtonStyle.PRIMARY,
                            onClick = { scrollBehavior.value = enterAlwaysScrollBehavior },
                        )
                        GenesisToolbarButton(
                            label = "Navigation Icon",
                            style = GenesisButtonStyle.PRIMARY,
                            iconRes = GenesisTheme.icons.`interface`.close,
                            iconOnly = true,
                            onClick = { scrollBehavior.value = exitUntilCollapsedScrollBehavior },
                        )
                    },
                    scrollBehavior = scrollBehavior.value,
                )
                // The list's nested scroll is bound to the currently selected behavior's
                // connection, so scrolling the 50 headings drives that behavior's heightOffset.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.value.nestedScrollConnection),
                ) {
                    for (index in 0 until 50) {
                        item {
                            GenesisHeadingText(
                                "Item $index",
                                GenesisHeadingTextStyle.LARGE,
                                Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
        }
    }
}
