/*
 * Reads and writes ItemAPIResponse as a JSON object with nine keys through Moshi, mixing camelCase
 * names (id, title, description, iconUrl) with snake_case ones. fromJson fills a local variable
 * for each key, skips unknown keys and clears one mask0 bit for each parameter it sees. A fully
 * populated object goes through the plain constructor. Any gap sends it through the reflective
 * default-argument constructor cached in constructorRef. toJson writes all nine keys back under
 * the same names.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "ArrayInDataClass", "NestedLambdaShadowedImplicitParameter")
class ItemAPIResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemAPIResponse>() {

    /**
     * A key's index in this list is its branch number in fromJson and matches its constructor
     * parameter position, so bit n of mask0 belongs to the nth key.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "description",
            "iconUrl",
            "icon_id",
            "icon_content_id",
            "action_icon_id",
            "url",
            "should_terminate")

    /**
     * One non-null string adapter is reused for all seven non-nullable String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")!!

    /**
     * Used only for description, the single property where a JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "description")!!

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "shouldTerminate")!!

    /**
     * Cached after the first object that omits a key, so the reflective lookup runs once per
     * adapter, or a few times if threads race.
     */
    @Volatile
    private var constructorRef: Constructor<ItemAPIResponse>? = null

    override fun toString() = "GeneratedJsonAdapter(${"ItemAPIResponse".replace("$", "")})"

    override fun fromJson(reader: JsonReader): ItemAPIResponse {
        var `id`: String? = null
        var `title`: String? = null
        var `description`: String? = null
        var `iconUrl`: String? = null
        var `iconId`: String? = null
        var `iconContentId`: String? = null
        var `actionIconId`: String? = null
        var `targetUrl`: String? = null
        // false here only fills the primitive slot. When the key is absent its mask bit stays set
        // and the constructor substitutes the declared default.
        var `shouldTerminate`: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(`options`)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for a non-null property throws rather than falling back to
                    // the default, which covers only absent keys.
                    `id` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    `title` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // A null description still clears bit 2, so the constructor keeps the null
                    // that was read instead of applying the default.
                    `description` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    `iconUrl` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                            "iconUrl", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    `iconId` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId",
                            "icon_id", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    `iconContentId` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconContentId",
                            "icon_content_id", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    `actionIconId` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionIconId",
                            "action_icon_id", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    `targetUrl` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl",
                            "url", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    // A non-boolean value fails inside booleanAdapter, and an explicit null fails
                    // here.
                    `shouldTerminate` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldTerminate",
                            "should_terminate", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all nine low bits (0x1FF) from -1 gives 0xfffffe00. For example, an object
        // missing only "url" keeps bit 7 set, ends at 0xfffffe80 and goes to the reflective path.
        if (mask0 == 0xfffffe00.toInt()) {
            // Every key was read, so none of these casts meets a null.
            return ItemAPIResponse(`id` as String,
                    `title` as String,
                    `description`,
                    `iconUrl` as String,
                    `iconId` as String,
                    `iconContentId` as String,
                    `actionIconId` as String,
                    `targetUrl` as String,
                    `shouldTerminate`
            )
        }
        // Missing properties are passed as null and replaced by the defaults selected through mask0
        return constructorRef?.newInstance(`id`,
                `title`,
                `description`,
                `iconUrl`,
                `iconId`,
                `iconContentId`,
                `actionIconId`,
                `targetUrl`,
                `shouldTerminate`,
                mask0,
                null) ?: ItemAPIResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored before newInstance runs, so later calls skip getDeclaredConstructor even if
            // this instantiation throws.
            constructorRef = it
        }.newInstance(`id`,
                `title`,
                `description`,
                `iconUrl`,
                `iconId`,
                `iconContentId`,
                `actionIconId`,
                `targetUrl`,
                `shouldTerminate`,
                mask0,
                null)
    }

    /**
     * Writes every property, including defaults that were never in the input, so reading and then
     * writing can add keys the source object lacked.
     */
    override fun toJson(writer: JsonWriter, value_: ItemAPIResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("icon_id")
        stringAdapter.toJson(writer, value_.iconId)
        writer.name("icon_content_id")
        stringAdapter.toJson(writer, value_.iconContentId)
        writer.name("action_icon_id")
        stringAdapter.toJson(writer, value_.actionIconId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.targetUrl)
        writer.name("should_terminate")
        booleanAdapter.toJson(writer, value_.shouldTerminate)
        writer.endObject()
    }
}
