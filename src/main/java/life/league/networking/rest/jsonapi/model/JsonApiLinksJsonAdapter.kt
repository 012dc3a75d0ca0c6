/*
 * Moshi JsonAdapter for JsonApiLinks, reading and writing the keys self, first, last, prev and
 * next as nullable strings. Unlike the other adapters, an explicit JSON null is accepted: it is
 * stored as null and still clears that key's bit in mask. After the object ends, a fully set mask
 * selects the public constructor, and any missing key routes through the cached reflective
 * default-argument constructor. Since every default is null, both routes give null for links that
 * were absent.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class JsonApiLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonApiLinks>() {
    /**
     * This order fixes which when branch and mask bit belong to each key: self 0, first 1, last 2,
     * prev 3, next 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("self", "first", "last", "prev", "next")

    /**
     * One nullable String adapter serves all five links, so a JSON null decodes to null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "self")

    @Volatile
    private var constructorRef: Constructor<JsonApiLinks>? = null

    override fun toString(): String = "GeneratedJsonAdapter(JsonApiLinks)"

    override fun fromJson(reader: JsonReader): JsonApiLinks {
        var self: String? = null
        var first: String? = null
        var last: String? = null
        var prev: String? = null
        var next: String? = null
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    self = this.nullableStringAdapter.fromJson(reader)
                    // The branches clear one bit each: 0xfffffffe, 0xfffffffd, 0xfffffffb,
                    // 0xfffffff7 and 0xffffffef clear bits 0 to 4 in turn, and a repeated key
                    // overwrites the earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    first = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    last = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    prev = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    next = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }

        reader.endObject()

        // 0xffffffe0 is -32, with bits 0 to 4 cleared, which is reached only when all five keys
        // appeared, even if some were null. Example: only self and next present leaves mask
        // 0xffffffee, so the reflective path runs and first, last and prev take their null
        // defaults.
        if (mask == 0xffffffe0.toInt()) {
            return JsonApiLinks(self, first, last, prev, next)
        } else {
            // The constructor found here is stored in constructorRef, so later partial objects
            // skip the reflective lookup.
            val localConstructor: Constructor<JsonApiLinks> = this.constructorRef ?:
                    JsonApiLinks::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }

            // Fills the trailing default-argument marker parameter, which is always null.
            val kotlinImplicitDefaultConstructorMarker = null

            return localConstructor.newInstance(
                self,
                first,
                last,
                prev,
                next,
                mask,
                kotlinImplicitDefaultConstructorMarker
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: JsonApiLinks?
    ) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All five names are written in a fixed order; a null link goes through the writer's
            // nullValue, which drops the name along with the value unless the writer is set to
            // serialize nulls.
            writer.beginObject()
            writer.name("self")
            this.nullableStringAdapter.toJson(writer, value_.self)

            writer.name("first")
            this.nullableStringAdapter.toJson(writer, value_.first)

            writer.name("last")
            this.nullableStringAdapter.toJson(writer, value_.last)

            writer.name("prev")
            this.nullableStringAdapter.toJson(writer, value_.prev)

            writer.name("next")
            this.nullableStringAdapter.toJson(writer, value_.next)

            writer.endObject()
        }
    }
}
