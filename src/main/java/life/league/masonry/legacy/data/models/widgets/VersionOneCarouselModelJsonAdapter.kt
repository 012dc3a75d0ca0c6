/*
 * Converts JSON objects to and from VersionOneCarouselModel with Moshi, mapping the keys id, type,
 * module, product_identifier, attributes and links onto the model's remote-prefixed parameters.
 * The delegate adapters are resolved once from the Moshi instance and reused in both directions.
 * fromJson records which keys it saw in a bitmask. It then either calls the plain constructor or
 * reflectively calls the defaults constructor, which it caches. toJson always writes all six keys
 * in one fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [VersionOneCarouselModel].
 */
public class VersionOneCarouselModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionOneCarouselModel>() {
  /**
   * Key order fixes the indexes selectName returns: id is 0 and links is 5. The when branches and
   * mask bits in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryVersionOneCarouselAttributesAdapter:
      JsonAdapter<MasonryVersionOneCarouselAttributes> =
      moshi.adapter(MasonryVersionOneCarouselAttributes::class.java, emptySet(), "remoteAttributes")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  /**
   * Holds the defaults constructor after its first reflective lookup. Volatile makes a stored
   * lookup visible to other threads, though concurrent first calls may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VersionOneCarouselModel>? = null

  public override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(").append("VersionOneCarouselModel").append(')') }

  public override fun fromJson(reader: JsonReader): VersionOneCarouselModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryVersionOneCarouselAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Starts with every bit set, and each key read clears its own bit, from id at bit 0 up to
    // links at bit 5. A bit still set therefore marks a parameter that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default; only a key
          // that is absent gets its default.
          remoteId = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteId", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          remoteType = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteType", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          module = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("module", "module", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          remoteProductIdentifier = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remoteAttributes = this.masonryVersionOneCarouselAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          remoteActions = this.listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all six keys clears exactly the low six bits, giving 0xffffffc0. If only id and type
    // appear, the mask is 0xfffffffc, so bits 2 to 5 stay set and the constructor defaults module,
    // product_identifier, attributes and links.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VersionOneCarouselModel(
          remoteId = remoteId!!,
          remoteType = remoteType!!,
          module = module!!,
          remoteProductIdentifier = remoteProductIdentifier!!,
          remoteAttributes = remoteAttributes!!,
          remoteActions = remoteActions!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VersionOneCarouselModel> = this.constructorRef ?: 
          VersionOneCarouselModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryVersionOneCarouselAttributes::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Missing fields go in as null next to the mask, and the mask decides which ones take
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          remoteId,
          remoteType,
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
   * Never omits a property, so the output always holds all six keys; a null model throws instead
   * of producing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: VersionOneCarouselModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.remoteId)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.remoteType)
    writer.name("module")
    this.stringAdapter.toJson(writer, value_.module)
    writer.name("product_identifier")
    this.stringAdapter.toJson(writer, value_.remoteProductIdentifier)
    writer.name("attributes")
    this.masonryVersionOneCarouselAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("links")
    this.listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
