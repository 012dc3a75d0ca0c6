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
  /**
   * Index 0 here must match the single branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_provider_detail_items")

  private val listOfChatProviderDetailItemsAdapter:
      JsonAdapter<List<ChatProviderDetailItems>> = moshi.adapter(Types.d(List::class.java,
      ChatProviderDetailItems::class.java), emptySet(), "chatProviderDetailItems")

  /**
   * This caches the default-filling constructor. A racing second lookup is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<ChatProviders>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChatProviders)"

  override fun fromJson(reader: JsonReader): ChatProviders? {
    reader.d()
    var chatProviderDetailItems: List<ChatProviderDetailItems>? = null
    var mask = -1
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> {
          // An explicit null list is rejected instead of becoming empty.
          chatProviderDetailItems = listOfChatProviderDetailItemsAdapter.fromJson(reader) ?:
              throw Util.m("chatProviderDetailItems", "chat_provider_detail_items", reader)
          mask = mask and (1.inv())
        }
      }
    }
    reader.f()
    @Suppress("UNCHECKED_CAST")
    if (mask == -2) {
      return ChatProviders(chatProviderDetailItems as List<ChatProviderDetailItems>)
    } else {
      // The key was absent, so the mask tells this constructor to use the empty-list default.
      val localConstructor: Constructor<ChatProviders> = this.constructorRef ?:
          ChatProviders::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.c).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(chatProviderDetailItems, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatProviders?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("chat_provider_detail_items")
    listOfChatProviderDetailItemsAdapter.toJson(writer, value_.chatProviderDetailItems)
    writer.g()
  }
}
