/*
 * Builds a full-screen error layout made of two stacked sections. The upper section takes all
 * spare height and centers an icon, a title and a subtitle. The lower section stays at the bottom
 * and holds a divider and a full-width primary button. Every input except the click callback has a
 * fallback: a default drawable, built-in closed-chat title and subtitle strings used when null is
 * passed, and a default button label. The view keeps no state of its own and hands the click
 * straight to the caller.
 */
package life.league.livechat.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R

@Composable
fun LiveChatErrorScreenView(
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int = R.drawable.league_genesis_commons_ic_action_error,
  title: String? = null,
  subtitle: String? = null,
  buttonText: String = stringResource(R.string.liveChat_chat_closed_error_button),
  onButtonClicked: () -> Unit,
) {
  Column(modifier) {
    // weight(1f) gives this column all the height the bottom button area leaves unused, which
    // keeps the message vertically centered above the button. fillMaxSize then fills that weighted
    // slot. The test tag lets UI tests locate the message block.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .weight(1f)
        .testTag("FullScreenError"),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A null contentDescription makes accessibility services skip the icon, leaving the title
      // and subtitle to carry the message.
      Image(painter = painterResource(id = icon), contentDescription = null)

      OneAndHalfVerticalSpacer()

      // Only null triggers the built-in title. An empty string is displayed as is.
      GenesisText(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        text = title ?: stringResource(R.string.liveChat_chat_closed_error_title),
        style = GenesisTextStyle.BASE_EMPHASIZED,
      )

      HalfVerticalSpacer()

      // Unlike the title, the subtitle sets center alignment explicitly, so multi-line wrapped
      // text stays centered under the icon.
      GenesisText(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        text = subtitle ?: stringResource(R.string.liveChat_chat_closed_error_subtitle),
        textAlign = TextAlign.Center,
        style = GenesisTextStyle.BASE,
      )
    }

    Column {
      // The top inset above the button (oneAndHalf) is larger than its side and bottom insets
      // (one), which spaces it away from the divider.
      Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalDivider()

        GenesisButton(
          modifier = Modifier
            .padding(
              start = GenesisTheme.spacing.one,
              top = GenesisTheme.spacing.oneAndHalf,
              end = GenesisTheme.spacing.one,
              bottom = GenesisTheme.spacing.one
            )
            .fillMaxWidth(),
          label = buttonText,
          style = GenesisButtonStyle.PRIMARY,
          onClick = onButtonClicked,
        )
      }
    }
  }
}
