/*
 * Shows a Material alert dialog built from string resource ids: a heading title, a body text and a
 * row of two quiet tertiary buttons for dismiss and action. The dismiss button and any dismissal
 * of the dialog itself call onDismissRequest, while the action button calls onActionButtonClick.
 * The dialog keeps no visibility state, so the caller has to stop composing it from within these
 * callbacks. Text styles and colours default to theme values and can be overridden.
 */
package life.league.albertahealth.features.util

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * style and bodyColor apply only to the body text, and titleStyle and titleColor only to the
 * heading.
 */
@Composable
fun AlbertaHealthAlertDialog(
  @StringRes titleResId: Int,
  @StringRes bodyTextResId: Int,
  @StringRes dismissTextResId: Int,
  @StringRes actionTextResId: Int,
  onDismissRequest: () -> Unit,
  onActionButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
  style: GenesisTextStyle = GenesisTextStyle.BASE,
  bodyColor: Color = GenesisTheme.colors.onSurface.textPrimary,
  titleStyle: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE,
  titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
) {
  // onDismissRequest is passed positionally as AlertDialog's first parameter, so a back press or a
  // tap outside the dialog reaches the same callback as the dismiss button.
  AlertDialog(
    onDismissRequest,
    buttons = {
      Row(
        modifier = Modifier
          .padding(
            start = GenesisTheme.spacing.half,
            end = GenesisTheme.spacing.half,
            bottom = GenesisTheme.spacing.one,
          )
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Dismiss comes first, so with Arrangement.Start it sits leftmost with the action button
        // right after it; IntrinsicSize.Max sizes each button to its label.
        GenesisButton(
          label = stringResource(id = dismissTextResId),
          style = GenesisButtonStyle.TERTIARY_QUIET,
          modifier = Modifier.width(IntrinsicSize.Max),
          onClick = onDismissRequest,
        )
        GenesisButton(
          label = stringResource(id = actionTextResId),
          style = GenesisButtonStyle.TERTIARY_QUIET,
          modifier = Modifier.width(IntrinsicSize.Max),
          onClick = onActionButtonClick,
        )
      }
    },
    modifier = modifier,
    title = {
      GenesisHeadingText(
        text = stringResource(id = titleResId),
        style = titleStyle,
        textStyle = TextStyle(color = titleColor),
      )
    },
    text = {
      GenesisText(
        text = stringResource(id = bodyTextResId),
        style = style,
        textStyle = TextStyle(color = bodyColor),
      )
    },
  )
}
