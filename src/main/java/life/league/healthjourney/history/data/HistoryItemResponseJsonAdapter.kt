/*
 * Converts HistoryItemResponse to and from JSON objects with fourteen keys. fromJson reads the
 * keys in any order into nullable locals, skips unknown keys, and clears one mask bit for each key
 * it sees, bit i for option i. When all fourteen keys were present it calls the constructor
 * directly. Otherwise it calls a cached default-arguments constructor, so each absent key takes
 * the default declared in HistoryItemResponse. toJson writes all fourteen keys in declaration
 * order and hands badge, content and meta to adapters that Moshi resolves for those types.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryItemResponse>() {

    /**
     * Positions here are the selectName results, so they must line up with the when branches, the
     * mask bits and the constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "contentfulId", "itemType", "heading", "status",
            "timestamp", "eyebrow", "body", "cta", "image", "imageAltText", "badge", "content",
            "meta"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "eyebrow"
    )

    /**
     * Nested objects are read and written by adapters looked up from the same Moshi instance when
     * this adapter is constructed.
     */
    private val nullableHistoryItemBadgeResponseAdapter: JsonAdapter<HistoryItemBadgeResponse?> =
            moshi.adapter(
                    HistoryItemBadgeResponse::class.java, emptySet(),
                    "badge"
            )

    private val nullableHistoryItemContentResponseAdapter:
            JsonAdapter<HistoryItemContentResponse?> = moshi.adapter(
            HistoryItemContentResponse::class.java, emptySet(),
            "content"
    )

    private val nullableHistoryItemMetaResponseAdapter:
            JsonAdapter<HistoryItemMetaResponse?> = moshi.adapter(
            HistoryItemMetaResponse::class.java, emptySet(),
            "meta"
    )

    /**
     * Lazily cached reflective constructor, used only when some key was absent; a concurrent first
     * use may look it up twice with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryItemResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HistoryItemResponse)"

    override fun fromJson(reader: JsonReader): HistoryItemResponse {
        var id: String? = null
        var contentfulId: String? = null
        var itemType: String? = null
        var heading: String? = null
        var status: String? = null
        var timestamp: String? = null
        var eyebrow: String? = null
        var body: String? = null
        var cta: String? = null
        var image: String? = null
        var imageAltText: String? = null
        var badge: HistoryItemBadgeResponse? = null
        var content: HistoryItemContentResponse? = null
        var meta: HistoryItemMetaResponse? = null
        // Starts as all ones, and each branch below clears its own bit: for example, id clears bit
        // 0 (0x1) and meta clears bit 13 (0x2000).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1; both the name and the value are skipped so the reader is
            // positioned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the six non-null strings throws unexpectedNull rather
                    // than falling back to the empty-string default; only an absent key gets the
                    // default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contentfulId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "contentfulId",
                            "contentfulId", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "itemType",
                            "itemType", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "heading",
                            "heading", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", "status",
                            reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timestamp",
                            "timestamp", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // Nullable fields accept an explicit null and still clear their bit, so a null
                    // that is present in the JSON counts as supplied.
                    eyebrow = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    imageAltText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    badge = nullableHistoryItemBadgeResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    content = nullableHistoryItemContentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    meta = nullableHistoryItemMetaResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        // endObject expects the closing brace, which is next once hasNext has returned false.
        reader.endObject()
        // 0xffffc000 is -1 with bits 0 to 13 all cleared, meaning every key appeared. The casts
        // hold because the non-null bits are cleared only after a non-null assignment.
        return if (mask0 == 0xffffc000.toInt()) {
            HistoryItemResponse(
                    id = id as String,
                    contentfulId = contentfulId as String,
                    itemType = itemType as String,
                    heading = heading as String,
                    status = status as String,
                    timestamp = timestamp as String,
                    eyebrow = eyebrow,
                    body = body,
                    cta = cta,
                    image = image,
                    imageAltText = imageAltText,
                    badge = badge,
                    content = content,
                    meta = meta
            )
        } else {
            // Example: JSON lacking only meta leaves bit 13 set, so mask0 = 0xffffe000, this path
            // runs, and meta takes its default of null. The parameter type list must mirror
            // HistoryItemResponse's constructor: eleven Strings, then the three nested types, then
            // the mask and DefaultConstructorMarker.
            val constructorRef =
                    this.constructorRef ?: HistoryItemResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, HistoryItemBadgeResponse::class.java,
                            HistoryItemContentResponse::class.java, HistoryItemMetaResponse::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Locals for absent keys are still null here. The synthetic constructor ignores each
            // argument whose mask bit is set and substitutes the declared default, so a missing id
            // becomes an empty string. The final null fills the marker parameter.
            constructorRef.newInstance(
                    id,
                    contentfulId,
                    itemType,
                    heading,
                    status,
                    timestamp,
                    eyebrow,
                    body,
                    cta,
                    image,
                    imageAltText,
                    badge,
                    content,
                    meta,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HistoryItemResponse?) {
        // Writing a null value is left to a nullSafe() wrapper; this adapter only writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and nullable fields go through adapters
        // typed to accept null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contentfulId")
        stringAdapter.toJson(writer, value_.contentfulId)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("eyebrow")
        nullableStringAdapter.toJson(writer, value_.eyebrow)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        writer.name("badge")
        nullableHistoryItemBadgeResponseAdapter.toJson(writer, value_.badge)
        writer.name("content")
        nullableHistoryItemContentResponseAdapter.toJson(writer, value_.content)
        writer.name("meta")
        nullableHistoryItemMetaResponseAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
