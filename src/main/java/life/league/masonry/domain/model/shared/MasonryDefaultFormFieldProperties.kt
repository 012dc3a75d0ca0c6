package life.league.masonry.domain.model.shared

import life.league.masonry.engine.core.node.form.MasonryFormFieldInputStatus
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.node.form.MasonryFormValidationRule

/**
 * Default [MasonryFormFieldProperties] instance that can be used as an interface contract with
 * various elements in the Masonry system.
 *
 * @property name Differentiate name field used for lookup values instead of a label
 */
data class MasonryDefaultFormFieldProperties(
    override val formId: String,
    override val formFieldId: String,
    override val formFieldType: String,
    override val label: String,
    override val name: String? = null,
    override val hideLabel: Boolean = false,
    override val hint: String? = null,
    override val showOptionalFlag: Boolean = false,
    override val tooltipLabel: String = "", // TODO Remove me in favor of label for better consistency
    override val tooltipIcon: String? = null,
    override val tooltipContent: String? = null,
    override val validationRules: List<MasonryFormValidationRule> = listOf(),
    override val inputStatus: MasonryFormFieldInputStatus = MasonryFormFieldInputStatus.NEUTRAL
) : MasonryFormFieldProperties
