/*
 * A CustomWidgetUseCase whose composable draws nothing and never calls the deeplink handler.
 */
package life.league.masonry.legacy.data

import androidx.compose.runtime.Composable
import life.league.masonry.contract.data.CustomWidgetUseCase

class EmptyCustomWidgetUseCase : CustomWidgetUseCase {
    @Composable override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
    }
}
