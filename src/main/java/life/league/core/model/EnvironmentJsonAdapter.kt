/*
 * Reads and writes Environment as a JSON object with one string key per property, using one shared
 * String adapter. fromJson fills locals as keys arrive, skips unknown keys and rejects explicit
 * nulls, and it tracks in a bitmask which of the thirteen properties appeared. When all of them
 * appeared it calls the primary constructor. Otherwise it reflects on the synthetic defaults
 * constructor, cached in constructorRef, so absent properties take Environment's empty-string
 * defaults. toJson always writes all thirteen keys in declaration order.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnvironmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Environment>() {
    /**
     * The index of each name here is the case number selectName returns in fromJson and the bit
     * position in mask, so reordering must keep all three in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "friendlyName",
        "contentReadEndpoint", "contentSaveEndpoint", "wsEndpoint", "webEndpoint", "leagueDomain",
        "restEndpoint", "auth0Domain", "auth0ClientID", "auth0Scheme", "auth0Connection",
        "xLeagueMirrordRoute")

    /**
     * One adapter serves every property because all are non-null strings; fromJson still checks
     * each result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Environment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Environment)"

    override fun fromJson(reader: JsonReader): Environment {
        // Read once into a local so this call works with a single value of the cache.
        var localConstructorRef = constructorRef
        // A bit still set in mask marks a property that was absent and takes its default
        var mask: Int
        // Locals stay null until their key is read; any still null at the end belongs to an absent
        // property.
        reader.beginObject()
        var name: String? = null
        var friendlyName: String? = null
        var contentReadEndpoint: String? = null
        var contentSaveEndpoint: String? = null
        var wsEndpoint: String? = null
        var webEndpoint: String? = null
        var leagueDomain: String? = null
        var restEndpoint: String? = null
        var auth0Domain: String? = null
        var auth0ClientID: String? = null
        var auth0Scheme: String? = null
        var auth0Connection: String? = null
        var xLeagueMirrordRoute: String? = null
        // All 32 bits start set; only the low thirteen are ever cleared.
        mask = -1
        while (reader.hasNext()) {
            // selectName returns the property's index in options, or -1 for a key that matches
            // none.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value rather than failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // A JSON null is an error for every property, even though leaving a key
                        // out is allowed.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    // 0xfffffffe clears bit 0, which stands for name. Each later case clears the
                    // bit equal to its index, for example 0xfffffffd clears bit 1 for
                    // friendlyName.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    friendlyName = stringAdapter.fromJson(reader)
                    if (friendlyName == null) {
                        throw Util.unexpectedNull("friendlyName", "friendlyName", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    contentReadEndpoint = stringAdapter.fromJson(reader)
                    if (contentReadEndpoint == null) {
                        throw Util.unexpectedNull("contentReadEndpoint", "contentReadEndpoint", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    contentSaveEndpoint = stringAdapter.fromJson(reader)
                    if (contentSaveEndpoint == null) {
                        throw Util.unexpectedNull("contentSaveEndpoint", "contentSaveEndpoint", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    wsEndpoint = stringAdapter.fromJson(reader)
                    if (wsEndpoint == null) {
                        throw Util.unexpectedNull("wsEndpoint", "wsEndpoint", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    webEndpoint = stringAdapter.fromJson(reader)
                    if (webEndpoint == null) {
                        throw Util.unexpectedNull("webEndpoint", "webEndpoint", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    leagueDomain = stringAdapter.fromJson(reader)
                    if (leagueDomain == null) {
                        throw Util.unexpectedNull("leagueDomain", "leagueDomain", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    restEndpoint = stringAdapter.fromJson(reader)
                    if (restEndpoint == null) {
                        throw Util.unexpectedNull("restEndpoint", "restEndpoint", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    auth0Domain = stringAdapter.fromJson(reader)
                    if (auth0Domain == null) {
                        throw Util.unexpectedNull("auth0Domain", "auth0Domain", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    auth0ClientID = stringAdapter.fromJson(reader)
                    if (auth0ClientID == null) {
                        throw Util.unexpectedNull("auth0ClientID", "auth0ClientID", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    auth0Scheme = stringAdapter.fromJson(reader)
                    if (auth0Scheme == null) {
                        throw Util.unexpectedNull("auth0Scheme", "auth0Scheme", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    auth0Connection = stringAdapter.fromJson(reader)
                    if (auth0Connection == null) {
                        throw Util.unexpectedNull("auth0Connection", "auth0Connection", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    xLeagueMirrordRoute = stringAdapter.fromJson(reader)
                    if (xLeagueMirrordRoute == null) {
                        throw Util.unexpectedNull("xLeagueMirrordRoute", "xLeagueMirrordRoute", reader)
                    }
                    // Bit 12 belongs to the last property, so once all thirteen are read the low
                    // thirteen bits are zero.
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with bits 0 to 12 cleared, so it matches only when every property was
        // present; then the casts cannot fail and the primary constructor suffices. For example,
        // JSON holding only name leaves mask at 0xfffffffe, which fails this test and takes the
        // defaults path.
        if (mask == 0xffffe000.toInt()) {
            return Environment(name as String, friendlyName as String, contentReadEndpoint as String,
                        contentSaveEndpoint as String, wsEndpoint as String, webEndpoint as String,
                        leagueDomain as String, restEndpoint as String, auth0Domain as String,
                        auth0ClientID as String, auth0Scheme as String,
                        auth0Connection as String, xLeagueMirrordRoute as String)
        } else {
            // Kotlin's synthetic constructor takes the thirteen values, an int whose set bits
            // select defaults, and a marker parameter passed as null. Unread locals go in as null
            // and are replaced by the defaults their set bits select.
            return (localConstructorRef ?: Environment::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }).newInstance(name, friendlyName, contentReadEndpoint,
                        contentSaveEndpoint, wsEndpoint, webEndpoint, leagueDomain, restEndpoint,
                        auth0Domain, auth0ClientID, auth0Scheme, auth0Connection,
                        xLeagueMirrordRoute, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Environment?) {
        // A null Environment is refused here; callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty defaults included, so reading this output back takes
        // the primary-constructor path.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("friendlyName")
        stringAdapter.toJson(writer, value.friendlyName)
        writer.name("contentReadEndpoint")
        stringAdapter.toJson(writer, value.contentReadEndpoint)
        writer.name("contentSaveEndpoint")
        stringAdapter.toJson(writer, value.contentSaveEndpoint)
        writer.name("wsEndpoint")
        stringAdapter.toJson(writer, value.wsEndpoint)
        writer.name("webEndpoint")
        stringAdapter.toJson(writer, value.webEndpoint)
        writer.name("leagueDomain")
        stringAdapter.toJson(writer, value.leagueDomain)
        writer.name("restEndpoint")
        stringAdapter.toJson(writer, value.restEndpoint)
        writer.name("auth0Domain")
        stringAdapter.toJson(writer, value.auth0Domain)
        writer.name("auth0ClientID")
        stringAdapter.toJson(writer, value.auth0ClientID)
        writer.name("auth0Scheme")
        stringAdapter.toJson(writer, value.auth0Scheme)
        writer.name("auth0Connection")
        stringAdapter.toJson(writer, value.auth0Connection)
        writer.name("xLeagueMirrordRoute")
        stringAdapter.toJson(writer, value.xLeagueMirrordRoute)
        writer.endObject()
    }
}
