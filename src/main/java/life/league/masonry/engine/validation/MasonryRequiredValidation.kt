/*
 * Validation named "required" that, when required is true, passes only a non-empty string, a
 * non-empty collection or Boolean true; when required is false every input passes, even null.
 */
package life.league.masonry.engine.validation

import life.league.masonry.engine.core.validation.MasonryValidation
import life.league.masonry.engine.core.validation.MasonryValidationData

class MasonryRequiredValidation : MasonryValidation<MasonryRequiredValidation.ValidationData>() {

    override val validationName: String = "required"

    override val validationDataType = ValidationData::class

    override fun validate(
        validationData: ValidationData,
        inputData: Any?
    ): Boolean {

        if (!validationData.required) {
            return true
        }

        return when (inputData) {
            is String -> {
                inputData.isNotEmpty()
            }

            is Collection<*> -> {
                inputData.isNotEmpty()
            }

            is Boolean -> {
                // A Boolean false counts as missing, so a required checkbox must be checked.
                inputData == true
            }

            else -> {
                // Null, numbers and maps fail when required is true.
                false
            }
        }
    }

    data class ValidationData(
        val required: Boolean
    ) : MasonryValidationData
}
