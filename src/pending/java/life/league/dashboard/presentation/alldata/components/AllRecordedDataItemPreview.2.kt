/*
 * Renders AllRecordedDataItemView under Compose preview tooling with hand-built
 * AllRecordedDataItemUIModel values, so that different field combinations can be inspected without
 * live data. Each of the three previews stacks cards in a Column and separates them with
 * HalfVerticalSpacer. Each card gets an empty trailing lambda, so interacting with it does
 * nothing. The functions hold no state, and no code in this file calls them. Every model gets
 * Date() as its timestamp, so the timestamp is the moment of composition while date and time are
 * fixed strings that never match it.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.model.RiskLabelUIModel
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Three step cards vary in time (null, then "12:00 PM"), riskStatus (false, then true) and medData
 * (set, then null). The last two cards are identical except for showBottomSpace, true versus
 * false, so any difference in bottom spacing shows side by side.
 */
@Preview
@Composable
fun renderStepsPreview() {
    Column {
        AllRecordedDataItemView(
            dataTypeId = "steps",
            dataItem = AllRecordedDataItemUIModel(
                description = "8 steps",
                source = "FITBIT",
                date = "November 21, 2022",
                time = null,
                timestamp = Date(),
                riskStatus = false,
                urlForRiskRangeSymbol = null,
                medData = "Metformin & Meglitinide"
            ),
            showBottomSpace = true
        ) {}
        HalfVerticalSpacer()

        AllRecordedDataItemView(
            dataTypeId = "steps",
            dataItem = AllRecordedDataItemUIModel(
                description = "8 steps",
                source = "FITBIT",
                date = "November 21, 2022",
                time = "12:00 PM",
                timestamp = Date(),
                riskStatus = true,
                urlForRiskRangeSymbol = null,
                medData = null
            ),
            showBottomSpace = true
        ) {}
        HalfVerticalSpacer()

        AllRecordedDataItemView(
            dataTypeId = "steps",
            dataItem = AllRecordedDataItemUIModel(
                description = "8 steps",
                source = "FITBIT",
                date = "November 21, 2022",
                time = "12:00 PM",
                timestamp = Date(),
                riskStatus = true,
                urlForRiskRangeSymbol = null,
                medData = null
            ),
            showBottomSpace = false
        ) {}
    }
}

/**
 * Pairs a medication_adherence card with a steps card. The medication_adherence card has the
 * description "No" and the source "Self Reported". The steps card's medData is a long multi-word
 * string, so wrapping of lengthy text can be seen next to a short entry.
 */
@Preview
@Composable
fun renderMedicationAndStepsPreview() {
    Column {
        AllRecordedDataItemView(
            dataTypeId = "medication_adherence",
            dataItem = AllRecordedDataItemUIModel(
                description = "No",
                source = "Self Reported",
                date = "November 21, 2022",
                time = "12:00 PM",
                timestamp = Date(),
                riskStatus = true,
                urlForRiskRangeSymbol = null,
                medData = "Metformin & Meglitinide"
            ),
            showBottomSpace = true
        ) {}
        HalfVerticalSpacer()

        AllRecordedDataItemView(
            dataTypeId = "steps",
            dataItem = AllRecordedDataItemUIModel(
                description = "8 steps",
                source = "FITBIT",
                date = "November 21, 2022",
                time = null,
                timestamp = Date(),
                riskStatus = false,
                urlForRiskRangeSymbol = null,
                medData = "This is a longer description text to show how it displays in the UI with multiple words"
            ),
            showBottomSpace = true
        ) {}
    }
}

/**
 * This is the only preview that passes riskRangeNormalLabel and riskLabelUIModel; the other
 * previews omit them and get their default values. The two cards differ only in those two fields:
 * "Normal" with GenesisStatus.Success against "At Risk" with GenesisStatus.Warning, each with its
 * own range label.
 */
@Preview
@Composable
fun renderRiskPreview() {
    Column {
        AllRecordedDataItemView(
            dataTypeId = "steps",
            dataItem = AllRecordedDataItemUIModel(
                description = "8 steps",
                source = "FITBIT",
                date = "November 21, 2022",
                time = "12:00 PM",
                timestamp = Date(),
                riskStatus = true,
                urlForRiskRangeSymbol = null,
                medData = "Metformin & Meglitinide",
                riskRangeNormalLabel = "Normal Range: ≥ 5.5",
                riskLabelUIModel = RiskLabelUIModel("Normal", GenesisStatus.Success)
            ),
            showBottomSpace = false
        ) {}
        HalfVerticalSpacer()

        AllRecordedDataItemView(
            dataTypeId = "steps",
            dataItem = AllRecordedDataItemUIModel(
                description = "8 steps",
                source = "FITBIT",
                date = "November 21, 2022",
                time = "12:00 PM",
                timestamp = Date(),
                riskStatus = true,
                urlForRiskRangeSymbol = null,
                medData = "Metformin & Meglitinide",
                riskRangeNormalLabel = "Normal Range: 1 to 5.5",
                riskLabelUIModel = RiskLabelUIModel("At Risk", GenesisStatus.Warning)
            ),
            showBottomSpace = false
        ) {}
    }
}
