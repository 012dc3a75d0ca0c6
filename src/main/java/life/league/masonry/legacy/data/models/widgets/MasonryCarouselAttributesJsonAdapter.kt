/*
 * Reads and writes MasonryCarouselAttributes as a JSON object of six strings and an item list,
 * storing headerButtonDeeplink and buttonDeeplink under the keys "headerButtonAction" and
 * "buttonAction". fromJson decodes each known key into a local variable, clears that key's bit in
 * mask0 and skips unknown keys. When the object ends, the mask decides between the plain
 * constructor and a reflective one that fills in the declared empty defaults. toJson writes all
 * seven keys every time, so missing input fields come back out as empty strings or an empty list.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryCarouselAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryCarouselAttributes>() {
  /**
   * Key order fixes the index selectName returns, and therefore which mask bit a key clears: index
   * n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading",
      "headerButtonLabel", "headerButtonAction", "body", "buttonLabel", "buttonAction",
      "items")

  /**
   * This one string adapter serves all six string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  private val listOfMasonryContainerItemModelAdapter: JsonAdapter<List<MasonryContainerItemModel>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, MasonryContainerItemModel::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<MasonryCarouselAttributes>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(MasonryCarouselAttributes)"

  public override fun fromJson(reader: JsonReader): MasonryCarouselAttributes? {
    var heading: String? = null
    var headerButtonLabel: String? = null
    var headerButtonDeeplink: String? = null
    var body: String? = null
    var buttonLabel: String? = null
    var buttonDeeplink: String? = null
    var items: List<MasonryContainerItemModel>? = null
    reader.beginObject()
    // A set bit n means the nth key has not been read; a repeated key overwrites its local
    // variable and leaves the mask as it was.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null for any key throws instead of falling back to the default; only a missing
          // key gets the default.
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -2
        }

        1 -> {
          headerButtonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonLabel",
              "headerButtonLabel", reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -3
        }

        2 -> {
          headerButtonDeeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonDeeplink",
              "headerButtonAction", reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -5
        }

        3 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -9
        }

        4 -> {
          buttonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLabel",
              "buttonLabel", reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -17
        }

        5 -> {
          buttonDeeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonDeeplink",
              "buttonAction", reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -33
        }

        6 -> {
          items = listOfMasonryContainerItemModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          // $mask = $mask and (0x01 shl index).inv()
          mask0 = mask0 and -65
        }
      }
    }
    reader.endObject()
    // -128 has exactly the low seven bits clear, meaning every key was present, so the non-null
    // assertions below cannot fail.
    return if (mask0 == -128) {
      MasonryCarouselAttributes(
          heading = heading!!,
          headerButtonLabel = headerButtonLabel!!,
          headerButtonDeeplink = headerButtonDeeplink!!,
          body = body!!,
          buttonLabel = buttonLabel!!,
          buttonDeeplink = buttonDeeplink!!,
          items = items!!
      )
    }
    else {
      // Example: with only "heading" and "items" present, mask0 is -1 & -2 & -65 = -66, leaving
      // bits 1 to 5 set, so this constructor substitutes "" for those five strings and ignores the
      // null locals passed in their positions.
      val localConstructor = this.constructorRef ?:
          MasonryCarouselAttributes::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          heading,
          headerButtonLabel,
          headerButtonDeeplink,
          body,
          buttonLabel,
          buttonDeeplink,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the keys in declaration order, using the renamed deeplink keys, so the output matches
   * what fromJson reads.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryCarouselAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("headerButtonLabel")
    stringAdapter.toJson(writer, value_.headerButtonLabel)
    writer.name("headerButtonAction")
    stringAdapter.toJson(writer, value_.headerButtonDeeplink)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("buttonAction")
    stringAdapter.toJson(writer, value_.buttonDeeplink)
    writer.name("items")
    listOfMasonryContainerItemModelAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
