/*
 * Shows a points or tokens amount on rewards screens, styled by a PCH flag.
 * CelebrationDialogPoints and Points each get a PointsViewModel from the same factory and read its
 * isPCH state. That flag chooses between plural text and a pill, and in the text form it also
 * chooses the plural resource and the colour. EarnedRewardsPoints and EarnedRewardsTokens draw a
 * greeting row with a "+" amount, and both render nothing for zero.
 */
package life.league.rewards.achievements.presentation.points

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.extension.formatWithComma
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.utils.pluralResource

/**
 * When isPCH is true the amount is plain plural text via Points; otherwise it is a comma-formatted
 * pill.
 */
@Composable
fun CelebrationDialogPoints(points: Int, model: PointsViewModel = viewModel(factory = achievementsComponent.viewModelFactory)) {
    // collectAsState makes this recompose whenever the state flow emits a new value.
    val state by model.state.collectAsState()
    if (state.isPCH) {
        Points(points)
    } else {
        PillPoints(points)
    }
}

@Composable
fun EarnedRewardsPoints(points: Int) {
    // Returning before any layout means a zero amount adds neither the spacer nor the row.
    if (points == 0) return
    HalfVerticalSpacer()
    Row {
        Text(
            text = stringResource(id = R.string.rewards_tokens_earned_greeting),
            style = GenesisTheme.typography.bodyTwo,
            color = GenesisTheme.colors.primary.backgroundDefault,
        )
        QuarterHorizontalSpacer()
        // The prefix is joined with no space, so the text is "+" followed directly by the resolved
        // plural string.
        Points(points, "+")
    }
}

@Composable
fun EarnedRewardsTokens(tokens: Int?) {
    // Null or zero hides the row; any other value is rendered.
    if (tokens == null || tokens == 0) return
    HalfVerticalSpacer()
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.rewards_tokens_earned_greeting),
            style = GenesisTheme.typography.bodyTwo,
            color = GenesisTheme.colors.primary.backgroundDefault,
        )
        QuarterHorizontalSpacer()
        // A null contentDescription marks the star as decorative, so accessibility services
        // announce only the two texts.
        Image(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            painter = painterResource(R.drawable.league_rewards_ic_star),
            contentDescription = null
        )

        QuarterHorizontalSpacer()
        // Tokens appear as a raw number after "+", without the comma formatting or plural string
        // used for points.
        Text(
            text = "+$tokens",
            color = GenesisTheme.colors.primary.backgroundDefault,
            style = GenesisTheme.typography.subtitleTwo
        )
    }
}

@Composable
private fun PillPoints(points: Int) {
    // The huge shape and subdued success colour give the pill look; the inner padding is set on
    // the Text, not the Surface.
    Surface(
        shape = GenesisTheme.shapes.huge,
        color = GenesisTheme.colors.success.backgroundSubdued,
    ) {
        Text(
            text = "${points.formatWithComma()} ${stringResource(id = R.string.genesis_pts)}",
            modifier = Modifier.padding(

                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.half
            ),
            color = GenesisTheme.colors.primary.backgroundDefault,
            style = GenesisTheme.typography.subtitleTwo
        )
    }
}


/**
 * viewModel() with the same owner and no key returns the same instance, so this and
 * CelebrationDialogPoints read one flag. Under PCH it uses the PCH plural set and the critical
 * text colour.
 */
@Composable
private fun Points(points: Int, prefix: String = "", model: PointsViewModel = viewModel(factory = achievementsComponent.viewModelFactory)) {
    val state by model.state.collectAsState()
    Text(
        text = "$prefix" + pluralResource(
            if (state.isPCH) R.plurals.rewards_points_earned_greeting_pch
            else R.plurals.rewards_points_earned_greeting,
            points
        ),
        color = if (state.isPCH) GenesisTheme.colors.onSurface.textCritical else GenesisTheme.colors.primary.backgroundDefault,
        style = GenesisTheme.typography.subtitleTwo
    )
}
