/*
 * Reads and writes LinkComponent JSON, handing the nested componentAttributes object to the
 * adapter Moshi supplies for LinkComponentAttributes. fromJson records in a bitmask which
 * defaulted fields were present. It then calls the constructor with every value, or, when id or
 * componentType was absent, a reflected constructor that fills in the defaults and is cached in
 * constructorRef after first use.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

internal class LinkComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

  private val linkComponentAttributesAdapter: JsonAdapter<LinkComponentAttributes> =
      moshi.adapter(LinkComponentAttributes::class.java, emptySet(), "componentAttributes")

  @Volatile
  private var constructorRef: Constructor<LinkComponent>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(LinkComponent)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LinkComponent {
    var id: String? = null
    var componentType: ComponentType? = null
    var componentAttributes: LinkComponentAttributes? = null
    // Bits start set; bit 0 (id) and bit 1 (componentType) are cleared when their keys are read,
    // and a bit still set tells the constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is kept, so {"id":null} yields a null id, unlike a missing key,
          // which yields the empty-string default.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0x2.inv()
        }
        // componentAttributes has no default, so it leaves the mask alone.
        2 -> componentAttributes = linkComponentAttributesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present; componentType!!
    // cannot fail here because bit 1 is cleared only after a non-null read.
    return if (mask0 == 0xfffffffc.toInt()) {
      LinkComponent(
          id = id,
          componentType = componentType!!,
          componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader)
          )
    } else {
      // Example: JSON with only componentAttributes leaves mask0 at -1, so the constructor
      // receives -1 and uses "" for id and LINK for componentType. The lookup matches the
      // constructor taking the three properties, an int mask and the marker.
      val localConstructor: Constructor<LinkComponent>? = this.constructorRef
          ?:  LinkComponent::class.java.getDeclaredConstructor(String::class.java, ComponentType::class.java, LinkComponentAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      val componentAttributes2 = componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader)
      localConstructor!!.newInstance(id, componentType, componentAttributes2, mask0, null)
      }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LinkComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    linkComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }
}
