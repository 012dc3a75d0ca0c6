/*
 * Converts MasonryLinearFlowPropertiesResponse to and from JSON objects with five keys, passing
 * each value to a Moshi adapter for its type. fromJson records in a bitmask which keys it saw.
 * When all five appeared it calls the constructor directly; otherwise it calls a defaults
 * constructor, found by reflection, that fills in the missing values. toJson always writes all
 * five keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryLinearFlowPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryLinearFlowPropertiesResponse>() {
    /**
     * The index of each name here is what selectName returns, so the when branches and the mask
     * bits below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "headingLevel", "currentStepIndex", "isForm", "navigator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "heading")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentStepIndex")

    /**
     * A non-null Boolean adapter, so a JSON null for isForm makes fromJson throw rather than store
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isForm")

    private val nullableLinearFlowNavigatorResponseAdapter: JsonAdapter<LinearFlowNavigatorResponse?> = moshi.adapter(LinearFlowNavigatorResponse::class.java, emptySet(), "navigator")

    @Volatile
    private var constructorRef: Constructor<MasonryLinearFlowPropertiesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryLinearFlowPropertiesResponse)"

    override fun fromJson(reader: JsonReader): MasonryLinearFlowPropertiesResponse {
        reader.beginObject()
        var heading: String? = null
        var headingLevel: String? = null
        var currentStepIndex: Int? = null
        var isForm: Boolean? = false
        var navigator: LinearFlowNavigatorResponse? = null
        // A cleared bit marks a parameter that was read from the JSON
        var `$mask`: Int = -1
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xfffffffe.toInt()
                }
                1 -> {
                    headingLevel = nullableStringAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xfffffffd.toInt()
                }
                2 -> {
                    currentStepIndex = nullableIntAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xfffffffb.toInt()
                }
                3 -> {
                    isForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isForm", "isForm", reader)
                    `$mask` = `$mask` and 0xfffffff7.toInt()
                }
                4 -> {
                    navigator = nullableLinearFlowNavigatorResponseAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has only the low five bits clear, so this holds only when all five keys were
        // read. Example: JSON with just heading and isForm leaves the mask at 0xfffffff6, which
        // goes to the reflective branch.
        return if (`$mask` == 0xffffffe0.toInt()) {
            MasonryLinearFlowPropertiesResponse(
                heading = heading,
                headingLevel = headingLevel,
                currentStepIndex = currentStepIndex,
                isForm = isForm!!,
                navigator = navigator
            )
        } else {
            val localConstructor: Constructor<MasonryLinearFlowPropertiesResponse> = this.constructorRef ?:
                MasonryLinearFlowPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaPrimitiveType, LinearFlowNavigatorResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing Int mask tells the constructor to replace each parameter whose bit is
            // still set with its declared default, and the final null fills the marker parameter.
            // An absent isForm still passes false here, but its set bit 3 selects the default
            // instead.
            localConstructor.newInstance(heading, headingLevel, currentStepIndex, isForm, navigator, `$mask`, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryLinearFlowPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("headingLevel")
        nullableStringAdapter.toJson(writer, value_.headingLevel)
        writer.name("currentStepIndex")
        nullableIntAdapter.toJson(writer, value_.currentStepIndex)
        writer.name("isForm")
        booleanAdapter.toJson(writer, value_.isForm)
        writer.name("navigator")
        nullableLinearFlowNavigatorResponseAdapter.toJson(writer, value_.navigator)
        writer.endObject()
    }
}
