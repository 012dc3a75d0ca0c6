/*
 * Parcelable chip data; @RawValue metadata entries are written with Parcel.writeValue, so
 * unsupported value types fail at runtime.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ChipUIModel(val label: String = "",
                       val metadata: Map<String, @RawValue Any> = emptyMap(),
                       val link: ButtonUI? = null) : Parcelable
