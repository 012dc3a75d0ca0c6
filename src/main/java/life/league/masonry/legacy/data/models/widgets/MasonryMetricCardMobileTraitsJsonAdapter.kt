/*
 * Converts MasonryMetricCardMobileTraits to and from a JSON object with the single key
 * "backgroundColor". Reading records in a mask whether that key appeared. If it did, the
 * constructor is called directly; otherwise a cached reflective constructor applies the property's
 * empty default. Writing always emits the one key.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryMetricCardMobileTraitsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryMetricCardMobileTraits>() {
    /**
     * selectName yields 0 for "backgroundColor" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "backgroundColour",
    )

    /**
     * Looked up only the first time "backgroundColor" is missing, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardMobileTraits>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(MasonryMetricCardMobileTraits)"

    public override fun fromJson(reader: JsonReader): MasonryMetricCardMobileTraits {
        var backgroundColor: String? = null
        var mask0 = -1
        reader.beginObject()
        // Unknown keys are skipped, and a repeated "backgroundColor" keeps the last value.
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // A JSON null throws here rather than falling back to the empty default.
                  backgroundColor = this.stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("backgroundColour", "backgroundColor", reader)
                  // -2 is -1 with bit 0 cleared, marking the key as present.
                  mask0 = -2
              }
          }
        }
        reader.endObject()
        val copy: MasonryMetricCardMobileTraits = if (mask0 == -2) {
          MasonryMetricCardMobileTraits(backgroundColour = backgroundColor as String)
        } else {
          // The field was absent: let the synthetic defaults constructor fill it in.
          this.constructorRef = this.constructorRef
              ?: MasonryMetricCardMobileTraits::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructor ->
                  this.constructorRef = constructor
              }
          // mask0 is still -1 here, so its set bit 0 makes the constructor use the default for
          // backgroundColour. The null backgroundColor passed with it is ignored.
          this.constructorRef!!.newInstance(backgroundColor, mask0, null)
        }
        return copy
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryMetricCardMobileTraits?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        this.stringAdapter.toJson(writer, value_.backgroundColour)
        writer.endObject()
    }
}
