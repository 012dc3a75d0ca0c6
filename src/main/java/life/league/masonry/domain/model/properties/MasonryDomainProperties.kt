package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * The domain wrapper for renderer-owned properties.
 *
 * Lets nodes whose properties are [MasonryNodeProperties] but not [MasonryDomainNodeProperties]
 * still carry them as domain node properties.
 *
 * @property properties The wrapped renderer node properties
 */
internal class MasonryDomainProperties(
    val properties: MasonryNodeProperties?
) : MasonryDomainNodeProperties
