/*
 * Converts a hero banner model to and from a JSON object, mapping snake_case keys such as
 * product_identifier onto remote-prefixed properties. Adapters for strings, attributes, traits and
 * the list of action models come from the Moshi instance once, at construction, and both
 * directions reuse them. While reading, a bit mask records which optional fields appeared. When
 * all of them appeared the public constructor is called. Otherwise a defaults constructor is
 * looked up by reflection, and its handle is kept in a field shared across calls.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MasonryHeroBannerModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryHeroBannerModel>() {
  /**
   * selectName returns the index of a key in this list, so the numbered branches in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "traits", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryHeroBannerAttributesAdapter:
      JsonAdapter<MasonryHeroBannerAttributes> = moshi.adapter(MasonryHeroBannerAttributes::class.java,
      emptySet(), "remoteAttributes")

  private val heroBannerTraitsAdapter: JsonAdapter<HeroBannerTraits> =
      moshi.adapter(HeroBannerTraits::class.java, emptySet(), "remoteTraits")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  /**
   * Filled by the first fromJson call that lacks a defaulted field; volatile so a handle stored by
   * one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryHeroBannerModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MasonryHeroBannerModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryHeroBannerModel {
    reader.beginObject()
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryHeroBannerAttributes? = null
    var remoteTraits: HeroBannerTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Starts with every bit set, and reading each defaulted field clears its own bit (module is 4,
    // links is 64); id and type have no bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are discarded together with their values, while a repeated known
          // key simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here even though the key is present; an absent key
          // is only handled after the loop.
          remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
              "id", reader)
          }
        1 -> {
          remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
              "type", reader)
          }
        2 -> {
          module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module",
              reader)
          mask0 = mask0 and 4.inv()
          }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 8.inv()
          }
        4 -> {
          remoteAttributes = masonryHeroBannerAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 16.inv()
          }
        5 -> {
          remoteTraits = heroBannerTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "remoteTraits", "traits", reader)
          mask0 = mask0 and 32.inv()
          }
        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 64.inv()
          }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    if (mask0 == 0xffffff83.toInt()) {
      // The !! assertions hold because a matching mask means each of these five fields was
      // assigned.
      return MasonryHeroBannerModel(
        remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module = module!!,
        remoteProductIdentifier = remoteProductIdentifier!!,
        remoteAttributes = remoteAttributes!!,
        remoteTraits = remoteTraits!!,
        remoteActions = remoteActions!!
      )
    } else {
      // The trailing Int and DefaultConstructorMarker parameters pick Kotlin's synthetic defaults
      // constructor, which substitutes the declared default for each set bit in the mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryHeroBannerModel> =
          this.constructorRef ?:
          MasonryHeroBannerModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryHeroBannerAttributes::class.java, HeroBannerTraits::class.java, List::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            .also { this.constructorRef = it }
      // id and type are checked before the call, so a missing one fails with an error naming its
      // JSON key; the final null fills the marker slot.
      return localConstructor.newInstance(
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

  override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it equals its default, so the output always has all
    // seven keys in this order.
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
    masonryHeroBannerAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    heroBannerTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
