/*
 * Reads and writes MasonryProgressRingModel as a JSON object with seven keys, handing each value
 * to an adapter taken from the given Moshi when the adapter is built. fromJson walks the object
 * key by key and keeps each known value in a local. A bit mask records which fields that have
 * defaults were seen. If all of them were seen, fromJson calls the model's constructor directly;
 * otherwise it calls Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes every field back under the same keys that fromJson reads.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryProgressRingModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryProgressRingModel>() {

  @Volatile
  private var constructorRef: Constructor<MasonryProgressRingModel>? = null

  /**
   * The order of these names fixes the indices that selectName returns, 0 for "id" through 6 for
   * "traits", matching the when branches below.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links", "traits")

  /**
   * This one String adapter serves id, type, module and product_identifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "remoteId")

  private val masonryProgressRingAttributesAdapter: JsonAdapter<MasonryProgressRingAttributes> =
    moshi.adapter(MasonryProgressRingAttributes::class.java, emptySet(), "remoteAttributes")

  private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        MasonryWidgetActionsModel::class.java,
      ),
      emptySet(), "remoteActions"
    )

  private val masonryProgressRingTraitsAdapter: JsonAdapter<MasonryProgressRingTraits> =
    moshi.adapter(MasonryProgressRingTraits::class.java, emptySet(), "remoteTraits")

  override fun fromJson(reader: JsonReader): MasonryProgressRingModel {
    var remoteId_: String? = null
    var remoteType_: String? = null
    var module_: String? = null
    var remoteProductIdentifier_: String? = null
    var remoteAttributes_: MasonryProgressRingAttributes? = null
    var remoteActions_: List<MasonryWidgetActionsModel>? = null
    var remoteTraits_: MasonryProgressRingTraits? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key or -1; a repeated key simply overwrites the
      // earlier value, and its mask bit stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
        // id and type clear no mask bit; if either key is absent, missingProperty throws after the
        // loop, while an explicit null throws here.
        0 -> remoteId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "remoteId", "id", reader)
        1 -> remoteType_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "remoteType", "type", reader)
        2 -> {
          module_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "module", "module", reader)
          // Bits 2 to 6 follow constructor parameter positions, module through traits; a cleared
          // bit tells the defaults constructor to keep the parsed value instead of its default.
          mask = mask and 4.inv()
        }
        3 -> {
          remoteProductIdentifier_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "remoteProductIdentifier", "product_identifier", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          remoteAttributes_ = masonryProgressRingAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "remoteAttributes", "attributes", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          remoteActions_ = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "remoteActions", "links", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          remoteTraits_ = masonryProgressRingTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "remoteTraits", "traits", reader)
          mask = mask and 0x40.inv()
        }
      }
    }
    reader.endObject()

    // Clearing 4, 8, 0x10, 0x20 and 0x40 from -1 subtracts 124 and gives -125, so this test holds
    // exactly when all five keys with defaults were read; bits 0 and 1 stay set.
    if (mask == -125) {
      // Every defaulted parameter was present, so the primary constructor can be used
      return MasonryProgressRingModel(
        remoteId = remoteId_ ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = remoteType_ ?: throw Util.missingProperty("remoteType", "type", reader),
        module = module_ as String,
        remoteProductIdentifier = remoteProductIdentifier_ as String,
        remoteAttributes = remoteAttributes_ as MasonryProgressRingAttributes,
        remoteActions = remoteActions_ as List<MasonryWidgetActionsModel>,
        remoteTraits = remoteTraits_ as MasonryProgressRingTraits
      )
    }

    // Some defaults are needed, so go through the synthetic defaults constructor
    val localConstructor: Constructor<MasonryProgressRingModel> = this.constructorRef
      ?: MasonryProgressRingModel::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        MasonryProgressRingAttributes::class.java,
        List::class.java,
        MasonryProgressRingTraits::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // Example: JSON with only id and type leaves mask at -1, so each set bit makes the constructor
    // use its declared default for module through traits and ignore the null locals; the trailing
    // null fills the marker slot.
    return localConstructor.newInstance(
      remoteId_ ?: throw Util.missingProperty("remoteId", "id", reader),
      remoteType_ ?: throw Util.missingProperty("remoteType", "type", reader),
      module_,
      remoteProductIdentifier_,
      remoteAttributes_,
      remoteActions_,
      remoteTraits_,
      mask,
      null
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(MasonryProgressRingModel)"

  override fun toJson(writer: JsonWriter, value_: MasonryProgressRingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, default values included, under the keys fromJson reads, so this
    // output can be read back by fromJson.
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
    masonryProgressRingAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.name("traits")
    masonryProgressRingTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
