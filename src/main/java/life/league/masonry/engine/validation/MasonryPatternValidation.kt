/*
 * Validation named "pattern" that compiles the configured regex on each call and passes when it
 * matches somewhere in a string input; non-strings fail, and a pattern that cannot compile is
 * logged and fails.
 */
package life.league.masonry.engine.validation

import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.validation.MasonryValidation
import life.league.masonry.engine.core.validation.MasonryValidationData

private const val TAG = "MasonryPatternValidation"

class MasonryPatternValidation :
    MasonryValidation<MasonryPatternValidation.ValidationData>() {

    override val validationName: String = "pattern"

    override val validationDataType = ValidationData::class

    override fun validate(
        validationData: ValidationData,
        inputData: Any?
    ): Boolean {
        if (inputData !is String) {
            return false
        }

        return try {
            val pattern = validationData.pattern.toPattern()
            // find() accepts a match anywhere, so pattern "\d" accepts "a1b"; use ^ and $ in the
            // pattern to require a whole-string match.
            pattern.matcher(inputData).find()
        } catch (e: Exception) {
            MasonryLogger.e(TAG, "Pattern validation error for pattern: ${validationData.pattern}", e)
            false
        }
    }

    data class ValidationData(
        val pattern: String
    ) : MasonryValidationData
}
