/*
 * Moshi JsonAdapter that converts JsonApiError to and from a JSON object with the keys id, status,
 * title, code, detail and meta. fromJson matches each key against options, decodes its value with
 * a shared per-type adapter, and records which keys arrived in a bit mask. The mask then decides
 * between calling the public constructor directly and calling the reflective default-argument
 * constructor, whose lookup is cached in constructorRef. toJson writes all six keys in a fixed
 * order, including fields that still hold their defaults.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class JsonApiErrorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<JsonApiError>() {
    /**
     * selectName returns a key's position in this list, so this order must match the 0 to 5
     * branches of fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "title",
        "code",
        "detail",
        "meta"
    )

    /**
     * Shared by the four String fields id, title, code and detail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "status"
    )

    /**
     * meta decodes as a map with String keys and untyped values, so nested JSON comes back as
     * Moshi's generic maps, lists, strings, numbers and booleans.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter<Map<String, Any>>(
                    Types.newParameterizedType(
                            MutableMap::class.java, 
                            String::class.java, 
                            Any::class.java
                    ),
                    emptySet(),
                    "meta"
            )

    @Volatile
    private var constructorRef: Constructor<JsonApiError>? = null

    override fun toJson(
            writer: JsonWriter,
            value_: JsonApiError?
    ) {
        // This adapter cannot write a null error; wrapping it with nullSafe() writes a JSON null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("detail")
        this.stringAdapter.toJson(writer, value_.detail)
        writer.name("meta")
        this.mapOfStringAnyAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): JsonApiError {
        // Every bit starts set, meaning "use the default"; each key that is read clears its own
        // bit, id bit 0 through meta bit 5.
        var mask = -1
        var idString: String? = null
        // status starts at 0 rather than null because, when the key is absent, it is still passed
        // to a primitive int parameter of the reflective constructor, and reflection cannot pass
        // null to a primitive.
        var statusInt: Int? = 0
        var titleString: String? = null
        var codeString: String? = null
        var detailString: String? = null
        var metaMap: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra members of the
                    // error object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idString = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for any of these non-null fields throws a
                    // JsonDataException naming the field; only an absent key falls back to the
                    // default, and a repeated key overwrites the earlier value.
                    if (idString == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "id", "id", reader
                        )
                    } else {
                        mask = mask and 0x1.inv()
                    }
                }
                1 -> {
                    statusInt = this.intAdapter.fromJson(reader)
                    if (statusInt == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "status",
                                "status",
                                reader
                        )
                    } else {
                        mask = mask and 0x2.inv()
                    }
                }
                2 -> {
                    titleString = this.stringAdapter.fromJson(reader)
                    if (titleString == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "title", "title", reader
                        )
                    } else {
                        mask = mask and 0x4.inv()
                    }
                }
                3 -> {
                    codeString = this.stringAdapter.fromJson(reader)
                    if (codeString == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "code", "code", reader
                        )
                    } else {
                        mask = mask and 0x8.inv()
                    }
                }
                4 -> {
                    detailString = this.stringAdapter.fromJson(reader)
                    if (detailString == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "detail", "detail", reader
                        )
                    } else {
                        mask = mask and 0x10.inv()
                    }
                }
                5 -> {
                    metaMap = this.mapOfStringAnyAdapter.fromJson(reader)
                    if (metaMap == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("meta", 
                                "meta", reader)
                    } else {
                        mask = mask and 0x20.inv()
                    }
                }
            }
        }
        reader.endObject()
        // -64 is 0xFFFFFFC0, with bits 0 to 5 cleared, so each of the six keys was read as a
        // non-null value and none of the !! casts below can throw.
        if (mask == -64) {
            // All parameters with defaults are provided.
            return JsonApiError(idString!!, statusInt!!, titleString!!, codeString!!, detailString!!, metaMap!!)
        } else {
            // Otherwise the default-argument constructor Kotlin adds for classes with default
            // parameters is used: the six values, then the mask, then a marker parameter; each set
            // bit makes that parameter take its declared default instead of the value passed.
            val localConstructor: Constructor<JsonApiError> =
                    this.constructorRef ?: JsonApiError::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: a body with only id and status leaves mask -4 (bits 0 and 1 cleared), so
            // title, code and detail become "" and meta becomes emptyMap(), while the passed nulls
            // are ignored.
            return localConstructor.newInstance(
                    idString,
                    statusInt,
                    titleString,
                    codeString,
                    detailString,
                    metaMap,
                    mask,
                    null
            )
        }
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "JsonApiError" + ")")
}
