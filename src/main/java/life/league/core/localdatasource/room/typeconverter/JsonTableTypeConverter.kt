/*
 * Generic Room converter that stores a value of the given class as a JSON string and parses it
 * back, using the JSON adapter from coreComponent; subclasses fix T and pass its class.
 */
package life.league.core.localdatasource.room.typeconverter

import androidx.room.TypeConverter
import life.league.core.configuration.coreComponent
import life.league.networking.json.JsonAdapter

open class JsonTableTypeConverter<T>(private val type: Class<T>) {

    /**
     * Read from coreComponent on each access rather than cached when the converter is built.
     */
    private val jsonAdapter: JsonAdapter
        get() = coreComponent.jsonAdapter

    @TypeConverter
    fun fromJson(value: String?): T? {
        return value?.let { jsonAdapter.fromStandardJson(type, it) }
    }

    @TypeConverter
    fun toJson(value: T?): String? {
        return value?.let { jsonAdapter.toJson(type, it) }
    }
}
