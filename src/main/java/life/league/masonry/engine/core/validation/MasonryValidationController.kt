package life.league.masonry.engine.core.validation

import java.util.concurrent.ConcurrentHashMap

/**
 * Looks up validations by validationName. Names with no registered validation pass, so an unknown
 * name never blocks input.
 */
class MasonryValidationController {
    /**
     * ConcurrentHashMap lets register and validate run on different threads without extra locking.
     */
    private val validationsMap: MutableMap<String, MasonryValidation<*>> = ConcurrentHashMap()

    fun <ValidationData : MasonryValidationData>
        register(validation: MasonryValidation<ValidationData>) {
        // Registering the same name again silently overwrites the earlier validation.
        validationsMap[validation.validationName] = validation
    }

    /**
     * Validates the provided data
     *
     * @param validationName The type of validation to perform
     * @param validationData The validation configuration data
     * @param inputData The data to validate
     * @return true if validation passes, false otherwise
     */
    fun validate(
        validationName: String,
        validationData: MasonryValidationData,
        inputData: Any?,
    ): Boolean {
        val validation = validationsMap[validationName]
        return if (validation != null) {
            validation.performValidation(
                validationData,
                inputData,
            )
        } else {
            // Fails open: an unregistered name passes. This holds for all three overloads.
            true
        }
    }

    /**
     * Validates the provided data
     *
     * @param validationName The type of validation to perform
     * @param validationDataJson The validation configuration data as json
     * @param inputData The data to validate
     * @return true if validation passes, false otherwise
     */
    fun validate(
        validationName: String,
        validationDataJson: String,
        inputData: Any?,
    ): Boolean {
        val validation = validationsMap[validationName]
        return if (validation != null) {
            validation.performValidation(
                validationDataJson,
                inputData,
            )
        } else {
            true
        }
    }

    /**
     * Validates the provided data
     *
     * @param validationName The type of validation to perform
     * @param validationData The validation configuration data as map
     * @param inputData The data to validate
     * @return true if validation passes, false otherwise
     */
    fun validate(
        validationName: String,
        validationData: Map<String, Any?>,
        inputData: Any?,
    ): Boolean {
        val validation = validationsMap[validationName]
        return if (validation != null) {
            validation.performValidation(
                validationData,
                inputData,
            )
        } else {
            true
        }
    }
}
