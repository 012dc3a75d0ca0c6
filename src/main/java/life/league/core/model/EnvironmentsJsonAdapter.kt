/*
 * Reads and writes Environments as a JSON object whose one key, "environments", holds a map from
 * string to Environment; the map itself goes through an adapter obtained from Moshi. fromJson
 * records in a bitmask whether that key appeared. If it did, the primary constructor is called. If
 * it did not, a defaults constructor found by reflection supplies the value, and that constructor
 * is cached for later calls. toJson always writes the key.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class EnvironmentsJsonAdapter(moshi: Moshi) : JsonAdapter<Environments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("environments")

    private val mapOfStringEnvironmentAdapter: JsonAdapter<Map<String, Environment>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                Environment::class.java
            ), emptySet(), "environments"
        )

    @Volatile
    private var constructorRef: Constructor<Environments>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(Environments)"

    override fun fromJson(reader: JsonReader): Environments {
        // each cleared bit marks a property that was present in the JSON
        var i = -1
        var environments: Map<String, Environment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    environments =
                        this.mapOfStringEnvironmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "environments",
                            "environments", reader
                        )
                    // Clears bit 0, so a payload with the key leaves i at -2. A duplicate key
                    // overwrites environments and clears the same bit again.
                    i = i and -2
                }
            }
        }
        reader.endObject()

        // Example: {} never reaches branch 0, so i stays -1 and environments stays null; bit 0 is
        // still set in the mask, so the defaults constructor uses its own default instead of the
        // null.
        return if (i == -2) {
            Environments(environments as Map<String, Environment>)
        } else {
            // missing properties fall back to the defaults constructor
            val localConstructor: Constructor<Environments> =
                constructorRef ?: Environments::class.java.getDeclaredConstructor(
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorRef = it
                    }
            localConstructor.newInstance(environments, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Environments?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("environments")
        this.mapOfStringEnvironmentAdapter.toJson(writer, value_.environments)
        writer.endObject()
    }
}
