/*
 * A Moshi-parsed, Java-serializable wrapper around fields; the fixed serialVersionUID pins its
 * serialized class identity.
 */
package life.league.healthjourney.programs.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageAsset(val fields: Fields = Fields()) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 30001
    }

}
