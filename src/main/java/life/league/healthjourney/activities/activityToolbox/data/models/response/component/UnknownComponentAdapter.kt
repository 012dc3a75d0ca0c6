/*
 * Turns any JSON value into an UnknownComponent by consuming it whole as UTF-8 text, without
 * inspecting its contents.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** Moshi adapter that deserializes unknown components into [UnknownComponent] instance. */
public class UnknownComponentAdapter : JsonAdapter<Any>() {

    /**
     * The id is the fixed string unknown_component whatever the JSON contains, and componentType
     * takes its UNKNOWN default.
     */
    override fun fromJson(reader: JsonReader): UnknownComponent {
        return UnknownComponent(
            id = "unknown_component",
            componentAttributes = UnknownComponentAttributes(
                jsonBlob = reader.nextSource().readUtf8()
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {}
}
