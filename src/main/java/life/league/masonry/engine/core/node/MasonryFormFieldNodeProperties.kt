/*
 * Node properties for form fields: optional field properties, plus a field value that must always
 * be present and cannot be null.
 */
package life.league.masonry.engine.core.node

import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

interface MasonryFormFieldNodeProperties : MasonryNodeProperties {
  val formFieldProperties: MasonryFormFieldProperties?
  val formFieldValue: MasonryFormFieldValue
}
