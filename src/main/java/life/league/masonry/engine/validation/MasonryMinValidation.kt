package life.league.masonry.engine.validation

import life.league.masonry.engine.core.validation.MasonryValidation
import life.league.masonry.engine.core.validation.MasonryValidationData

class MasonryMinValidation : MasonryValidation<MasonryMinValidation.ValidationData>() {

    override val validationName: String = "min"

    override val validationDataType = ValidationData::class

    override fun validate(
        validationData: ValidationData,
        inputData: Any?
    ): Boolean {

        // Only strings are checked. Input for which toDoubleOrNull gives null, null and other types
        // fail. The bound is inclusive: min 0 accepts "0" but rejects "-1".
        return when (inputData) {
            is String -> inputData.toDoubleOrNull()?.toFloat()?.let { it >= validationData.min } ?: false
            else -> false
        }
    }

    data class ValidationData(
        val min: Float
    ) : MasonryValidationData
}
