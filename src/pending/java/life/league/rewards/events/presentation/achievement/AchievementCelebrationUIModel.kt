package life.league.rewards.events.presentation.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.rewards.events.presentation.toast.ToastUIModel

/**
 * Parcelable so the list can travel in the fragment arguments.
 */
@Parcelize
data class AchievementCelebrationUIModel(
    val id: String,
    val name: String,
    val title: String? = "",
    val subTitle: String? = "",
    val points: ToastUIModel.TextPillUIModel? = null,
    val image: Image,
    val isCompleted: Boolean = false,
    val primaryCTA: CTA? = null,
    val secondaryCTA: CTA? = null,
) : Parcelable {
    /**
     * Nested types are Parcelable too, since the parent parcels them.
     */
    @Parcelize
    data class Image(
        val url: String,
        val contentDescription: String?
    ) : Parcelable

    @Parcelize
    data class CTA(
        val url: String,
        val title: String
    ) : Parcelable
}
