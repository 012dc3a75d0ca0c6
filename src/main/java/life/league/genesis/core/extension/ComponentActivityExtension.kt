/*
 * Sets an activity's Compose content wrapped in GenesisTheme, so every composable passed in
 * renders under that theme.
 */
package life.league.genesis.core.extension

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import life.league.genesis.core.theme.GenesisTheme

fun ComponentActivity.setGenesisContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    setContent(parent) {
        GenesisTheme {
            content()
        }
    }
}
