/*
 * Converts MasonryTextSmallVisualModel to and from a JSON object with keys id, type, module,
 * product_identifier, attributes, traits and links. fromJson accepts these keys in any order. It
 * hands nested attributes, traits and links to adapters taken from the same Moshi instance. It
 * also records in mask0 which defaulted parameters appeared. id and type never touch the mask, and
 * their absence throws after the object is closed. The result comes from the plain constructor or
 * a cached reflective defaults constructor, and toJson always writes all seven keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryTextSmallVisualModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryTextSmallVisualModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "traits", "links")

  /**
   * Shared by id, type, module and product_identifier; the name given only labels the property in
   * error reports.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteId")

  /**
   * Nested values are decoded by whatever adapters Moshi resolves for their types, so their own
   * rules for missing fields apply inside attributes, traits and links.
   */
  private val masonryTextSmallVisualAttributesAdapter: JsonAdapter<MasonryTextSmallVisualAttributes> = moshi.adapter(MasonryTextSmallVisualAttributes::class.java,
      emptySet(), "remoteAttributes")

  private val textSmallVisualTraitsAdapter: JsonAdapter<TextSmallVisualTraits> =
      moshi.adapter(TextSmallVisualTraits::class.java, emptySet(), "remoteTraits")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java), emptySet(),
      "remoteActions")

  /**
   * Cached after the first lookup; a race just looks up the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryTextSmallVisualModel>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MasonryTextSmallVisualModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryTextSmallVisualModel {
    // Bits 2 to 6 stand for module through remoteActions; bits 0 and 1 belong to remoteId and
    // remoteType, which no branch clears.
    var mask0 = -1
    reader.beginObject()
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryTextSmallVisualAttributes? = null
    var remoteTraits: TextSmallVisualTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here; a missing id is only caught after endObject through
        // missingProperty.
        0 -> {
          remoteId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteId", "id", reader)
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteType", "type", reader)
        }
        2 -> {
          module = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("module", "module", reader)
          // 0xFFFFFFFB clears bit 2, the position of module among the constructor parameters.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          remoteAttributes = masonryTextSmallVisualAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          remoteTraits = textSmallVisualTraitsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF83 needs bits 2 to 6 cleared while bits 0 and 1 stay set. For example, id, type and
    // attributes alone give 0xFFFFFFEF, so module, product identifier, traits and links take their
    // defaults through the reflective branch.
    if (mask0 == 0xFFFFFF83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryTextSmallVisualModel(
          remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module = module as String,
          remoteProductIdentifier = remoteProductIdentifier as String,
          remoteAttributes = remoteAttributes as MasonryTextSmallVisualAttributes,
          remoteTraits = remoteTraits as TextSmallVisualTraits,
          remoteActions = remoteActions as List<MasonryWidgetActionsModel>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryTextSmallVisualModel> = this.constructorRef ?:
          MasonryTextSmallVisualModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryTextSmallVisualAttributes::class.java, TextSmallVisualTraits::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments are evaluated in order, so a body lacking both id and type reports id first;
      // mask0 makes the constructor replace the nulls of absent fields with defaults.
      return localConstructor.newInstance(
          remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module,
          remoteProductIdentifier,
          remoteAttributes,
          remoteTraits,
          remoteActions,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryTextSmallVisualModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All keys are written every time, so reading and then writing a model adds any defaulted keys
    // the input lacked.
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
    masonryTextSmallVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    textSmallVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
