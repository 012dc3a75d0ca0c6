/*
 * Converts CustomFields to and from a JSON object with one known key, "campaign_mode", which is
 * read and written through Moshi's String adapter. fromJson records in a bit mask whether the key
 * was present. If it was, the public constructor receives the value. If not, Kotlin's
 * default-argument constructor supplies the declared default; that constructor is looked up by
 * reflection once and cached.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFields>() {

    private val options: JsonReader.Options = JsonReader.Options.of("campaign_mode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaignMode")

    @Volatile
    private var constructorRef: Constructor<CustomFields>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(CustomFields)") }

    override fun fromJson(reader: JsonReader): CustomFields {
        reader.beginObject()
        var i: Int
        var str: String? = null
        // -1 sets every mask bit, so all parameters take their defaults; reading the key sets the
        // mask to -2, which clears bit 0 for campaignMode.
        i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still counts as supplied, so it overrides the
                    // default; if the key repeats, the last value wins.
                    str = nullableStringAdapter.fromJson(reader)
                    i = -2
                }
            }
        }
        reader.endObject()
        if (i == -2) {
            return CustomFields(str)
        }
        var constructor = constructorRef
        if (constructor == null) {
            val clsArr = arrayOf<Class<*>?>(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            val declaredConstructor: Constructor<CustomFields> =
                CustomFields::class.java.getDeclaredConstructor(*clsArr)
            constructorRef = declaredConstructor
            constructor = declaredConstructor
        }
        // Example: input {} leaves the mask at -1, so the constructor ignores the null in str and
        // applies the default; the final null fills the marker parameter.
        val newInstance =
            constructor!!.newInstance(str, Integer.valueOf(i), null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: CustomFields?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("campaign_mode")
            nullableStringAdapter.toJson(writer, value_.campaignMode)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
