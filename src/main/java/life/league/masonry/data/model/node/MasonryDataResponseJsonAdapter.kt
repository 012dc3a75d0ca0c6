/*
 * Reads and writes MasonryDataResponse as a JSON object with the keys id, type, node, sections,
 * meta and links. Each value goes through an adapter fetched once from Moshi in the constructor.
 * fromJson collects fields into locals, throws when id, type or node is missing or null, and
 * records in a bit mask which of sections, meta and links appeared. When all three appeared it
 * calls the primary constructor directly. Otherwise it looks up the constructor that takes a mask
 * once, caches it, and lets absent fields take their Kotlin defaults.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryDataResponseJsonAdapter : JsonAdapter<MasonryDataResponse> {

    /**
     * Key order here fixes the index that selectName returns in fromJson, so reordering these keys
     * means reordering the when branches too.
     */
    private val options: JsonReader.Options

    /**
     * Shared by id and type; the name passed to moshi.adapter only labels errors.
     */
    private val stringAdapter: JsonAdapter<String>

    private val masonryNodeResponseAdapter: JsonAdapter<MasonryNodeResponse>

    private val listOfMasonryNodeSectionResponseAdapter:
            JsonAdapter<List<MasonryNodeSectionResponse>>

    /**
     * Read from the JSON key meta but stored as nodeMeta; unlike the non-null adapters, a null
     * result here is accepted.
     */
    private val nullableMasonryNodeMetaResponseAdapter:
            JsonAdapter<MasonryNodeMetaResponse?>

    private val nullableMasonryNodeLinksResponseAdapter:
            JsonAdapter<MasonryNodeLinksResponse?>

    constructor(moshi: Moshi) : super() {
        val options = JsonReader.Options.of(
            "id",
            "type",
            "node",
            "sections",
            "meta",
            "links",
        )
        this.options = options

        val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id"
        )
        this.stringAdapter = stringAdapter

        val masonryNodeResponseAdapter = moshi.adapter<MasonryNodeResponse>(
            MasonryNodeResponse::class.java,
            emptySet(),
            "node"
        )
        this.masonryNodeResponseAdapter = masonryNodeResponseAdapter

        val listOfMasonryNodeSectionResponseAdapter =
            moshi.adapter<List<MasonryNodeSectionResponse>>(
                Types.newParameterizedType(List::class.java,
                MasonryNodeSectionResponse::class.java),
                emptySet(),
                "sections",
            )
        this.listOfMasonryNodeSectionResponseAdapter =
            listOfMasonryNodeSectionResponseAdapter

        val nullableMasonryNodeMetaResponseAdapter =
            moshi.adapter<MasonryNodeMetaResponse?>(
                MasonryNodeMetaResponse::class.java,
                emptySet(),
                "nodeMeta"
            )
        this.nullableMasonryNodeMetaResponseAdapter =
            nullableMasonryNodeMetaResponseAdapter

        val nullableMasonryNodeLinksResponseAdapter =
            moshi.adapter<MasonryNodeLinksResponse?>(
                MasonryNodeLinksResponse::class.java,
                emptySet(),
                "links"
            )
        this.nullableMasonryNodeLinksResponseAdapter =
            nullableMasonryNodeLinksResponseAdapter
    }

    /**
     * Caches the reflective constructor. Volatile makes a lookup done on one thread visible to the
     * others, and concurrent first calls at worst each repeat the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<MasonryDataResponse>? = null

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(MasonryDataResponse)") }
    }

    override fun fromJson(reader: JsonReader): MasonryDataResponse {
        var id: String? = null
        var type: String? = null
        var node: MasonryNodeResponse? = null
        var sections: List<MasonryNodeSectionResponse>? = null
        var nodeMeta: MasonryNodeMetaResponse? = null
        var links: MasonryNodeLinksResponse? = null
        // Starts with every bit set (-1). Bits 3, 4 and 5 match the fourth, fifth and sixth
        // constructor parameters and are cleared when sections, meta or links is read; a bit still
        // set tells the constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // -1 means the key is not in options, so its name and whole value are skipped and
            // unknown keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id, type or node throws at once, before the
                // missing-property checks further down.
                0 -> id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> node = this.masonryNodeResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("node", "node", reader)
                3 -> {
                    sections =
                        this.listOfMasonryNodeSectionResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sections", "sections", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // An explicit null for meta still clears bit 4, so it yields null rather than
                    // the default used when the key is absent.
                    nodeMeta =
                        this.nullableMasonryNodeMetaResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    links =
                        this.nullableMasonryNodeLinksResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFC7 is -1 with bits 3, 4 and 5 cleared, so this branch runs only when sections,
        // meta and links all appeared. A null sections would already have thrown, so the cast
        // holds. Example: a body with only id, type, node and sections leaves mask0 at 0xFFFFFFF7,
        // so it takes the else branch.
        return if (mask0 == 0xFFFFFFC7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            MasonryDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                node = node ?: throw Util.missingProperty("node", "node", reader),
                sections = sections as List<MasonryNodeSectionResponse>,
                nodeMeta = nodeMeta,
                links = links,
            )
        } else {
            // Looked up by the six field types plus the Int mask and the marker type. The first
            // call reflects and stores the result, and later calls reuse constructorRef.
            val localConstructor =
                this.constructorRef ?: MasonryDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    MasonryNodeResponse::class.java,
                    List::class.java,
                    MasonryNodeMetaResponse::class.java,
                    MasonryNodeLinksResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter. sections may be null here when it was
            // absent; its bit is still set, so the default replaces it.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                node ?: throw Util.missingProperty("node", "node", reader),
                sections,
                nodeMeta,
                links,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryDataResponse?) {
        // A null value is refused; callers need nullSafe() to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }

        // All six keys are written on every call in the same order, with nodeMeta written under
        // meta to mirror fromJson.
        writer.beginObject()

        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)

        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)

        writer.name("node")
        this.masonryNodeResponseAdapter.toJson(writer, value_.node)

        writer.name("sections")
        this.listOfMasonryNodeSectionResponseAdapter.toJson(writer,
            value_.sections)

        writer.name("meta")
        this.nullableMasonryNodeMetaResponseAdapter.toJson(writer,
            value_.nodeMeta)

        writer.name("links")
        this.nullableMasonryNodeLinksResponseAdapter.toJson(writer,
            value_.links)

        writer.endObject()
    }
}
