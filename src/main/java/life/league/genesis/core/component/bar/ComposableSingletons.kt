/*
 * Holds reusable composable lambdas for the top app bar: many no-op slots, a pair of icon-only
 * toolbar buttons, and two showcase layouts. Each showcase fills a white Box with a placeholder
 * image and stacks one GenesisTopAppBar per GenesisTopAppBarTransparency value over it, passing a
 * button lambda as the bar's actions. Because these are properties of an object, each lambda is
 * created once when the object is first accessed, and the same instance is returned on every read.
 */
package life.league.genesis.core.component.bar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.R
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shared composable content for the top app bar: empty slots, toolbar buttons
 * and the transparency showcases.
 */
object ComposableSingletons {

    /**
     * The empty lambdas below draw nothing. Those with a BoxScope receiver can only be invoked
     * from inside a Box content scope, while the plain ones can be invoked anywhere a composable
     * is allowed.
     */
    internal val emptyHeadSlot: @Composable () -> Unit = {}

    internal val emptyActionSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyLeadingSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyContent: @Composable () -> Unit = {}

    internal val emptyTitleSlot: @Composable () -> Unit = {}

    internal val emptyTrailingSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyNavigationSlot: @Composable () -> Unit = {}

    internal val emptyAppBarBottom: @Composable BoxScope.() -> Unit = {}

    internal val emptyScrollSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyMenuSlot: @Composable () -> Unit = {}

    internal val emptyTitleContent: @Composable () -> Unit = {}

    internal val emptyActionsTrailing: @Composable BoxScope.() -> Unit = {}

    internal val emptyNavigationContent: @Composable () -> Unit = {}

    internal val emptyFooterSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyBottomSlot: @Composable () -> Unit = {}

    internal val emptyMenuContentSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyTitleOverlay: @Composable () -> Unit = {}

    internal val emptySearchSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyNavigationIconContent: @Composable () -> Unit = {}

    internal val emptyCollapsedSlot: @Composable BoxScope.() -> Unit = {}

    internal val emptyHeaderSlot: @Composable () -> Unit = {}

    internal val emptyActionsContent: @Composable () -> Unit = {}

    internal val emptyOverflowSlot: @Composable () -> Unit = {}

    /**
     * Emits two icon-only buttons in quiet secondary style, refresh first and search second. Each
     * click handler is an empty lambda, so pressing them does nothing. The RowScope receiver means
     * this lambda must be called from a Row scope, so the bar has to supply one for its actions.
     */
    internal val navigationIcons: @Composable RowScope.() -> Unit = {
        GenesisToolbarButton(
            label = "Navigation Icon",
            style = GenesisButtonStyle.SECONDARY_QUIET,
            iconRes = GenesisTheme.icons.`interface`.refresh,
            iconOnly = true
        ) {}
        GenesisToolbarButton(
            label = "Navigation Icon",
            style = GenesisButtonStyle.SECONDARY_QUIET,
            iconRes = GenesisTheme.icons.`interface`.search,
            iconOnly = true
        ) {}
    }

    // Every transparency stacked over a placeholder image.
    internal val transparencyPreviewContent: @Composable () -> Unit = {
        Box(modifier = Modifier.background(Color.White, RectangleShape)) {
            // matchParentSize takes the Box's size only after the Column has been measured, so the
            // image never enlarges the Box. The Box is as large as the stack of bars, and the
            // image is scaled to sit behind them.
            Image(
                painter = painterResource(R.drawable.league_genesis_core_preview_img_placeholder),
                contentDescription = null,
                modifier = Modifier.matchParentSize()
            )
            // Drawn after the Image, so the bars paint on top of it and the placeholder shows
            // through wherever a transparency leaves the bar see-through.
            Column {
                // values() returns the enum constants in declaration order, so the bars appear top
                // to bottom in that order. With three constants, for example, three bars are
                // stacked, each titled "Title".
                GenesisTopAppBarTransparency.values().forEach { transparency ->
                    GenesisTopAppBar(
                        titleText = "Title",
                        transparency = transparency,
                        actions = navigationIcons
                    )
                }
            }
        }
    }

    /**
     * Emits the same two buttons as navigationIcons, but as a separate property used only by the
     * showcase below.
     */
    internal val secondaryNavigationIcons: @Composable RowScope.() -> Unit = {
        GenesisToolbarButton(
            label = "Navigation Icon",
            style = GenesisButtonStyle.SECONDARY_QUIET,
            iconRes = GenesisTheme.icons.`interface`.refresh,
            iconOnly = true
        ) {}
        GenesisToolbarButton(
            label = "Navigation Icon",
            style = GenesisButtonStyle.SECONDARY_QUIET,
            iconRes = GenesisTheme.icons.`interface`.search,
            iconOnly = true
        ) {}
    }

    // Same as the transparency showcase, with the navigation icon shown.
    internal val transparencyWithNavigationIconPreviewContent: @Composable () -> Unit = {
        Box(modifier = Modifier.background(Color.White, RectangleShape)) {
            // Same backdrop as the first showcase. The image sizes to the bar stack rather than
            // setting the Box's size.
            Image(
                painter = painterResource(R.drawable.league_genesis_core_preview_img_placeholder),
                contentDescription = null,
                modifier = Modifier.matchParentSize()
            )
            Column {
                // Matches the showcase above, but each bar also has a left action (navigation icon) and uses
                // the secondary icon set.
                GenesisTopAppBarTransparency.values().forEach { transparency ->
                    GenesisTopAppBar(
                        titleText = "Title",
                        transparency = transparency,
                        leftAction = {},
                        actions = secondaryNavigationIcons
                    )
                }
            }
        }
    }
}
