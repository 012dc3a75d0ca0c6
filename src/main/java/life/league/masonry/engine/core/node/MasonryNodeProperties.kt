/*
 * An empty marker type for node properties; concrete subtypes add their own fields.
 */
package life.league.masonry.engine.core.node

interface MasonryNodeProperties
