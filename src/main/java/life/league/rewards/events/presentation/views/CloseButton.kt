/*
 * Renders the injected close icon as an accessible button that calls the caller's callback when
 * tapped.
 */
package life.league.rewards.events.presentation.views

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.R
import life.league.rewards.events.injection.eventsComponent

@Composable
internal fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables()
) {
    // Role.Button and the localized content description let accessibility services announce it as
    // a labelled button; the click handler is chained after the caller's modifier.
    GenesisIcon(
        drawables.eventsCloseButtonIcon,
        contentDescription = stringResource(R.string.rewards_close),
        modifier = modifier.clickable(
            role = Role.Button,
            onClick = onClick
        )
    )
}
