/*
 * Decodes and encodes CareProvidersDataResponse as a JSON object whose only recognised key is
 * "data", holding a list of CareProviderResponse values. fromJson records in a bit mask whether
 * "data" was read. It then calls either the primary constructor or a reflectively found defaults
 * constructor, which is cached in constructorRef. toJson always writes the "data" key through the
 * same list adapter.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JSON adapter for [CareProvidersDataResponse] that parses the "data" field.
 */
class CareProvidersDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CareProvidersDataResponse>() {

    /**
     * selectName returns index 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfCareProviderResponseAdapter: JsonAdapter<List<CareProviderResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CareProviderResponse::class.java),
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<CareProvidersDataResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CareProvidersDataResponse)"

    override fun fromJson(reader: JsonReader): CareProvidersDataResponse {
        reader.beginObject()
        var data: List<CareProviderResponse>? = null
        // Starts with every bit set, and bit 0 stays set only while "data" has not been read; for
        // example, an empty object {} leaves mask0 at -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfCareProviderResponseAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value was JSON null, so an explicit null
                    // reaches the constructor instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return CareProvidersDataResponse(
                data = data,
            )
        } else {
            // Fall back to the synthetic defaults constructor when "data" was absent
            val localConstructor: Constructor<CareProvidersDataResponse> =
                constructorRef ?: CareProvidersDataResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace; with bit 0 still
            // set, the null data passed here is ignored and the class's default is used.
            return localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CareProvidersDataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfCareProviderResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
