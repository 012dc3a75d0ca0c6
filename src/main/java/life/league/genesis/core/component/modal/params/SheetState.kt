package life.league.genesis.core.component.modal.params

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Stable

/**
 * Possible values of [SheetState].
 */
enum class SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded,
}

/**
 * State of a GenesisModalBottomSheet. It holds the material3 sheet state that the sheet is drawn
 * with, and reports its values as [SheetValue]s.
 */
@Stable
@OptIn(ExperimentalMaterial3Api::class)
class SheetState internal constructor(
    internal val state: androidx.compose.material3.SheetState,
) {
    val currentValue: SheetValue
        get() = state.currentValue.toSheetValue()

    val targetValue: SheetValue
        get() = state.targetValue.toSheetValue()

    val isVisible: Boolean
        get() = state.isVisible

    val hasPartiallyExpandedState: Boolean
        get() = state.hasPartiallyExpandedState

    suspend fun expand() = state.expand()

    suspend fun partialExpand() = state.partialExpand()

    suspend fun show() = state.show()

    suspend fun hide() = state.hide()

    /**
     * Moves the sheet on from a fling: downwards it steps down one anchor (expanded to partially
     * expanded when the sheet has one, else hidden), upwards it expands, and with no velocity it
     * goes to the value it was heading for.
     */
    internal suspend fun settle(velocity: Float) {
        when {
            velocity > 0f ->
                if (currentValue == SheetValue.Expanded && hasPartiallyExpandedState) partialExpand() else hide()
            velocity < 0f -> expand()
            else -> when (targetValue) {
                SheetValue.Hidden -> hide()
                SheetValue.PartiallyExpanded -> partialExpand()
                SheetValue.Expanded -> expand()
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun androidx.compose.material3.SheetValue.toSheetValue(): SheetValue = when (this) {
    androidx.compose.material3.SheetValue.Hidden -> SheetValue.Hidden
    androidx.compose.material3.SheetValue.Expanded -> SheetValue.Expanded
    androidx.compose.material3.SheetValue.PartiallyExpanded -> SheetValue.PartiallyExpanded
}
