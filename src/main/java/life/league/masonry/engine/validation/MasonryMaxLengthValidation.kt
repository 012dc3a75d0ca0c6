/*
 * Validation named "maxLength" that passes when a string's length or a collection's size is at
 * most the configured maxLength; null and every other type fail.
 */
package life.league.masonry.engine.validation

import life.league.masonry.engine.core.validation.MasonryValidation
import life.league.masonry.engine.core.validation.MasonryValidationData

class MasonryMaxLengthValidation :
    MasonryValidation<MasonryMaxLengthValidation.ValidationData>() {

    override val validationName: String = "maxLength"

    override val validationDataType = ValidationData::class

    override fun validate(
        validationData: ValidationData,
        inputData: Any?
    ): Boolean {

        return when (inputData) {
            is String -> {
                // The bound is inclusive and counts UTF-16 chars: maxLength 3 accepts "abc" but
                // rejects "abcd".
                inputData.length <= validationData.maxLength
            }

            is Collection<*> -> {
                inputData.size <= validationData.maxLength
            }

            else -> {
                false
            }
        }
    }

    data class ValidationData(
        val maxLength: Int
    ) : MasonryValidationData
}
