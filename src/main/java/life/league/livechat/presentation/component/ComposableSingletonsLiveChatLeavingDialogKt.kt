/*
 * Holds the title and body of the leave-chat dialog as two stored composable lambdas, each reading
 * its text from a string resource. Both fill the width and center their text, so title and body
 * line up on the same axis.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.livechat.R

/**
 * The heading uses the LARGE heading style. stringResource is read during composition, so the text
 * follows the current locale.
 */
internal val titleContent: @Composable () -> Unit = {
    GenesisHeadingText(
        text = stringResource(id = R.string.liveChat_leave_chat_title),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(textAlign = TextAlign.Center),
    )
}
/**
 * The body text fills the available width, so TextAlign.Center centers it across the whole
 * dialog width, matching the title's centering.
 */
internal val bodyContent: @Composable () -> Unit = {
    GenesisText(
        text = stringResource(id = R.string.liveChat_leave_chat_text),
        style = GenesisTextStyle.BASE,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(textAlign = TextAlign.Center),
    )
}
