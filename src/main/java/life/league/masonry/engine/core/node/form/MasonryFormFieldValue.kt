package life.league.masonry.engine.core.node.form

/**
 * This field value is used by form fields to manage the value produced by the field
 */
public interface MasonryFormFieldValue {

    /**
     * The value produced by the field.
     */
    public val value: Any?

    /**
     * Indicates whether the current value is considered empty.
     */
    public val isEmpty: Boolean
}
