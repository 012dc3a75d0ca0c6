/*
 * Helpers that turn a generic MasonryNode into typed wrappers by casting its properties and
 * actions to the reified types and passing configKey along. Because the types are reified, a
 * mismatch throws ClassCastException at the call site. extractWithState instead reads properties
 * from the state controller under the node id, with the cast properties as the initial value. A
 * separate helper reads screen analytics from legacy socket nodes.
 */
package life.league.masonry.engine.node.renderer.unwrap

import androidx.compose.runtime.Composable
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.driver.legacy.MasonryWebSocketNode
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

/**
 * Both casts run when the wrapper is built, so a wrong P or A fails here, not on first use.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified P : MasonryNodeProperties, reified A : MasonryNodeActions> MasonryNode.extract(): MasonryExtractInfo<P, A> =
    MasonryExtractInfo(
        properties = properties as P,
        actions = actions as A,
        configKey = configKey
    )

/**
 * A state entry stored under the node's id overrides the node's properties; P is only cast when no
 * entry exists, and reading the state recomposes on updates.
 */
@Suppress("UNCHECKED_CAST")
@Composable
inline fun <reified P : MasonryNodeProperties, reified A : MasonryNodeActions> MasonryNode.extractWithState(
    stateController: MasonryStateController
): MasonryExtractInfo<MasonryNodeProperties, A> =
    MasonryExtractInfo(
        properties = stateController.getStateOrInitialize(id, properties as P).value,
        actions = actions as A,
        configKey = configKey
    )

/**
 * Returns null for any node that is not a MasonryWebSocketNode.
 */
fun MasonryNode.legacyScreenAnalytics(): MasonryScreenAnalytics? =
    (this as? MasonryWebSocketNode)?.analytics

/**
 * Same as extract but leaves actions out, when only properties and configKey are needed.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : MasonryNodeProperties> MasonryNode.unwrap(): MasonryUnwrapInfo<T> =
    MasonryUnwrapInfo(
        properties = properties as T,
        configKey = configKey
    )
