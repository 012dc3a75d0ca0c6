/*
 * Base for named validations. A subclass implements validate on typed configuration data, and the
 * three performValidation overloads accept that data as an object, as JSON text or as a map. The
 * JSON and map overloads decode it into validationDataType, and every overload turns cast or
 * parsing failures into a logged false result.
 */
package life.league.masonry.engine.core.validation

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.reflect.KClass

import life.league.masonry.engine.core.logger.MasonryLogger

abstract class MasonryValidation<ValidationData : MasonryValidationData> {
    abstract val validationDataType: KClass<*>
    abstract val validationName: String

    /**
     * Validates the provided data
     *
     * @param validationData The validation configuration data
     * @param inputData The data to validate
     * @return true if validation passes, false otherwise
     */
    abstract fun validate(validationData: ValidationData, inputData: Any?): Boolean

    internal fun performValidation(validationData: MasonryValidationData, inputData: Any?): Boolean =
        try {
            // The cast is unchecked under erasure, so a wrong data class shows up as
            // ClassCastException only when validate is called. Any ClassCastException thrown
            // inside validate is caught as well.
            validate(validationData as ValidationData, inputData)
        } catch (e: ClassCastException) {
            MasonryLogger.e(TAG, "Error during validation", e)
            false
        }

    internal fun performValidation(validationDataJson: String, inputData: Any?): Boolean =
        try {
            // A new Moshi instance is built on each call, and validationDataType.java picks the
            // adapter, so the JSON is decoded into that class.
            val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(validationDataType.java)
            val validationData = adapter.fromJson(validationDataJson) as? ValidationData

            // A null decode result, such as JSON null, or a type that fails the safe cast returns
            // false instead of throwing.
            if (validationData != null) validate(validationData, inputData) else false
        } catch (e: Exception) {
            MasonryLogger.e(TAG, "Error during validation", e)
            false
        }

    internal fun performValidation(validationData: Map<String, Any?>, inputData: Any?): Boolean =
        try {
            val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(validationDataType.java)
            val validationData = adapter.fromJsonValue(validationData) as? ValidationData

            if (validationData != null) validate(validationData, inputData) else false
        } catch (e: Exception) {
            MasonryLogger.e(TAG, "Error during validation", e)
            false
        }

    private companion object {
        const val TAG = "MasonryValidation"
    }
}
