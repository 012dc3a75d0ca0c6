package life.league.masonry.contract.data

import androidx.compose.runtime.Composable

interface CustomWidgetUseCase {
    /**
     * Callable only from a composable; deeplinkHandler receives the deeplink the widget opens.
     */
    @Composable
    fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit)
}
