/*
 * Reads and writes Pricing as a JSON object with the keys total_price and out_of_pocket, handing
 * each Money value to one Money adapter taken from Moshi. fromJson records which keys appeared in
 * a bit mask. It then calls either the primary constructor or a reflective constructor that fills
 * in defaults for missing fields. toJson always writes both keys.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PricingJsonAdapter(moshi: Moshi) : JsonAdapter<Pricing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_price", "out_of_pocket")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "totalPrice")

  @Volatile
  private var constructorRef: Constructor<Pricing>? = null

  public override fun fromJson(reader: JsonReader): Pricing {
    var totalPrice: Money? = null
    var outOfPocket: Money? = null
    // Every bit starts set. Clearing bit 0 marks total_price as read and clearing bit 1 marks
    // out_of_pocket, so only the low two bits change.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key holding JSON null throws instead of falling back to the default.
          totalPrice = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "total_price", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          outOfPocket = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outOfPocket",
              "out_of_pocket", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both keys present, bits 0 and 1 are cleared, giving 0xfffffffc. With only
    // total_price, the mask is 0xfffffffd, so the reflective path supplies the default
    // outOfPocket.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Pricing(totalPrice!!, outOfPocket!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Pricing::class.java.getDeclaredConstructor(Money::class.java, Money::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      // In the mask, a set bit tells Kotlin's default-arguments constructor to use the default for
      // that parameter. The trailing null fills its marker parameter.
      return localConstructor.newInstance(totalPrice, outOfPocket, mask,null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Pricing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_price")
    moneyAdapter.toJson(writer, value_.totalPrice)
    writer.name("out_of_pocket")
    moneyAdapter.toJson(writer, value_.outOfPocket)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Pricing").append(')')
  }
}
