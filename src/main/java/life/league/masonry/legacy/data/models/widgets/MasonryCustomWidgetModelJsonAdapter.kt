/*
 * Converts MasonryCustomWidgetModel to and from a JSON object keyed by "remoteId", "remoteType",
 * "module", "product_identifier", "attributes" and "links". fromJson reads each known key through
 * the string, attributes or list adapter built in the constructor, and records in a bit mask which
 * defaulted parameters it saw. It then calls either the primary constructor or the Kotlin defaults
 * constructor via reflection, cached in constructorRef. remoteId and remoteType have no defaults,
 * so a missing one throws after the object is read. toJson writes all six keys even when the
 * values equal their defaults.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryCustomWidgetModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryCustomWidgetModel>() {
  /**
   * This order fixes the selectName indexes 0 to 5 used in fromJson, so reordering the keys means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remoteId",
      "remoteType",
      "module",
      "product_identifier",
      "attributes",
      "links")

  /**
   * A single String adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryCustomWidgetAttributesAdapter:
      JsonAdapter<MasonryCustomWidgetAttributes> =
      moshi.adapter(MasonryCustomWidgetAttributes::class.java, emptySet(), "remoteAttributes")

  /**
   * Built from the parameterized type List<MasonryWidgetActionsModel> so that the list's elements
   * are read with the adapter for that element type.
   */
  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::
      class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  @Volatile
  private var constructorRef: Constructor<MasonryCustomWidgetModel>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryCustomWidgetModel").append(')')
      }

  public override fun fromJson(reader: JsonReader): MasonryCustomWidgetModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var remoteModuleKey: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryCustomWidgetAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Bit n set means constructor parameter n (0 remoteId through 5 remoteActions) takes its
    // default. Only bits 2 to 5 are ever cleared, because the first two parameters have no
    // default.
    var constructorDefaultMask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            remoteId = stringAdapter.fromJson(reader)
            // A repeated key overwrites the earlier value. An explicit null throws an error naming
            // both the property and the JSON key.
            if (remoteId == null) {
              throw Util.unexpectedNull("remoteId", "remoteId", reader)
            }
          }
        1 -> {
            remoteType = stringAdapter.fromJson(reader)
            if (remoteType == null) {
              throw Util.unexpectedNull("remoteType", "remoteType", reader)
            }
          }
        2 -> {
            remoteModuleKey = stringAdapter.fromJson(reader)
            if (remoteModuleKey == null) {
              throw Util.unexpectedNull("remoteModuleKey", "module", reader)
            }
            // Clears bit 2 (0x4) for remoteModuleKey. The branches below clear 0x8, 0x10 and 0x20
            // for the other defaulted parameters.
            constructorDefaultMask = constructorDefaultMask and 0xfffffffb.toInt()
          }
        3 -> {
            remoteProductIdentifier = stringAdapter.fromJson(reader)
            if (remoteProductIdentifier == null) {
              throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
            }
            constructorDefaultMask = constructorDefaultMask and 0xfffffff7.toInt()
          }
        4 -> {
            remoteAttributes = masonryCustomWidgetAttributesAdapter.fromJson(reader)
            if (remoteAttributes == null) {
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
            }
            constructorDefaultMask = constructorDefaultMask and 0xffffffef.toInt()
          }
        5 -> {
            remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
            if (remoteActions == null) {
              throw Util.unexpectedNull("remoteActions", "links", reader)
            }
            constructorDefaultMask = constructorDefaultMask and 0xffffffdf.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with bits 2 to 5 (0x3C) cleared, which means all four defaulted keys were
    // present and the casts below cannot see null. For example, JSON holding only remoteId,
    // remoteType and module leaves the mask at 0xfffffffb, so parsing takes the else branch.
    if (constructorDefaultMask == 0xffffffc3.toInt()) {
      if (remoteId == null) {
        throw Util.missingProperty("remoteId", "remoteId", reader)
      }
      if (remoteType == null) {
        throw Util.missingProperty("remoteType", "remoteType", reader)
      }
      return MasonryCustomWidgetModel(
          remoteId = remoteId,
          remoteType = remoteType,
          remoteModuleKey = remoteModuleKey as String,
          remoteProductIdentifier = remoteProductIdentifier as String,
          remoteAttributes = remoteAttributes as MasonryCustomWidgetAttributes,
          remoteActions = remoteActions as List<MasonryWidgetActionsModel>
          )
    } else {
      // In that example, the reflective constructor receives nulls for product_identifier,
      // attributes and links. Mask bits 3, 4 and 5 make it use "", MasonryCustomWidgetAttributes()
      // and emptyList() in their place.
      val localConstructor: Constructor<MasonryCustomWidgetModel> = this.constructorRef ?: MasonryCustomWidgetModel::
          class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, MasonryCustomWidgetAttributes::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
          this.constructorRef = it
          }
      // The required-field checks repeat here because this branch bypasses the ones above. The
      // constructor lookup comes first, so a missing id still leaves it cached.
      val result: MasonryCustomWidgetModel = if (remoteId == null) {
        throw Util.missingProperty("remoteId", "remoteId", reader)
      } else if (remoteType == null) {
        throw Util.missingProperty("remoteType", "remoteType", reader)
      } else {
        localConstructor.newInstance(
            remoteId,
            remoteType,
            remoteModuleKey,
            remoteProductIdentifier,
            remoteAttributes,
            remoteActions,
            constructorDefaultMask,
            null
            )
      }
      return result
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryCustomWidgetModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, so a model parsed with defaults serializes them explicitly, for
    // example "module": "" and "links": [].
    writer.beginObject()
    writer.name("remoteId")
    stringAdapter.toJson(writer, value_.remoteId)
    writer.name("remoteType")
    stringAdapter.toJson(writer, value_.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value_.remoteModuleKey)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value_.remoteProductIdentifier)
    writer.name("attributes")
    masonryCustomWidgetAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
