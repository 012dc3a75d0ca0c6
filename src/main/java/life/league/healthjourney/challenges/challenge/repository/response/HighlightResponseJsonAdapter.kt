/*
 * Converts between a JSON object and a HighlightResponse in both directions with Moshi. fromJson
 * walks the object's keys and hands each known key's value to the matching child adapter; the
 * child adapters are built once when this adapter is constructed. It records which of the twelve
 * keys arrived in a bit mask, and the mask then picks either the plain constructor or a cached
 * reflective one that fills absent values from defaults. toJson writes every property back under
 * the same twelve key names in one fixed order.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HighlightResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightResponse>() {
    /**
     * Key order fixes the index selectName returns: id is 0 and challengeFeedItemReaction is 11.
     * The when branches and mask bits in fromJson follow that numbering, so reordering this list
     * alone would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "createdAt",
        "event", "firstName", "lastName", "initials", "teamNameInitial", "images", "reactions",
        "teamName", "challengeFeedItemReaction")

    /**
     * One String adapter serves all eight String properties; the "id" argument is only the
     * property name passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val highlightEventResponseAdapter: JsonAdapter<HighlightEventResponse> =
        moshi.adapter(HighlightEventResponse::class.java, emptySet(), "event")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val listOfHighlightImageResponseAdapter:
            JsonAdapter<List<HighlightImageResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        HighlightImageResponse::class.java), emptySet(), "images")

    private val listOfHighlightReactionResponseAdapter:
            JsonAdapter<List<HighlightReactionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        HighlightReactionResponse::class.java), emptySet(), "reactions")

    private val listOfFeedReactionResponseAdapter:
            JsonAdapter<List<FeedReactionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        FeedReactionResponse::class.java), emptySet(), "challengeFeedItemReaction")

    @Volatile
    private var constructorRef: Constructor<HighlightResponse>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(HighlightResponse)") }

    /**
     * Expects the reader at the start of an object and leaves it past the object's end. A JSON
     * null for any known key throws via Util.unexpectedNull, while unknown keys are skipped. A
     * repeated key overwrites the earlier value and leaves the mask unchanged.
     */
    override fun fromJson(reader: JsonReader): HighlightResponse {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var createdAt: String? = null
        var event: HighlightEventResponse? = null
        var firstName: String? = null
        var lastName: String? = null
        var initials: String? = null
        var teamNameInitial: String? = null
        var images: List<HighlightImageResponse>? = null
        var reactions: List<HighlightReactionResponse>? = null
        var teamName: String? = null
        var challengeFeedItemReaction: List<FeedReactionResponse>? = null
        // Each property read clears its bit; missing properties fall back to constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // -2 is all ones except bit 0, so and-ing clears only bit 0. Each later branch
                    // uses the complement of 1 shl i, so -3 clears bit 1 and -5 clears bit 2.
                    mask = mask and -2
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    mask = mask and -3
                }
                2 -> {
                    createdAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                    mask = mask and -5
                }
                3 -> {
                    event = this.highlightEventResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("event", "event", reader)
                    mask = mask and -9
                }
                4 -> {
                    firstName = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("firstName", "firstName", reader)
                    mask = mask and -17
                }
                5 -> {
                    lastName = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastName", "lastName", reader)
                    mask = mask and -33
                }
                6 -> {
                    initials = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("initials", "initials", reader)
                    mask = mask and -65
                }
                7 -> {
                    teamNameInitial = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("teamNameInitial", "teamNameInitial", reader)
                    mask = mask and -129
                }
                8 -> {
                    images = this.listOfHighlightImageResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("images", "images", reader)
                    mask = mask and -257
                }
                9 -> {
                    reactions = this.listOfHighlightReactionResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reactions", "reactions", reader)
                    mask = mask and -513
                }
                10 -> {
                    teamName = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("teamName", "teamName", reader)
                    mask = mask and -1025
                }
                11 -> {
                    challengeFeedItemReaction =
                        this.listOfFeedReactionResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("challengeFeedItemReaction", "challengeFeedItemReaction", reader)
                    mask = mask and -2049
                }
            }
        }
        reader.endObject()
        // -4096 is the complement of 0xFFF: all twelve low bits cleared, so every key was present
        // and the non-null assertions hold. Example: with every key but images, bit 8 stays set,
        // mask is -3840, and the else branch runs.
        return if (mask == -4096) {
            HighlightResponse(id!!, type!!, createdAt!!, event!!, firstName!!, lastName!!, initials!!,
                teamNameInitial!!, images!!, reactions!!, teamName!!, challengeFeedItemReaction!!)
        } else {
            // Reads the volatile field once into a local, so the null check and the use see the
            // same reference.
            val localConstructor: Constructor<HighlightResponse>? = this.constructorRef
            val constructor = localConstructor ?:
            HighlightResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, HighlightEventResponse::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent properties are passed as null together with the mask; the Kotlin defaults
            // constructor substitutes a default for each parameter whose bit is still set. The
            // trailing null fills the marker parameter.
            constructor.newInstance(id, type, createdAt, event, firstName, lastName, initials,
                teamNameInitial, images, reactions, teamName, challengeFeedItemReaction, mask,
                null)
        }
    }

    /**
     * Writes all twelve keys in a fixed order, so output always has every key even when a list is
     * empty. A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HighlightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("createdAt")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("event")
        this.highlightEventResponseAdapter.toJson(writer, value_.event)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("initials")
        this.stringAdapter.toJson(writer, value_.initials)
        writer.name("teamNameInitial")
        this.stringAdapter.toJson(writer, value_.teamNameInitial)
        writer.name("images")
        this.listOfHighlightImageResponseAdapter.toJson(writer, value_.images)
        writer.name("reactions")
        this.listOfHighlightReactionResponseAdapter.toJson(writer, value_.reactions)
        writer.name("teamName")
        this.stringAdapter.toJson(writer, value_.teamName)
        writer.name("challengeFeedItemReaction")
        this.listOfFeedReactionResponseAdapter.toJson(writer, value_.challengeFeedItemReaction)
        writer.endObject()
    }
}
