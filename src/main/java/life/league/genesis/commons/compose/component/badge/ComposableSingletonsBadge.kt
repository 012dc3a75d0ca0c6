/*
 * Supplies the pieces of a sample set of success-coloured badges. renderBadgeRow stacks three
 * Badge calls in a centred Column with half spacers between them. It passes the small text and
 * icon composables below into each Badge's text and leadingIcon slots. Every piece reads
 * GenesisTheme while it composes and keeps no state of its own.
 */
package life.league.genesis.commons.compose.component.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Being non-restartable, none of these helpers restarts on its own; a change they read is picked
 * up when their caller recomposes.
 */
@NonRestartableComposable
@Composable
internal fun renderActiveLabel() {
    renderActiveText()
}

@NonRestartableComposable
@Composable
internal fun renderSuccessIcon() {
    val theme = GenesisTheme
    val success = theme.colors.success
    // Small round status dot in the success icon colour
    Box(
        modifier = Modifier
            .size(10.dp)
            .background(success.icon, CircleShape)
    )
}

@NonRestartableComposable
@Composable
internal fun renderBadgeRow() {
    // Colours come from the theme's success group, so all three badges change together if that
    // group changes.
    val theme = GenesisTheme
    val success = theme.colors.success
    // The three badges differ only in their slots: the first has a content description and the
    // success dot, the second has text alone, and the third puts the alert diamond before the
    // text.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Badge(
                color = success.backgroundSubdued,
                text = { renderActiveLabel() },
                contentDescription = "Active",
                leadingIcon = { renderSuccessIcon() }
            )
            HalfVerticalSpacer()
            Badge(
                color = success.backgroundSubdued,
                text = { renderLabelText() }
            )
            HalfVerticalSpacer()
            Badge(
                color = success.backgroundSubdued,
                text = { renderActiveText() },
                leadingIcon = { renderAlertIcon() }
            )
        },
    )
}

@NonRestartableComposable
@Composable
internal fun renderLabelText() {
    Text(
        text = "Active",
        modifier = Modifier
            .height(20.dp)
            .setTestTagId("badge_label"),
        style = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.onSurface.textSuccess)
    )
}

@NonRestartableComposable
@Composable
internal fun renderAlertIcon() {
    // It is 10dp square, the same size as the success dot, and has no content description, so only
    // the badge's own description is announced.
    Image(
        painterResource(id = R.drawable.league_genesis_commons_ic_alert_diamond),
        contentDescription = null,
        modifier = Modifier.size(10.dp)
    )
}

@NonRestartableComposable
@Composable
internal fun renderActiveText() {
    Text(
        text = "Active",
        modifier = Modifier
            .height(20.dp)
            .setTestTagId("badge_label"),
        style = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.onSurface.textSuccess)
    )
}
