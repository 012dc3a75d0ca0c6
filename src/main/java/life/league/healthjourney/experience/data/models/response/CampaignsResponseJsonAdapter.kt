/*
 * Reads and writes CampaignsResponse as a JSON object with an "items" array. The array goes
 * through a Moshi adapter for List<CampaignItemResponse>, which parses each element. Unknown keys
 * are skipped. When "items" is absent, the reflective default-argument constructor is used so the
 * list takes its empty default.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignsResponse>() {
    @Volatile
    private var constructorRef: Constructor<CampaignsResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * CampaignItemResponse.
     */
    private val listOfCampaignItemResponseAdapter: JsonAdapter<List<CampaignItemResponse>> =
        moshi.adapter<List<CampaignItemResponse>>(
            Types.newParameterizedType(
                List::class.java,
                CampaignItemResponse::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CampaignsResponse)"

    override fun fromJson(reader: JsonReader): CampaignsResponse {
        reader.beginObject()
        var items: List<CampaignItemResponse>? = null
        // Bit 0 is cleared once "items" is read. "items": null throws instead of yielding the
        // empty default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items =
                        listOfCampaignItemResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"items": []}, mask becomes -1 & ~1 = -2 and the plain constructor runs. For {},
        // mask stays -1, and the mask-taking constructor, cached in constructorRef, applies the
        // default.
        return if (mask == -2) {
            CampaignsResponse(items!!)
        } else {
            val localConstructor: Constructor<CampaignsResponse> =
                this.constructorRef ?:
                    CampaignsResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                items,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CampaignsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, so an empty list comes out as "items": [].
        writer.name("items")
        listOfCampaignItemResponseAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
