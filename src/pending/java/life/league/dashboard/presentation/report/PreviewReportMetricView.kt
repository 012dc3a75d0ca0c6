/*
 * Previews `ReportMetricViewContent` in a given Genesis theme with three sample metric
 * configurations: one numeric field, two numeric fields, and three yes/no checkboxes that allow
 * multiple selection. Each preview starts from `ReportMetricState.INITIAL` and replaces only the
 * parts of the state it needs. Every callback is a no-op, so interaction changes nothing.
 */
package life.league.dashboard.presentation.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A single INTEGER quantity input for "calories", limited to 0..10000 with zero decimals and the
 * unit "CAL". The config also sets a title, a subtitle and a message.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ReportMetricViewNumericTypePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Only `config` is replaced. Every other state field keeps its value from `INITIAL`.
        ReportMetricViewContent(
            ReportMetricState.INITIAL.copy(config =
            MetricInputConfig(
                title = "Calorie intake estimate",
                subtitle = "Report your total intake",
                message = "How many calories were you eating today?",
                inputs = listOf(
                    HealthMetricInput(
                        "calories", InputType.QUANTITY,
                        listOf(
                            ValueField(
                                FieldType.INTEGER,
                                0f..10000f,
                                label = "Estimate total calorie intake",
                                unit = "CAL",
                                decimals = 0,
                            )
                        )
                    )
                )
            )
            ),
            onFieldChange = { _, _ -> },
            onDateChange = {},
            onActionOne = {},
            onActionTwo = {},
            onActionThree = {},
            onActionFour = {},
        )
    }
}

/**
 * Despite the name, both inputs here are INTEGER quantity fields, not enum choices. Systolic is
 * limited to 81..219 and diastolic to 49..119, and no message is given.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ReportMetricViewEnumTypePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ReportMetricViewContent(
            ReportMetricState.INITIAL.copy(
                config =
                MetricInputConfig(
                    title = "Early Morning Blood Pressure",
                    subtitle = "Measurement",
                    inputs = listOf(
                        HealthMetricInput(
                            "systolic_bp_morning",
                            InputType.QUANTITY,
                            listOf(
                                ValueField(
                                    fieldType = FieldType.INTEGER,
                                    valueRange = 81f..219f,
                                    label = "Systolic - What is the upper number?",
                                )
                            )
                        ),
                        HealthMetricInput(
                            "diastolic_bp_morning",
                            InputType.QUANTITY,
                            listOf(
                                ValueField(
                                    FieldType.INTEGER,
                                    valueRange = 49f..119f,
                                    label = "Diastolic - What is the lower number?",
                                )
                            )
                        )
                    )
                )
            ),

            onFieldChange = { _, _ -> },
            onDateChange = {},
            onActionOne = {},
            onActionTwo = {},
            onActionThree = {},
            onActionFour = {},
        )
    }
}

/**
 * Three BOOLEAN inputs built from one template field. Only "Vomiting" starts as true, and the
 * config sets `canSelectMultipleOptions` to true.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ReportMetricViewMultiselectTypePreview(
    theme: GDSTheme,
) {
    // This is a template for the inputs below. Each `copy` keeps its `fieldType` and its key
    // "value" and changes only `label`, or `value` for Vomiting. The inputs are told apart by
    // their own ids, not by the field key.
    val field = ValueField(
        fieldType = FieldType.BOOLEAN,
        key = "value",
        value = false,
    )
    GenesisTheme(theme = theme) {
        val aList = listOf(
            HealthMetricInput(
                "glp1_symptoms_nausea",
                InputType.QUANTITY,
                listOf(field.copy(label = "Nausea"))
            ),
            HealthMetricInput(
                "glp1_symptoms_vomiting",
                InputType.QUANTITY,
                listOf(field.copy(label = "Vomiting", value = true))
            ),
            HealthMetricInput(
                "glp1_symptoms_diarrhea",
                InputType.QUANTITY,
                listOf(field.copy(label = "Diarrhea"))
            )
        )
        // Unlike the other previews, this one sets the state's `inputs` to the same list as the
        // config. So both carry Vomiting's `true`. `isLoading` and `isSubmitting` are also set to
        // false explicitly.
        ReportMetricViewContent(
            ReportMetricState.INITIAL.copy(
                config = MetricInputConfig(
                    title = "manage my GLP-1",
                    subtitle = "Select all that apply",
                    message = "Are you experiencing any side-effects today?",
                    inputs = aList,
                    null,
                    canSelectMultipleOptions = true
                ),
                inputs = aList,
                isLoading = false,
                isSubmitting = false,
            ),
            onFieldChange = { _, _ -> },
            onDateChange = {},
            onActionOne = {},
            onActionTwo = {},
            onActionThree = {},
            onActionFour = {},
        )
    }
}
