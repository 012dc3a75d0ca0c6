/*
 * Builds circular and icon-only navigation buttons on Material Compose. CircleButton wraps a
 * Material Button in a circle and crossfades between the caller's content and a progress spinner
 * based on its loading flag. NextButton places a forward arrow in a CircleButton fixed at 56dp.
 * ArrowNextButton and PreviousButton use a plain IconButton instead, so they have no loading
 * state. Each arrow icon passes the current LocalLayoutDirection to the layoutDirection modifier
 * extension.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Icon-only forward button with no background or loading state. text is used only as the icon's
 * accessibility description.
 */
@Composable
public fun ArrowNextButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.genesis_next),
    enabled: Boolean = true,
    onClick: () -> Unit
): Unit = IconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled
) {
    // Read inside the IconButton content, so the icon receives the direction in effect where the
    // button is composed.
    val layoutDirection: LayoutDirection = LocalLayoutDirection.current
    Icon(
        painter = painterResource(id = R.drawable.league_genesis_commons_ic_arrow_next),
        contentDescription = text,
        modifier = Modifier.layoutDirection(layoutDirection = layoutDirection)
    )
}

/**
 * A round shaped [Button].
 * You must set an explicit [Modifier.size] for this to make sense.
 * The [content] will be aligned at the center of this [CircleButton].
 *
 * @param onClick Will be called when the user clicks the button. Unless [loading] is `true`.
 *
 * @param modifier This [Modifier] will be used for [Button].
 *
 * @param style This determines the look of this button. See [ButtonStyle].
 *
 * @param horizontalPadding The padding at the start and the end of this button.
 *
 * @param verticalPadding The padding at the top and at the bottom of this button.
 *
 * @param loading A value of `true` means this button is not clickable and has no [Ripple] effect.
 * [content] will be replaced with a [CircularProgressIndicator] if this is `true`.
 *
 * @param contentDescription Will only be read out by accessibility tools if [loading] is `true`.
 */
@Composable
public fun CircleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    horizontalPadding: Dp = GenesisTheme.spacing.one,
    verticalPadding: Dp = GenesisTheme.spacing.one,
    loading: Boolean = false,
    contentDescription: String = "",
    enabled: Boolean = true,
    iconSize: Dp = 24.dp,
    content: @Composable RowScope.() -> Unit
) {
    // The style yields two color sets. This one, keyed on enabled, only tints the spinner below.
    // The set keyed on loading is the one the Button itself paints with.
    val buttonColors = style.buttonColors(enabled)
    val buttonColorsLoading = style.buttonColors(loading)
    // A style without a border yields null here, and Button then draws no border.
    val border = style.border?.invoke()

    // Clicks are blocked whenever enabled is false or loading is true, so onClick cannot fire
    // while the spinner shows. All three elevations are zero, so the circle stays flat whether
    // idle, pressed or disabled.
    Button(
        onClick = onClick,
        modifier = modifier.setTestTagId("CircleButton"),
        enabled = enabled && !loading,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = CircleShape,
        border = border,
        colors = buttonColorsLoading,
        contentPadding = PaddingValues(horizontalPadding, verticalPadding)
    ) {
        // Requested with enabled = true whatever the actual flag is. The spinner therefore keeps
        // the enabled content color even though the Button is disabled while loading.
        val contentColor = buttonColors.contentColor(enabled = true)
        // The branch must use the lambda parameter, not loading. During the fade, Crossfade
        // composes both the outgoing and incoming states, and each must draw its own child. For
        // example, switching loading from false to true fades content out and the spinner in.
        Crossfade(targetState = loading) { loadingInTransition ->
            if (loadingInTransition) {
                // Sized by iconSize (24dp by default), independent of the content's size.
                // mergeDescendants = false keeps the description on the spinner node itself.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(iconSize)
                        .semantics(mergeDescendants = false) {
                            this.contentDescription = contentDescription
                        },
                    color = contentColor.value
                )
            } else {
                content()
            }
        }
    }
}

/**
 * Renders all four combinations of Primary or Secondary style with loading off or on at 45dp. It
 * then adds a loading button sized by spacing.four.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun CircleButtonPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {
            CircleButton(
                modifier = Modifier.size(45.dp),
                onClick = {},
                style = ButtonStyle.Primary,
                loading = false,
                content = { Icon(imageVector = Icons.Filled.Favorite, contentDescription = null) }
            )
            CircleButton(
                modifier = Modifier.size(45.dp),
                onClick = {},
                style = ButtonStyle.Secondary,
                loading = false,
                content = { Icon(imageVector = Icons.Filled.Favorite, contentDescription = null) }
            )

            CircleButton(
                modifier = Modifier.size(45.dp),
                onClick = {},
                style = ButtonStyle.Primary,
                loading = true,
                content = { Icon(imageVector = Icons.Filled.Favorite, contentDescription = null) }
            )
            CircleButton(
                modifier = Modifier.size(45.dp),
                onClick = {},
                style = ButtonStyle.Secondary,
                loading = true,
                content = { Icon(imageVector = Icons.Filled.Favorite, contentDescription = null) }
            )

            // Because loading is true, the spacing.three icon passed here is hidden once the
            // crossfade settles, and the 24dp spinner shows instead.
            CircleButton(
                modifier = Modifier.size(GenesisTheme.spacing.four),
                onClick = {},
                style = ButtonStyle.Primary,
                loading = true
            ) {
                Icon(
                    modifier = Modifier.size(GenesisTheme.spacing.three),
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Stacks a loading NextButton, an idle NextButton and a PreviousButton for side-by-side
 * comparison.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun NavigationButtonsPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {
            NextButton(onClick = {}, loading = true)
            NextButton(onClick = {})
            PreviousButton(onClick = {})
        }
    }
}

/**
 * enabled is never passed to CircleButton, so only loading disables this button. The 56dp size is
 * chained after the caller's modifier, so a size the caller already set constrains it first.
 * contentDescription labels only the spinner, while text labels the arrow. The default Unspecified
 * tint leaves the drawable's own colors.
 */
@Composable
public fun NextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    contentDescription: String = "",
    text: String = stringResource(id = R.string.genesis_next),
    tint: Color = Color.Unspecified,
    style: ButtonStyle = ButtonStyle.Primary
): Unit = CircleButton(
    onClick = onClick,
    modifier = modifier.size(56.dp),
    style = style,
    loading = loading,
    contentDescription = contentDescription,
    content = {
        val layoutDirection: LayoutDirection = LocalLayoutDirection.current
        Icon(
            painter = painterResource(id = R.drawable.league_genesis_commons_ic_arrow_next),
            contentDescription = text,
            modifier = Modifier.layoutDirection(layoutDirection = layoutDirection),
            tint = tint
        )
    }
)

/**
 * Back-arrow counterpart of ArrowNextButton: a bare IconButton without CircleButton styling or a
 * loading state.
 */
@Composable
public fun PreviousButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.genesis_previous),
    enabled: Boolean = true,
    onClick: () -> Unit
): Unit = IconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled
) {
    val layoutDirection: LayoutDirection = LocalLayoutDirection.current
    Icon(
        painter = painterResource(id = R.drawable.league_genesis_commons_ic_arrow_back),
        contentDescription = text,
        modifier = Modifier.layoutDirection(layoutDirection = layoutDirection)
    )
}
