/*
 * Draws a fixed two-line footer saying the sign-up date has passed: an emphasized title over a
 * plain description, both taken from string resources. It takes no parameters and keeps no state,
 * so every call draws the same content styled by the current GenesisTheme.
 */
package life.league.healthjourney.challenges.challenge.landing.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

@Composable
internal fun SignUpDatePassedFooterContent() {
    val spacing = GenesisTheme.spacing
    // Padding comes from theme spacing tokens rather than fixed dp values, so the footer's insets
    // follow any change to GenesisTheme spacing.
    Column(
        modifier = Modifier.padding(horizontal = spacing.oneAndHalf, vertical = spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses the emphasized small style and the description below it uses the plain
        // small style, so both lines share a size and differ only in weight.
        GenesisText(
            text = stringResource(R.string.challenge_sign_up_date_passed_footer_title),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
        )
        GenesisText(
            text = stringResource(R.string.challenge_sign_up_date_passed_footer_description),
            style = GenesisTextStyle.SMALL,
        )
    }
}
