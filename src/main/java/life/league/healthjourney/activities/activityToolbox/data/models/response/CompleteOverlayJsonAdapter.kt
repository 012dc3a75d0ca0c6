/*
 * Converts CompleteOverlay to and from JSON with Moshi's streaming reader and writer, sending each
 * number through a Long adapter obtained once from the Moshi instance. fromJson gathers keys in
 * any order into nullable locals and checks the required durations only after the object closes.
 * toJson writes the three names in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalStdlibApi::class)
public class CompleteOverlayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompleteOverlay>() {
  /**
   * The order of these names sets the indexes that selectName returns (0, 1 and 2, or -1 for any
   * other key), so reordering them means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minDuration",
      "maxDuration",
      "delay")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "minDuration")

  /**
   * This adapter is asked for the boxed Long type, so a JSON null for delay can come back as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "delay")

  /**
   * The capacity equals the label's length: a 21-character prefix, 15 for the class name and the
   * closing parenthesis make 37.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CompleteOverlay").append(')') }

  public override fun fromJson(reader: JsonReader): CompleteOverlay {
    var minDuration: Long? = null
    var maxDuration: Long? = null
    var delay: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, its last value wins. An explicit null for a required duration fails
        // here at once.
        0 -> {
          // kotlin.Long -> Long
          minDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDuration",
              "minDuration", reader)
        }
        1 -> {
          // kotlin.Long -> Long
          maxDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration",
              "maxDuration", reader)
        }
        2 -> {
          // kotlin.Long? -> Long?
          delay = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent duration fails only here, after endObject. For example, {"maxDuration":5} throws
    // for minDuration, while a delay that is absent or null becomes null.
    return CompleteOverlay(
        minDuration = minDuration ?: throw Util.missingProperty("minDuration", "minDuration",
            reader),
        maxDuration = maxDuration ?: throw Util.missingProperty("maxDuration", "maxDuration",
            reader),
        delay = delay
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompleteOverlay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minDuration")
    // kotlin.Long -> Long
    longAdapter.toJson(writer, value_.minDuration)
    writer.name("maxDuration")
    // kotlin.Long -> Long
    longAdapter.toJson(writer, value_.maxDuration)
    // The delay name is always written, but whether a null value shows up in the output depends on
    // the writer's serializeNulls setting.
    writer.name("delay")
    // kotlin.Long? -> Long?
    nullableLongAdapter.toJson(writer, value_.delay)
    writer.endObject()
  }
}
