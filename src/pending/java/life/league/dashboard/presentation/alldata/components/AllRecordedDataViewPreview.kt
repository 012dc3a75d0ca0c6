/*
 * Previews AllRecordedDataViewContent in several screen states, plus the screen's title text on
 * its own. Each content preview builds an AllRecordedDataState by copying
 * AllRecordedDataState.INITIAL and overriding a set of fields. It then hands that state to the
 * content with "steps" as the data type id, empty callbacks and a default DashboardDrawables. The
 * three states differ in whether items are present, whether load-more is on, and whether programs
 * or a health literacy disclaimer are supplied. All functions are private and hold no state, and
 * none is called from elsewhere in this file.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun renderContentWithProgramsPreview() {
    // Four items dated one day apart cover time set to "12:00 PM", null and an empty string;
    // riskStatus is true only on the first. Every timestamp is Date(), so all items carry the
    // composition moment rather than the dates their strings show.
    val items = listOf(
        AllRecordedDataItemUIModel(
            description = "8 steps",
            source = "FITBIT",
            date = "November 21, 2022",
            time = "12:00 PM",
            timestamp = Date(),
            riskStatus = true,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        ),
        AllRecordedDataItemUIModel(
            description = "8 steps",
            source = "FITBIT",
            date = "November 20, 2022",
            time = null,
            timestamp = Date(),
            riskStatus = false,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        ),
        AllRecordedDataItemUIModel(
            description = "8 steps",
            source = "FITBIT",
            date = "November 19, 2022",
            time = "12:00 PM",
            timestamp = Date(),
            riskStatus = false,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        ),
        AllRecordedDataItemUIModel(
            description = "20 steps",
            source = "FITBIT",
            date = "November 18, 2022",
            time = "",
            timestamp = Date(),
            riskStatus = false,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        )
    )
    // copy keeps every field not named here at its INITIAL value, so healthLiteracyDisclaimer is
    // whatever INITIAL holds. showLoadMore is true alongside a non-empty list. HealthLiteracy and
    // Program are built from positional arguments, so their order must match their constructors.
    val state = AllRecordedDataState.INITIAL.copy(
        items = items,
        title = "Distance",
        isLoading = false,
        isLoadingMore = false,
        showLoadMore = true,
        healthLiteracy = HealthLiteracy(
            "About Distance",
            "Some distance description",
            "Some card description",
            "someimageurl",
            "Card title", null
        ),
        programs = DataTypePrograms(
            title = "Recommended Programs",
            programs = listOf(
                Program("1", "Program Name", "Description", 100, 3, "someimageurl"),
                Program("2", "Program Name 2", "Description 2", 20, 5, "someimageurl")
            )
        ),
        showComplete = true
    )

    // Arguments are positional: the data type id, the state, then callbacks and drawables in
    // signature order. Several callbacks share the same empty {} form, so a reordered signature
    // could still compile here while wiring an empty handler into the wrong slot. The one
    // three-parameter lambda ignores all of its inputs.
    AllRecordedDataViewContent(
        "steps", state,
        {},
        {},
        {},
        {},
        { _, _, _ -> },
        {},
        DashboardDrawables(),
        {},
    )
}

@Preview
@Composable
private fun renderEmptyContentPreview() {
    // Uses the same health literacy and programs as the first preview, but items is emptyList()
    // and showLoadMore is false. The content therefore receives a state with no recorded data.
    val state = AllRecordedDataState.INITIAL.copy(
        items = emptyList(),
        title = "Distance",
        isLoading = false,
        isLoadingMore = false,
        showLoadMore = false,
        healthLiteracy = HealthLiteracy(
            "About Distance",
            "Some distance description",
            "Some card description",
            "someimageurl",
            "Card title", null
        ),
        programs = DataTypePrograms(
            title = "Recommended Programs",
            programs = listOf(
                Program("1", "Program Name", "Description", 100, 3, "someimageurl"),
                Program("2", "Program Name 2", "Description 2", 20, 5, "someimageurl")
            )
        ),
        showComplete = true
    )
    // Same callback list as the other two calls; any change to the content's parameters has to be
    // repeated in all three.
    AllRecordedDataViewContent(
        "steps", state,
        {},
        {},
        {},
        {},
        { _, _, _ -> },
        {},
        DashboardDrawables(),
        {},
    )
}

@Preview
@Composable
private fun renderContentWithDisclaimerPreview() {
    // Same four items as the first preview; only the state built below differs.
    val items = listOf(
        AllRecordedDataItemUIModel(
            description = "8 steps",
            source = "FITBIT",
            date = "November 21, 2022",
            time = "12:00 PM",
            timestamp = Date(),
            riskStatus = true,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        ),
        AllRecordedDataItemUIModel(
            description = "8 steps",
            source = "FITBIT",
            date = "November 20, 2022",
            time = null,
            timestamp = Date(),
            riskStatus = false,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        ),
        AllRecordedDataItemUIModel(
            description = "8 steps",
            source = "FITBIT",
            date = "November 19, 2022",
            time = "12:00 PM",
            timestamp = Date(),
            riskStatus = false,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        ),
        AllRecordedDataItemUIModel(
            description = "20 steps",
            source = "FITBIT",
            date = "November 18, 2022",
            time = "",
            timestamp = Date(),
            riskStatus = false,
            urlForRiskRangeSymbol = null,
            medData = "Metformin & Meglitinide"
        )
    )
    // Supplies a healthLiteracyDisclaimer whose imageUrl is null and sets programs to null, the
    // reverse of the first preview. The content therefore gets a disclaimer and no program list.
    val state = AllRecordedDataState.INITIAL.copy(
        items = items,
        title = "Distance",
        isLoading = false,
        isLoadingMore = false,
        showLoadMore = true,
        healthLiteracy = HealthLiteracy(
            "About Distance",
            "Some distance description",
            "Some card description",
            "someimageurl",
            "Card title", null
        ),
        healthLiteracyDisclaimer = HealthLiteracyDisclaimer(
            imageUrl = null,
            title = "Disclaimer title",
            description = "disclaimer description"
        ),
        programs = null,
        showComplete = true
    )
    AllRecordedDataViewContent(
        "steps", state,
        {},
        {},
        {},
        {},
        { _, _, _ -> },
        {},
        DashboardDrawables(),
        {},
    )
}

/**
 * showSystemUi frames the text in a device preview with system bars, and showBackground paints a
 * background behind it. The string comes from the dashboard_all_recorded_data_title resource and
 * is styled with subtitleOne.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun renderTitlePreview() {
    GenesisText(
        stringResource(id = R.string.dashboard_all_recorded_data_title),
        style = GenesisTheme.typography.subtitleOne,
    )
}
