/*
 * Converts NotificationPreferencesJson to and from a JSON object with the single key
 * "disable_sms". fromJson matches each name against options, reads the boolean through
 * booleanAdapter, and records in mask0 whether the key appeared. When the key is present it calls
 * the plain constructor. When it is absent it calls Kotlin's defaults constructor, which is looked
 * up once by reflection and cached in constructorRef. toJson always writes the key, even when the
 * value is the default false.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPreferencesJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationPreferencesJson>() {
  /**
   * selectName returns 0 for "disable_sms" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disable_sms")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "smsDisabled")

  /**
   * Filled on the first reflective call. It is volatile so other threads see the cached
   * constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationPreferencesJson>? = null

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("NotificationPreferencesJson").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationPreferencesJson {
    var smsDisabled: Boolean = false
    // All bits set means nothing has been read yet. Bit 0 is cleared once "disable_sms" is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception rather than being treated as
          // false.
          val smsDisabledSet = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("smsDisabled", "disable_sms", reader)
          smsDisabled = smsDisabledSet
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only when bit 0 was cleared, meaning the key was present. A repeated
    // key just overwrites smsDisabled, and the last value wins.
    if (mask0 == 0xfffffffe.toInt()) {
      // Standard constructor call
      return NotificationPreferencesJson(smsDisabled)
    } else {
      // Reflective constructor call
      val localConstructor: Constructor<NotificationPreferencesJson> = this.constructorRef ?:
          NotificationPreferencesJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Because bit 0 is still set, the constructor ignores the false passed here and applies the
      // declared default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(smsDisabled, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferencesJson?) {
    // Null input is refused here, so nullable output needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disable_sms")
    booleanAdapter.toJson(writer, value_.smsDisabled)
    writer.endObject()
  }
}
