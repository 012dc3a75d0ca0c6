/*
 * Holds one keyed composable lambda, created once in this object, that previews a completed health
 * activity card with fixed sample data.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import life.league.genesis.commons.R

// Keyed composable lambda for the completed health activity card preview.
internal object `ComposableSingletons$CompletedHealthActivityCardKt` {
    internal val `lambda$1889189159`: @Composable () -> Unit = composableLambdaInstance(
        1889189159,
        false,
        @Composable {
            // Sample points of 10000 with type POINTS and the logo-with-ring drawable as the icon,
            // passed to the card below.
            val points = HealthActivityPoints(
                value = 10000,
                type = HealthActivityPointsType.POINTS,
                icon = R.drawable.league_genesis_commons_ic_league_logo_with_ring
            )

            // Full-width card with a sample activity name and a no-op click handler.
            CompletedHealthActivityCard(
                name = "At-home shoulder stretches",
                onClick = { },
                points = points,
                modifier = Modifier.fillMaxWidth()
            )
        }
    ) as @Composable () -> Unit
}
