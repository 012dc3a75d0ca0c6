/*
 * Serializes MoneyJsonApi with the lowercase keys m, f and c, the same three-field layout that
 * Money uses with uppercase keys. fromJson walks the object once, stores each recognised value,
 * clears that value's mask bit and skips unknown keys; a duplicate key keeps its last value. If
 * any key is missing, a defaults constructor found by reflection and cached in constructorRef
 * builds the instance. toJson always emits every key.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class MoneyJsonApiJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyJsonApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("m", "f", "c")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amountWithCoins")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<MoneyJsonApi>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MoneyJsonApi)"

    override fun fromJson(reader: JsonReader): MoneyJsonApi? {
        // each cleared bit marks a property that was present in the JSON
        var i = -1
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
                        "amountWithCoins", "m",
                        reader
                    )
                    // Each key owns one bit: m clears bit 0 (and -2), f clears bit 1 (and -3) and
                    // c clears bit 2 (and -5).
                    i = i and -2
                }
                1 -> {
                    integer1 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dollarAmount", "f",
                        reader
                    )
                    i = i and -3
                }
                2 -> {
                    // A JSON null for c throws instead of falling back to the default, because
                    // defaults apply only to keys that are absent.
                    string = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "c",
                        reader
                    )
                    i = i and -5
                }
            }
        }
        reader.endObject()

        return if (i == -8) {
            MoneyJsonApi(
                amountWithCoins = integer as Int,
                dollarAmount = integer1 as Int,
                currency = string as String
            )
        } else {
            // missing properties fall back to the defaults constructor
            val localConstructor: Constructor<MoneyJsonApi> =
                constructorRef ?: MoneyJsonApi::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Example: {} leaves i at -1 and string null. All three bits are still set, so the
            // constructor ignores the values passed for integer, integer1 and string and uses the
            // defaults declared on MoneyJsonApi.
            localConstructor.newInstance(integer, integer1, string, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoneyJsonApi?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("m")
        this.intAdapter.toJson(writer, value_.amountWithCoins)
        writer.name("f")
        this.intAdapter.toJson(writer, value_.dollarAmount)
        writer.name("c")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
