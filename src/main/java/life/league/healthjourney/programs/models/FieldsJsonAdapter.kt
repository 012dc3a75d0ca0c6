/*
 * Reads and writes Fields as a JSON object with a single optional file key, handing the nested
 * value to Moshi's File adapter. fromJson records in a bit mask whether the key appeared. It uses
 * the direct constructor when every defaulted property was read, and otherwise a reflectively
 * found constructor that fills in defaults and is cached in constructorRef.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldsJsonAdapter(moshi: Moshi) : JsonAdapter<Fields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("file")

    private val nullableFileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(), "file")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Fields)") }

    override fun fromJson(reader: JsonReader): Fields {
        reader.beginObject()

        var file: File? = null
        // All bits set means every defaulted parameter is still unset, and clearing bit 0 marks
        // file as read. So {"file":null} yields -2 and takes the direct constructor, while {}
        // keeps -1 and falls back.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    file = nullableFileAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            Fields(
                file = file
            )
        } else {
            // Fall back to the synthetic constructor that applies the defaults for unset fields
            val constructor = this.constructorRef ?: Fields::class.java.getDeclaredConstructor(File::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructor.newInstance(file, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Fields?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file")
        nullableFileAdapter.toJson(writer, value_.file)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Fields>? = null
}
