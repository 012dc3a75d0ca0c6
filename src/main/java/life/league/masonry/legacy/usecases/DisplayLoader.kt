/*
 * Draws a full-width skeleton placeholder with horizontal padding, and its height depends on the
 * loader type.
 */
package life.league.masonry.legacy.usecases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.skeleton.GenesisSkeletonRectangle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.legacy.data.models.LoaderType
import life.league.masonry.legacy.store.sideeffects.MasonryListItem

class DisplayLoader {

  @Composable
  fun Display(loaderData: MasonryListItem.MasonryLoaderData, modifier: Modifier = Modifier) {
    // LoaderType.None draws nothing at all, so Display never asks getHeight for its 0.dp value.
    if (loaderData.type != LoaderType.None) {
      GenesisSkeletonRectangle(
        modifier = modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        height = getHeight(loaderData.type),
      )
    }
  }

  /**
   * Each type has a fixed height: for example, Large is 396 dp and Hero is 184 dp. The when must
   * cover every LoaderType because it is used as an expression.
   */
  private fun getHeight(loaderType: LoaderType): Dp = when (loaderType) {
    LoaderType.ExtraSmall -> 96.dp
    LoaderType.Small -> 180.dp
    LoaderType.Large -> 396.dp
    LoaderType.Hero -> 184.dp
    LoaderType.None -> 0.dp
  }
}
