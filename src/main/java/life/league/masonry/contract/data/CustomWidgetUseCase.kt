package life.league.masonry.contract.data

import androidx.compose.runtime.Composable

interface CustomWidgetUseCase {
    /**
     * Callable only from a composable; content receives an untyped, possibly null value.
     */
    @Composable
    fun DisplayCustomWidget(content: (Any?) -> Unit)
}
