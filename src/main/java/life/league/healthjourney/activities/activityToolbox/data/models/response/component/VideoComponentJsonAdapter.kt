/*
 * Converts VideoComponent to and from JSON and hands the nested componentAttributes object to the
 * VideoComponentAttributes adapter. fromJson records in a bit mask which of id and componentType
 * appeared. When both appeared it calls the plain constructor. Otherwise it calls a reflective
 * constructor that takes the mask, so any missing parameters keep their declared defaults. That
 * constructor is looked up once and cached in constructorRef.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoComponent>() {
  /**
   * Volatile, so a constructor stored by one thread is visible to the others. If two threads make
   * the first lookup at the same time, each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VideoComponent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val videoComponentAttributesAdapter: JsonAdapter<VideoComponentAttributes> =
      moshi.adapter(VideoComponentAttributes::class.java, emptySet(), "componentAttributes")

  override fun toString(): String = "GeneratedJsonAdapter(VideoComponent)"

  override fun fromJson(reader: JsonReader): VideoComponent {
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: VideoComponentAttributes? = null
    // A set bit marks a parameter that was absent and keeps its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // This clears bit 0 even when the JSON value is null, so an explicit null id replaces
          // the default instead of keeping it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> componentAttributes = videoComponentAttributesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, which means both keys were read, so componentType is
    // non-null and the cast holds. Example: if only id is present, mask0 stays at -2, the else
    // branch runs and componentType takes its default.
    if (mask0 == -4) {
      return VideoComponent(
        id = id,
        componentType = componentType as ActivityToolboxComponent.ComponentType,
        componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
            "componentAttributes", reader)
      )
    } else {
      val localConstructor: Constructor<VideoComponent>? = this.constructorRef
      val constructor: Constructor<VideoComponent> = localConstructor ?:
          VideoComponent::class.java.getDeclaredConstructor(String::class.java,
              ActivityToolboxComponent.ComponentType::class.java, VideoComponentAttributes::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter. componentAttributes is checked here as well,
      // so it is required in both branches.
      val result = constructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes",
          "componentAttributes", reader),
          mask0,
          null)

      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: VideoComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)

    writer.name("componentAttributes")
    videoComponentAttributesAdapter.toJson(writer, value_.componentAttributes)

    writer.endObject()
  }
}
