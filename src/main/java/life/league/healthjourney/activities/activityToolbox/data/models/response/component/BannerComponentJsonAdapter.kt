/*
 * Reads and writes BannerComponent JSON with id, componentType and a nested componentAttributes,
 * and hands the nested object to the attributes adapter. While parsing, a bit mask records which
 * fields with defaults appeared. That mask decides whether the object is built by its normal
 * constructor or by a reflected defaults constructor that fills in the missing values. The
 * reflected constructor is looked up once and then reused.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class BannerComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  /**
   * id may be null in the JSON, and an explicit null counts as present, so it is kept as null
   * rather than replaced by a default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter<ActivityToolboxComponent.ComponentType>(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
      "componentType")

  private val bannerComponentAttributesAdapter: JsonAdapter<BannerComponentAttributes> =
      moshi.adapter<BannerComponentAttributes>(BannerComponentAttributes::class.java,
      emptySet(), "componentAttributes")

  /**
   * Caches the defaults constructor after its first lookup, so later parses skip the reflection
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BannerComponent>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BannerComponent").append(')')
      }
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): BannerComponent {
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: BannerComponentAttributes? = null
    // Bits still set mark parameters absent from the JSON, which take their default values
    var mask0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks id as given, even when its value is null.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "componentType", "componentType", reader)
          mask0 = mask0 and 2.inv()
        }
        // componentAttributes has no bit because it has no default, and its absence is caught when
        // the object is built.
        2 -> componentAttributes =
            bannerComponentAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both id and componentType appeared. For
    // example, JSON with only componentAttributes leaves mask0 at -1, so the else branch runs and
    // the constructor fills in the declared defaults.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // The cast holds because bit 1 is cleared only after componentType has been given a non-null
      // value.
      @Suppress("UNCHECKED_CAST")
      BannerComponent(
        id = id,
        componentType = componentType as ActivityToolboxComponent.ComponentType,
        componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
            "componentAttributes", reader)
      )
    } else {
      val localConstructor: Constructor<BannerComponent> = this.constructorRef ?:
          BannerComponent::class.java.getDeclaredConstructor(String::class.java,
          ActivityToolboxComponent.ComponentType::class.java,
          BannerComponentAttributes::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes",
              "componentAttributes", reader),
          mask0,
          null
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(writer: JsonWriter, value_: BannerComponent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    bannerComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }
}
