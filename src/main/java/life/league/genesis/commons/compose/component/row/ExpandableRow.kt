/*
 * Draws a header row with an optional leading icon, a title that fills the spare width and a
 * trailing expand or collapse icon, with a body underneath that shows only while expanded. The
 * caller owns the expanded state: a tap only calls onClick, and the row never changes expanded
 * itself, so the caller must update it for the body to open or close. The body slides open and
 * shut vertically over a fixed duration unless animated is false. A preview renders one expanded
 * row with empty content inside a given theme.
 */
package life.league.genesis.commons.compose.component.row

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.semantics.expandable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ExpandableRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    border: BorderStroke? = null,
    shape: Shape = RectangleShape,
    text: String,
    textStyle: TextStyle = GenesisTheme.typography.headingFour,
    @DrawableRes expandIconRes: Int = R.drawable.league_genesis_commons_ic_plus,
    @DrawableRes collapseIconRes: Int = R.drawable.league_genesis_commons_ic_minus,
    expanded: Boolean,
    animated: Boolean = true,
    icon: (@Composable BoxScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Clipping the modifier to the same shape keeps the header's press ripple and the body inside
    // rounded corners, not only the surface background.
    Surface(
        modifier = modifier.clip(shape),
        shape = shape,
        border = border,
    ) {
        Column {
            Row(
                modifier = Modifier
                    .clickable(enabled = onClick != null, role = Role.Button) { onClick?.invoke() }
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .semantics { expandable(expanded) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The wrapping Surface sets contentColor, so icons that take their tint from the
                // local content color draw in iconPrimary; the spacer is added only when an icon
                // exists.
                if (icon != null) {
                    Surface(contentColor = GenesisTheme.colors.onSurface.iconPrimary) {
                        Box { icon() }
                    }
                    Spacer(modifier = Modifier.width(GenesisTheme.spacing.oneAndHalf))
                }
                // weight(1f) gives the title all width left after the icons, which keeps the
                // trailing icon at the end and makes long titles wrap instead of pushing it out.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = textStyle
                )
                // Shows the collapse icon while expanded and the expand icon while collapsed
                Icon(
                    painter = painterResource(if (expanded) collapseIconRes else expandIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = GenesisTheme.spacing.oneAndHalf)
                        .size(GenesisTheme.spacing.threeQuarters)
                )
            }
            // AnimatedVisibility leaves the content out of composition while hidden, so content()
            // runs only when expanded is true or an exit animation is still playing.
            AnimatedVisibility(
                visible = expanded,
                enter = if (animated) {
                    expandVertically(tween(DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION))
                } else {
                    // Without animation the body appears and disappears in a single frame.
                    EnterTransition.None
                },
                exit = if (animated) {
                    shrinkVertically(tween(DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION))
                } else {
                    ExitTransition.None
                }
            ) {
                Column(verticalArrangement = Arrangement.Center) {
                    content()
                }
            }
        }
    }
}

/**
 * Milliseconds, the unit tween expects, so each transition lasts 600 ms.
 */
private const val DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION = 600

@ExcludeFromGeneratedCoverageReport
@Composable
fun ExpandableRowPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Only the required text and expanded are passed, so every other parameter takes its default.
    ExpandableRow(
        text = "Expandable row",
        expanded = true
    ) {
        Box {

        }
    }
}
