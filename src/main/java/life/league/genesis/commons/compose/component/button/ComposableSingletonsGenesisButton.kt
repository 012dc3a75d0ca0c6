/*
 * Stores composable lambdas that lay out sample GenesisButton screens. `lambda$1100767817` wraps
 * the column from `lambda$_2122664059` in a full-width Surface. That column draws, for each
 * ButtonStyle, a labelled button with the gear lambda as textContent and then a loading button.
 * `lambda$413041633` shows a disabled Primary button and a Secondary button whose body is the
 * custom row from `lambda$1144210898`. The lambdas read one another only when they run, not when
 * the object is created.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisButton {
    /**
     * Draws the gear drawable at 24 by 24 dp with a null content description, so accessibility
     * services treat it as decorative; its BoxScope receiver matches the textContent slot it is
     * passed to.
     */
    internal val `lambda$1201440881`: @Composable BoxScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.league_genesis_commons_ic_gear),
            contentDescription = null,
            modifier = Modifier.width(24.dp).height(24.dp))
    }

    internal val `lambda$_2122664059`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one)) {
            // Walks every ButtonStyle constant in declaration order, so a new constant adds
            // another pair of buttons here with no change to this code.
            enumValues<ButtonStyle>().forEach {
                // Uses the constant's name as the label, so the text on screen always matches the
                // enum entry.
                GenesisButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = it.name,
                    textContent = `lambda$1201440881`,
                    style = it
                ) {}
                // Half a spacing unit separates the two buttons of one style, and the full unit
                // after the loading button separates one style from the next.
                Spacer(Modifier.height(GenesisTheme.spacing.half).fillMaxWidth())
                // Passes isLoading = true with no text, so this shows the loading state of the
                // same style on its own.
                GenesisButton(
                    modifier = Modifier.fillMaxWidth(),
                    style = it,
                    isLoading = true,
                    onClick = {}
                )
                Spacer(Modifier.height(GenesisTheme.spacing.one).fillMaxWidth())
            }
        }
    }

    /**
     * Puts the per-style column on a full-width Material Surface.
     */
    internal val `lambda$1100767817`: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = `lambda$_2122664059`)
    }

    /**
     * The 10 dp spacers use size, which sets both width and height, so they give horizontal gaps
     * on each side of the clock image in this row.
     */
    internal val `lambda$1144210898`: @Composable RowScope.() -> Unit = {
        Text(text = "Custom")
        Spacer(Modifier.size(10.dp))
        Image(painter = painterResource(R.drawable.league_genesis_commons_ic_clock),
            contentDescription = null)
        Spacer(Modifier.size(10.dp))
        Text(text = "Layout")
    }

    internal val `lambda$413041633`: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(GenesisTheme.spacing.one).fillMaxWidth()) {
            // Passes enabled = false with the Primary style and an empty trailing click lambda.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Disabled",
                style = ButtonStyle.Primary,
                enabled = false,
            ) {}
            Spacer(Modifier.height(GenesisTheme.spacing.one).fillMaxWidth())
            // Fills the content slot instead of text, so the button body is the text, image, text
            // row above.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.Secondary,
                content = `lambda$1144210898`, onClick = {}
            )
        }
    }
}
