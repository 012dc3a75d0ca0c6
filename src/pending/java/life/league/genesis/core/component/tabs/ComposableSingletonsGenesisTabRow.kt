/*
 * Holds composable lambdas that preview GenesisTabRow using sample tabs. The non-empty lambda
 * draws two rows: one with the default distribution and one with WrapContent. Both rows read the
 * same saveable selected index, and the selected tab's screen is shown below them. A click in
 * either row writes its tab index into that shared state. As a result, both rows and the screen
 * update together.
 */
package life.league.genesis.core.component.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.component.tabs.previews.GenesisTabRowItem
import life.league.genesis.core.component.tabs.previews.sampleTabs
import screen.TabScreen

object ComposableSingletonsGenesisTabRow {
  internal val lambda156450726: @Composable () -> Unit = { }

  internal val lambda567451964: @Composable () -> Unit = {
    renderTabRowPreviewAlt()
  }

  @Composable
  private fun renderTabRowPreviewAlt() {
    val contents: List<GenesisTabRowItem> = sampleTabs()
    // The index starts at 0, which selects the first tab. rememberSaveable keeps it across
    // recompositions and saved-state restores.
    val selectedState: MutableState<Int> = rememberSaveable { createSelectedTabState() }
    Column {
      val fillModifier = Modifier.fillMaxWidth()
      GenesisTabRow(
        selectedState.value,
        modifier = fillModifier
      ) { renderTabItemsAlt(contents, selectedState) }
      val wrapDistribution = GenesisTabDistribution.WrapContent
      GenesisTabRow(
        selectedState.value,
        modifier = Modifier.fillMaxWidth(),
        distribution = wrapDistribution
      ) { renderTabItems(contents, selectedState) }
      // contents is indexed by the selected value, so sampleTabs must return at least one tab for
      // the starting index 0 to be valid.
      TabScreen(contents[selectedState.value].screen, true)
    }
  }

  private fun updateSelectedTabAlt(index: Int, selectedState: MutableState<Int>) {
    selectedState.value = index
  }

  @Composable
  private fun renderTabItems(contents: List<GenesisTabRowItem>, selectedState: MutableState<Int>) {
    // The position i is both the value stored on click and the value compared to mark the tab as
    // selected.
    contents.forEachIndexed { i, tab ->
      val icon = tab.icon
      val label = tab.label
      // The click lambda is remembered with the state and index as keys, so the same lambda is
      // reused while neither changes.
      GenesisTab(
        selected = selectedState.value == i,
        text = label,
        icon = icon,
        onTabSelected = remember(selectedState, i) { { updateSelectedTab(i, selectedState) } }
      )
    }
  }

  private fun updateSelectedTab(i: Int, selectedState: MutableState<Int>) {
    selectedState.value = i
  }

  /**
   * This matches renderTabItems, except that clicks go through updateSelectedTabAlt, which also
   * just stores the index.
   */
  @Composable
  private fun renderTabItemsAlt(contents: List<GenesisTabRowItem>, selectedState: MutableState<Int>) {
    contents.forEachIndexed { i, tab ->
      val icon = tab.icon
      val label = tab.label
      GenesisTab(
        selected = selectedState.value == i,
        text = label,
        icon = icon,
        onTabSelected = remember(selectedState, i) { { updateSelectedTabAlt(i, selectedState) } }
      )
    }
  }

  private fun createSelectedTabState(): MutableState<Int> {
    // The returned int state is assignable as MutableState<Int>, which the update helpers write
    // to.
    return mutableIntStateOf(0)
  }
}
