/*
 * Reads and writes ActivityVerificationProgress as a JSON object with the single key
 * count_progress. fromJson skips other keys and rejects a null string. It then uses the plain
 * constructor if the key was present, or the defaults constructor if it was not.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityVerificationProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityVerificationProgress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count_progress")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "countProgress")

  @Volatile
  private var constructorRef: Constructor<ActivityVerificationProgress>? = null

  public override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(ActivityVerificationProgress)") }

  public override fun fromJson(reader: JsonReader): ActivityVerificationProgress? {
    var countProgress: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          countProgress = this.stringAdapter.fromJson(reader)
          if (countProgress == null) {
            throw Util.unexpectedNull("countProgress", "count_progress", reader)
          }
          // With only one property, the mask is set outright rather than cleared bit by bit. A
          // repeated key leaves the same mask and keeps the last value read.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters default value are present: invoke the constructor directly
      return ActivityVerificationProgress(countProgress as String)
    }

    // Reached only when count_progress was absent. mask0 stays -1, so the synthetic constructor
    // fills countProgress with its empty default. The reflective lookup is cached in
    // constructorRef.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ActivityVerificationProgress> = this.constructorRef ?:
        ActivityVerificationProgress::class.java.getDeclaredConstructor(
        String::class.java, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(countProgress, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ActivityVerificationProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, since the property is non-null.
    writer.name("count_progress")
    this.stringAdapter.toJson(writer, value_.countProgress)
    writer.endObject()
  }
}
