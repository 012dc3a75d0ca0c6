/*
 * Reads and writes Fields as a JSON object whose only known key is "file", and hands the nested
 * value to whatever adapter Moshi supplies for File. Whether the key is present decides the
 * construction path. A present key means the constructor is called directly; an absent key goes
 * through the reflective default-argument constructor kept in constructorRef.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldsJsonAdapter(moshi: Moshi) : JsonAdapter<Fields>() {

    private val options: JsonReader.Options = JsonReader.Options.of("file")

    private val nullableFileAdapter: JsonAdapter<File?> =
        moshi.adapter(File::class.java, emptySet(), "file")

    @Volatile
    private var constructorRef: Constructor<Fields>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Fields)") }

    override fun fromJson(reader: JsonReader): Fields {
        reader.beginObject()
        var i: Int
        var file: File? = null
        i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null gives a null file and still marks the key as supplied.
                    file = nullableFileAdapter.fromJson(reader)
                    i = -2
                }
            }
        }
        reader.endObject()
        if (i == -2) {
            return Fields(file)
        }
        var constructor = constructorRef
        if (constructor == null) {
            val clsArr = arrayOf<Class<*>?>(
                File::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            val declaredConstructor: Constructor<Fields> =
                Fields::class.java.getDeclaredConstructor(*clsArr)
            constructorRef = declaredConstructor
            constructor = declaredConstructor
        }
        // With the key absent the mask stays -1, so file takes its declared default of null.
        val newInstance = constructor!!.newInstance(file, Integer.valueOf(i), null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: Fields?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("file")
            nullableFileAdapter.toJson(writer, value_.file)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
