/*
 * Lays out a screen as a column with a top app bar on a surface above a content box. Insets are
 * split across layers: the column pads for navigation bars and the display cutout, the bar pads
 * for the status bar, and the content box pads for the on-screen keyboard. isEnabled only switches
 * the bar's elevation between 1dp and 0dp, and isScrollable decides whether content scrolls
 * vertically with remembered state. The default navigation icon is a chevron that calls
 * onBackClick, and it draws nothing when onBackClick is null.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun AlbertaHealthScaffold(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {
        // Back chevron is only shown when a navigation action is provided
        if (onBackClick != null) {
            // Remembered so the same interaction source, and with it any press in progress,
            // survives recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            // An unbounded ripple spreads past the icon's bounds instead of being clipped to them.
            val ripple = ripple(bounded = false)

            // Role.Button lets accessibility services announce the chevron as a button.
            val clickableModifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple,
                role = Role.Button,
            ) { onBackClick.invoke() }
            Image(
                painter = painterResource(GenesisTheme.icons.`interface`.chevronLeft),
                contentDescription = null,
                modifier = clickableModifier
            )
        }
    },
    actions: @Composable RowScope.() -> Unit = {},
    isEnabled: Boolean = true,
    isScrollable: Boolean = true,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.displayCutout))
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(1f),
            elevation = if (isEnabled) 1.dp else 0.dp
        ) {
            // The bar pads itself for the status bar, so the surface background and elevation
            // extend under the status bar while the title and icons sit below it.
            GenesisTopAppBar(
                title = {
                    GenesisText(
                        text = title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                    )
                },
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = navigationIcon,
                actions = actions,
            )
        }

        // IME padding lifts the content above the on-screen keyboard. Screens that scroll on their
        // own pass isScrollable = false.
        Box(
            modifier = Modifier
                .imePadding()
                .then(if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
        ) {
            // When scrolling is on, content is measured with unbounded height, so children that
            // fill max height won't stretch to the screen.
            content()
        }
    }
}
