/*
 * Stores composable lambdas that show CircleButton in several styles and show the PreviousButton
 * and NextButton pair. The five RowScope fields each draw the same arrow_next icon with no content
 * description. `lambda$1230197925` gives each of them to its own 56 dp CircleButton, so every
 * button gets a separate content instance. `lambda$_880428010` places the previous and next
 * buttons at the two edges of a full-width row. Every click handler is empty.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

object `ComposableSingletons$CircleButtonKt` {
    /**
     * Content for the first CircleButton, which passes no style and so uses the default that
     * CircleButton declares.
     */
    internal val `lambda$_436982743`: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.league_genesis_commons_ic_arrow_next),
            contentDescription = null)
    }

    /**
     * Same arrow icon, used by the Secondary button.
     */
    internal val `lambda$_1076482656`: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.league_genesis_commons_ic_arrow_next),
            contentDescription = null)
    }

    /**
     * Same arrow icon, used by the Minimal button.
     */
    internal val `lambda$414086049`: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.league_genesis_commons_ic_arrow_next),
            contentDescription = null)
    }

    /**
     * Same arrow icon, used by the Danger button.
     */
    internal val `lambda$1904654754`: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.league_genesis_commons_ic_arrow_next),
            contentDescription = null)
    }

    /**
     * Same arrow icon, used by the loading Secondary button.
     */
    internal val `lambda$_899743837`: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.league_genesis_commons_ic_arrow_next),
            contentDescription = null)
    }

    internal val `lambda$1230197925`: @Composable () -> Unit = {
        Row {
            // No style argument, so this button shows CircleButton's default style.
            CircleButton(
                onClick = {},
                modifier = Modifier.size(56.dp),
                content = `lambda$_436982743`
            )
            // The Secondary style appears twice, once normal and once loading, so the two states
            // can be compared side by side.
            CircleButton(
                onClick = {},
                modifier = Modifier.size(56.dp),
                style = ButtonStyle.Secondary,
                content = `lambda$_1076482656`
            )
            CircleButton(
                onClick = {},
                modifier = Modifier.size(56.dp),
                style = ButtonStyle.Minimal,
                content = `lambda$414086049`
            )
            CircleButton(
                onClick = {},
                modifier = Modifier.size(56.dp),
                style = ButtonStyle.Danger,
                content = `lambda$1904654754`
            )
            // The arrow lambda is still passed even with loading set.
            CircleButton(
                onClick = {},
                modifier = Modifier.size(56.dp),
                style = ButtonStyle.Secondary,
                loading = true,
                content = `lambda$_899743837`
            )
        }
    }

    internal val `lambda$_880428010`: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only the previous button gets an explicit 56 dp size.
            PreviousButton(modifier = Modifier.size(56.dp), onClick = {})
            // NextButton keeps whatever size it sets by default.
            NextButton(onClick = {})
        }
    }
}
