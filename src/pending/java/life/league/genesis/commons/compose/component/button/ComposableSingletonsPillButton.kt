/*
 * Stores a composable column that stacks five PillButton sample composables, centred horizontally,
 * with a HalfVerticalSpacer before each one. It also stores four RowScope lambdas that each draw
 * the plus drawable as an Image with no content description.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer

object `ComposableSingletons$PillButtonKt` {
    internal val `lambda$345350739`: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A spacer comes before every sample, the first one included, so the column starts
            // with a half-unit gap and ends directly after the last sample.
            HalfVerticalSpacer()
            PillButtonLeadingIcon()
            HalfVerticalSpacer()
            PillButtonTrailingIcon()
            HalfVerticalSpacer()
            PillButtonNoIcon()
            HalfVerticalSpacer()
            PillButtonNoImageUrl()
            HalfVerticalSpacer()
            PillButtonLeadingTrailingIcon()
        }
    }

    /**
     * Uses Image rather than Icon, so the drawable keeps its own colours and is not tinted with
     * the content colour.
     */
    internal val `lambda$_1208841683`: @Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.league_genesis_commons_ic_plus),
            contentDescription = null)
    }

    /**
     * Same plus image as the lambda above, held as a separate field.
     */
    internal val `lambda$1699232340`: @Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.league_genesis_commons_ic_plus),
            contentDescription = null)
    }

    /**
     * Same plus image again, with the same RowScope receiver.
     */
    internal val `lambda$_927992432`: @Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.league_genesis_commons_ic_plus),
            contentDescription = null)
    }

    /**
     * Same plus image again; all four plus lambdas have the same body.
     */
    internal val `lambda$_746259183`: @Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.league_genesis_commons_ic_plus),
            contentDescription = null)
    }
}
