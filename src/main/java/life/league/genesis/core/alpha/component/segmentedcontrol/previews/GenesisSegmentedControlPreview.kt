/*
 * Defines small text composables for network labels and four previews of the alpha segmented
 * control. Each preview builds a list of ControlListItem entries and passes their titles, in list
 * order, to GenesisSegmentedControl. It then renders the content lambda of the entry at the
 * selected index below the control. The selected index lives in saveable state inside
 * GenesisTheme: the control reports a new index through its callback, the state write triggers
 * recomposition, and the content area swaps. The previews differ in item count, starting index and
 * label length.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each of these top-level composables only renders one fixed label through GenesisText, and
 * several share their text, such as the four that show "Out-of-Network".
 */
@Composable
fun outOfNetworkSegment() {
	GenesisText("Out-of-Network")
}

@Composable
fun inAndOutOfNetworkSegment() {
	GenesisText("In-And-Out-of-network")
}

@Composable
fun intermittentNetworkSegment() {
	GenesisText("intermittent-network")
}

@Composable
fun outOfNetworkLabel() {
	GenesisText("Out-of-Network")
}

@Composable
fun inNetworkSegmentAlt() {
	GenesisText("In-Network")
}

@Composable
fun inNetworkLabel() {
	GenesisText("In-Network")
}

@Composable
fun inNetworkSegment() {
	GenesisText("In-Network")
}

@Composable
fun outOfNetworkTag() {
	GenesisText("Out-of-Network")
}

@Composable
fun faintNetworkSegment() {
	GenesisText("faint-network")
}

@Composable
fun outOfNetworkBadge() {
	GenesisText("Out-of-Network")
}

@Composable
fun inNetworkBadge() {
	GenesisText("In-Network")
}

@Composable
fun inAndOutOfNetworkBadge() {
	GenesisText("In-And-Out-of-network")
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun GenesisSegmentedControlPreview() {
    // These local lambdas are typed @Composable so they match ControlListItem.screen, and they
    // render with Material3 Text rather than GenesisText.
    val inNetworkSegment = @Composable {
        Text("In-Network Content")
    }
    val outOfNetworkSegment = @Composable {
        Text("Out-of-Network Stuff")
    }
    // List order defines the index mapping: segment i in the control shows items[i].screen, so
    // titles and content stay aligned only while both come from this one list.
    val items = listOf(
        ControlListItem("in-network", "In-Network", inNetworkSegment),
        ControlListItem("out-of-network", "Out-of-Network", outOfNetworkSegment)
    )
    GenesisTheme {
        // rememberSaveable keeps the selection across recomposition and saved-state restore, and
        // starting at 0 shows the In-Network content first.
        val selectedIndex = rememberSaveable { mutableStateOf(0) }
        Column {
            // This call uses the fully qualified name. The control receives only the titles and
            // the current index, and it reports taps through onSelectedItemChanged.
            life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl(
                selectedIndex = selectedIndex.value,
                segmentTitles = items.map { it.title },
                onSelectedItemChanged = { selectedIndex.value = it }
            )
            Column(modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)) {
                // Indexing requires selectedIndex to stay within 0 until items.size. A starting
                // value or callback index outside that range throws IndexOutOfBoundsException.
                items[selectedIndex.value].screen.invoke()
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun GenesisSegmentedControlThreeItemsPreview() {
    // This local val shadows the top-level inNetworkSegment function within this preview, so the
    // name here refers to the lambda.
    val inNetworkSegment = @Composable {
        Text("In-Network Content")
    }
    val outOfNetworkTag = @Composable {
        Text("Out-of-Network Stuff")
    }
    val inAndOutOfNetworkBadge = @Composable {
        Text("In-And-Out of Network")
    }
    val items = listOf(
        ControlListItem("in-network", "In-Network", inNetworkSegment),
        ControlListItem("out-of-network", "Out-of-Network", outOfNetworkTag),
        ControlListItem("In-And-Out-of-network", "In-And-Out-of-network", inAndOutOfNetworkBadge)
    )
    GenesisTheme {
        // Starting at 2 selects the third and last item, so the preview opens on the "In-And-Out
        // of Network" content.
        val selectedIndex = rememberSaveable { mutableStateOf(2) }
        Column {
            life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl(
                selectedIndex = selectedIndex.value,
                segmentTitles = items.map { it.title },
                onSelectedItemChanged = { selectedIndex.value = it }
            )
            Column(modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)) {
                items[selectedIndex.value].screen.invoke()
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun GenesisSegmentedControlMultiplePreview() {

    // Five entries give the control more segments than any other preview here passes.
    val multipleSegment = @Composable {
        Text("In-Network")
    }
    val multipleSegment2 =
        @Composable {
            Text("Out-of-Network")
        }
    val multipleSegment3 =
        @Composable {
            Text("In-And-Out-of-network")
        }
    val multipleSegment4 =
        @Composable {
            Text("intermittent-network")
        }
    val multipleSegment5 =
        @Composable {
            Text("faint-network")
        }

    val items = listOf(
        ControlListItem("in-network", "In-Network", multipleSegment),
        ControlListItem("out-of-network", "Out-of-Network", multipleSegment2),
        ControlListItem("In-And-Out-of-network", "In-And-Out-of-network", multipleSegment3),
        ControlListItem("intermittent-network", "intermittent-network", multipleSegment4),
        ControlListItem("faint-network", "faint-network", multipleSegment5)
    )
    GenesisTheme {
        // Index 1 opens on the second entry, whose content reads "Out-of-Network".
        val selectedIndex = rememberSaveable { mutableStateOf(1) }
        Column {
            life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl(
                selectedIndex = selectedIndex.value,
                segmentTitles = items.map { it.title },
                onSelectedItemChanged = { selectedIndex.value = it }
            )
            Column(modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)) {
                items[selectedIndex.value].screen.invoke()
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun GenesisSegmentedControlLongLabelsPreview() {

    val inNetworkLabel =
        @Composable {
            Text("This is the In-Network segment (very very long..!)")
        }
    val outOfNetworkLabel = @Composable {
        Text("And this is the Out-Of-Network segment (very very very very very..!!)")
    }
    // The titles shown in the segments are long strings of their own. The content lambdas carry
    // separate long text, so both the control and the content area get long text.
    val items = listOf(
        ControlListItem("in-network", "A very long In-Network title", inNetworkLabel),
        ControlListItem(
            "out-of-network",
            "A very very very very very long Out-of-Network label",
            outOfNetworkLabel
        )
    )

    GenesisTheme {
        // Index 1 starts on the second entry, which has the longer of the two titles.
        val selectedIndex = rememberSaveable { mutableStateOf(1) }
        Column {
            life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl(
                selectedIndex = selectedIndex.value,
                segmentTitles = items.map { it.title },
                onSelectedItemChanged = { selectedIndex.value = it }
            )
            Column(
                modifier = Modifier.padding(
                    vertical = GenesisTheme.spacing.one
                )
            ) {
                // This is the same lookup as in the other previews, and with two items only
                // indexes 0 and 1 are valid.
                items[selectedIndex.value].screen.invoke()
            }
        }
    }
}
