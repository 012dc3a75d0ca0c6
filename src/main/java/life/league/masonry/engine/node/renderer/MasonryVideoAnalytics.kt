/*
 * Bridges video player callbacks to Masonry actions. Each play, pause or end event launches a
 * coroutine in the given scope, which passes the matching action from MasonryVideoActions to the
 * controller along with the node. Seek events go to the GenesisVideoAnalytics default instead.
 */
package life.league.masonry.engine.node.renderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.node.actions.MasonryVideoActions

/**
 * Forwards video playback events to the node's configured actions.
 */
internal class MasonryVideoAnalytics(
    val actions: MasonryVideoActions,
    val node: MasonryNode,
    val controller: MasonryActionController,
    val coroutineScope: CoroutineScope,
) : GenesisVideoAnalytics {
    /**
     * Only the fact that the event happened reaches the controller; the url, position and duration
     * are ignored here and in onPause and onEnd.
     */
    override fun onPlay(
        url: String,
        position: Long,
        duration: Long,
    ) {
        coroutineScope.launch { controller.processAction(actions.onPlay, node) }
    }

    override fun onPause(
        url: String,
        position: Long,
        duration: Long,
    ) {
        coroutineScope.launch { controller.processAction(actions.onPause, node) }
    }

    override fun onEnd(
        url: String,
        duration: Long,
    ) {
        coroutineScope.launch { controller.processAction(actions.onEnd, node) }
    }

    override fun onSeek(
        url: String,
        position: Long,
        duration: Long,
    ) {
        // Seek has no configured action, so it uses the interface's default behaviour.
        super.onSeek(url, position, duration)
    }
}
