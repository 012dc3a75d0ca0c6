/*
 * Holds one masonry node in domain form: its identity, actions, theme, properties, visibility
 * state, child sections and meta.
 */
package life.league.masonry.domain.model

import life.league.masonry.data.model.node.MasonryNodeSectionResponse
import life.league.masonry.domain.model.properties.MasonryDomainNodeProperties
import life.league.masonry.engine.core.node.theme.MasonryNodeThemeConfiguration

data class MasonryDomainNode(
    val id: String,
    val type: String,
    val locatorId: String,
    val namespace: String,
    val nodeActions: Map<String, MasonryNodeAction>,
    val nodeThemeConfiguration: MasonryNodeThemeConfiguration?,
    val nodeProperties: MasonryDomainNodeProperties,
    val nodeStates: MasonryNodeStates?,
    val sections: List<MasonryNodeSectionResponse>,
    val meta: MasonryNodeMeta?,
)
