/*
 * Builds card composables that pair caller content with a progress bar, plus an image-topped card
 * showing a value-of-maximum line, a progress bar and a footer. Every ProgressCard overload ends
 * in the non-deprecated slot overload, which wraps a Column of text slot, spacer and progress slot
 * in a Surface. Deprecated overloads draw a HorizontalProgressBar with explicit colours and
 * animation timings; current ones draw a GenesisProgressBar set by size and fill.
 * ImageProgressCard picks a clickable or plain Surface depending on whether onClick is null, then
 * hands every value to a matching private content composable that keeps its own popover visibility
 * state for the optional info button.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisPopover
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.LocalGDSSpacing
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Forwards to the slot overload with enabled fixed to true, so this variant cannot be disabled;
 * every other argument passes through unchanged.
 */
@Deprecated("Use the ProgressCard overload with the enabled parameter.")
@Composable
public fun ProgressCard(
    textContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = {},
    progressContent: @Composable ColumnScope.() -> Unit,
) {
    // Naming enabled alongside textContent and progressContent selects the slot overload rather
    // than any overload that takes a progress value.
    ProgressCard(
        textContent = textContent,
        modifier = modifier,
        contentModifier = contentModifier,
        enabled = true,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
        progressContent = progressContent,
    )
}

/**
 * Builds the progress slot from a HorizontalProgressBar followed by optional bottomContent, then
 * delegates to the slot overload. Animation duration and delay default to 0 here, while the
 * deprecated ImageProgressCard defaults its duration to 1000.
 */
@Deprecated("Use the GenesisProgressBar based overload.")
@Composable
public fun ProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    animationDurationMillis: Int = 0,
    animationDelayMillis: Int = 0,
    progress: Float = 0f,
    progressBackgroundColor: Color = GenesisTheme.colors.success.backgroundSubdued,
    progressColor: Color = GenesisTheme.colors.success.borderDefault,
    onClick: () -> Unit = {},
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit,
) {
    // The trailing lambda becomes progressContent, so everything inside it is laid out below the
    // text slot and the spacer.
    ProgressCard(
        textContent = textContent,
        modifier = modifier,
        contentModifier = contentModifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
    ) {
        // Height comes from the theme's threeQuarters spacing token; progress is passed on as
        // given, with no clamping or scaling in this function.
        HorizontalProgressBar(
            Modifier
                .fillMaxWidth()
                .height(GenesisTheme.spacing.threeQuarters),
            progress,
            animationDurationMillis,
            animationDelayMillis,
            backgroundColor = progressBackgroundColor,
            foregroundColor = progressColor,
        )
        // Invoked with the Column scope as receiver, so bottomContent can use ColumnScope
        // modifiers; when it is null nothing follows the bar.
        bottomContent?.invoke(this)
    }
}

/**
 * The overload that every other ProgressCard reaches. The Surface takes the outer modifier, shape,
 * elevation, enabled flag and click handling; contentModifier applies only to the inner Column, so
 * padding passed there insets the text and progress but not the card's background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun ProgressCard(
    textContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = {},
    progressContent: @Composable ColumnScope.() -> Unit,
) {
    // The wrapping lambda calls onClick when the Surface is tapped; with the default empty lambda
    // a tap runs no action, and enabled alone controls whether the Surface accepts clicks.
    Surface(
        onClick = { onClick() },
        modifier = modifier.setTestTagId("ProgressCard"),
        enabled = enabled,
        shape = shape,
        elevation = elevation,
    ) {
        // Children are stacked in a fixed order: text slot, one spacer, progress slot.
        Column(modifier = contentModifier) {
            textContent()
            OneVerticalSpacer()
            progressContent()
        }
    }
}

/**
 * Same as the enabled-taking deprecated overload, with enabled fixed to true.
 */
@Deprecated("Use the GenesisProgressBar based overload.")
@Composable
public fun ProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    animationDurationMillis: Int = 0,
    animationDelayMillis: Int = 0,
    progress: Float = 0f,
    progressBackgroundColor: Color = GenesisTheme.colors.success.backgroundSubdued,
    progressColor: Color = GenesisTheme.colors.success.borderDefault,
    onClick: () -> Unit = {},
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit,
) {
    // Naming enabled together with the animation and colour arguments rules out the
    // GenesisProgressBar overload, which has no animation or colour parameters, so this call
    // reaches the HorizontalProgressBar variant.
    ProgressCard(
        modifier = modifier,
        contentModifier = contentModifier,
        enabled = true,
        elevation = elevation,
        shape = shape,
        animationDurationMillis = animationDurationMillis,
        animationDelayMillis = animationDelayMillis,
        progress = progress,
        progressBackgroundColor = progressBackgroundColor,
        progressColor = progressColor,
        onClick = onClick,
        bottomContent = bottomContent,
        textContent = textContent,
    )
}

/**
 * Current progress-value overload: puts a full-width GenesisProgressBar configured by size and
 * fill into the progress slot, followed by optional bottomContent. Defaults are Medium size, Brand
 * fill and progress 0f.
 */
@Composable
public fun ProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    progress: Float = 0f,
    size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    fill: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
    onClick: () -> Unit = {},
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit,
) {
    ProgressCard(
        textContent = textContent,
        modifier = modifier,
        contentModifier = contentModifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
    ) {
        // Unlike the deprecated bar, only the width is forced here; no height modifier is set.
        GenesisProgressBar(
            Modifier.fillMaxWidth(),
            progress = progress,
            size = size,
            fill = fill,
        )
        // A null bottomContent leaves the bar as the last child of the progress slot.
        bottomContent?.invoke(this)
    }
}

/**
 * Preview helper that renders the current overload inside GenesisTheme with the supplied theme, so
 * the same function can be called once per theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun ProgressCardPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Size and progress are given explicitly, and 0.5f is passed straight through to
        // GenesisProgressBar.
        ProgressCard(
            progress = 0.5f,
            size = GenesisProgressBarSize.Medium,
            textContent = { GenesisParagraphText(AnnotatedString("Progress")) },
        )
    }
}

/**
 * Deprecated image card. Both branches build the same content and differ only in whether the
 * Surface receives onClick. The shape is always the theme's card shape, and backgroundColor
 * becomes the Surface colour.
 */
@Deprecated("Use the GenesisProgressBar based overload.")
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun ImageProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    backgroundColor: Color = GenesisTheme.colors.surface.cardSecondary,
    progressBackgroundColor: Color = GenesisTheme.colors.success.backgroundSubdued,
    progressColor: Color = GenesisTheme.colors.success.borderDefault,
    overline: String = "",
    title: String = "",
    currentValue: String = "",
    isCurrentValueEmphasized: Boolean = false,
    maxValue: String = "",
    progress: Int = 0,
    footerText: String = "",
    imageUrl: String = "",
    imageContentDescription: String = "",
    animationDelayMillis: Int = 0,
    animationDurationMillis: Int = 1000,
    isFooterTextEmphasized: Boolean = false,
    popoverTitle: String = "",
    infoButtonText: String = "",
    infoButtonIcon: Int? = null,
    popoverText: String = "",
    onInfoButtonClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick selects the Surface overload with no click handler, so the card is not
    // clickable at all rather than clickable with an empty action; there is no enabled flag like
    // the one ProgressCard has.
    if (onClick != null) {
        Surface(
            onClick = onClick,
            modifier = modifier.setTestTagId("ImageProgressCard"),
            shape = GenesisTheme.shapes.card,
            color = backgroundColor,
            elevation = elevation,
        ) {
            // contentModifier is routed to the content's inner Column, not to the Surface.
            ImageProgressCardContent(
                progressBackgroundColor = progressBackgroundColor,
                progressColor = progressColor,
                overline = overline,
                title = title,
                currentValue = currentValue,
                isCurrentValueEmphasized = isCurrentValueEmphasized,
                isFooterTextEmphasized = isFooterTextEmphasized,
                maxValue = maxValue,
                progress = progress,
                footerText = footerText,
                imageUrl = imageUrl,
                imageContentDescription = imageContentDescription,
                animationDelayMillis = animationDelayMillis,
                animationDurationMillis = animationDurationMillis,
                popoverTitle = popoverTitle,
                infoButtonText = infoButtonText,
                infoButtonIcon = infoButtonIcon,
                popoverText = popoverText,
                onInfoButtonClick = onInfoButtonClick,
                modifier = contentModifier,
            )
        }
    } else {
        // Identical to the branch above apart from the missing onClick, so any argument added to
        // one content call must also be added to the other.
        Surface(
            modifier = modifier.setTestTagId("ImageProgressCard"),
            shape = GenesisTheme.shapes.card,
            color = backgroundColor,
            elevation = elevation,
        ) {
            ImageProgressCardContent(
                progressBackgroundColor = progressBackgroundColor,
                progressColor = progressColor,
                overline = overline,
                title = title,
                currentValue = currentValue,
                isCurrentValueEmphasized = isCurrentValueEmphasized,
                isFooterTextEmphasized = isFooterTextEmphasized,
                maxValue = maxValue,
                progress = progress,
                footerText = footerText,
                imageUrl = imageUrl,
                imageContentDescription = imageContentDescription,
                animationDelayMillis = animationDelayMillis,
                animationDurationMillis = animationDurationMillis,
                popoverTitle = popoverTitle,
                infoButtonText = infoButtonText,
                infoButtonIcon = infoButtonIcon,
                popoverText = popoverText,
                onInfoButtonClick = onInfoButtonClick,
                modifier = contentModifier,
            )
        }
    }
}

/**
 * Current image card. It has the same structure as the deprecated one but forwards size and fill
 * to the GenesisProgressBar-based content instead of colours and animation timings; the named size
 * and fill arguments select the non-deprecated private overload.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun ImageProgressCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    backgroundColor: Color = GenesisTheme.colors.surface.cardSecondary,
    size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    fill: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
    overline: String = "",
    title: String = "",
    currentValue: String = "",
    isCurrentValueEmphasized: Boolean = false,
    maxValue: String = "",
    progress: Int = 0,
    footerText: String = "",
    imageUrl: String = "",
    imageContentDescription: String = "",
    isFooterTextEmphasized: Boolean = false,
    popoverTitle: String = "",
    infoButtonText: String = "",
    infoButtonIcon: Int? = null,
    popoverText: String = "",
    onInfoButtonClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // As in the deprecated variant, a null onClick yields a plain Surface. Both branches apply the
    // same test tag, so tests find the card either way.
    if (onClick != null) {
        Surface(
            onClick = onClick,
            modifier = modifier.setTestTagId("ImageProgressCard"),
            shape = GenesisTheme.shapes.card,
            color = backgroundColor,
            elevation = elevation,
        ) {
            ImageProgressCardContent(
                size = size,
                fill = fill,
                overline = overline,
                title = title,
                currentValue = currentValue,
                isCurrentValueEmphasized = isCurrentValueEmphasized,
                isFooterTextEmphasized = isFooterTextEmphasized,
                maxValue = maxValue,
                progress = progress,
                footerText = footerText,
                imageUrl = imageUrl,
                imageContentDescription = imageContentDescription,
                popoverTitle = popoverTitle,
                infoButtonText = infoButtonText,
                infoButtonIcon = infoButtonIcon,
                popoverText = popoverText,
                onInfoButtonClick = onInfoButtonClick,
                modifier = contentModifier,
            )
        }
    } else {
        Surface(
            modifier = modifier.setTestTagId("ImageProgressCard"),
            shape = GenesisTheme.shapes.card,
            color = backgroundColor,
            elevation = elevation,
        ) {
            ImageProgressCardContent(
                size = size,
                fill = fill,
                overline = overline,
                title = title,
                currentValue = currentValue,
                isCurrentValueEmphasized = isCurrentValueEmphasized,
                isFooterTextEmphasized = isFooterTextEmphasized,
                maxValue = maxValue,
                progress = progress,
                footerText = footerText,
                imageUrl = imageUrl,
                imageContentDescription = imageContentDescription,
                popoverTitle = popoverTitle,
                infoButtonText = infoButtonText,
                infoButtonIcon = infoButtonIcon,
                popoverText = popoverText,
                onInfoButtonClick = onInfoButtonClick,
                modifier = contentModifier,
            )
        }
    }
}

/**
 * Lays out, from top to bottom: a full-width remote image, then, inside a Column carrying the
 * caller's modifier, the uppercased overline, an optional title row with info button, the
 * current-of-max values, the progress bar and an end-aligned footer. Because the image sits
 * outside the modified Column, padding in the modifier insets the text and bar but leaves the
 * image edge to edge.
 */
@Composable
private fun ImageProgressCardContent(
    size: GenesisProgressBarSize,
    fill: GenesisProgressBarFill,
    overline: String,
    title: String,
    currentValue: String,
    isCurrentValueEmphasized: Boolean,
    isFooterTextEmphasized: Boolean,
    maxValue: String,
    progress: Int,
    footerText: String,
    imageUrl: String,
    imageContentDescription: String,
    popoverTitle: String,
    infoButtonText: String,
    infoButtonIcon: Int?,
    popoverText: String,
    onInfoButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Popover visibility lives in this composable's remembered state. It starts false; the info
    // button sets it to true and the popover's dismiss callback sets it back to false.
    var isPopoverVisible by remember { mutableStateOf(false) }
    // The sheet state is obtained on every composition of this content, even when no info button
    // is shown, and is handed to the popover when it opens.
    val sheetState = rememberModalBottomSheetState()
    Column {
        RemoteImage(imageUrl, imageContentDescription, Modifier.fillMaxWidth())
        Column(modifier = modifier) {
            // The overline is always drawn, even when it is empty. Kotlin's uppercase() is
            // locale-independent, so "Step 2" becomes "STEP 2" whatever the device locale.
            Text(
                overline.uppercase(),
                Modifier.fillMaxWidth(),
                style = GenesisTheme.typography.overline,
            )
            HalfVerticalSpacer()
            // An empty title removes the whole row, info button included, and swaps the one-unit
            // gap below it for a quarter-unit gap, so the values line sits closer to the overline.
            if (title.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    GenesisHeadingText(
                        title,
                        GenesisHeadingTextStyle.MEDIUM,
                        textStyle = GenesisTheme.typography.subtitleOne,
                    )
                    // The button needs all three conditions: non-empty button text, non-empty
                    // popover text and a non-null icon id. For example, title "Goal" with button
                    // text "Info" and empty popover text shows the title alone.
                    if (infoButtonText.isNotEmpty() && popoverText.isNotEmpty() && infoButtonIcon != null) {
                        // Read before the provider below, so it comes from the surrounding theme
                        // rather than the overridden spacing.
                        val buttonPadding = GenesisTheme.spacing.quarter
                        // Overrides the theme spacing used inside the info button
                        CompositionLocalProvider(
                            LocalGDSSpacing provides GenesisTheme.spacing.copy(half = GenesisTheme.spacing.none),
                        ) {
                            // The copied spacing changes only the half token, to none, and the
                            // provider's scope covers this button alone. The click handler sets
                            // the visibility state before calling the caller's callback, so the
                            // popover opens even when onInfoButtonClick is null.
                            GenesisToolbarButton(
                                infoButtonText,
                                GenesisButtonStyle.SECONDARY_QUIET,
                                Modifier.padding(start = buttonPadding),
                                infoButtonIcon,
                                iconOnly = true,
                                onClick = {
                                    isPopoverVisible = true
                                    onInfoButtonClick?.invoke()
                                },
                            )
                        }
                        // The popover is composed inside the button branch, so it can appear only
                        // while the title, button text, popover text and icon all qualify.
                        if (isPopoverVisible) {
                            GenesisPopover(
                                { isPopoverVisible = false },
                                sheetState = sheetState,
                                title = popoverTitle,
                            ) {
                                // The popover body is popoverText wrapped in an AnnotatedString
                                // with no style spans.
                                GenesisParagraphText(AnnotatedString(popoverText))
                            }
                        }
                    }
                }
                OneVerticalSpacer()
            } else {
                QuarterVerticalSpacer()
            }
            ImageProgressCardCurrentOfMaxValue(currentValue, isCurrentValueEmphasized, maxValue)
            HalfVerticalSpacer()
            // The Int progress is converted directly, so 42 becomes 42.0f with no division;
            // callers pass the value in whatever scale GenesisProgressBar expects.
            GenesisProgressBar(
                Modifier.fillMaxWidth(),
                progress = progress.toFloat(),
                size = size,
                fill = fill,
            )
            OneVerticalSpacer()
            // The style follows isFooterTextEmphasized. TextAlign.End with full width pushes the
            // footer to the trailing edge, which is the left side in right-to-left layouts.
            GenesisText(
                footerText,
                Modifier.fillMaxWidth(),
                if (isFooterTextEmphasized) GenesisTextStyle.SMALL_EMPHASIZED else GenesisTextStyle.SMALL,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Deprecated twin of the content above. The layout, popover and info-button logic match it; only
 * the bar differs, using a HorizontalProgressBar with explicit colours, animation timings and a
 * fixed threeQuarters height. Changes to the shared parts must be repeated in both.
 */
@Deprecated("Use the GenesisProgressBar based overload.")
@Composable
private fun ImageProgressCardContent(
    progressBackgroundColor: Color,
    progressColor: Color,
    overline: String,
    title: String,
    currentValue: String,
    isCurrentValueEmphasized: Boolean,
    isFooterTextEmphasized: Boolean,
    maxValue: String,
    progress: Int,
    footerText: String,
    imageUrl: String,
    imageContentDescription: String,
    animationDelayMillis: Int,
    animationDurationMillis: Int,
    popoverTitle: String,
    infoButtonText: String,
    infoButtonIcon: Int?,
    popoverText: String,
    onInfoButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Each content overload keeps its own popover state and sheet state; nothing is shared between
    // them.
    var isPopoverVisible by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    Column {
        RemoteImage(imageUrl, imageContentDescription, Modifier.fillMaxWidth())
        Column(modifier = modifier) {
            Text(
                overline.uppercase(),
                Modifier.fillMaxWidth(),
                style = GenesisTheme.typography.overline,
            )
            HalfVerticalSpacer()
            if (title.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    GenesisHeadingText(
                        title,
                        GenesisHeadingTextStyle.MEDIUM,
                        textStyle = GenesisTheme.typography.subtitleOne,
                    )
                    if (infoButtonText.isNotEmpty() && popoverText.isNotEmpty() && infoButtonIcon != null) {
                        val buttonPadding = GenesisTheme.spacing.quarter
                        // Overrides the theme spacing used inside the info button
                        CompositionLocalProvider(
                            LocalGDSSpacing provides GenesisTheme.spacing.copy(half = GenesisTheme.spacing.none),
                        ) {
                            GenesisToolbarButton(
                                infoButtonText,
                                GenesisButtonStyle.SECONDARY_QUIET,
                                Modifier.padding(start = buttonPadding),
                                infoButtonIcon,
                                iconOnly = true,
                                onClick = {
                                    isPopoverVisible = true
                                    onInfoButtonClick?.invoke()
                                },
                            )
                        }
                        if (isPopoverVisible) {
                            GenesisPopover(
                                { isPopoverVisible = false },
                                sheetState = sheetState,
                                title = popoverTitle,
                            ) {
                                GenesisParagraphText(AnnotatedString(popoverText))
                            }
                        }
                    }
                }
                OneVerticalSpacer()
            } else {
                QuarterVerticalSpacer()
            }
            ImageProgressCardCurrentOfMaxValue(currentValue, isCurrentValueEmphasized, maxValue)
            HalfVerticalSpacer()
            // Uses the same Int-to-Float conversion as the current content. Duration and delay are
            // passed positionally, in the same order as in the deprecated ProgressCard.
            HorizontalProgressBar(
                Modifier
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.threeQuarters),
                progress.toFloat(),
                animationDurationMillis,
                animationDelayMillis,
                backgroundColor = progressBackgroundColor,
                foregroundColor = progressColor,
            )
            OneVerticalSpacer()
            GenesisText(
                footerText,
                Modifier.fillMaxWidth(),
                if (isFooterTextEmphasized) GenesisTextStyle.SMALL_EMPHASIZED else GenesisTextStyle.SMALL,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Shows currentValue and maxValue side by side as one line.
 */
@Composable
private fun ImageProgressCardCurrentOfMaxValue(
    currentValue: String,
    isCurrentValueEmphasized: Boolean,
    maxValue: String,
) {
    // Merging descendant semantics makes accessibility services treat both Texts as one node, read
    // together, for example "3 of 10", instead of as two separate items.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.Bottom,
    ) {
        // alignByBaseline puts both Texts on a shared first baseline, so a larger emphasized
        // current value lines up with the body-sized maximum; the Row's bottom alignment applies
        // only to children without this modifier.
        Text(
            currentValue,
            Modifier.alignByBaseline(),
            style = currentValueStyle(isCurrentValueEmphasized),
        )
        // The leading space separates the two values, so currentValue "3" and maxValue "/ 5"
        // render as "3 / 5". An empty maxValue still leaves a single trailing space.
        Text(
            " $maxValue",
            Modifier.alignByBaseline(),
            style = GenesisTheme.typography.bodyTwo,
        )
    }
}

/**
 * Emphasis switches the current value between subtitleTwo and bodyTwo. The maximum always uses
 * bodyTwo, so with emphasis off both parts share one style.
 */
@Composable
private fun currentValueStyle(isEmphasized: Boolean): TextStyle =
    if (isEmphasized) {
        GenesisTheme.typography.subtitleTwo
    } else {
        GenesisTheme.typography.bodyTwo
    }
