/*
 * Converts DateOption values to and from JSON objects for Moshi. fromJson reads fields in any
 * order by matching names against a fixed index table and skips unknown names. While reading, it
 * clears bits in a mask for each defaulted parameter it finds. When all of them appeared it calls
 * the constructor directly; otherwise it uses a reflective constructor that applies defaults,
 * which is looked up once and cached in constructorRef. toJson writes all six fields back in a
 * fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputDateComponentAttributes_DateOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputDateComponentAttributes.DateOption>() {

    @Volatile
    private var constructorRef: Constructor<InputDateComponentAttributes.DateOption>? = null


    /**
     * The position of each name is what selectName returns and what the when branches in fromJson
     * test, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "text",
        "value",
        "unit",
        "isSelected",
        "code",
    )


    /**
     * Serves id, text and code alike, even though it is requested under the name id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "value",
    )


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "unit",
    )


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isSelected",
    )


    override fun toString(): String =
        buildString(61) { append("GeneratedJsonAdapter(InputDateComponentAttributes.DateOption)") }


    override fun fromJson(reader: JsonReader): InputDateComponentAttributes.DateOption {
        var id: String? = null
        var text: String? = null
        var value_: Int? = null
        var unit: String? = null
        // Starting at false keeps the cast in the direct path from meeting null, though that path
        // is only reached after isSelected was actually read, since its bit must be cleared.
        var isSelected: Boolean? = false
        var code: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index of a known name or -1 for any other name, whose value is
            // then skipped whole, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Mask bits follow constructor parameter positions: id is parameter 0,
                    // isSelected is 4 and code is 5; text, value and unit get no bit because they
                    // take no default here.
                    mask = mask and 1.inv()
                }
                1 -> text = nullableStringAdapter.fromJson(reader)
                // A JSON null throws at once, while a value that is absent altogether is only
                // caught after the loop.
                2 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit",
                    "unit",
                    reader
                )
                4 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSelected",
                        "isSelected",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -50 is -1 with bits 0, 4 and 5 cleared (-1 - 1 - 16 - 32), so this path runs only when
        // id, isSelected and code were all present.
        if (mask == -50) {
            return InputDateComponentAttributes.DateOption(
                id = id,
                text = text,
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                isSelected = isSelected as Boolean,
                code = code,
            )
        }
        // Some defaulted parameters are missing: let the synthetic constructor fill them in.
        val localConstructor = constructorRef
            ?: InputDateComponentAttributes.DateOption::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                Boolean::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: {"value":3,"unit":"u"} leaves mask at -1, so every defaultable bit stays set
        // and the constructor substitutes the declared defaults for id, isSelected and code,
        // ignoring the null and false passed here; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            text,
            value_ ?: throw Util.missingProperty("value__", "value", reader),
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            isSelected,
            code,
            mask,
            null,
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value_: InputDateComponentAttributes.DateOption?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in constructor order, and null values are handed to the nullable
        // adapter rather than skipped here.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

}
