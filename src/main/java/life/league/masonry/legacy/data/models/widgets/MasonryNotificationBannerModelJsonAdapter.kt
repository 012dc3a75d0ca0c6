/*
 * Converts MasonryNotificationBannerModel to and from a JSON object with the keys id, type,
 * module, product_identifier, attributes and links. Strings go through one shared adapter,
 * attributes through the attributes adapter taken from Moshi, and links through a List adapter
 * built for MasonryWidgetActionsModel. fromJson tracks which defaulted keys it saw in a bitmask
 * and requires id and type. It then picks either the plain constructor or the cached reflective
 * defaults constructor. toJson writes every key in a fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationBannerModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryNotificationBannerModel>() {
  /**
   * The positions in this list are the values selectName returns, so reordering it breaks the
   * mapping to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryNotificationBannerAttributesAdapter:
      JsonAdapter<MasonryNotificationBannerAttributes> =
      moshi.adapter(MasonryNotificationBannerAttributes::class.java, emptySet(), "remoteAttributes")

  /**
   * Types.newParameterizedType keeps the element type, so each link is read as a
   * MasonryWidgetActionsModel.
   */
  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java), emptySet(),
      "remoteActions")

  @Volatile
  private var constructorRef: Constructor<MasonryNotificationBannerModel>? = null

  override fun fromJson(reader: JsonReader): MasonryNotificationBannerModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryNotificationBannerAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Bits 2 to 5 stand for module, product_identifier, attributes and links. id and type have no
    // defaults, so bits 0 and 1 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // This clears no bit; a missing id or type is only caught after the object ends.
          remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType", "type", reader)
        }
        2 -> {
          module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // A null attributes value throws rather than taking the default empty attributes.
          remoteAttributes = masonryNotificationBannerAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 means bits 2 to 5 are all cleared while bits 0 and 1 stay set, that is, every
    // defaulted key appeared.
    if (mask0 == 0xffffffc3.toInt()) {
      // A missing id or type throws Util.missingProperty here, naming both the property and its
      // JSON key, just as in the reflective branch.
      return MasonryNotificationBannerModel(
          remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module = module as String,
          remoteProductIdentifier = remoteProductIdentifier as String,
          remoteAttributes = remoteAttributes as MasonryNotificationBannerAttributes,
          remoteActions = remoteActions as List<MasonryWidgetActionsModel>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryNotificationBannerModel> =
          this.constructorRef ?: MasonryNotificationBannerModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryNotificationBannerAttributes::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, JSON with only id, type and attributes leaves mask0 at 0xffffffef. Bits 2, 3
      // and 5 then make module and product identifier empty strings and links an empty list. Bits
      // 0 and 1 are ignored because those parameters have no default.
      return localConstructor.newInstance(
          remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module,
          remoteProductIdentifier,
          remoteAttributes,
          remoteActions,
          mask0,
          null
      )
    }
  }

  /**
   * Only non-null values are accepted; a null value throws, so the caller must wrap the adapter
   * with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryNotificationBannerModel?) {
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
    masonryNotificationBannerAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MasonryNotificationBannerModel").append(')') }
}
