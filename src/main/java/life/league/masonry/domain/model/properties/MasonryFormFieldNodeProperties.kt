/*
 * Shared contract for the domain properties of form field nodes, exposing optional field
 * configuration and a required current value.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

internal sealed interface MasonryFormFieldNodeProperties : MasonryDomainNodeProperties {
    val formFieldProperties: MasonryFormFieldProperties?
    val formFieldValue: MasonryFormFieldValue
}
