/*
 * The four statuses a form field's input can report.
 */
package life.league.masonry.engine.core.node.form

public enum class MasonryFormFieldInputStatus {
    NEUTRAL,
    ERROR,
    WARNING,
    SUCCESS
}
