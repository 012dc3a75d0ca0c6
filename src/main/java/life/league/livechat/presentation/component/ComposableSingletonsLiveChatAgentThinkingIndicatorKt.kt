/*
 * Holds one stored composable lambda that lays out the agent thinking indicator in a full-width
 * column with theme padding. It passes a fixed label and a raw resource for the animation.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R

/**
 * fillMaxWidth followed by wrapContentWidth(Alignment.Start) makes the indicator take only its own
 * width, pinned to the start edge of the full-width column.
 */
internal val agentThinkingIndicatorLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            LiveChatAgentThinkingIndicator(
                label = "Comparing in-network options and estimating total out-of-pocket cost",
                rawResId = R.raw.livechat_thinking_indicator,
                modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.Start),
            )
        },
    )
}
