/*
 * Turns the fetched live-chat settings list into the domain configs. Entries are found by name,
 * ignoring case. The CHAT_CONFIG entry holds a JSON string that is parsed into a map, and message
 * style, disclaimer text and keyboard mode are read from that map. The questionnaire id and
 * maximum message size come straight from their own entries. Missing or unreadable pieces become
 * null or empty text, or are passed to the enums' fromValue as null.
 */
package life.league.livechat.data.datasource.mapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.livechat.data.api.model.GetLiveChatConfigsResponse
import life.league.livechat.domain.model.IncomingMessageStyle
import life.league.livechat.domain.model.KeyboardMode
import life.league.livechat.domain.model.LiveChatConfigs

private const val CHAT_CONFIG_NAME = "CHAT_CONFIG"
private const val FIRST_QUESTIONNAIRE_ID_NAME = "FIRST_QUESTIONNAIRE_ID"
private const val MESSAGE_MAX_SIZE = "MESSAGE_MAX_SIZE"

private const val INCOMING_MESSAGE_STYLE = "INCOMING_MESSAGE_STYLE"
private const val DISCLAIMER_TEXT = "DISCLAIMER_TEXT"
private const val KEYBOARD_MODE = "KEYBOARD_MODE"

private val chatConfigAdapter: JsonAdapter<Map<String, Any>> by lazy {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
    )
}

internal fun GetLiveChatConfigsResponse.mapToDomain(): LiveChatConfigs {
    // If the entry is absent or its JSON fails to parse, the result is an empty map rather than
    // null, so the later key lookups simply find nothing.
    val configData = data
        .firstOrNull { entry -> entry.name.equals(CHAT_CONFIG_NAME, ignoreCase = true) }
        ?.value
        ?.let { raw ->
            runCatching { chatConfigAdapter.fromJson(raw) }.getOrNull()
        }
        .orEmpty()

    val firstQuestionnaireId = data
        .firstOrNull { entry ->
            entry.name.equals(FIRST_QUESTIONNAIRE_ID_NAME, ignoreCase = true)
        }
        ?.value

    // A non-numeric value such as 12a gives null here rather than an error.
    val messageMaxSize = data
        .firstOrNull { entry -> entry.name.equals(MESSAGE_MAX_SIZE, ignoreCase = true) }
        ?.value
        ?.toIntOrNull()

    val incomingMessageStyle = configData.stringValue(INCOMING_MESSAGE_STYLE)
        .let { IncomingMessageStyle.fromValue(it) }

    val disclaimerText = configData.stringValue(DISCLAIMER_TEXT).orEmpty()

    val keyboardMode = configData.stringValue(KEYBOARD_MODE)
        .let { KeyboardMode.fromValue(it) }

    return LiveChatConfigs(
        firstQuestionnaireId = firstQuestionnaireId,
        messageMaximumSize = messageMaxSize,
        incomingMessageStyle = incomingMessageStyle,
        disclaimerText = disclaimerText,
        keyboardMode = keyboardMode,
    )
}

/**
 * Returns the value of the first listed key that holds a string. Keys whose values are not
 * strings, such as numbers or nested maps, are passed over.
 */
private fun Map<String, Any>.stringValue(vararg keys: String): String? =
    keys.asSequence()
        .mapNotNull { key -> this[key] as? String }
        .firstOrNull()
