/*
 * Collects anchor positions per value; setting a value again overwrites its position.
 */
package life.league.genesis.core.component.modal.params

class DraggableAnchorsConfig<T> {
    internal val anchors = mutableMapOf<T, Float>()

    fun T.at(position: Float) {
        anchors[this] = position
    }
}
