/*
 * Shows an inline error label in destructive styling with a filled error-status icon. The label is
 * the max-character message followed by the given count in parentheses. Tapping it does nothing,
 * so it works as a warning rather than an action. A preview renders it with a sample count for
 * each theme in light and dark modes.
 */
package life.league.livechat.presentation.component

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The count is placed straight into the label text. A count of 60 gives "<message> (60)", and a
 * null count gives "<message> (null)".
 */
@Composable
fun LiveChatErrorView(
  count: Int?
) {
  val textButton = stringResource(R.string.liveChat_message_max_character_message)
  // Because onClick is an empty lambda, this text action contributes only its destructive look and
  // leading icon. The padding adds a small gap at the end and below.
  GenesisTextAction(
    text = "$textButton ($count)",
    modifier = Modifier.padding(
      end = GenesisTheme.spacing.quarter,
      bottom = GenesisTheme.spacing.half
    ),
    size = GenesisTextActionSize.MEDIUM,
    leadingIcon = GenesisTheme.icons.status.errorStatusFilled,
    properties = GenesisTextActionProperties(
      variants = GenesisTextActionVariants.DESTRUCTIVE
    ),
    onClick = {},
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview("light", uiMode = UI_MODE_NIGHT_NO)
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
fun LiveChatErrorViewPreviews(
  @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {

  // 60 is passed positionally as count, so every preview variant shows a label ending in "(60)".
  LiveChatErrorView(
    60,
  )
}
