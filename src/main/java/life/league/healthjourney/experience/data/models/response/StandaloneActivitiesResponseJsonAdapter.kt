/*
 * Converts StandaloneActivitiesResponse to and from JSON, mapping the key user_health_activities
 * to items. When fromJson reads the key, it clears a mask bit and uses the plain constructor.
 * Otherwise it uses the defaults constructor, which supplies the empty list. That constructor is
 * found by reflection and cached in constructorRef.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] that converts a [StandaloneActivitiesResponse] object to and from JSON.
 */
class StandaloneActivitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StandaloneActivitiesResponse>() {
    /**
     * There is a single key, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_health_activities")

    /**
     * Each list element is handled by whatever adapter Moshi supplies for HealthJourneyItem.
     */
    private val listOfHealthJourneyItemAdapter: JsonAdapter<List<HealthJourneyItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HealthJourneyItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<StandaloneActivitiesResponse>? = null

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(StandaloneActivitiesResponse)") }

    override fun fromJson(reader: JsonReader): StandaloneActivitiesResponse {
        var constructorRef: Constructor<StandaloneActivitiesResponse>? = this.constructorRef

        // Bit 0 stands for items and stays set only when the key never appears.
        var mask0: Int = -1

        var items: List<HealthJourneyItem>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null list throws instead of becoming empty.
                    items = this.listOfHealthJourneyItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "user_health_activities", reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 without bit 0. For input {} the mask stays -1, so the else branch runs.
        return if (mask0 == (0xfffffffe).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StandaloneActivitiesResponse(
                items = items as List<HealthJourneyItem>
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            if (constructorRef == null) {
                constructorRef = StandaloneActivitiesResponse::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // With bit 0 set, the null items argument is replaced by the empty list.
            constructorRef!!.newInstance(items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StandaloneActivitiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is always written, even when the list is empty.
        writer.name("user_health_activities")
        this.listOfHealthJourneyItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
