/*
 * Holds a stored composable lambda that shows the typing indicator, described by the same string
 * resource as the thinking animation.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.livechat.R

internal val typingIndicatorLambda: @Composable () -> Unit = {
    LiveChatTypingIndicator(description = stringResource(id = R.string.liveChat_typing_indicator_description))
}
