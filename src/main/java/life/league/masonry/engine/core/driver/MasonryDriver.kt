/*
 * Declares a source of MasonryNode trees: for a reference of type R it fetches a node as a Result,
 * and it exposes its controller and config key.
 */
package life.league.masonry.engine.core.driver

import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode

typealias RefreshParamMap = Map<String, Any?>

interface MasonryDriver<R> {
    fun controller(): MasonryController
    fun configKey(): String
    suspend fun fetch(reference: R, refreshParams: RefreshParamMap = emptyMap()) : Result<MasonryNode>

    // By default this overload ignores invokeErrorOnFailure and forwards to the two-argument
    // fetch, so both overloads behave the same unless an implementation overrides this one.
    suspend fun fetch(reference: R, refreshParams: RefreshParamMap, invokeErrorOnFailure: Boolean) : Result<MasonryNode> {
        return fetch(reference, refreshParams)
    }
}
