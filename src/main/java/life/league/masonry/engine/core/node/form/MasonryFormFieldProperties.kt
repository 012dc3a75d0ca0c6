package life.league.masonry.engine.core.node.form

/**
 * Common properties of a form field.
 */
public interface MasonryFormFieldProperties {

    /**
     * Unique id representing the parent form
     */
    public val formId: String

    /**
     * Unique id representing the form field.
     */
    public val formFieldId: String

    /**
     * Name of the form field.
     */
    public val name: String?

    /**
     * Defines the type of the form field element.
     */
    public val formFieldType: String

    /**
     * Hint message
     */
    public val hint: String?

    /**
     * Label message
     */
    public val label: String

    /**
     * Validation rules to validate the form field value
     */
    public val validationRules: List<MasonryFormValidationRule>

    /**
     * Current status of field
     */
    public val inputStatus: MasonryFormFieldInputStatus

    /**
     * Holds the tooltip's label part
     */
    public val tooltipLabel: String

    /**
     * Holds the tooltip's content part
     */
    public val tooltipContent: String?

    /**
     * Name of the tooltip's icon
     */
    public val tooltipIcon: String?

    /**
     * Hide label or not
     */
    public val hideLabel: Boolean

    /**
     * Whether the field is flagged as optional.
     */
    public val showOptionalFlag: Boolean
}
