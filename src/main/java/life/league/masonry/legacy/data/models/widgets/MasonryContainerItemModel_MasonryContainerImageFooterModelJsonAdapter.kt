/*
 * Reads and writes a MasonryContainerImageFooterModel as a JSON object with the keys "attributes"
 * and "traits", handing each value to the Moshi adapter for its type. fromJson gathers both values
 * and records in a bit mask whether "traits" was present. It then calls either the ordinary
 * constructor or a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes the same two keys back.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerImageFooterModel

public class MasonryContainerItemModel_MasonryContainerImageFooterModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerImageFooterModel>() {
  /**
   * selectName returns 0 for "attributes" and 1 for "traits", and fromJson branches on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryImageFooterAttributesAdapter:
      JsonAdapter<MasonryImageFooterAttributes> =
      moshi.adapter(MasonryImageFooterAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryImageFooterTraitsAdapter:
      JsonAdapter<MasonryImageFooterTraits> =
      moshi.adapter(MasonryImageFooterTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryContainerImageFooterModel>? = null

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerImageFooterModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryContainerImageFooterModel {
    var remoteAttributes: MasonryImageFooterAttributes? = null
    var remoteTraits: MasonryImageFooterTraits? = null
    // All bits start set (-1 is 0xffffffff). A set bit means the constructor uses the default for
    // that parameter, and bit 1 stands for remoteTraits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remoteAttributes =
              masonryImageFooterAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes",
              "attributes", reader)
        }
        1 -> {
          remoteTraits =
              masonryImageFooterTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteTraits",
              "traits", reader)

          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, which is -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No step other than reading traits clears a bit, so this is true exactly when "traits"
    // appeared; otherwise the mask is still -1.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryContainerImageFooterModel(
          remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
              "attributes", reader),
          remoteTraits = remoteTraits as MasonryImageFooterTraits
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MasonryContainerImageFooterModel> = this.constructorRef ?:
          MasonryContainerImageFooterModel::class.java.getDeclaredConstructor(MasonryImageFooterAttributes::class.java,
          MasonryImageFooterTraits::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 1 still set, the constructor replaces the null remoteTraits with the model's own
      // default. A missing "attributes" throws before this call, because that field has no
      // default.
      return localConstructor.newInstance(
          remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes",
              reader),
          /* remoteTraits = */ remoteTraits,
          /* mask = */ mask0,
          /* constructor marker = */ null
      )
    }
  }

  /**
   * Both keys are always written, attributes first. A null model is rejected, so nullable values
   * need the nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryContainerImageFooterModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryImageFooterAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryImageFooterTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
