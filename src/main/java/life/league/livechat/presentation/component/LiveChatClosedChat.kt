/*
 * Renders a status line of caller-supplied text, centered across the full width in the theme's
 * critical text color, along with an IDE preview that draws it once per theme in light and dark
 * modes.
 */
package life.league.livechat.presentation.component

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shows the title exactly as given. The color is read from GenesisTheme.colors during composition,
 * so it follows whichever theme wraps the call. Center alignment only has a visible effect because
 * fillMaxWidth stretches the text box to the full row.
 */
@Composable
fun LiveChatClosedChat(title: String) {
  GenesisText(
    modifier = Modifier.fillMaxWidth(),
    text = title,
    style = GenesisTextStyle.SMALL_EMPHASIZED,
    textStyle = TextStyle(
      color = GenesisTheme.colors.onSurface.textCritical,
      textAlign = TextAlign.Center,
    ),
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview("light", uiMode = UI_MODE_NIGHT_NO)
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
fun LiveChatClosedChatPreviews(
  @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
  // Runs once per theme from ThemePreviewProvider, in both light and dark modes, using the non-active
  // organization message as sample text.
  val title = stringResource(R.string.liveChat_message_preview_non_active_organization)

  // Only the title is passed, so the preview goes through the same color and alignment path as
  // real use.
  LiveChatClosedChat(
    title = title,
  )
}
