/*
 * Converts OutcomesSuggestions to and from a JSON object whose snake_case keys map onto its nine
 * constructor parameters. Reading walks the object once and matches each key by index against the
 * options table. Each value goes to one of three child adapters, and the bit for every parameter
 * seen is cleared in a mask. The mask then chooses between the plain constructor, used when all
 * nine were read, and a reflected constructor that handles defaults, which is looked up once and
 * cached in constructorRef. Writing emits all nine keys in a fixed order through the same child
 * adapters.
 */
package life.league.health.outcomes.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class OutcomesSuggestionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutcomesSuggestions>() {
    /**
     * The position of each key here is the index selectName returns, so it must stay in step with
     * the branches of fromJson; reordering one without the other assigns values to the wrong
     * parameters.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "primary_cta_url",
            "primary_cta",
            "screen_title",
            "secondary_cta",
            "subtitle",
            "suggestions",
            "suggestions_title",
            "title",
        )

    /**
     * Only description is read and written through this adapter, so it is the one property that
     * accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    /**
     * One adapter serves every other String property, although it is requested under the
     * primaryActionUrl name; each caller turns a null it returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "primaryActionUrl",
        )

    /**
     * Reads and writes the suggestions array, each element going through whatever adapter this
     * Moshi instance supplies for Suggestion.
     */
    private val listOfSuggestionAdapter: JsonAdapter<List<Suggestion>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Suggestion::class.java,
            ),
            emptySet(),
            "suggestions",
        )

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(OutcomesSuggestions)") }

    override fun fromJson(reader: JsonReader): OutcomesSuggestions {
        reader.beginObject()
        var description: String? = null
        var primaryActionUrl: String? = null
        var primaryCta: String? = null
        var screenTitle: String? = null
        var secondaryCta: String? = null
        var subtitle: String? = null
        var suggestions: List<Suggestion>? = null
        var suggestionsTitle: String? = null
        var title: String? = null
        // A set bit marks a parameter that was not read and keeps its default value.
        var mask: Int = -1
        // Keys may arrive in any order; a key repeated in the input overwrites the earlier value
        // and leaves its bit cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its value, whatever its type,
                    // so extra fields in the payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as read, so the bit is cleared and null
                    // is passed on rather than treated as absent.
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // A null from the adapter aborts the parse with the exception built by
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key; every
                    // non-null field below follows the same rule.
                    primaryActionUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "primaryActionUrl",
                                "primary_cta_url",
                                reader,
                            )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    primaryCta =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "primaryCta",
                                "primary_cta",
                                reader,
                            )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    screenTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "screenTitle",
                                "screen_title",
                                reader,
                            )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    secondaryCta =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "secondaryCta",
                                "secondary_cta",
                                reader,
                            )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    subtitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "subtitle",
                                "subtitle",
                                reader,
                            )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // A null for the whole array is rejected here; nulls inside it are left to the
                    // element adapter.
                    suggestions =
                        listOfSuggestionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "suggestions",
                                "suggestions",
                                reader,
                            )
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    suggestionsTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "suggestionsTitle",
                                "suggestions_title",
                                reader,
                            )
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all nine low bits of -1 gives -512, which happens only when every key was seen;
        // that is what lets the !! conversions below succeed, while description may still be null.
        if (mask == -512) {
            return OutcomesSuggestions(
                description,
                primaryActionUrl!!,
                primaryCta!!,
                screenTitle!!,
                secondaryCta!!,
                subtitle!!,
                suggestions!!,
                suggestionsTitle!!,
                title!!,
            )
        } else {
            // With any key missing, for example no description, the mask is -511 and this
            // constructor is used, taking the nine values plus the int mask and a marker so the
            // mask selects which arguments get defaults; it is found by reflection once and
            // reused.
            val constructor = this.constructorRef ?:
                OutcomesSuggestions::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Unread parameters go in as null placeholders alongside the mask, and the trailing
            // null fills the marker slot.
            return constructor.newInstance(
                description,
                primaryActionUrl,
                primaryCta,
                screenTitle,
                secondaryCta,
                subtitle,
                suggestions,
                suggestionsTitle,
                title,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OutcomesSuggestions?,
    ) {
        // Null input is refused before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        // description may be null; how that null appears in the output depends on the nullable
        // adapter and the writer's settings.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("primary_cta_url")
        stringAdapter.toJson(writer, value_.primaryActionUrl)
        writer.name("primary_cta")
        stringAdapter.toJson(writer, value_.primaryCta)
        writer.name("screen_title")
        stringAdapter.toJson(writer, value_.screenTitle)
        writer.name("secondary_cta")
        stringAdapter.toJson(writer, value_.secondaryCta)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("suggestions")
        listOfSuggestionAdapter.toJson(writer, value_.suggestions)
        writer.name("suggestions_title")
        stringAdapter.toJson(writer, value_.suggestionsTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Cached reflected constructor shared by all fromJson calls on this adapter; volatile so a
     * value stored by one thread is seen by others, and concurrent first calls at worst repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OutcomesSuggestions>? = null
}
