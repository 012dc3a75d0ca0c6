/*
 * Converts ChatProviders to and from JSON using Moshi, passing the list to an adapter built for a
 * List of ChatProviderDetailItems. While reading, a one-bit mask tracks whether the list key
 * appeared. If it did not, a cached reflected defaults constructor supplies the empty default.
 * Writing always emits the list key.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChatProvidersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatProviders>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chat_provider_detail_items")

  private val listOfChatProviderDetailItemsAdapter:
      JsonAdapter<List<ChatProviderDetailItems>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ChatProviderDetailItems::class.java), emptySet(), "chatProviderDetailItems")

  @Volatile
  private var constructorRef: Constructor<ChatProviders>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChatProviders)"

  override fun fromJson(reader: JsonReader): ChatProviders? {
    reader.beginObject()
    var chatProviderDetailItems: List<ChatProviderDetailItems>? = null
    // Bit 0 is cleared when the list key is read. An explicit null list throws instead.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          chatProviderDetailItems = listOfChatProviderDetailItemsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chatProviderDetailItems", "chat_provider_detail_items", reader)
          mask = mask and (1.inv())
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    if (mask == -2) {
      return ChatProviders(chatProviderDetailItems as List<ChatProviderDetailItems>)
    } else {
      val localConstructor: Constructor<ChatProviders> = this.constructorRef ?:
          ChatProviders::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Here the list key was absent: null is passed, and bit 0 still set in mask (-1) makes the
      // constructor use emptyList().
      return localConstructor.newInstance(chatProviderDetailItems, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatProviders?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_provider_detail_items")
    listOfChatProviderDetailItemsAdapter.toJson(writer, value_.chatProviderDetailItems)
    writer.endObject()
  }
}
