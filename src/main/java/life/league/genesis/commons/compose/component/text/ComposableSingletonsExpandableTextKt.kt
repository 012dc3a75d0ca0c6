/*
 * Holds a stored composable lambda that draws ExpandableText with a long sample paragraph and a
 * "See More" label.
 */
package life.league.genesis.commons.compose.component.text

import androidx.compose.runtime.Composable

internal object ComposableSingletonsExpandableTextKt {
  /**
   * Both the object and the property are internal, so code in the same module can read this var
   * and also reassign it.
   */
  internal var `lambda$-788969524`: @Composable () -> Unit = {
    ExpandableText(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras dignissim enim eu eros cursus, eu condimentum enim rutrum. Fusce aliquet viverra dui et finibus. Donec tincidunt tempus dolor at molestie. Suspendisse tellus nisi, fringilla vel libero id, vehicula luctus libero. Mauris nec risus bibendum, tempor turpis at, placerat neque. Nullam pharetra consectetur pharetra. Vestibulum vitae pellentesque diam. Nulla facilisi. ",
        seeMoreText = "See More"
    )
  }
}
