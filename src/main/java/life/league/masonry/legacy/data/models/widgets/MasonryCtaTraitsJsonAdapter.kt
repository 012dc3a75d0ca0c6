/*
 * Reads and writes MasonryCtaTraits through a single "mobile" key and lets the data class default
 * fill in when that key is absent. fromJson records in a bit mask which defaulted constructor
 * parameters were supplied. When every such parameter was read, it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor through reflection and keeps that constructor
 * in constructorRef after the first lookup.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryCtaTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCtaTraits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val masonryTextCtaMobileAdapter: JsonAdapter<MasonryTextCtaMobile> =
      moshi.adapter(MasonryTextCtaMobile::class.java, emptySet(), "mobile")

  @Volatile
  private var constructorRef: Constructor<MasonryCtaTraits>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MasonryCtaTraits").append(')')
      }

  public override fun fromJson(reader: JsonReader): MasonryCtaTraits {
    var mobile: MasonryTextCtaMobile? = null
    // Starts with every bit set. Bit 0 stands for the mobile parameter, and a set bit means "use
    // the default".
    var constructorDefaultMask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            mobile = masonryTextCtaMobileAdapter.fromJson(reader)
            if (mobile == null) {
              throw Util.unexpectedNull("mobile", "mobile", reader)
            }
            // Clears bit 0, so the mask becomes 0xfffffffe once mobile has been read.
            constructorDefaultMask = constructorDefaultMask and 0xfffffffe.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when mobile was present, so this cast never meets a null.
    return if (constructorDefaultMask == 0xfffffffe.toInt()) {
      MasonryCtaTraits(
          mobile = mobile as MasonryTextCtaMobile
          )
    } else {
      // Looks up the constructor that takes the value, the int mask and a marker argument.
      // @Volatile lets a reference stored by one thread be seen by the others.
      val localConstructor: Constructor<MasonryCtaTraits> = this.constructorRef ?: MasonryCtaTraits::
          class.java.getDeclaredConstructor(MasonryTextCtaMobile::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
          this.constructorRef = it
          }
      // With the mask still -1, bit 0 is set, so the constructor substitutes
      // MasonryTextCtaMobile() for the null mobile.
      localConstructor.newInstance(
          mobile,
          constructorDefaultMask,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryCtaTraits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    masonryTextCtaMobileAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}
