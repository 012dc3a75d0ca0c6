/*
 * Defines two fixed composable slot lambdas: a footer with ColumnScope as its receiver and an
 * action with RowScope as its receiver. One shows a button whose click does nothing, and the other
 * shows a static drawable.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer

/**
 * Adds vertical space above a full-width secondary button, and the button's click handler is
 * empty.
 */
internal val verticalListFooterContent: @Composable ColumnScope.() -> Unit = {
    OneAndHalfVerticalSpacer()
    GenesisButton(
        Modifier.fillMaxWidth(),
        "Go to Store",
        style = ButtonStyle.Secondary,
        onClick = {

        },
    )
}

/**
 * Draws the drawable in a 42.dp box with ContentScale.Inside, so the image is only scaled down to
 * fit and never enlarged.
 */
internal val verticalListActionContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.league_genesis_commons_stress_management_i),
        contentDescription = "dismissIconDescription",
        modifier = Modifier.size(42.dp),
        contentScale = ContentScale.Inside,
    )
}
