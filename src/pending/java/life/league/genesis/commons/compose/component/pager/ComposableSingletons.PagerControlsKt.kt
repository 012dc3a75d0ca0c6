/*
 * Stacks four PagerControls calls in one Column, split by 16 dp spacers; each gets three empty
 * lambdas and the "Done" label, so only the three trailing boolean arguments vary between them.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun renderPagerControls() {
    Column {
        // Flags true, false, false act as the baseline that the later calls change one flag at a
        // time.
        PagerControls(
            {  },
            {  },
            {  },
            "Done",
            true,
            false,
            false,
        )

        Spacer(Modifier.height(16.dp))

        // Same as the baseline, except the second boolean is true.
        PagerControls(
            {  },
            {  },
            {  },
            "Done",
            true,
            true,
            false,
        )

        Spacer(Modifier.height(16.dp))

        // Same as the baseline, except the third boolean is true.
        PagerControls(
            {  },
            {  },
            {  },
            "Done",
            true,
            false,
            true,
        )

        Spacer(Modifier.height(16.dp))

        // Only call whose first boolean is false; the second is true.
        PagerControls(
            {  },
            {  },
            {  },
            "Done",
            false,
            true,
            false,
        )
    }
}
