/*
 * Converts chat provider entries between JSON objects and ChatProviderDetailItems using Moshi.
 * Reading matches each key against a fixed name table and hands the value to a shared String,
 * Pricing or Boolean adapter. A bit mask records which defaulted fields appeared. When all of them
 * appeared, the normal constructor is used. Otherwise a reflected Kotlin defaults constructor
 * fills in the absent ones. Writing emits every field in a fixed order.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.core.model.Pricing

class ChatProviderDetailItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatProviderDetailItems>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering this list would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_provider_title",
      "agent_type", "icon_url", "chat_provider_description", "provider_type", "url", "pricing",
      "availability", "has_provincial_coverage")

  /**
   * One String adapter serves all seven text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chatProviderTitle")

  private val pricingAdapter: JsonAdapter<Pricing> = moshi.adapter(Pricing::class.java, emptySet(),
      "pricing")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasProvincialCoverage")

  @Volatile
  private var constructorRef: Constructor<ChatProviderDetailItems>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChatProviderDetailItems)"

  override fun fromJson(reader: JsonReader): ChatProviderDetailItems? {
    reader.beginObject()
    var chatProviderTitle: String? = null
    var agentType: String? = null
    var iconUrl: String? = null
    var chatProviderDescription: String? = null
    var providerType: String? = null
    var url: String? = null
    var pricing: Pricing? = null
    var availability: String? = null
    var hasProvincialCoverage: Boolean? = false
    // Starts with all bits set. Each defaulted field that is present clears its own bit (title 1,
    // agent 2, icon 4, description 8, provider type 16, url 32, availability 128, coverage 256). A
    // bit still set later tells the defaults constructor to use that parameter's default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the default. Only an absent
          // key gets the default.
          chatProviderTitle = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chatProviderTitle", "chat_provider_title", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          agentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentType", "agent_type",
              reader)
          mask = mask and (2.inv())
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          chatProviderDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chatProviderDescription", "chat_provider_description", reader)
          mask = mask and (8.inv())
        }
        4 -> {
          providerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerType",
              "provider_type", reader)
          mask = mask and (16.inv())
        }
        5 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and (32.inv())
        }
        6 -> {
          // Pricing clears no bit because it has no default, so bit 64 stays set throughout.
          pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing", "pricing", reader)
        }
        7 -> {
          availability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability",
              "availability", reader)
          mask = mask and (128.inv())
        }
        8 -> {
          hasProvincialCoverage = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasProvincialCoverage", "has_provincial_coverage", reader)
          mask = mask and (256.inv())
        }
      }
    }
    reader.endObject()
    // -448 is ~447, and 447 = 1+2+4+8+16+32+128+256. This value means every defaulted field was
    // present, so all the locals are non-null and the plain constructor is enough.
    if (mask == -448) {
      @Suppress("UNCHECKED_CAST")
      return ChatProviderDetailItems(
        chatProviderTitle = chatProviderTitle as String,
        agentType = agentType as String,
        iconUrl = iconUrl as String,
        chatProviderDescription = chatProviderDescription as String,
        providerType = providerType as String,
        url = url as String,
        pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
        availability = availability as String,
        hasProvincialCoverage = hasProvincialCoverage!!
      )
    } else {
      // Example: if only url is missing, bit 32 stays set and mask is ~415 = -416. That takes this
      // path, and url gets its default empty string.
      val localConstructor: Constructor<ChatProviderDetailItems> = this.constructorRef ?:
          ChatProviderDetailItems::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Pricing::class.java, String::class.java, Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the constructor's marker parameter. A missing pricing still throws
      // here, since it has no default.
      return localConstructor.newInstance(
          chatProviderTitle, 
          agentType, 
          iconUrl, 
          chatProviderDescription, 
          providerType, 
          url, 
          pricing ?: throw Util.missingProperty("pricing", "pricing", reader), 
          availability, 
          hasProvincialCoverage, 
          mask, 
          null
      )
    }
  }

  /**
   * A null value throws, so callers writing nullable values must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ChatProviderDetailItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_provider_title")
    stringAdapter.toJson(writer, value_.chatProviderTitle)
    writer.name("agent_type")
    stringAdapter.toJson(writer, value_.agentType)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("chat_provider_description")
    stringAdapter.toJson(writer, value_.chatProviderDescription)
    writer.name("provider_type")
    stringAdapter.toJson(writer, value_.providerType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value_.pricing)
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.name("has_provincial_coverage")
    booleanAdapter.toJson(writer, value_.hasProvincialCoverage)
    writer.endObject()
  }
}
