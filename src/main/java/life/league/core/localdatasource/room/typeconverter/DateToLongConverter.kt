/*
 * Room converters that store a Date as its epoch milliseconds and read it back; null maps to null
 * both ways.
 */
package life.league.core.localdatasource.room.typeconverter

import androidx.room.TypeConverter
import java.util.Date

internal class DateToLongConverter {

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

}
