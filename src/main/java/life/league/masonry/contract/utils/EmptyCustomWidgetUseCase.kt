/*
 * Supplies a CustomWidgetUseCase whose widget composes nothing and never calls the given deeplink
 * handler.
 */
package life.league.masonry.contract.utils

import androidx.compose.runtime.Composable
import life.league.masonry.contract.data.CustomWidgetUseCase

internal class EmptyCustomWidgetUseCase : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // no-op
    }
}
