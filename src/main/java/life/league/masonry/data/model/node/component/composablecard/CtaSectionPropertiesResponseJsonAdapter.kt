/*
 * Converts CtaSectionPropertiesResponse to and from JSON with Moshi, following the same mask
 * scheme as the single-CTA adapter. fromJson clears a mask bit for each of the three keys it
 * reads. It builds the object directly when all three keys appear, or through the cached
 * default-argument constructor otherwise. Nested CTA objects are parsed and written by whatever
 * adapter Moshi supplies for CtaPropertiesResponse.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaSectionPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CtaSectionPropertiesResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "position",
            "firstCTA",
            "secondCTA",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "position",
        )

    /**
     * One adapter serves both firstCTA and secondCTA; a JSON null yields a null entry instead of
     * an error.
     */
    private val nullableCtaPropertiesResponseAdapter: JsonAdapter<CtaPropertiesResponse?> =
        moshi.adapter(
            CtaPropertiesResponse::class.java,
            emptySet(),
            "firstCTA",
        )

    /**
     * Looked up on first need and cached; a concurrent lookup only stores the same constructor
     * again.
     */
    @Volatile
    private var constructorRef: Constructor<CtaSectionPropertiesResponse>? = null

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(CtaSectionPropertiesResponse)")
        }

    public override fun fromJson(
        reader: JsonReader,
    ): CtaSectionPropertiesResponse {
        reader.beginObject()
        var position: String? = null
        var firstCTA: CtaPropertiesResponse? = null
        var secondCTA: CtaPropertiesResponse? = null
        // Bits 1, 2 and 4 track position, firstCTA and secondCTA; a bit left set marks that key as
        // absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    firstCTA = nullableCtaPropertiesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    secondCTA = nullableCtaPropertiesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, meaning all three keys appeared.
        // Example: {"firstCTA":{}} gives mask0 = 0xfffffffd, so the reflective path runs with the
        // bits for position and secondCTA still set.
        return if (mask0 == 0xfffffff8.toInt()) {
            CtaSectionPropertiesResponse(
                position = position,
                firstCTA = firstCTA,
                secondCTA = secondCTA,
            )
        } else {
            val localConstructor: Constructor<CtaSectionPropertiesResponse> =
                this.constructorRef ?:
                    CtaSectionPropertiesResponse::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            CtaPropertiesResponse::class.java,
                            CtaPropertiesResponse::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The set mask bits make the constructor apply defaults; since every default here is
            // null, the result matches the locals.
            localConstructor.newInstance(position, firstCTA, secondCTA, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CtaSectionPropertiesResponse?,
    ) {
        // Callers with possibly null values must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("firstCTA")
        nullableCtaPropertiesResponseAdapter.toJson(writer, value_.firstCTA)
        writer.name("secondCTA")
        nullableCtaPropertiesResponseAdapter.toJson(writer, value_.secondCTA)
        writer.endObject()
    }
}
