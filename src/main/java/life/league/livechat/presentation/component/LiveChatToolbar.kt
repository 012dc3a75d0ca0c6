/*
 * Draws the live chat top app bar. It shows a title, an optional minimize icon on the navigation
 * side and an optional text action on the actions side. The component holds no state: the caller
 * passes the click lambdas and two visibility flags. Both flags default to false, so a bare call
 * shows only the title.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R

/**
 * When isEnabled is false, the action button is left out of the bar entirely rather than shown as
 * disabled.
 */
@Composable
fun LiveChatToolbar(
    title: String,
    onActionClicked: () -> Unit,
    onMinimizeClicked: () -> Unit,
    secondaryButtonText: String,
    isEnabled: Boolean = false,
    showMinimizeButton: Boolean = false,
) {
    // Both slots are always passed, but either may draw nothing when its flag is false.
    GenesisTopAppBar(
        titleText = title,
        modifier = Modifier,
        transparency = GenesisTopAppBarTransparency.None,
        navigationIcon = {
            if (showMinimizeButton) {
                // Code that looks buttons up by the tags "MinimizeButton" or "EndChatButton"
                // depends on these exact strings.
                GenesisToolbarButton(
                    modifier = Modifier.testTag("MinimizeButton"),
                    label = stringResource(id = R.string.liveChat_top_bar_minimize),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    iconRes = GenesisTheme.tinyIcons.`interface`.chevronDown,
                    // Only the icon is shown; the text serves as its label
                    iconOnly = true,
                    onClick = onMinimizeClicked,
                )
            }
        },
        actions = {
            if (isEnabled) GenesisToolbarButton(
                modifier = Modifier.testTag("EndChatButton"),
                label = secondaryButtonText,
                style = GenesisButtonStyle.TERTIARY_QUIET,
                onClick = onActionClicked,
            )
        },
    )
}
