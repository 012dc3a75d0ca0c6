/*
 * Room converters that store a ShortDate as its stringValue text and rebuild it by parsing that
 * text.
 */
package life.league.core.localdatasource.room.typeconverter

import androidx.room.TypeConverter
import life.league.core.util.DateUtils
import life.league.core.util.ShortDate

internal class ShortDateToStringConverter {

    @TypeConverter
    fun dateToTimestamp(date: ShortDate?): String? = date?.stringValue

    @TypeConverter
    fun fromTimestamp(value: String?): ShortDate? = ShortDate(value ?: "", DateUtils.parseShortDate(value ?: ""))

}
