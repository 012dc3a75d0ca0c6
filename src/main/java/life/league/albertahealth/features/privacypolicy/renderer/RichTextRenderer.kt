/*
 * Renders a Masonry node as one scrollable HTML paragraph, using the text parsed from the node's
 * custom widget attributes into RichTextData. It uses the same guards as the consent renderer,
 * drawing nothing when the properties are not custom-renderer properties, the config key is
 * missing, or parsing fails. Tapped links with a URL are passed to the onDeeplinkClick callback.
 * Unlike the consent screen, it has no view model or footer.
 */
package life.league.albertahealth.features.privacypolicy.renderer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

internal class RichTextRenderer(
    private val onDeeplinkClick: (String) -> Unit
) : MasonryRenderer {
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {

        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        if (properties == null || configKey == null) return
        val unwrapInfo = MasonryUnwrapInfo(properties, configKey)
        val data = MasonryCustomWidgetDataParser<RichTextData>()
            .parse(RichTextData::class.java, unwrapInfo.properties.widgetData.attributes)
            ?: return
        // Here the paragraph itself scrolls, because verticalScroll is applied to the caller's
        // modifier before fillMaxWidth. A parent that also scrolls vertically would nest two
        // scrolls in the same direction.
        GenesisParagraphText(
            modifier = modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
            htmlContent = data.text,
            onLinkClick = { link ->
                link?.url?.let { onDeeplinkClick(it) }
            }
        )
    }
}
