/*
 * Converts QuestionnaireItemResponse objects to and from JSON with Moshi, handing each property to
 * a typed adapter that is looked up once from the Moshi instance at construction. fromJson walks
 * the object's keys, matching each by its position in options, and gathers the values into locals.
 * An int mask records which of the three defaulted booleans appeared. If all three were present it
 * calls the primary constructor directly; otherwise it reflectively calls the Kotlin defaults
 * constructor, cached in constructorRef, so that absent booleans take their declared defaults.
 * toJson writes all seventeen properties in a fixed order.
 */
package life.league.fhirquestionnaireflow.data.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.fhirquestionnaire.model.FHIRExtension

/**
 * moshi is used only to look up the property adapters while fields initialize; it is not kept as a
 * property.
 */
class QuestionnaireItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireItemResponse>() {

    /**
     * Key order matters: selectName returns the index of the matched key in this list, and each
     * numbered branch in fromJson's when depends on that position, so adding or reordering keys
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "linkId", "definition", "code", "prefix", "text", "type", "enableWhen",
        "enableBehavior", "required", "repeats", "readOnly", "maxLength", "answerValueSet", "answerOption",
        "initial", "item", "extension"
    )

    /**
     * Used for linkId, which must not be null; any null it returns is rejected in fromJson as
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "linkId")

    /**
     * Shared by definition and answerValueSet; how a Uri is read or written depends on the Uri
     * adapter the Moshi instance supplies.
     */
    private val nullableUriAdapter: JsonAdapter<Uri?> =
        moshi.adapter(Uri::class.java, emptySet(), "definition")

    private val nullableListOfCodingResponseAdapter: JsonAdapter<List<CodingResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CodingResponse::class.java),
            emptySet(),
            "code"
        )

    /**
     * Shared by prefix and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    /**
     * Type is mandatory: a null result is rejected in fromJson, and a missing key fails when the
     * object is built.
     */
    private val itemTypeResponseAdapter: JsonAdapter<ItemTypeResponse> =
        moshi.adapter(
            ItemTypeResponse::class.java,
            emptySet(),
            "type"
        )

    private val nullableListOfEnableWhenResponseAdapter: JsonAdapter<List<EnableWhenResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EnableWhenResponse::class.java),
            emptySet(),
            "enableWhen"
        )

    private val nullableEnableWhenBehaviourResponseAdapter: JsonAdapter<EnableWhenBehaviourResponse?> =
        moshi.adapter(
            EnableWhenBehaviourResponse::class.java,
            emptySet(),
            "enableBehavior"
        )

    /**
     * Looked up with the primitive boolean type and shared by required, repeats and readOnly; an
     * explicit JSON null for any of them throws rather than falling back to a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

    /**
     * The boxed Int type lets maxLength be null when the key is absent or null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxLength")

    private val nullableListOfQuestionnaireItemAnswerOptionResponseAdapter: JsonAdapter<List<QuestionnaireItemAnswerOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireItemAnswerOptionResponse::class.java),
            emptySet(),
            "answerOption"
        )

    private val nullableListOfQuestionnaireItemInitialResponseAdapter: JsonAdapter<List<QuestionnaireItemInitialResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireItemInitialResponse::class.java),
            emptySet(),
            "initial"
        )

    /**
     * Nested item entries are decoded by whatever adapter Moshi returns for
     * QuestionnaireItemResponse, so item trees can nest to any depth.
     */
    private val nullableListOfQuestionnaireItemResponseAdapter: JsonAdapter<List<QuestionnaireItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireItemResponse::class.java),
            emptySet(),
            "item"
        )

    private val nullableListOfFHIRExtensionAdapter: JsonAdapter<List<FHIRExtension>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FHIRExtension::class.java),
            emptySet(),
            "extension"
        )

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile makes a stored
     * reference visible to other threads; two threads racing may each look it up once and store an
     * equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionnaireItemResponse>? = null

    /**
     * A capacity of 47 is exactly the length of the returned text, so the builder never has to
     * grow.
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(QuestionnaireItemResponse)") }

    /**
     * If a key is absent or null, its local stays null, except for the rules below. An explicit
     * null for linkId, type or a boolean throws unexpectedNull. If linkId or type is missing,
     * missingProperty is thrown when the object is built. Missing booleans get their declared
     * defaults.
     */
    override fun fromJson(reader: JsonReader): QuestionnaireItemResponse {
        // The reader must be positioned at a JSON object; Moshi throws if it finds anything else.
        reader.beginObject()

        // Starts with every bit set. Reading required, repeats or readOnly clears bit 8, 9 or 10,
        // matching those parameters' indices in the constructor. With all three present the result
        // is -1 minus 0x700, which is -1793. With only required given it ends as -257, so bits 9
        // and 10 stay set and repeats and readOnly take their declared defaults.
        var mask = -1
        var linkId: String? = null
        var definition: Uri? = null
        var code: List<CodingResponse>? = null
        var prefix: String? = null
        var text: String? = null
        var type: ItemTypeResponse? = null
        var enableWhen: List<EnableWhenResponse>? = null
        var enableBehavior: EnableWhenBehaviourResponse? = null
        // false is only a placeholder: when the key is absent, its mask bit stays set and the
        // defaults constructor replaces this value with the declared default.
        var required = false
        var repeats = false
        var readOnly = false
        var maxLength: Int? = null
        var answerValueSet: Uri? = null
        var answerOption: List<QuestionnaireItemAnswerOptionResponse>? = null
        var initial: List<QuestionnaireItemInitialResponse>? = null
        var item: List<QuestionnaireItemResponse>? = null
        var extension: List<FHIRExtension>? = null
        // A key that appears twice is simply read again, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not found in options is consumed with its value, whatever its shape,
                    // so unknown fields never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> linkId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "linkId",
                        "linkId",
                        reader
                    )

                1 -> definition = nullableUriAdapter.fromJson(reader)
                2 -> code = nullableListOfCodingResponseAdapter.fromJson(reader)
                3 -> prefix = nullableStringAdapter.fromJson(reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                5 -> type = itemTypeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                6 -> enableWhen = nullableListOfEnableWhenResponseAdapter.fromJson(reader)
                7 -> enableBehavior = nullableEnableWhenBehaviourResponseAdapter.fromJson(reader)
                8 -> {
                    required = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "required",
                            "required",
                            reader
                        )
                    // This runs only after a non-null value was read, so the bit for required
                    // (constructor index 8) is cleared only when the JSON really supplied it.
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    repeats = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "repeats",
                            "repeats",
                            reader
                        )
                    // Clears bit 9, the constructor index of repeats.
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    readOnly = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "readOnly",
                            "readOnly",
                            reader
                        )
                    // Clears bit 10, the constructor index of readOnly.
                    mask = mask and 0x400.inv()
                }

                11 -> maxLength = nullableIntAdapter.fromJson(reader)
                12 -> answerValueSet = nullableUriAdapter.fromJson(reader)
                13 -> answerOption =
                    nullableListOfQuestionnaireItemAnswerOptionResponseAdapter.fromJson(reader)

                14 -> initial = nullableListOfQuestionnaireItemInitialResponseAdapter.fromJson(
                    reader
                )

                // A null or missing item leaves item null rather than an empty list.
                15 -> item = nullableListOfQuestionnaireItemResponseAdapter.fromJson(reader)
                16 -> extension = nullableListOfFHIRExtensionAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        // All defaulted properties (required, repeats, readOnly) were present in the JSON
        return if (mask == -1793) {
            @Suppress("UNCHECKED_CAST")
            QuestionnaireItemResponse(
                linkId = linkId ?: throw Util.missingProperty(
                    "linkId",
                    "linkId",
                    reader
                ),
                definition = definition,
                code = code,
                prefix = prefix,
                text = text,
                type = type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
                enableWhen = enableWhen,
                enableBehavior = enableBehavior,
                required = required,
                repeats = repeats,
                readOnly = readOnly,
                maxLength = maxLength,
                answerValueSet = answerValueSet,
                answerOption = answerOption,
                initial = initial,
                item = item,
                extension = extension
            )
        } else {
            // The parameter types must match the constructor's declaration order exactly. They are
            // the seventeen properties, then the Int mask, then the marker type that sets this
            // constructor apart from the primary one. If the order differs, getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<QuestionnaireItemResponse> =
                this.constructorRef ?: QuestionnaireItemResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Uri::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    ItemTypeResponse::class.java,
                    List::class.java,
                    EnableWhenBehaviourResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Uri::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The mask is passed after the properties and null fills the marker slot. Each
            // parameter whose bit is still set takes its declared default, and the local value
            // passed for it is ignored. linkId and type are still checked here, so a missing one
            // fails on this path too.
            localConstructor.newInstance(
                linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
                definition,
                code,
                prefix,
                text,
                type ?: throw Util.missingProperty("type", "type", reader),
                enableWhen,
                enableBehavior,
                required,
                repeats,
                readOnly,
                maxLength,
                answerValueSet,
                answerOption,
                initial,
                item,
                extension,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need nulls have to use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionnaireItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written under its name in a fixed order. For a null property, the
        // writer's serializeNulls setting decides whether the name and null are emitted or
        // dropped.
        writer.beginObject()
        writer.name("linkId")
        stringAdapter.toJson(writer, value_.linkId)
        writer.name("definition")
        nullableUriAdapter.toJson(writer, value_.definition)
        writer.name("code")
        nullableListOfCodingResponseAdapter.toJson(writer, value_.code)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("type")
        itemTypeResponseAdapter.toJson(writer, value_.type)
        writer.name("enableWhen")
        nullableListOfEnableWhenResponseAdapter.toJson(writer, value_.enableWhen)
        writer.name("enableBehavior")
        nullableEnableWhenBehaviourResponseAdapter.toJson(writer, value_.enableBehavior)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("repeats")
        booleanAdapter.toJson(writer, value_.repeats)
        writer.name("readOnly")
        booleanAdapter.toJson(writer, value_.readOnly)
        writer.name("maxLength")
        nullableIntAdapter.toJson(writer, value_.maxLength)
        writer.name("answerValueSet")
        nullableUriAdapter.toJson(writer, value_.answerValueSet)
        writer.name("answerOption")
        nullableListOfQuestionnaireItemAnswerOptionResponseAdapter.toJson(
            writer,
            value_.answerOption
        )
        writer.name("initial")
        nullableListOfQuestionnaireItemInitialResponseAdapter.toJson(writer, value_.initial)
        writer.name("item")
        nullableListOfQuestionnaireItemResponseAdapter.toJson(writer, value_.item)
        writer.name("extension")
        nullableListOfFHIRExtensionAdapter.toJson(writer, value_.extension)
        writer.endObject()
    }
}
