/*
 * Fieldless marker for form nodes; the layout comes from the node's sections.
 */
package life.league.masonry.domain.model.properties

data object MasonryFormProperties : MasonryDomainNodeProperties
