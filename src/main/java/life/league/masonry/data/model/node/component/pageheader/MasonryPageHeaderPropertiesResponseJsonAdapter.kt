/*
 * Converts between JSON objects and MasonryPageHeaderPropertiesResponse. fromJson matches keys by
 * index in options, skips unknown keys, and clears a bit in mask0 for each property it reads. When
 * both were read, the data class constructor is called directly. Otherwise a reflective
 * constructor that takes the mask fills in the missing properties with their declared defaults.
 */
package life.league.masonry.data.model.node.component.pageheader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryPageHeaderPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryPageHeaderPropertiesResponse>() {
    /**
     * Order matters: selectName returns the index of the matched key, and the when branches below
     * rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "subheading")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "heading")

    @Volatile
    private var constructorRef: Constructor<MasonryPageHeaderPropertiesResponse>? = null

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(MasonryPageHeaderPropertiesResponse)") }

    override fun fromJson(reader: JsonReader): MasonryPageHeaderPropertiesResponse? {
        var heading: String? = null
        var subheading: String? = null
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    subheading = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, so -1 and ~1 and ~2 gives -4 and no defaults are
        // needed.
        return if (mask0 == -4) {
            MasonryPageHeaderPropertiesResponse(
                heading,
                subheading
            )
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef =
                    MasonryPageHeaderPropertiesResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Bits still set tell the constructor which arguments to replace with defaults; with
            // only heading read, mask0 is -2 and subheading takes its null default.
            constructorRef.newInstance(heading, subheading, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryPageHeaderPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("heading")
            nullableStringAdapter.toJson(writer, value_.heading)
            writer.name("subheading")
            nullableStringAdapter.toJson(writer, value_.subheading)
            writer.endObject()
        }
    }
}
