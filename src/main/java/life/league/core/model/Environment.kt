/*
 * Holds one named set of endpoint and auth0 settings as thirteen strings, each defaulting to
 * empty. A value can be turned to JSON through the Moshi-generated adapter, serialized by Java, or
 * passed in an Android Parcel. The Parcel constructor reads the strings in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package life.league.core.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Environment(
    val name: String = "",
    val friendlyName: String = "",
    val contentReadEndpoint: String = "",
    val contentSaveEndpoint: String = "",
    val wsEndpoint: String = "",
    val webEndpoint: String = "",
    val leagueDomain: String = "",
    val restEndpoint: String = "",
    val auth0Domain: String = "",
    val auth0ClientID: String = "",
    val auth0Scheme: String = "",
    val auth0Connection: String = "",
    val xLeagueMirrordRoute: String = ""
) : Serializable, Parcelable {

    /**
     * Reads the strings back in the same order writeToParcel wrote them; a null string in the
     * parcel makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(friendlyName)
        parcel.writeString(contentReadEndpoint)
        parcel.writeString(contentSaveEndpoint)
        parcel.writeString(wsEndpoint)
        parcel.writeString(webEndpoint)
        parcel.writeString(leagueDomain)
        parcel.writeString(restEndpoint)
        parcel.writeString(auth0Domain)
        parcel.writeString(auth0ClientID)
        parcel.writeString(auth0Scheme)
        parcel.writeString(auth0Connection)
        parcel.writeString(xLeagueMirrordRoute)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a field named CREATOR to rebuild parcelled values; newArray gives an array
     * of nulls for it to fill.
     */
    companion object CREATOR : Parcelable.Creator<Environment> {
        override fun createFromParcel(parcel: Parcel): Environment {
            return Environment(parcel)
        }

        override fun newArray(size: Int): Array<Environment?> {
            return arrayOfNulls(size)
        }
    }
}
