/*
 * Moshi JsonAdapter for JsonApi with the single key version. fromJson skips unknown keys, rejects
 * an explicit null version, and uses bit 0 of mask to record whether version appeared. toJson
 * always writes the version key.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class JsonApiJsonAdapter(
        moshi: Moshi
) : JsonAdapter<JsonApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<JsonApi>? = null

    override fun toString(): String = "GeneratedJsonAdapter(JsonApi)"

    override fun fromJson(reader: JsonReader): JsonApi {
        var version: String? = null
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                version = this.stringAdapter.fromJson(reader)
                if (version == null) throw com.squareup.moshi.internal.Util.unexpectedNull("version", "version", reader)
                // 0xfffffffe is -2: only bit 0 is cleared, marking version as supplied.
                mask = mask and 0xfffffffe.toInt()
            }
        }

        reader.endObject()

        // With version present the public constructor is called directly; otherwise mask stays -1,
        // bit 0 is still set, and the default-argument constructor supplies "1.0", so an empty
        // object {} yields JsonApi("1.0").
        if (mask == 0xfffffffe.toInt()) return JsonApi(version!!)

        // The constructor lookup is done once and then reused from the @Volatile constructorRef.
        val localConstructor: Constructor<JsonApi> = this.constructorRef ?:
                JsonApi::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // The trailing default-argument marker parameter always receives null.
        val kotlinImplicitDefaultConstructorMarker = null

        return localConstructor.newInstance(version, mask, kotlinImplicitDefaultConstructorMarker)
    }

    override fun toJson(writer: JsonWriter, value_: JsonApi?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("version")
            this.stringAdapter.toJson(writer, value_.version)
            writer.endObject()
        }
    }
}
