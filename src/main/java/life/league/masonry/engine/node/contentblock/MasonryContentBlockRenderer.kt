/*
 * Draws a content block node as a column with an optional heading above an optional body, turning
 * the node's string settings into design-system text styles and alignments. Render first requires
 * content-block properties, content-block actions and a config key, and draws nothing if any is
 * missing or if both texts are blank. A body that contains HTML is drawn as rich text whose link
 * taps launch a deeplink action through the controller. A plain body is drawn as simple text.
 */
package life.league.masonry.engine.node.contentblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import kotlinx.coroutines.launch

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.extensions.containsHtml
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.toGenesisHeadingTextStyle
import life.league.masonry.extension.toGenesisParagraphTextStyle

/**
 * Holds no state; everything it draws comes from the node passed to each Render call.
 */
class MasonryContentBlockRenderer : MasonryRenderer {

  // region Render

  @Composable
  override fun Render(
    node: MasonryNode,
    controller: MasonryController,
    modifier: Modifier,
  ) {
    // Extract props, actions and configKey; all of them are required
    val properties = node.properties as? MasonryContentBlockRendererProperties
    val actions = node.actions as? MasonryContentBlockActions
    val configKey = node.configKey
    // The casts use as?, so properties or actions of another type give null here instead of
    // throwing, and the block is skipped.
    val extractInfo = if (properties != null && actions != null && configKey != null) {
      MasonryExtractInfo(properties, actions, configKey)
    } else {
      null
    }
    if (extractInfo == null) return

    // Destructuring takes only the first component, the properties; actions and config key are not
    // read again in this method.
    val (p) = extractInfo
    // Blank counts as empty: a heading of "  " with a null body gives true, and nothing is drawn.
    val isEmpty = p.heading.isNullOrBlank() && p.body.isNullOrBlank()

    // If properties are empty then return
    if (isEmpty) return

    // The scope lives as long as this composition, so link-tap coroutines are cancelled when the
    // block leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Full width is added to the caller's modifier, which is then tagged with the node's locator
    // id through the design-system helper.
    val coreModifier = modifier.fillMaxWidth(1f).setTestTagIdIfProvided(node.locatorId)


    // Children align to the start and are separated by the theme's spacing.one gap, so a lone
    // heading or body gets no extra space.
    Column(
      modifier = coreModifier,
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
      // Heading
      if (!p.heading.isNullOrBlank()) {
        // The size and emphasis strings go through an extension that gets MEDIUM as its fallback
        // size. Alignment comes from toTextAlignment: "center" and "end" map directly, while null
        // or any other value, such as "left", gives Start.
        GenesisHeadingText(
          text = p.heading,
          style = p.headingSize.toGenesisHeadingTextStyle(
            headingEmphasis = p.headingEmphasis,
            fallbackHeadingSize = GenesisHeadingTextStyle.MEDIUM,
          ),
          modifier = Modifier.fillMaxWidth(1f),
          textStyle = TextStyle(textAlign = p.headingTextAlignment.toTextAlignment())
        )
      }

      // Body
      if (!p.body.isNullOrBlank()) {
        // Check if provided body can be parsed as HTML
        val isBodyHtml = p.body.containsHtml()
        // The containsHtml result picks the branch, and only the HTML branch gets heading styles,
        // fixed spacing and link handling.
        if (isBodyHtml) {
          GenesisParagraphText(
            htmlContent = p.body,
            modifier = Modifier.fillMaxWidth(1f),
            applyHeadingStyles = true,
            applyFixedSpacing = true,
            style = p.bodySize.toGenesisParagraphTextStyle(p.bodyEmphasis),
            textStyle = TextStyle(textAlign = p.bodyTextAlignment.toTextAlignment()),
            onLinkClick = { link: GenesisHtmlLink? ->
              coroutineScope.launch {
                // This runs in the remembered scope because the click callback is not a coroutine.
                // The link may be null, so the url is passed as nullable under the fixed "default"
                // namespace.
                controller.actionController.executeDeeplinkAction(
                  namespace = "default",
                  url = link?.url,
                  node = node
                )
              }
            }
          )
        } else {
          // The plain-text path uses the same size, emphasis and alignment mapping as the HTML
          // path but has no link callback.
          GenesisParagraphText(
            text = p.body,
            modifier = Modifier.fillMaxWidth(1f),
            style = p.bodySize.toGenesisParagraphTextStyle(p.bodyEmphasis),
            textStyle = TextStyle(textAlign = p.bodyTextAlignment.toTextAlignment()),
          )
        }

      }
    }
  }

  //endregion


  // region Helpers

  private fun String?.toTextAlignment(): TextAlign = when (this) {
    "center" -> TextAlign.Center
    "end" -> TextAlign.End
    else -> TextAlign.Start
  }

  //endregion
}
