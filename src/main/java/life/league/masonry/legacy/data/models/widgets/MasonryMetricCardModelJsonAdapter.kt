/*
 * Converts MasonryMetricCardModel to and from a JSON object with the keys id, type, module,
 * product_identifier, attributes, traits and links. String fields go through one shared String
 * adapter, and nested values go through adapters taken from the supplied Moshi. fromJson gathers
 * each key into a local and records in an int bitmask which defaulted properties were seen. It
 * then builds the model with the plain constructor, or with a cached reflective constructor that
 * fills missing properties from their declared defaults. toJson writes all seven keys back in a
 * fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryMetricCardModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryMetricCardModel>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, and toJson
   * must write the same names for a round trip to work.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier",
      "attributes", "traits", "links")

  /**
   * This one adapter serves all four string keys; any null it yields is rejected in fromJson,
   * which reports both the property name and the JSON name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryMetricCardAttributesAdapter: JsonAdapter<MasonryMetricCardAttributes> =
      moshi.adapter(MasonryMetricCardAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryMetricCardTraitsAdapter: JsonAdapter<MasonryMetricCardTraits> =
      moshi.adapter(MasonryMetricCardTraits::class.java, emptySet(), "remoteTraits")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java), emptySet(),
      "remoteActions")

  @Volatile
  private var constructorRef: Constructor<MasonryMetricCardModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(MasonryMetricCardModel)") }

  override fun fromJson(reader: JsonReader): MasonryMetricCardModel {
    reader.beginObject()
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryMetricCardAttributes? = null
    var remoteTraits: MasonryMetricCardTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // The mask starts with every bit set; reading module, product_identifier, attributes, traits
    // or links clears bits 2 to 6 in that order, and reading id or type leaves it untouched.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any known key throws at once instead of falling back to a default; a
        // repeated key overwrites the earlier value.
        0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
        1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType", "type",
            reader)
        2 -> {
          module = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("module", "module", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          remoteAttributes = masonryMetricCardAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          remoteTraits = masonryMetricCardTraitsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 64.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffff83 is the start value with only bits 2 to 6 cleared, so it matches only when all
    // five defaulted keys were read; id and type are required on both paths and throw
    // missingProperty when absent.
    return if (mask0 == 0xffffff83.toInt()) {
      // All parameters with reflection default values are present.
      @Suppress("UNCHECKED_CAST")
      MasonryMetricCardModel(
          remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module = module as String,
          remoteProductIdentifier = remoteProductIdentifier as String,
          remoteAttributes = remoteAttributes as MasonryMetricCardAttributes,
          remoteTraits = remoteTraits as MasonryMetricCardTraits,
          remoteActions = remoteActions as List<MasonryWidgetActionsModel>
      )
    } else {
      // Reflection with default parameter values
      val localConstructor: Constructor<MasonryMetricCardModel> =
          this.constructorRef ?: MasonryMetricCardModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          MasonryMetricCardAttributes::class.java, MasonryMetricCardTraits::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with id, type, module and attributes gives mask0 = 0xffffffeb. Bits 3, 5 and
      // 6 stay set, so product_identifier, traits and links take their declared defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module,
          remoteProductIdentifier,
          remoteAttributes,
          remoteTraits,
          remoteActions,
          mask0,
          null
      )
    }
  }

  /**
   * A null model throws instead of writing JSON null; every key is always written, including
   * values that came from defaults.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryMetricCardModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.remoteId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value_.module)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value_.remoteProductIdentifier)
    writer.name("attributes")
    masonryMetricCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryMetricCardTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
