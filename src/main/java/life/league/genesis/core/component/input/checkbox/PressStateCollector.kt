package life.league.genesis.core.component.input.checkbox

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom [FlowCollector] that updates the [isPressed] state based on press interactions.
 *
 * @param isPressed The state to update with the pressed status. This is typically used to track
 * whether a checkbox is currently being pressed.
 */
internal class PressStateCollector(
    private val isPressed: MutableState<Boolean>
) : FlowCollector<Interaction> {

    /**
     * Updates the [isPressed] state based on the type of interaction.
     * Sets [isPressed] to `true` when a Press interaction is detected
     * and `false` when a Release or Cancel interaction occurs.
     */
    override suspend fun emit(value: Interaction) {
        // Cancel also resets the state, so a press that is dragged away does not stay stuck as
        // pressed. Other interactions, such as focus or hover, leave the state unchanged.
        when (value) {
            is PressInteraction.Press -> isPressed.value = true
            is PressInteraction.Release, is PressInteraction.Cancel -> isPressed.value = false
        }
    }
}
