package life.league.carecollections.presentation.landingpage

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.health_needs_pages.R

/**
 * Holder for the landing page's navigation actions; the private constructor leaves only the nested
 * class and the companion factory usable.
 */
class CareCollectionLandPageFragmentDirections private constructor() {
  private data class NavigateToDetail(
    val collectionId: String = "",
    val typeFormUrl: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_detail

    override val arguments: Bundle
      get() {
        // The keys must match the ones CareCollectionFragmentArgs reads.
        val result = Bundle()
        result.putString("collectionId", this.collectionId)
        result.putString("typeFormUrl", this.typeFormUrl)
        return result
      }
  }

  companion object {
    fun navigateToDetail(collectionId: String = "", typeFormUrl: String = ""): NavDirections =
      NavigateToDetail(collectionId, typeFormUrl)
  }
}
