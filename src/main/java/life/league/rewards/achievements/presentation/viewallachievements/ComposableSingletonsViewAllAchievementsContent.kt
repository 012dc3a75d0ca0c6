package life.league.rewards.achievements.presentation.viewallachievements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.rewards.achievements.R

// Content of the retry button shown in the error state
internal val errorButtonLambda: @Composable RowScope.() -> Unit = {
    GenesisText(
        text = stringResource(id = R.string.rewards_achievements_error_button_text),
        textStyle = TextStyle(textAlign = TextAlign.Center)
    )
}
