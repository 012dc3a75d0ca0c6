/*
 * Reads and writes File as a JSON object with the single key "url", which maps to the path
 * property rather than to the derived url getter. Unlike the nullable adapters beside it, this one
 * rejects a JSON null for the key. A missing key falls back to path's declared default through the
 * cached reflective constructor.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileJsonAdapter(moshi: Moshi) : JsonAdapter<File>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * Typed as non-null, but fromJson still checks each result for null before using it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    @Volatile
    private var constructorRef: Constructor<File>? = null

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(File)") }

    override fun fromJson(reader: JsonReader): File {
        reader.beginObject()
        var i: Int
        var str: String? = null
        i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    str = stringAdapter.fromJson(reader)
                    if (str == null) {
                        // Throws with both the property name and the JSON key, so {"url": null}
                        // fails here instead of producing a File.
                        throw Util.unexpectedNull("path", "url", reader)
                    }
                    i = -2
                }
            }
        }
        reader.endObject()
        if (i == -2) {
            // The null check above ensures str is non-null whenever the mask is -2.
            return File(str!!)
        }
        var constructor = constructorRef
        if (constructor == null) {
            val clsArr = arrayOf<Class<*>?>(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            val declaredConstructor: Constructor<File> =
                File::class.java.getDeclaredConstructor(*clsArr)
            constructorRef = declaredConstructor
            constructor = declaredConstructor
        }
        val newInstance = constructor!!.newInstance(str, Integer.valueOf(i), null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: File?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("url")
            // Only path is written, so the https: prefix that url adds never reaches the output.
            stringAdapter.toJson(writer, value_.path)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
