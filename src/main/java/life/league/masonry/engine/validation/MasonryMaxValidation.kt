package life.league.masonry.engine.validation

import life.league.masonry.engine.core.validation.MasonryValidation
import life.league.masonry.engine.core.validation.MasonryValidationData

class MasonryMaxValidation : MasonryValidation<MasonryMaxValidation.ValidationData>() {

    override val validationName: String = "max"

    override val validationDataType = ValidationData::class

    override fun validate(
        validationData: ValidationData,
        inputData: Any?
    ): Boolean {

        // Only strings are checked. Input for which toDoubleOrNull gives null, null and other types
        // fail. The bound is inclusive: max 10 accepts "10" but rejects "10.5".
        return when (inputData) {
            is String -> inputData.toDoubleOrNull()?.toFloat()?.let { it <= validationData.max } ?: false
            else -> false
        }
    }

    data class ValidationData(
        val max: Float
    ) : MasonryValidationData
}
