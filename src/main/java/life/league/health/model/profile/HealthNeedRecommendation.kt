/*
 * Models one recommendation attached to a health need; every field has a default, which the
 * generated adapter falls back on when a JSON key is missing.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import life.league.health.model.common.Image
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthNeedRecommendation(
     val id: String = "",
     val title: String = "",
     val description: String = "",
     val tagline: String = "",
     val image: Image = Image(),
     val link: String = "",
     val type: String = "",
     val cta: String = "",
) : Serializable {
     /**
      * Known values for the type field; the class itself never checks type against them.
      */
     companion object {
          const val BENEFIT_TYPE = "benefit"
          const val HEALTH_PROGRAM_TYPE = "health_program"
          const val MARKETPLACE_TYPE = "marketplace_service"
     }
}
