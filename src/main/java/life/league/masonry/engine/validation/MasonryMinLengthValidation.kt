/*
 * Validation named "minLength" that passes when a string's length or a collection's size is at
 * least minLength; null and other types fail.
 */
package life.league.masonry.engine.validation

import life.league.masonry.engine.core.validation.MasonryValidation
import life.league.masonry.engine.core.validation.MasonryValidationData

class MasonryMinLengthValidation : MasonryValidation<MasonryMinLengthValidation.ValidationData>() {

    override val validationName = "minLength"

    override val validationDataType = ValidationData::class

    override fun validate(
        validationData: ValidationData,
        inputData: Any?
    ): Boolean {

        return when (inputData) {
            is String -> inputData.length >= validationData.minLength
            is Collection<*> -> inputData.size >= validationData.minLength
            else -> false
        }
    }

    data class ValidationData(
        val minLength: Int
    ) : MasonryValidationData
}
