/*
 * Converts JSON objects to and from VersionOneStackModel with Moshi, covering the six
 * carousel-style keys plus traits. Delegate adapters for strings, stack attributes, the action
 * list and traits are looked up once and shared by both directions. fromJson clears one mask bit
 * per key it reads. Once the object ends, it builds the model directly when all seven keys were
 * seen, or else through a cached reflective defaults constructor that fills the rest. toJson
 * writes all seven keys back in a fixed order.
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
 * [JsonAdapter] for [VersionOneStackModel].
 */
public class VersionOneStackModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionOneStackModel>() {
  /**
   * The position of each name is the index selectName returns, running from 0 for id to 6 for
   * traits; each when branch and mask bit must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "links", "traits")

  /**
   * A single String adapter serves all four string fields; the name argument only labels the
   * property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryExtraSmallVerticalStackAttributesAdapter:
      JsonAdapter<MasonryExtraSmallVerticalStackAttributes> =
      moshi.adapter(MasonryExtraSmallVerticalStackAttributes::class.java, emptySet(),
      "remoteAttributes")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  private val extraSmallStackTraitsAdapter: JsonAdapter<ExtraSmallStackTraits> =
      moshi.adapter(ExtraSmallStackTraits::class.java, emptySet(), "remoteTraits")

  /**
   * Lazily cached reflective constructor. The volatile write lets other threads reuse it, although
   * simultaneous first calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VersionOneStackModel>? = null

  public override fun toString(): String =
      buildString(42) { append("GeneratedJsonAdapter(").append("VersionOneStackModel").append(')') }

  public override fun fromJson(reader: JsonReader): VersionOneStackModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryExtraSmallVerticalStackAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    var remoteTraits: ExtraSmallStackTraits? = null
    // Begins as all ones. Reading a key clears its bit, from bit 0 for id through bit 6 for
    // traits, so the bits left set are the parameters that need defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for any key fails parsing at once; the class defaults apply only when the
          // key is missing entirely.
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
          remoteAttributes = this.masonryExtraSmallVerticalStackAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // Reading the same key twice just overwrites the value; the bit is already clear, so the
        // last occurrence wins.
        5 -> {
          remoteActions = this.listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          remoteTraits = this.extraSmallStackTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven keys leave exactly 0xffffff80. If only traits is missing, bit 6 stays set and the
    // mask is 0xffffffc0, so the else branch runs and the constructor uses ExtraSmallStackTraits()
    // for the traits.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VersionOneStackModel(
          remoteId = remoteId!!,
          remoteType = remoteType!!,
          module = module!!,
          remoteProductIdentifier = remoteProductIdentifier!!,
          remoteAttributes = remoteAttributes!!,
          remoteActions = remoteActions!!,
          remoteTraits = remoteTraits!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VersionOneStackModel> = this.constructorRef ?: 
          VersionOneStackModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryExtraSmallVerticalStackAttributes::class.java, List::class.java,
          ExtraSmallStackTraits::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then the mask, then a null for the marker;
      // absent fields are passed as null and replaced by defaults wherever their mask bit is set.
      return localConstructor.newInstance(
          remoteId,
          remoteType,
          module,
          remoteProductIdentifier,
          remoteAttributes,
          remoteActions,
          remoteTraits,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name, including default values, so the output always has
   * seven keys. Passing null throws, and the message points to nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: VersionOneStackModel?) {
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
    this.masonryExtraSmallVerticalStackAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("links")
    this.listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.name("traits")
    this.extraSmallStackTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
