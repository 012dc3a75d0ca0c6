/*
 * Shows an image footer widget as a full-width remote image, tagged "ImageFooter" for tests. Its
 * height is fixed only when imageHeight parses as a whole number, and its horizontal alignment
 * comes from getAlignment applied to imageAlign.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.extension.setTestTagId
import life.league.masonry.contract.data.MasonryImageFooterData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

class DisplayImageFooter : MasonryScreenDisplay<MasonryImageFooterData, (String?) -> Unit>() {

  @Composable
  override fun DisplayWidget(
    modifier: Modifier,
    data: MasonryImageFooterData,
    fireAnalyticsEvents: Boolean,
    analytics: MasonryScreenAnalytics?,
    onTap: ((String?) -> Unit)?,
    deeplinkHandler: (String) -> Unit
  ) {
    // A fixed height is applied only when imageHeight is not blank; "120" gives 120.dp. Text that
    // is not a whole number, such as "12.5", leaves the image without a fixed height.
    val finalModifier = when {
      // Surrounding spaces also defeat the parse: " 120 " is not blank, but toIntOrNull returns
      // null, so no height is set.
      data.imageHeight.isNotBlank() && data.imageHeight.toIntOrNull() != null -> {
        modifier
          .fillMaxWidth()
          .setTestTagId("ImageFooter")
          .height(data.imageHeight.toInt().dp)
      }

      else -> modifier.fillMaxWidth().setTestTagId("ImageFooter")
    }

    // ContentScale.Fit keeps the whole image visible inside the bounds set by finalModifier.
    RemoteImage(
      url = data.imageUrl,
      modifier = finalModifier,
      contentDescription = data.contentDescription,
      alignment = getAlignment(data.imageAlign),
      contentScale = ContentScale.Fit
    )
  }
}
