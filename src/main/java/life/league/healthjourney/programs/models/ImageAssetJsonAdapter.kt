/*
 * Reads and writes ImageAsset as a JSON object with a single "fields" key, handing the value to
 * Moshi's adapter for Fields. fromJson records in a bit mask whether that key appeared. It then
 * calls either the plain constructor or, when the key was absent, the Kotlin default-arguments
 * constructor, which is found once by reflection and cached.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ImageAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ImageAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val fieldsAdapter: JsonAdapter<Fields> = moshi.adapter(Fields::class.java, emptySet(), "fields")

    @Volatile
    private var constructorRef: Constructor<ImageAsset>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ImageAsset").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageAsset {
        var fields: Fields? = null
        // All bits set means nothing has been seen yet; reading "fields" clears bit 0, which
        // leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON does not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fields = fieldsAdapter.fromJson(reader)
                    if (fields == null) {
                        // An explicit JSON null fails here instead of falling back to the default
                        // Fields().
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Without "fields" the mask stays -1, and the defaults constructor uses it to build the
        // declared default Fields().
        if (mask0 == 0xfffffffe.toInt()) {
            return ImageAsset(
                fields = fields as Fields
            )
        } else {
            // The cache is volatile, so a race only repeats the reflection lookup; the trailing
            // null below fills the constructor's marker parameter.
            val localConstructor: Constructor<ImageAsset> = this.constructorRef ?:
                ImageAsset::class.java.getDeclaredConstructor(
                    Fields::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                fields,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
