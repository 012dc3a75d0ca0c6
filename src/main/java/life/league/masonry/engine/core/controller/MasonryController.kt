/*
 * Groups the action, renderer, state and validation controllers of one Masonry engine instance so
 * callers reach all four through a single object, and dispose forwards to the action controller
 * alone.
 */
package life.league.masonry.engine.core.controller

import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.core.validation.MasonryValidationController

class MasonryController(
    val actionController: MasonryActionController,
    val rendererController: MasonryRendererController,
    val stateController: MasonryStateController,
    val validationController: MasonryValidationController
) {
    fun dispose() {
        actionController.dispose()
    }
}
