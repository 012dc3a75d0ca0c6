/*
 * Holds a stored composable lambda that shows the thinking animation, with its description read
 * from a string resource.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.livechat.R

internal val thinkingAnimationLambda: @Composable () -> Unit = {
    LiveChatThinkingAnimation(description = stringResource(id = R.string.liveChat_typing_indicator_description))
}
