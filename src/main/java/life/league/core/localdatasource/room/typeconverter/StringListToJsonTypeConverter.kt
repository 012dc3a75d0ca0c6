/*
 * Room converters that store a nullable List<String> as a JSON array string through the shared
 * JSON adapter, going through Array<String> in both directions.
 */
package life.league.core.localdatasource.room.typeconverter

import androidx.room.TypeConverter
import life.league.core.configuration.coreComponent
import life.league.networking.json.JsonAdapter

class StringListToJsonTypeConverter {

    private val jsonAdapter: JsonAdapter
        get() = coreComponent.jsonAdapter

    @TypeConverter
    fun fromListStringNullable(listValue: List<String>?): String? {
        // The list becomes an array so that the adapter receives a concrete runtime class.
        return listValue?.toTypedArray()?.let {
            jsonAdapter.toJson( it.javaClass, it )
        }
    }

    @TypeConverter
    fun toListStringNullable(jsonValue: String?): List<String>? {
        return jsonValue?.let {
            // A null column stays null, but a non-null string that the adapter parses to null
            // becomes an empty list.
            jsonAdapter.fromStandardJson(Array<String>::class.java, it)?.toList() ?: emptyList()
        }
    }
}
