/*
 * Lays out the introduction to an assessment topic as a vertical stack: a remote image, a title, a
 * subtitle, a description and an optional link button. The column centers its children
 * horizontally, but each text overrides this with start alignment, so only the image and the link
 * stay centered. Each text and the link carry a test tag, so UI tests can find every part.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.LinkButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * linkText defaults to null, which hides the link. onLinkClicked defaults to a no-op, so a link
 * shown without a handler does nothing when tapped.
 */
@Composable
fun AssessmentTopicScreen(
  modifier: Modifier,
  imageId: String,
  titleText: String,
  subtitleText: String,
  descriptionText: String,
  linkText: String? = null,
  imageContentDescription: String,
  onLinkClicked: () -> Unit = {}
) {
  // Padding is applied before fillMaxWidth, so the content is inset by oneAndHalf on each side
  // inside a column that fills the width.
  Column(
    modifier = modifier
      .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
      .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The image is a fixed 240dp square, loaded by its content id.
    RemoteImageContent(
      modifier = Modifier.size(240.dp),
      imageContentId = imageId,
      contentDescription = imageContentDescription
    )
    OneVerticalSpacer()
    Text(
      modifier = Modifier
        .align(Alignment.Start)
        .testTag("assessment_topic_screen_topic")
        .semantics {
          // Marks the title as a heading for accessibility services.
          heading()
        },
      text = titleText, style = GenesisTheme.typography.headingTwo
    )
    QuarterVerticalSpacer()
    // The subtitle uses the subdued text colour and the overline style, so it reads as secondary
    // to the title.
    Text(
      modifier = Modifier
        .align(Alignment.Start)
        .testTag("assessment_topic_screen_subtitle"),
      text = subtitleText,
      color = GenesisTheme.colors.onSurface.textSubdued,
      style = GenesisTheme.typography.overline
    )
    OneVerticalSpacer()
    Text(
      modifier = Modifier
        .align(Alignment.Start)
        .testTag("assessment_topic_screen_desc"),
      text = descriptionText, style = GenesisTheme.typography.bodyTwo
    )
    if (linkText != null) {
      // The spacer sits inside the condition, so no gap is left at the bottom when there is no
      // link.
      OneVerticalSpacer()
      LinkButton(
        modifier = Modifier.testTag("assessment_topic_screen_link"),
        linkText = linkText,
        onClick = onLinkClicked
      )
    }
  }
}
