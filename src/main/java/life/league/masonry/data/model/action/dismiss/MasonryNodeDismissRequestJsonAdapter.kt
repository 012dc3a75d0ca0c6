/*
 * Converts MasonryNodeDismissRequest to and from a JSON object with the keys nodeIds,
 * dismissedUntil and forceProcess. fromJson collects the fields into locals and records in a bit
 * mask which of the two defaulted parameters it actually read. When both were read it calls the
 * primary constructor directly. Otherwise it calls, by reflection, the Kotlin constructor that
 * fills in defaults, so absent keys get the data class defaults. toJson always writes the three
 * keys in a fixed order.
 */
package life.league.masonry.data.model.action.dismiss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryNodeDismissRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeDismissRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeIds", "dismissedUntil",
      "forceProcess")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "nodeIds")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "dismissedUntil")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "forceProcess")

  public override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(MasonryNodeDismissRequest)") }

  /**
   * A lazily filled cache of the defaults constructor. It stays null until the first input that
   * omits a defaulted field. Because it is volatile, other threads see the cached value, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryNodeDismissRequest>? = null

  public override fun fromJson(reader: JsonReader): MasonryNodeDismissRequest {
    // Starts with every bit set. Clearing the bit of value 2 marks dismissedUntil as read, and
    // clearing the bit of value 4 marks forceProcess as read.
    var mask0 = -1
    var nodeIds_: List<String>? = null
    var dismissedUntil: String? = null
    // Seeded with false so that the reflective call never passes null for the primitive boolean
    // parameter. When the key is absent, the constructor ignores this value because its mask bit
    // is still set.
    var forceProcess: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nodeIds_ = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nodeIds", "nodeIds", reader)
        }
        1 -> {
          // An explicit null still clears the bit, so the constructor receives null directly
          // instead of using the default.
          dismissedUntil = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // An explicit JSON null for forceProcess throws; it does not fall back to false.
          forceProcess = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("forceProcess", "forceProcess", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value -7 is -1 with the bits of value 2 and 4 cleared, meaning both defaulted keys were
    // read. For example, input with only nodeIds leaves mask0 at -1 and takes the reflective
    // branch.
    if (mask0 == -7) {
      return MasonryNodeDismissRequest(
        nodeIds = nodeIds_ ?: throw Util.missingProperty("nodeIds", "nodeIds", reader),
        dismissedUntil = dismissedUntil,
        forceProcess = forceProcess!!
      )
    } else {
      // The lookup uses the three field types, then an Int mask, then the default-constructor
      // marker type.
      val localConstructor: Constructor<MasonryNodeDismissRequest> = this.constructorRef ?:
          MasonryNodeDismissRequest::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the constructor's order: the fields, then the mask saying which
      // parameters take their defaults, then null for the marker. nodeIds has no default, so it is
      // required on both branches.
      return localConstructor.newInstance(
          nodeIds_ ?: throw Util.missingProperty("nodeIds", "nodeIds", reader),
          dismissedUntil,
          forceProcess,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryNodeDismissRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeIds")
    listOfStringAdapter.toJson(writer, value_.nodeIds)
    writer.name("dismissedUntil")
    nullableStringAdapter.toJson(writer, value_.dismissedUntil)
    writer.name("forceProcess")
    booleanAdapter.toJson(writer, value_.forceProcess)
    writer.endObject()
  }
}
