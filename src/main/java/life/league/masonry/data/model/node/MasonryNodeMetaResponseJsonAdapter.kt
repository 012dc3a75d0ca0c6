/*
 * Converts MasonryNodeMetaResponse to and from a JSON object whose only key, getNode, holds a
 * nested properties object. That nested object is decoded by its own adapter from Moshi. fromJson
 * clears one mask bit when getNode is seen, even if its value is a JSON null, and then calls the
 * plain constructor. When the key is absent, it uses a cached reflective default-argument
 * constructor so the declared default applies.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNodeMetaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNodeMetaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("getNode")

    /**
     * The nested adapter comes from Moshi, so the inner href and method object keeps its own null
     * and default rules.
     */
    private val nullableMasonryNodeMetaPropertiesResponseAdapter:
            JsonAdapter<MasonryNodeMetaPropertiesResponse?> =
        moshi.adapter(
            MasonryNodeMetaPropertiesResponse::class.java,
            emptySet(),
            "getNodeProperties"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryNodeMetaResponse>? =
        null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(MasonryNodeMetaResponse)") }

    override fun fromJson(reader: JsonReader): MasonryNodeMetaResponse {
        var getNodeProperties: MasonryNodeMetaPropertiesResponse? = null

        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    getNodeProperties =
                        nullableMasonryNodeMetaPropertiesResponseAdapter.fromJson(reader)
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // {"getNode":null} clears the bit and passes null directly. {} keeps the mask at -1 and
        // takes the reflective branch.
        if (mask == 0xfffffffe.toInt()) {
            return MasonryNodeMetaResponse(
                getNodeProperties = getNodeProperties
            )
        } else {
            // The constructor is looked up on first use and stored in constructorRef, so later
            // parses skip the reflection lookup.
            val localConstructor: Constructor<MasonryNodeMetaResponse> =
                constructorRef ?:
                MasonryNodeMetaResponse::class.java.getDeclaredConstructor(
                    MasonryNodeMetaPropertiesResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                getNodeProperties,
                mask,
                null
            )
        }
    }

    /**
     * Writes getNode even when getNodeProperties is null, leaving that null to the nested adapter
     * and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryNodeMetaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("getNode")
        nullableMasonryNodeMetaPropertiesResponseAdapter
            .toJson(writer, value_.getNodeProperties)
        writer.endObject()
    }
}
