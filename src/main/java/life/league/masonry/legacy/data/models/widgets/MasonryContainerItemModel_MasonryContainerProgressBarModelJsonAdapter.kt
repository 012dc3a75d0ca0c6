/*
 * Reads and writes MasonryContainerProgressBarModel as a JSON object keyed by "attributes" and
 * "traits", with each value converted by the Moshi adapter for its type. "attributes" is
 * mandatory. "traits" is optional and tracked in mask0 so the model's own default can fill it in.
 * When a default is needed, the matching constructor is looked up by reflection and kept in
 * constructorRef for later reads.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerProgressBarModel

public class MasonryContainerItemModel_MasonryContainerProgressBarModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerProgressBarModel>() {
  /**
   * Key order fixes the indices: 0 is "attributes" and 1 is "traits".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryProgressBarAttributesAdapter:
      JsonAdapter<MasonryProgressBarAttributes> =
      moshi.adapter(MasonryProgressBarAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryProgressBarTraitsAdapter: JsonAdapter<MasonryProgressBarTraits> =
      moshi.adapter(MasonryProgressBarTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryContainerProgressBarModel>? = null

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerProgressBarModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryContainerProgressBarModel {
    // Both start null, so after the loop a key absent from the input can be told apart from one
    // that was read.
    var attributes: MasonryProgressBarAttributes? = null
    var traits: MasonryProgressBarTraits? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attributes =
              masonryProgressBarAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes",
              "attributes", reader)
        }
        1 -> {
          traits =
              masonryProgressBarTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteTraits",
              "traits", reader)

          // Marks traits as supplied by clearing bit 1, so 0xffffffff becomes 0xfffffffd.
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
    // True exactly when traits was read, since no other step touches mask0. The cast cannot fail
    // here because traits was set to a non-null value.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryContainerProgressBarModel(
          remoteAttributes = attributes ?: throw Util.missingProperty("remoteAttributes",
              "attributes", reader),
          remoteTraits = traits as MasonryProgressBarTraits
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MasonryContainerProgressBarModel> =
          this.constructorRef ?: MasonryContainerProgressBarModel::class.java.getDeclaredConstructor(MasonryProgressBarAttributes::class.java,
          MasonryProgressBarTraits::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The reflective lookup lists the two field types followed by an int mask and the marker
      // type, so those four parameter types must match this constructor. A mask0 of -1 here tells
      // it to use the default for remoteTraits.
      return localConstructor.newInstance(
          attributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
          /* remoteTraits = */ traits,
          /* mask = */ mask0,
          /* constructor marker = */ null
      )
    }
  }

  /**
   * Always emits both keys, attributes first. A null argument throws, so nullable values need
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryContainerProgressBarModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryProgressBarAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryProgressBarTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
