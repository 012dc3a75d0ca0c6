/*
 * Renders a clickable, text-styled action in Compose: a single Row holding an optional leading
 * icon or loading spinner, a label, and an optional trailing indicator icon. The public
 * GenesisTextAction passes every argument unchanged to BaseGenesisTextAction, which builds the
 * click, padding and focus-outline modifier chain and hands it to the Row. Text styling is layered
 * in a fixed order (size style, then variant style, then styleOverride), so later layers win. The
 * merged variant/override style also sets the Row's horizontal arrangement and the trailing icon's
 * colour. One interactionSource feeds both clickable and the focus collector, so a caller-supplied
 * source also drives the focus outline; the remaining functions are previews.
 */
package life.league.genesis.core.component.action

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.component.action.params.icon
import life.league.genesis.core.component.action.params.toA11yLabel
import life.league.genesis.core.component.action.params.toTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Wraps CircularLoader in AnimatedVisibility so the spinner animates in and out as visible
 * changes. It is used only in the slot where there is no leading icon, so that slot collapses when
 * not loading.
 */
@Composable
private fun AnimatedCircularLoader(
    visible: Boolean,
    color: Color,
    size: GenesisTextActionSize,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
    ) {
        CircularLoader(
            color = color,
            size = size
        )
    }
}

/**
 * Draws an indeterminate spinner with the same 4dp end gap and the same size rule as the leading
 * icon (20dp for MEDIUM, 24dp for any other size). This lets it replace the icon without shifting
 * the label. The stroke width reuses the theme's outer-focus border width.
 */
@Composable
private fun CircularLoader(
    color: Color,
    size: GenesisTextActionSize,
    modifier: Modifier = Modifier
) {
    val strokeWidth = GenesisTheme.border.width.outerFocus
    CircularProgressIndicator(
        modifier = modifier
            .padding(end = 4.dp)
            .size(if (size == GenesisTextActionSize.MEDIUM) 20.dp else 24.dp),
        color = color,
        strokeWidth = strokeWidth
    )
}

/**
 * Builds the modifier chain and then uses run to pass the finished chain to the Row as its
 * modifier. Order matters: clickable comes before padding, so the padded area is part of the touch
 * target. The focus block is applied after padding, so it wraps the padded content.
 */
@Composable
private fun BaseGenesisTextAction(
    text: String,
    modifier: Modifier = Modifier,
    size: GenesisTextActionSize = GenesisTextActionSize.MEDIUM,
    leadingIcon: Int? = null,
    indicator: GenesisTextActionIndicator = GenesisTextActionIndicator.NONE,
    properties: GenesisTextActionProperties = GenesisTextActionProperties(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Collected from the same interactionSource given to clickable, so focus gained through
    // clickable recomposes this and switches the outline on or off.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Theme tokens read in composable scope and passed to the focus outline: its stroke width,
    // colour and corner radius.
    val outerFocus = GenesisTheme.border.width.outerFocus
    val focusOuter = GenesisTheme.colors.interactive.focusOuter
    val inputField = GenesisTheme.border.radius.inputField

    // indication = null removes the press ripple. enabled follows properties.isEnabled, and
    // Role.Button gives accessibility services a button role.
    modifier
        .setTestTagId("GenesisTextAction")
        .debugWithGenesisCoreInspector("GenesisTextAction")
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = properties.isEnabled,
            role = Role.Button,
            onClick = onClick
        )
        .padding(properties.contentPadding)
        .thenIf(isFocused) {
            drawOuterBorder(focusOuter, outerFocus, inputField, 3.dp)
        }
        .run {
            // the row follows the text alignment of the resolved style
            val textAlign = properties.variants.toTextStyle().merge(properties.styleOverride).textAlign
            // Only Start and End map to matching arrangements; any other textAlign, such as
            // Center, gives SpaceAround. For example, styleOverride TextStyle(textAlign =
            // TextAlign.End) is merged over the variant style, so End wins and the content packs
            // to the right edge. Arrangement only shows when the Row has spare width, for instance
            // with fillMaxWidth.
            Row(
                modifier = this,
                horizontalArrangement = when (textAlign) {
                    TextAlign.Start -> Arrangement.Start
                    TextAlign.End -> Arrangement.End
                    else -> Arrangement.SpaceAround
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a leading icon, loading swaps the icon for a spinner in the same slot with
                // no animation. Without one, the else branch places the animated loader there,
                // hidden while not loading.
                leadingIcon?.let {
                    if (properties.isLoading) { // if leadingIcon + loader -> only show the loader.
                        // Called directly rather than through AnimatedCircularLoader, so the
                        // switch between icon and spinner is immediate.
                        CircularLoader(color = properties.loaderTint(), size = size, modifier = Modifier)
                    } else {
                        // Sized and padded exactly like CircularLoader, so swapping between the
                        // two keeps the label in place. The tint comes from iconTint(), not from
                        // the text style.
                        Icon(
                            painter = painterResource(it),
                            contentDescription = properties.leadingIconA11yLabel,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(if (size == GenesisTextActionSize.MEDIUM) 20.dp else 24.dp),
                            tint = properties.iconTint()
                        )
                    }
                } ?: AnimatedCircularLoader(
                    visible = properties.isLoading,
                    color = properties.loaderTint(),
                    size = size,
                    modifier = Modifier
                )

                // When the indicator has an icon, weight(1f, fill = false) lets the label shrink
                // and wrap or truncate (per maxLines and overflow) instead of pushing the trailing
                // icon out of the Row. fill = false keeps a short label at its natural width. The
                // style merges size, then variant, then override.
                Text(
                    text = text,
                    modifier = Modifier.thenIf(indicator.icon() != null) {
                        weight(1f, fill = false)
                    },
                    style = size
                        .toTextStyle()
                        .merge(properties.variants.toTextStyle())
                        .merge(properties.styleOverride),
                    overflow = properties.overflow,
                    maxLines = properties.maxLines
                )

                // Drawn only when indicator.icon() returns a resource. The description falls back
                // to indicator.toA11yLabel() when trailingIconA11yLabel is null. The colour comes
                // from the merged variant/override style, so the icon matches the label text
                // rather than iconTint().
                indicator
                    .icon()
                    ?.let { res ->
                        Icon(
                            painter = painterResource(id = res),
                            contentDescription = properties.trailingIconA11yLabel
                                ?: indicator.toA11yLabel(),
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(size.iconSize(properties.styleOverride)),
                            tint = properties.variants.toTextStyle().merge(properties.styleOverride).color
                        )
                    }
            }
        }
}

/**
 * Converts the merged size/override font size from sp to dp with the current density, so the
 * indicator is as tall as the label's font size and grows with the user's font scale. For example,
 * 16.sp at default scale gives 16.dp. The merged font size must be an sp value for this
 * conversion.
 */
@Composable
private fun GenesisTextActionSize.iconSize(styleOverride: TextStyle): Dp {
    val density = LocalDensity.current
    return with(density) { toTextStyle().merge(styleOverride).fontSize.toDp() }
}

/**
 * Public entry point with the same defaults as BaseGenesisTextAction. The default
 * interactionSource is remembered per call site, so focus state survives recomposition. Pass your
 * own source to observe focus or presses from outside.
 */
@Composable
fun GenesisTextAction(
    text: String,
    modifier: Modifier = Modifier,
    size: GenesisTextActionSize = GenesisTextActionSize.MEDIUM,
    leadingIcon: Int? = null,
    indicator: GenesisTextActionIndicator = GenesisTextActionIndicator.NONE,
    properties: GenesisTextActionProperties = GenesisTextActionProperties(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    BaseGenesisTextAction(
        text = text,
        modifier = modifier,
        size = size,
        leadingIcon = leadingIcon,
        indicator = indicator,
        properties = properties,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

/**
 * One toggled state is shared by all three actions, so tapping any of them flips loading on all
 * three. The first has no leading icon and shows the animated spinner; the other two have leading
 * icons, which the spinner replaces.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisAnimation(
    theme: GDSTheme
) {
    var toggled by remember { mutableStateOf(false) }
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.half)
        ) {
            GenesisTextAction(
                text = "Button Label",
                size = GenesisTextActionSize.LARGE,
                properties = GenesisTextActionProperties(
                    isLoading = toggled
                ),
                onClick = { toggled = !toggled }
            )

            HalfVerticalSpacer()

            GenesisTextAction(
                text = "Button Label",
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                leadingIcon = GenesisTheme.icons.descriptive.document,
                properties = GenesisTextActionProperties(
                    variants = GenesisTextActionVariants.DESTRUCTIVE,
                    isLoading = toggled
                ),
                onClick = { toggled = !toggled }
            )

            HalfVerticalSpacer()

            GenesisTextAction(
                text = "Button Label",
                size = GenesisTextActionSize.LARGE,
                indicator = GenesisTextActionIndicator.DISCLOSURE,
                leadingIcon = GenesisTheme.icons.descriptive.creditCardPayment,
                properties = GenesisTextActionProperties(
                    variants = GenesisTextActionVariants.SUBTLE,
                    isLoading = toggled
                ),
                onClick = { toggled = !toggled }
            )
        }
    }
}

/**
 * For each of the four indicators, renders one MEDIUM action without a leading icon and then one
 * action per size with a leading icon. That gives three rows per indicator and twelve in all, with
 * empty click handlers.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewGenesisTextAction(
    variants: GenesisTextActionVariants,
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        val indicators = listOf(
            GenesisTextActionIndicator.NONE,
            GenesisTextActionIndicator.DISCLOSURE,
            GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
            GenesisTextActionIndicator.EXTERNAL_LINK
        )
        val sizes = listOf(GenesisTextActionSize.MEDIUM, GenesisTextActionSize.LARGE)
        val ambulance = GenesisTheme.icons.descriptive.ambulance

        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.half)
        ) {
            HalfVerticalSpacer()

            indicators.forEachIndexed { index, indicator ->
                GenesisTextAction(
                    text = "TextAction • ${GenesisTextActionSize.MEDIUM.name.lowercase()} • ${indicator.name.lowercase()}",
                    size = GenesisTextActionSize.MEDIUM,
                    indicator = indicator,
                    properties = GenesisTextActionProperties(
                        variants = variants,
                        isLoading = false
                    )
                ) {}
                HalfVerticalSpacer()
                sizes.forEach { size ->
                    GenesisTextAction(
                        text = "TextAction • ${size.name.lowercase()} • ${indicator.name.lowercase()}",
                        size = size,
                        leadingIcon = ambulance,
                        indicator = indicator,
                        properties = GenesisTextActionProperties(
                            variants = variants
                        )
                    ) {}
                    HalfVerticalSpacer()
                }
                // Skips the grey 1dp divider after the last indicator, so the grid ends on an
                // action rather than a line.
                if (index != indicators.lastIndex) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = 5.dp)
                            .fillMaxWidth()
                            .background(color = Color.LightGray)
                            .height(1.dp)
                    )

                    HalfVerticalSpacer()
                }
            }
        }
    }
}

/**
 * This and the two wrappers that follow each fix one variant for the shared
 * PreviewGenesisTextAction grid.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextActionDefault(
    theme: GDSTheme
) = PreviewGenesisTextAction(GenesisTextActionVariants.DEFAULT, theme)

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextActionDestructive(
    theme: GDSTheme
) = PreviewGenesisTextAction(GenesisTextActionVariants.DESTRUCTIVE, theme)

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextActionSubtle(
    theme: GDSTheme
) = PreviewGenesisTextAction(GenesisTextActionVariants.SUBTLE, theme)

/**
 * Two very long labels with a NEW_WINDOW_INTERNAL indicator check that the weighted label keeps
 * the trailing icon visible. The first has a leading icon and the second does not, so toggling
 * loading exercises both spinner paths. Both share toggled, so tapping either affects both.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextActionOverflow(
    theme: GDSTheme
) {
    var toggled by remember { mutableStateOf(false) }
    GenesisTheme(theme = theme) {
        Column {
            GenesisTextAction(
                modifier = Modifier.padding(8.dp),
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras sed odio est. Curabitur dignissim purus eu tristique lobortis. Lorem ipsum dolor sit amet,  Curabitur dignissim purus eu tristique lobortis. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras sed odio est. ",
                leadingIcon = GenesisTheme.icons.descriptive.heart,
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                properties = GenesisTextActionProperties(
                    isLoading = toggled
                ),
                onClick = { toggled = !toggled }
            )

            HalfVerticalSpacer()

            // no style, should still show the indicator
            GenesisTextAction(
                modifier = Modifier.padding(8.dp),

                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras sed odio est. Curabitur dignissim purus eu tristique lobortis. Lorem ipsum dolor sit amet,  Curabitur dignissim purus eu tristique lobortis. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras sed odio est. ",
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                properties = GenesisTextActionProperties(
                    isLoading = toggled
                ),
                onClick = { toggled = !toggled }
            )
        }
    }
}

/**
 * Three full-width actions give the Row spare width so each arrangement is visible: Start packs
 * left, End packs right. The empty TextStyle override leaves the variant's textAlign in place,
 * which maps to SpaceAround unless that style sets Start or End.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextActionTextAlignment(
    theme: GDSTheme
) {
    var toggled by remember { mutableStateOf(false) }
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.half)
        ) {
            GenesisTextAction(
                modifier = Modifier.fillMaxWidth(),
                text = "TextAction • Left Aligned",
                size = GenesisTextActionSize.MEDIUM,
                leadingIcon = GenesisTheme.icons.descriptive.ambulance,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle(textAlign = TextAlign.Start),
                    isLoading = false
                ),
                onClick = { toggled = !toggled }
            )
            OneVerticalSpacer()
            GenesisTextAction(
                modifier = Modifier.fillMaxWidth(),
                text = "TextAction • Right Aligned",
                size = GenesisTextActionSize.MEDIUM,
                leadingIcon = GenesisTheme.icons.descriptive.ambulance,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle(textAlign = TextAlign.End),
                    isLoading = false
                ),
                onClick = { toggled = !toggled }
            )
            OneVerticalSpacer()
            GenesisTextAction(
                modifier = Modifier.fillMaxWidth(),
                text = "TextAction • Default Alignment",
                size = GenesisTextActionSize.MEDIUM,
                leadingIcon = GenesisTheme.icons.descriptive.ambulance,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle(),
                    isLoading = false
                ),
                onClick = { toggled = !toggled }
            )
        }
    }
}
