/*
 * Identifies one field within one form; data-class equality compares both IDs.
 */
package life.league.masonry.engine.core.state

data class MasonryFormFieldKey(
    val formId: String,
    val formFieldId: String,
)
