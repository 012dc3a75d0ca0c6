/*
 * Describes one parcelable input field: type, key, texts, unit, current value, optional bounds,
 * options and validation error.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize writes the RawValue value through Parcel's generic value writing, so it must hold a
 * type Parcel supports.
 */
@Parcelize
data class ValueField(
    val fieldType: FieldType?,
    val placeholder: String = "",
    val fieldKeyName: String,
    val fieldLabel: String = "",
    val hint: String? = null,
    val unit: String = "",
    val value: @RawValue Any? = null,
    val min: Float? = null,
    val max: Float? = null,
    val options: ValueOptionList = ValueOptionList(),
    val validationError: String? = null
) : Parcelable
