/*
 * Converts MeasurementResponse to and from JSON objects with the keys value and unit, using one
 * nullable-string adapter for both fields. fromJson records in a bit mask which keys it saw, then
 * picks either the plain constructor or a defaults-aware one found by reflection. That reflective
 * constructor is cached after its first lookup.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeasurementResponseJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<MeasurementResponse>() {
   /**
    * Indexes match the when branches in fromJson: 0 is value and 1 is unit. selectName returns -1
    * for any other name.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")
   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")
   /**
    * Volatile, so a constructor cached on one thread is visible to the others; a race only repeats
    * the lookup.
    */
   @Volatile
   private var constructorRef: Constructor<MeasurementResponse>? = null

   override fun toString(): String = "GeneratedJsonAdapter(${"MeasurementResponse"})"

   override fun fromJson(reader: JsonReader): MeasurementResponse? {
      var value: String? = null
      var unit: String? = null
      // All bits start set, and reading a key clears its bit. A bit still set means that parameter
      // takes its default. An explicit JSON null also clears the bit.
      var mask0: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               value = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               unit = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 2.inv()
            }
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Bits 0 and 1 both cleared (mask -4) means both keys appeared, so the ordinary constructor
      // is enough.
      if (mask0 == 0xfffffffc.toInt()) {
         return MeasurementResponse(
            value = value,
            unit = unit
         )
      }
      // Example: if only value appears, the mask is -2. Bit 1 is still set, so this constructor
      // gives unit its default of null.
      val localConstructor: Constructor<MeasurementResponse> = constructorRef
          ?: MeasurementResponse::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
              constructorRef = it
          }
      return localConstructor.newInstance(
         value,
         unit,
         mask0,
         null
      )
   }

   /**
    * Rejects a null instance. Both keys are always written, and null fields are passed to the
    * nullable adapter.
    */
   override fun toJson(writer: JsonWriter, value_: MeasurementResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      nullableStringAdapter.toJson(writer, value_.value)
      writer.name("unit")
      nullableStringAdapter.toJson(writer, value_.unit)
      writer.endObject()
   }
}
