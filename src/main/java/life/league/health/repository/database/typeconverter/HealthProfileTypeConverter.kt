/*
 * Converts HealthProfile to and from JSON, passing its class so that reads rebuild that type.
 */
package life.league.health.repository.database.typeconverter

import life.league.core.localdatasource.room.typeconverter.JsonTableTypeConverter
import life.league.health.model.profile.HealthProfile

class HealthProfileTypeConverter : JsonTableTypeConverter<HealthProfile>(HealthProfile::class.java)
