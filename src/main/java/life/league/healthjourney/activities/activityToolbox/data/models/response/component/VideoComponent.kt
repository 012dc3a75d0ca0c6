/*
 * Holds a video component read from JSON, with id and componentType defaulted, and maps it field
 * by field to the domain VideoComponent.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

@JsonClass(generateAdapter = true)
public data class VideoComponent(
  override val id: String? = "",
  override val componentType: ComponentType = ComponentType.VIDEO,
  override val componentAttributes: VideoComponentAttributes
) : ActivityToolboxComponent {
  /**
   * A null id becomes an empty string; a null subtitles list stays null, and otherwise each
   * subtitle becomes a domain VideoSubtitle with the same label and url, in the same order.
   */
  override public fun toDomain(): life.league.healthjourney.activities.activityToolbox.domain.models.components.VideoComponent {
    return life.league.healthjourney.activities.activityToolbox.domain.models.components.VideoComponent(
      componentId = this.id.orEmpty(),
      videoUrl = componentAttributes.videoUrl,
      altText = componentAttributes.altText,
      thumbnailUrl = componentAttributes.thumbnailUrl,
      transcript = componentAttributes.transcript,
      subtitles = componentAttributes.subtitles?.map {
        life.league.healthjourney.activities.activityToolbox.domain.models.components.VideoComponent.VideoSubtitle(label = it.label, url = it.url)
      },
    )
  }
}
