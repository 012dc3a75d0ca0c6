/*
 * Keeps shared composable lambdas for a completion banner. One draws a sample banner with fixed
 * text, an image address and a no-op close action, and another draws the close icon. The remaining
 * five each take a String and render it as a spacer above a centered Text. They differ only in
 * spacer size, color and type style, so a caller passes just the string and the chosen lambda
 * decides how it looks.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen

@Suppress("ClassName", "FunctionName", "PrivatePropertyName")
object ComposableSingletonsCompleteBannerKt {
  // Banner filled with sample content and a no-op close action
  internal val lambda_507623707: @Composable() (() -> Unit) = {
      CompleteBanner(scr = HealthJourneyItemCompletionScreen(imageUrl = "https://www.gstatic.com/webp/gallery3/1.png", title = "You're done!", headline = "Congrats, you've finished", subHeadline = "+ 500 bonus points", buttonText = "You're off to a great start!", subButtonText = "Add more activities and keep earning points", 0), onClose = {})
    }

  /**
   * Of the five text renderers, this is the only one with the secondary text color, and its
   * one-unit spacer separates it more than the quarter-spaced ones do.
   */
  internal val lambda_1930748650: @Composable() Function1<String, Unit> = { text: String ->
    OneVerticalSpacer()
    Text(
      text = text,
      color = GenesisTheme.colors.onSurface.textSecondary,
      textAlign = TextAlign.Center,
      style = GenesisTheme.typography.bodyTwo,
    )
  }

  /**
   * Sets no color, so the Text takes its default content color. It differs from lambda_1423298004
   * only in using a quarter spacer instead of a one-unit spacer.
   */
  internal val lambda_253725323: @Composable() Function1<String, Unit> = { text: String ->
    QuarterVerticalSpacer()
    Text(
      text = text,
      textAlign = TextAlign.Center,
      style = GenesisTheme.typography.bodyTwo,
    )
  }

  /**
   * The only renderer using the headingTwo style. It pairs that style with the primary text color
   * and a quarter spacer.
   */
  internal val lambda_1194645965: @Composable() Function1<String, Unit> = { text: String ->
    QuarterVerticalSpacer()
    Text(
      text = text,
      color = GenesisTheme.colors.onSurface.textPrimary,
      textAlign = TextAlign.Center,
      style = GenesisTheme.typography.headingTwo,
    )
  }

  internal val lambda_1423298004: @Composable() Function1<String, Unit> = { text: String ->
    OneVerticalSpacer()
    Text(
      text = text,
      textAlign = TextAlign.Center,
      style = GenesisTheme.typography.bodyTwo,
    )
  }

  /**
   * Uses the critical color with subtitleTwo, which sets this line apart in both color and style
   * from every other renderer here.
   */
  internal val lambda_687195319: @Composable() Function1<String, Unit> = { text: String ->
    OneVerticalSpacer()
    Text(
      text = text,
      color = GenesisTheme.colors.onSurface.textCritical,
      textAlign = TextAlign.Center,
      style = GenesisTheme.typography.subtitleTwo,
    )
  }

  /**
   * Color.Unspecified as the tint makes the drawable keep its own colors instead of being tinted
   * with the current content color.
   */
  internal val lambda_813090760: @Composable() (() -> Unit) = {
    Icon(painter = painterResource(id = R.drawable.league_health_journey_activity_legacy_ic_hj_close_circle), contentDescription = stringResource(R.string.healthjourney_close), tint = Color.Unspecified)
  }
}
