/*
 * Fallback use case picked for unmatched widget types. Its composable never calls the deeplink
 * handler and adds nothing to the composition.
 */
package life.league.dashboard.presentation.widget

import androidx.compose.runtime.Composable
import life.league.masonry.contract.data.CustomWidgetUseCase

class ProvideDashboardErrorWidgetUseCase : CustomWidgetUseCase {

    // Unsupported widget types render nothing.
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
    }
}
