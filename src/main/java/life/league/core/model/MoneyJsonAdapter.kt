/*
 * Maps Money to and from a JSON object whose short keys M, F and C hold amountWithCoins,
 * dollarAmount and currency. fromJson reads each key through a shared int or string adapter and
 * clears one bit of a mask for each key it sees. The constructor is called directly only when all
 * three keys arrive. Otherwise a cached reflected constructor applies each property's default for
 * the bits left set. toJson writes all three keys every time.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
    /**
     * The order of these keys sets the branch numbers below: index 0 is M, 1 is F and 2 is C.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("M", "F", "C")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amountWithCoins")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<Money>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Money)"

    override fun fromJson(reader: JsonReader): Money? {
        // each cleared bit marks a property that was present in the JSON
        var i = -1
        // Starting at 0 keeps both ints non-null when they are passed to the reflected
        // constructor, which takes primitive ints. The mask makes the constructor ignore them when
        // their keys were absent.
        var integer: Int? = 0
        var integer1: Int? = 0
        var string: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    integer = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountWithCoins", "M",
                        reader
                    )
                    i = i and -2
                }
                1 -> {
                    integer1 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dollarAmount", "F",
                        reader
                    )
                    i = i and -3
                }
                2 -> {
                    string = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "C",
                        reader
                    )
                    i = i and -5
                }
            }
        }
        reader.endObject()

        // -8 means bits 0 to 2 are all cleared. Example: {"M":150,"C":"CAD"} gives -1 & -2 & -5 =
        // -6. Bit 1 is still set, so dollarAmount falls back to 0 through the defaults constructor
        // while amountWithCoins is 150.
        return if (i == -8) {
            Money(
                amountWithCoins = integer as Int,
                dollarAmount = integer1 as Int,
                currency = string as String
            )
        } else {
            // missing properties fall back to the defaults constructor
            val localConstructor: Constructor<Money> =
                constructorRef ?: Money::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(integer, integer1, string, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Money?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // doubleAmount is not written, because Money computes it from amountWithCoins when it is
        // read.
        writer.beginObject()
        writer.name("M")
        this.intAdapter.toJson(writer, value_.amountWithCoins)
        writer.name("F")
        this.intAdapter.toJson(writer, value_.dollarAmount)
        writer.name("C")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
