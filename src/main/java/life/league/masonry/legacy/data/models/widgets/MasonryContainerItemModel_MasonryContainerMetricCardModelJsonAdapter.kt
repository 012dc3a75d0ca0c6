/*
 * Converts MasonryContainerMetricCardModel to and from a JSON object holding "attributes" and
 * "traits", each delegated to the adapter Moshi supplies for that type. "attributes" is required
 * and may not be null. "traits" may be left out, in which case the model's default is applied
 * through its defaults constructor. Unknown keys are skipped, so extra fields in the input do not
 * fail the read.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerMetricCardModel

public class MasonryContainerItemModel_MasonryContainerMetricCardModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerMetricCardModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryMetricCardAttributesAdapter:
      JsonAdapter<MasonryMetricCardAttributes> =
      moshi.adapter(MasonryMetricCardAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryMetricCardTraitsAdapter: JsonAdapter<MasonryMetricCardTraits> =
      moshi.adapter(MasonryMetricCardTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryContainerMetricCardModel>? = null

  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerMetricCardModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryContainerMetricCardModel {
    var attributes: MasonryMetricCardAttributes? = null
    var traits: MasonryMetricCardTraits? = null
    // Starts as -1 with every bit set; bit 1 is cleared once traits is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attributes =
              masonryMetricCardAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes",
              "attributes", reader)
        }
        1 -> {
          // A JSON null throws instead of counting as absent. If the key repeats, the last value
          // wins.
          traits =
              masonryMetricCardTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteTraits",
              "traits", reader)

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
    // Equals 0xfffffffd (-3) only after traits was read. In that case the plain constructor takes
    // both values, and the cast only asserts non-null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryContainerMetricCardModel(
          remoteAttributes = attributes ?: throw Util.missingProperty("remoteAttributes",
              "attributes", reader),
          remoteTraits = traits as MasonryMetricCardTraits
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MasonryContainerMetricCardModel> =
          this.constructorRef ?: MasonryContainerMetricCardModel::class.java.getDeclaredConstructor(MasonryMetricCardAttributes::class.java,
          MasonryMetricCardTraits::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: the input {"attributes": {...}} leaves mask0 at -1, so traits is passed as null
      // and bit 1 tells the constructor to substitute its default. The final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          attributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
          /* remoteTraits = */ traits,
          /* mask = */ mask0,
          /* constructor marker = */ null
      )
    }
  }

  /**
   * Writes attributes then traits, whatever their values. A null model throws, so wrap the adapter
   * with nullSafe() for nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryContainerMetricCardModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryMetricCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryMetricCardTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
