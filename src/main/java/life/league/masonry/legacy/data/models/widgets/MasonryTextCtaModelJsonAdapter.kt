/*
 * Converts JSON objects to MasonryTextCtaModel and back with Moshi, mapping seven keys onto the
 * model's properties, for example "links" to remoteActions. fromJson matches each key against the
 * options table and decodes its value with a delegate adapter built once in the constructor. It
 * also records in a bit mask which defaulted properties appeared, and the mask then picks between
 * the plain constructor and a cached reflective call to the synthetic defaults constructor. toJson
 * writes every property back under the same keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextCtaModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryTextCtaModel>() {

  /**
   * The order of these names fixes the indices that selectName returns, so it must stay in step
   * with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "module", "product_identifier", "attributes", "traits", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "remoteId")

  private val masonryTextCtaAttributesAdapter: JsonAdapter<MasonryTextCtaAttributes> =
      moshi.adapter(MasonryTextCtaAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryCtaTraitsAdapter: JsonAdapter<MasonryCtaTraits> =
      moshi.adapter(MasonryCtaTraits::class.java, emptySet(), "remoteTraits")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  @Volatile
  private var constructorRef: Constructor<MasonryTextCtaModel>? = null

  /**
   * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MasonryTextCtaModel").append(')')
    }

  override fun fromJson(reader: JsonReader): MasonryTextCtaModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryTextCtaAttributes? = null
    var remoteTraits: MasonryCtaTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Starts with every bit set. Each of the five defaulted properties clears its own bit when it
    // is read, from module at bit 2 up to links at bit 6, while id and type touch no bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in the options table are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any key throws rather than being kept; a repeated key
        // overwrites the earlier value.
        0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
            "id", reader)
        1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
            "type", reader)
        2 -> {
          module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          remoteAttributes = masonryTextCtaAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          remoteTraits = masonryCtaTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 means bits 2 to 6 are all cleared, so every defaulted key was present. Example:
    // an object missing only "links" leaves mask 0xffffffc3 and goes to the reflective branch,
    // where the set bit 6 tells the synthetic constructor to use the default for remoteActions.
    return if (mask == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      MasonryTextCtaModel(
          remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module = module as String,
          remoteProductIdentifier = remoteProductIdentifier as String,
          remoteAttributes = remoteAttributes as MasonryTextCtaAttributes,
          remoteTraits = remoteTraits as MasonryCtaTraits,
          remoteActions = remoteActions as List<MasonryWidgetActionsModel>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            MasonryTextCtaModel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            MasonryTextCtaAttributes::class.java, MasonryCtaTraits::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // A missing id or type throws in both branches. Defaulted arguments that were never read
        // are passed as null and replaced by the constructor because their mask bits are still
        // set, and the final null fills the marker parameter.
        localConstructor.newInstance(
            remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
            remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
            module,
            remoteProductIdentifier,
            remoteAttributes,
            remoteTraits,
            remoteActions,
            mask,
            null)
    }
  }

  /**
   * A null value throws, so callers need nullSafe to write null; otherwise all seven keys are
   * always written, in the options order.
   */
  override fun toJson(writer: JsonWriter, value: MasonryTextCtaModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.remoteId)

    writer.name("type")
    stringAdapter.toJson(writer, value.remoteType)

    writer.name("module")
    stringAdapter.toJson(writer, value.module)

    writer.name("product_identifier")
    stringAdapter.toJson(writer, value.remoteProductIdentifier)

    writer.name("attributes")
    masonryTextCtaAttributesAdapter.toJson(writer, value.remoteAttributes)

    writer.name("traits")
    masonryCtaTraitsAdapter.toJson(writer, value.remoteTraits)

    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value.remoteActions)

    writer.endObject()
  }
}
