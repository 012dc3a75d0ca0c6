/*
 * Holds three composable lambdas for the achievements empty state: two write its heading and body
 * strings, and one draws AchievementsEmptyCardView with default ExperienceDrawables.
 */
package life.league.healthjourney.experience.presentation.achievements.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import i0.b0_2
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.contract.model.ExperienceDrawables

object ComposableSingletonsAchievementsEmptyCardViewKt {
    /**
     * Heading text uses the emphasized base style, is left aligned and is indented by half
     * spacing. It runs with a b0_2 receiver, so it can only be passed where that receiver scope is
     * supplied.
     */
    internal val `lambda$1451346252`: @Composable b0_2.() -> Unit = {
        GenesisText(
            text = stringResource(R.string.experience_achievement_card_empty_state_heading),
            modifier = Modifier.padding(start = GenesisTheme.spacing.half),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(textAlign = TextAlign.Left),
        )
    }

    /**
     * Body text matches the heading's padding and alignment but uses the smaller style.
     */
    internal val `lambda$-356045437`: @Composable b0_2.() -> Unit = {
        GenesisText(
            text = stringResource(R.string.experience_achievement_card_empty_state_body),
            modifier = Modifier.padding(start = GenesisTheme.spacing.half),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(textAlign = TextAlign.Left),
        )
    }

    /**
     * Draws the empty card with a default ExperienceDrawables instance.
     */
    internal val `lambda$-1260765363`: @Composable () -> Unit = {
        AchievementsEmptyCardView(
            drawables = ExperienceDrawables(),
        )
    }
}
