/*
 * Converts CustomFields to and from JSON, tracking in a bitmask whether campaign_mode was present
 * so that an absent key falls back to the constructor's default. When the key was seen, the public
 * constructor is called directly; otherwise Kotlin's synthetic default-argument constructor is
 * looked up by reflection, cached and invoked with the mask.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFields>() {

    @Volatile
    private var constructorRef: Constructor<CustomFields>? = null

    private val options = JsonReader.Options.of("campaign_mode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaignMode")

    override fun toString(): String = "GeneratedJsonAdapter(CustomFields)"

    override fun fromJson(reader: JsonReader): CustomFields {
        reader.beginObject()
        var campaignMode: String? = null
        // Bit 0 set means campaignMode was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    campaignMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so every parameter was supplied. For an empty object
        // the mask stays -1, this branch is skipped, and the reflective call passes -1 so
        // campaignMode takes its default.
        if (mask == 0xfffffffe.toInt()) {
            return CustomFields(campaignMode = campaignMode)
        }
        val localConstructor: Constructor<CustomFields> = this.constructorRef
            ?: CustomFields::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(campaignMode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CustomFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_mode")
        nullableStringAdapter.toJson(writer, value_.campaignMode)
        writer.endObject()
    }
}
