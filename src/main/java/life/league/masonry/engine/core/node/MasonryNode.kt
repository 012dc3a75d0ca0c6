/*
 * The common contract for every Masonry node: identity fields, actions, properties and optional
 * async data. Prefetch nodes, theme and locator id have defaults of an empty list, null and an
 * empty string.
 */
package life.league.masonry.engine.core.node

import life.league.masonry.engine.core.node.async.MasonryNodeAsync
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.theme.MasonryNodeThemeConfiguration

interface MasonryNode {
  val id: String
  val type: String
  val namespace: String
  val configKey: String
  val actions: MasonryNodeActions
  val properties: MasonryNodeProperties
  val async: MasonryNodeAsync?
  val isRoot: Boolean
  val isHidden: Boolean
  val prefetchNodes: List<MasonryPrefetchNode> get() = listOf()
  val themeConfiguration: MasonryNodeThemeConfiguration? get() = null
  val locatorId: String get() = ""

  /**
   * This is derived from async, so it is true only when async is non-null.
   */
  fun isAsync(): Boolean = async != null
}
