package life.league.core.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Date

import life.league.core.model.jsonadapter.DateAdapter
import life.league.core.model.jsonadapter.ShortDateAdapter
import life.league.core.util.ShortDate
import life.league.networking.json.JsonAdapter
import life.league.networking.rest.StripNullJsonFactory

import org.json.JSONObject

/**
 * A fresh Moshi instance is built on every call. Adapters added later through applyCustomAdapter
 * therefore take effect on the next parse or write.
 */
open class MoshiJsonAdapter(vararg applyCustomMoshiAdapters: ApplyCustomMoshiAdapters) : JsonAdapter {

    private val customAdapters = applyCustomMoshiAdapters.toMutableList()

    fun applyCustomAdapter(customMoshiAdapter: ApplyCustomMoshiAdapters) {
        // Shares its lock with addCustomAdapters, so an add cannot change the list while a builder
        // is iterating it.
        synchronized(customAdapters) {
            customAdapters.add(customMoshiAdapter)
        }
    }

    private fun Moshi.Builder.addCustomAdapters(forLeagueApi: Boolean): Moshi.Builder {
        synchronized(customAdapters) {
            var builder = this
            for (customAdapter in customAdapters) {
                builder = customAdapter(builder, forLeagueApi)
            }
            return builder
        }
    }

    @Suppress("kotlin:S6512")
    private fun <T> Class<T>.buildAdapter(forLeagueApi: Boolean = false): com.squareup.moshi.JsonAdapter<T> {
        val builder = Moshi.Builder().apply {
            // Skip writing nulls into Json, need to take this in account if we need to clear our data to the server and
            // at the same time use this set of code
            add(StripNullJsonFactory())
            add(Date::class.java, DateAdapter())
            add(ShortDate::class.java, ShortDateAdapter())
            // Moshi consults adapters in the order they were added. The null stripping and the
            // Date and ShortDate adapters win over custom ones, and custom adapters win over the
            // reflective Kotlin factory added last.
            addCustomAdapters(forLeagueApi)
            // If we have a class to deserialize try to treat it as Kotlin data class instead of using the default
            //  reflection
            add(KotlinJsonAdapterFactory())
        }

        val moshi = builder.build()
        return moshi.adapter(this)
    }

    private val <T> Class<T>.isJsonObject: Boolean
        get() = this == JSONObject::class.java

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromLeagueSocketApiJson(type: Class<T>, jsonString: String): T {
        return type.buildAdapter(forLeagueApi = true).fromJson(jsonString) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromStandardJson(type: Class<T>, jsonString: String): T {
        // JSONObject targets bypass Moshi. They are parsed directly here and written with
        // toString.
        return if (type.isJsonObject) {
            type.cast(JSONObject(jsonString))
        } else {
            type.buildAdapter().fromJson(jsonString) as T
        }
    }

    /**
     * Parses the string that toJson produces. An array or empty result makes the JSONObject
     * constructor throw JSONException.
     */
    override fun <T> toJSONObject(type: Class<T>, obj: T) = JSONObject(toJson(type, obj))

    override fun <T> toJson(type: Class<T>, obj: T): String {
        return if (type.isJsonObject) {
            obj.toString()
        } else {
            type.buildAdapter().toJson(obj) ?: ""
        }
    }
}
