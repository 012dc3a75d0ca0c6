/*
 * Renders one recorded-data entry as a row with a left column of optional badge, value and caption
 * lines, then a right-aligned date/time column, then an edit icon when editing is allowed. Data
 * flows one way from AllRecordedDataItemUIModel into text. The only output is the EditData action
 * sent through onViewAction when the icon is clicked. Test tags let UI tests find the row and its
 * edit control.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import life.league.dashboard.R
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun AllRecordedDataItemView(
    metricId: String,
    model: AllRecordedDataItemUIModel,
    canEdit: Boolean,
    onViewAction: (AllRecordedDataActions) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = GenesisTheme.spacing.one)
            .testTag(tag = "all recorded data item view"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column the width left over after the date column and edit icon are
        // measured, so long captions wrap rather than push the date out of view.
        Column(modifier = Modifier.weight(1f)) {
            // Each optional field is skipped when null, along with its trailing spacer, so a
            // missing field leaves no gap.
            model.riskLabel?.let { style ->
                GenesisStatusBadge(style.style, style.label, Modifier, false)
                QuarterVerticalSpacer()
            }

            GenesisText(
                text = model.value, textStyle = GenesisTheme.typography.label
            )
            QuarterVerticalSpacer()

            model.referenceRange?.let {
                GenesisText(text = it, textStyle = GenesisTheme.typography.caption)
                QuarterVerticalSpacer()
            }

            model.description?.let {
                GenesisText(text = it, textStyle = GenesisTheme.typography.caption)
                QuarterVerticalSpacer()
            }

            // Source is the last line, so it has no trailing spacer.
            model.source?.let {
                GenesisText(text = it, textStyle = GenesisTheme.typography.caption)
            }
        }

        DateComponent(model)
        // Both flags must be true. For example, an entry with isEditable true and canEdit false
        // shows no icon.
        if (model.isEditable && canEdit) {
            HalfHorizontalSpacer()
            EditIcon(onViewAction, metricId, model)
        }
    }
}

@Composable
fun DateComponent(item: AllRecordedDataItemUIModel, modifier: Modifier = Modifier) {
    OneVerticalSpacer()
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        item.formattedDate?.let {
            GenesisText(text = it, textStyle = GenesisTheme.typography.bodyOneSecondary)
        }

        // This spacer is drawn even when the date or time is null.
        QuarterVerticalSpacer()

        item.formattedTime?.let {
            GenesisText(text = it, textStyle = GenesisTheme.typography.caption)
        }
    }
}

@Composable
private fun EditIcon(
    onViewAction: (AllRecordedDataActions) -> Unit,
    metricId: String,
    model: AllRecordedDataItemUIModel
) {
    GenesisIcon(
        resId = GenesisTheme.icons.descriptive.compose,
        contentDescription = stringResource(R.string.dashboard_all_recorded_data_edit_label),
        modifier = Modifier
            .clickable(role = Role.Button) {
                // The click passes metricId with this entry's editInputConfig and date, so the
                // handler can tell which record to edit.
                onViewAction(
                    AllRecordedDataActions.EditData(
                        metricId,
                        model.editInputConfig,
                        model.date
                    )
                )
            }
            .testTag(tag = "all recorded data edit cta")
    )
}
