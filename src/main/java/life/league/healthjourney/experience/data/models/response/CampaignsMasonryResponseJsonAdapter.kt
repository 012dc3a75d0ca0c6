/*
 * Reads and writes CampaignsMasonryResponse as a JSON object with one "attributes" key, delegating
 * the nested value to the CampaignsResponse adapter. fromJson skips unknown keys and tracks in
 * mask whether "attributes" appeared. When it did not, the object is built through the reflective
 * default-argument constructor, so attributes gets its empty default.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignsMasonryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignsMasonryResponse>() {
    @Volatile
    private var constructorRef: Constructor<CampaignsMasonryResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val campaignsResponseAdapter: JsonAdapter<CampaignsResponse> =
        moshi.adapter<CampaignsResponse>(
            CampaignsResponse::class.java,
            emptySet(),
            "attributes",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CampaignsMasonryResponse)"

    override fun fromJson(reader: JsonReader): CampaignsMasonryResponse {
        reader.beginObject()
        var attributes: CampaignsResponse? = null
        // Bit 0 stays set until "attributes" is read. An explicit JSON null there throws rather
        // than falling back to the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = campaignsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributes", "attributes", reader
                    )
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
        // -2 means bit 0 was cleared, so attributes is non-null here. If the key was missing, mask
        // is still -1, and the constructor below receives it to apply the default.
        return if (mask == -2) {
            CampaignsMasonryResponse(
                attributes!!,
            )
        } else {
            // The constructor with the extra Int mask and marker parameters is looked up once and
            // kept in constructorRef.
            val localConstructor: Constructor<CampaignsMasonryResponse> = this.constructorRef
                ?: CampaignsMasonryResponse::class.java.getDeclaredConstructor(
                    CampaignsResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                attributes,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CampaignsMasonryResponse?) {
        // Only non-null values are written; output that may be null needs this adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        campaignsResponseAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
