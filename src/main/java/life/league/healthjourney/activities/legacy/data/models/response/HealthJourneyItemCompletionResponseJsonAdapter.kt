/*
 * Turns the "completion_screen" JSON object into a HealthJourneyItemCompletionResponse and back,
 * passing the inner value to the adapter Moshi resolves for HealthJourneyItemCompletionScreen.
 * Reading makes one pass over the object's names, collecting the known value and a mask. After
 * endObject, the mask selects either the public constructor or the cached reflective
 * default-argument constructor. Writing always emits the one key with the inner screen.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthJourneyItemCompletionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthJourneyItemCompletionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("completion_screen")

    private val healthJourneyItemCompletionScreenAdapter: JsonAdapter<HealthJourneyItemCompletionScreen> =
        moshi.adapter(
            HealthJourneyItemCompletionScreen::class.java,
            emptySet(),
            "completionScreen"
        )

    /**
     * Holds the synthetic constructor whose parameters are the screen, an int mask and Moshi's
     * DefaultConstructorMarker; it is filled only when a parsed object lacks the key.
     */
    @Volatile
    private var constructorRef: Constructor<HealthJourneyItemCompletionResponse>? = null

    override fun toString(): String =
        buildString(57) { append("GeneratedJsonAdapter(HealthJourneyItemCompletionResponse)") }

    override fun fromJson(reader: JsonReader): HealthJourneyItemCompletionResponse {
        reader.beginObject()
        var i: Int
        var healthJourneyItemCompletionScreen: HealthJourneyItemCompletionScreen? = null
        // -1 means no parameter was supplied; reading completion_screen changes it to -2.
        i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Repeated keys overwrite one another, so the last completion_screen wins; a
                    // JSON null is rejected just below.
                    healthJourneyItemCompletionScreen =
                        healthJourneyItemCompletionScreenAdapter.fromJson(reader)
                    if (healthJourneyItemCompletionScreen == null) {
                        throw Util.unexpectedNull(
                            "completionScreen",
                            "completion_screen",
                            reader
                        )
                    }
                    i = -2
                }
            }
        }
        // The loop has consumed every entry by now, so the reader sits at the closing brace that
        // endObject expects.
        reader.endObject()
        if (i == -2) {
            return HealthJourneyItemCompletionResponse(healthJourneyItemCompletionScreen!!)
        }
        var constructor = constructorRef
        if (constructor == null) {
            val clsArr = arrayOf<Class<*>?>(
                HealthJourneyItemCompletionScreen::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            val declaredConstructor: Constructor<HealthJourneyItemCompletionResponse> =
                HealthJourneyItemCompletionResponse::class.java.getDeclaredConstructor(*clsArr)
            constructorRef = declaredConstructor
            constructor = declaredConstructor
        }
        // Reached only when the key is missing: mask -1 tells the constructor to use
        // HealthJourneyItemCompletionScreen() and ignore the null screen argument.
        val newInstance =
            constructor!!.newInstance(healthJourneyItemCompletionScreen, Integer.valueOf(i), null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: HealthJourneyItemCompletionResponse?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("completion_screen")
            healthJourneyItemCompletionScreenAdapter.toJson(writer, value_.completionScreen)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
