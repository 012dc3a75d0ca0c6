/*
 * Converts Location to and from JSON objects, using one String adapter, one nullable String
 * adapter and one Boolean adapter for the eleven properties. fromJson reads each recognised key
 * into a local and records which keys appeared in a bit mask. When all eleven were present it
 * calls the primary constructor. Otherwise it calls the Kotlin default-arguments constructor,
 * found by reflection and cached, so absent keys take the class defaults. toJson writes every
 * property under its JSON key in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  /**
   * Index order here is the case number selectName returns below; postalCode is read and written
   * as "postal" and effectiveDate as "effective_date".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "city",
      "province", "state", "country", "postal", "name", "type", "effective_date", "isDefault")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "address2")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")

  @Volatile
  private var constructorRef: Constructor<Location>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')')
    }

  override fun fromJson(reader: JsonReader): Location {
    var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var province: String? = null
        var state: String? = null
        var country: String? = null
        var postal: String? = null
        var name: String? = null
        var type: String? = null
        var effectiveDate: String? = null
        // Unlike the other locals this starts as false, yet when the key is absent the mask still
        // tells the constructor to use the class default.
        var isDefault: Boolean? = false
        reader.beginObject()
        // Every bit starts set; reading key i clears bit i, so a bit still set later means the key
        // was absent and its default applies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws the exception built by
                    // Util.unexpectedNull, naming both the property and the JSON key.
                    address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1", "address1",
                      reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Nullable properties accept an explicit null, which still clears the bit, so
                    // null is stored rather than the default.
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province",
                      reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
                      reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    postal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postal",
                        reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    effectiveDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "isDefault",
                      reader)
                    mask0 = mask0 and 0x400.inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low eleven bits cleared, a value reached only when every one
        // of the eleven keys was read.
        if (mask0 == 0xfffff800.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Location(address1 as String, address2, city as String,
                province as String, state as String, country as String, postal as String,
                name as String, type as String, effectiveDate,
                isDefault as Boolean)
        } else {
            val localConstructor: Constructor<Location>? = constructorRef
            val constructorToUse =
                if (localConstructor == null) {
            // Kotlin's defaults constructor takes the eleven property types, then an Int mask and
            // a DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST") val tmp = Location::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java,String::class.java,String::class.java,String::class.java,
          String::class.java,Boolean::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = tmp; tmp
            } else { localConstructor };
            // Thirteen slots: the eleven values, then the mask, then the marker, which is passed
            // as null.
            val binding: Array<Any?> = arrayOfNulls(13)
            binding[0] = address1
            binding[1] = address2
            binding[2] = city
            binding[3] = province
            binding[4] = state
            binding[5] = country
            binding[6] = postal
            binding[7] = name
            binding[8] = type
            binding[9] = effectiveDate
            binding[10] = isDefault
            // Example: JSON with only address1 and city clears bits 0 and 2, giving 0xFFFFFFFA, so
            // the constructor ignores the nulls in the other nine slots and uses their defaults.
            binding[11] = mask0
            binding[12] = null
            return constructorToUse.newInstance(*binding)
        }
  }

  /**
   * Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
   * null before this is called.
   */
  override fun toJson(writer: JsonWriter, value_: Location?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("postal")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("effective_date")
    nullableStringAdapter.toJson(writer, value_.effectiveDate)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }
}
