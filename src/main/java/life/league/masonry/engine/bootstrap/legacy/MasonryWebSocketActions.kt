/*
 * Registers two actions, keyed "WS_DISMISS" and "reload", under the "default" namespace of a
 * shared MasonryActionController.
 */
package life.league.masonry.engine.bootstrap.legacy

import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.action.legacy.MasonryWebSocketDismissAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.legacy.usecases.DismissWidgetUseCase

class MasonryWebSocketActions(
    private val actionController: MasonryActionController,
    private val dismissWidgetUseCase: DismissWidgetUseCase
) {
    fun register() {
        actionController.apply {
            // Only the dismiss action needs a collaborator: it receives the injected
            // DismissWidgetUseCase, while the reload action is built with no arguments.
            register("default", "WS_DISMISS", MasonryWebSocketDismissAction(dismissWidgetUseCase))
            register("default", "reload", MasonryReloadAction())
        }
    }
}
