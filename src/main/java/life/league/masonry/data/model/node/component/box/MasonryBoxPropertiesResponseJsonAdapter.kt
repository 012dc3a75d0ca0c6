/*
 * Reads and writes the box properties object, whose hasBorder and paddings keys are both optional
 * and nullable. fromJson clears bit 0 of mask when hasBorder is read and bit 1 when paddings is
 * read. If both were read, it calls the constructor directly; otherwise it passes the mask to a
 * cached default-argument constructor so unread keys take their defaults. toJson writes both keys.
 */
package life.league.masonry.data.model.node.component.box

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.masonry.data.model.node.shared.MasonryPaddingsResponse

class MasonryBoxPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryBoxPropertiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasBorder", "paddings")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "hasBorder")

    private val nullableMasonryPaddingsResponseAdapter: JsonAdapter<MasonryPaddingsResponse?> =
        moshi.adapter<MasonryPaddingsResponse?>(MasonryPaddingsResponse::class.java, emptySet(),
            "paddings")

    /**
     * Filled on the first read that is missing a key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryBoxPropertiesResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MasonryBoxPropertiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryBoxPropertiesResponse {
        var hasBorder: Boolean? = null
        var paddings: MasonryPaddingsResponse? = null
        // -1 sets all bits; only the lowest two are ever cleared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hasBorder = nullableBooleanAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so null is passed explicitly; since both
                    // defaults are null, the result is the same either way.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    paddings = nullableMasonryPaddingsResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryBoxPropertiesResponse(
                hasBorder = hasBorder,
                paddings = paddings
            )
        } else {
            val localConstructor: Constructor<MasonryBoxPropertiesResponse> =
                this.constructorRef ?:
                MasonryBoxPropertiesResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    MasonryPaddingsResponse::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: {"hasBorder": true} leaves mask 0xfffffffe, so bit 1 makes the constructor
            // apply the paddings default while hasBorder stays true.
            return localConstructor.newInstance(
                hasBorder,
                paddings,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryBoxPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes hasBorder then paddings, matching the key names that options reads.
        writer.beginObject()
        writer.name("hasBorder")
        nullableBooleanAdapter.toJson(writer, value_.hasBorder)
        writer.name("paddings")
        nullableMasonryPaddingsResponseAdapter.toJson(writer, value_.paddings)
        writer.endObject()
    }
}
