/*
 * Builds two light and dark previews of ReportMetricViewContent, each passing a ReportMetricState
 * derived from ReportMetricState.INITIAL plus six empty callbacks. The first preview models one
 * input whose single field is an enumerated rating with three labelled options and an error
 * message. The second models blood pressure quantity fields spread over two HealthMetricInput
 * entries and adds an information banner. In both previews the state's config inputs and its
 * top-level inputs hold the same content, and isLoading and isSubmitting are both false.
 */
package life.league.dashboard.presentation.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.MetricInputInfoBanner
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.domain.model.ValueOption
import life.league.dashboard.domain.model.ValueOptionList
import life.league.dashboard.presentation.report.state.ReportMetricState

@PreviewLightDark
@Composable
fun ReportMetricViewPreview() {
    // copy keeps every ReportMetricState field from INITIAL except config, inputs, isLoading and
    // isSubmitting, which are replaced below. The input list is written out twice, once inside
    // config and once as the state's own inputs, so any edit must be made in both places to keep
    // them equal. The unnamed false after infoBanner fills the next MetricInputConfig parameter in
    // declaration order. The trailing lambdas are passed by position: the first ignores two
    // arguments and the other five are empty blocks.
    ReportMetricViewContent(
        state = ReportMetricState.INITIAL.copy(
            config = MetricInputConfig(
                heading = "Stress",
                body = "some input description",
                prompt = "How would you rate your stress level today?",
                inputs = listOf(
                    HealthMetricInput(
                        id = "id",
                        type = InputType.QUANTITY,
                        valueFields = listOf(
                            ValueField(
                                name = "value",
                                type = FieldType.ENUM,
                                errorMessage = "Please select a value",
                                valueList = ValueOptionList(
                                    listOf(
                                        ValueOption(value = 1f, label = "Low (1)"),
                                        ValueOption(value = 2f, label = "Medium (2)"),
                                        ValueOption(value = 3f, label = "High (3)")
                                    )
                                )
                            )
                        )
                    )
                ),
                infoBanner = null,
                false
            ),
            inputs = listOf(
                HealthMetricInput(
                    id = "id",
                    type = InputType.QUANTITY,
                    valueFields = listOf(
                        ValueField(
                            name = "value",
                            type = FieldType.ENUM,
                            errorMessage = "Please select a value",
                            valueList = ValueOptionList(
                                listOf(
                                    ValueOption(value = 1f, label = "Low (1)"),
                                    ValueOption(value = 2f, label = "Medium (2)"),
                                    ValueOption(value = 3f, label = "High (3)")
                                )
                            )
                        )

                    )
                )
            ),
            isLoading = false,
            isSubmitting = false
        ),
        { _, _ -> },
        {},
        {},
        {},
        {},
        {}
    )
}

@PreviewLightDark
@Composable
fun ReportMetricViewVitalsPreview() {
    // This list is built once and handed to both config.inputs and the state's inputs, so the two
    // always match here. The first entry gives both fields labels and adds hintText to the
    // diastolic field. The second entry names its fields without labels, leaves the systolic unit
    // empty and sets an errorMessage on it, so one screen shows several field variants.
    val inputs = listOf(
        HealthMetricInput(
            id = "id",
            type = InputType.QUANTITY,
            valueFields = listOf(
                ValueField(
                    type = FieldType.QUANTITY,
                    placeholderText = "Enter a number",
                    name = "systolic",
                    label = "Systolic value",
                    unit = "mg/dL"
                ),
                ValueField(
                    type = FieldType.QUANTITY,
                    placeholderText = "Enter a number",
                    name = "diastolic",
                    label = "Diastolic Value",
                    hintText = "some hint text",
                    unit = "mg/dL"
                )
            )
        ),
        HealthMetricInput(
            id = "id",
            type = InputType.QUANTITY,
            valueFields = listOf(
                ValueField(
                    type = FieldType.QUANTITY,
                    placeholderText = "Enter a number",
                    name = "Systolic number",
                    unit = "",
                    errorMessage = "Please enter a valid number"
                ),
                ValueField(
                    type = FieldType.QUANTITY,
                    placeholderText = "Enter a number",
                    name = "Diastolic number",
                    unit = "mg/dL"
                )
            )
        )
    )
    // Unlike the first preview, infoBanner is non-null here. The same trailing false and the same
    // six empty callbacks are passed.
    ReportMetricViewContent(
        state = ReportMetricState.INITIAL.copy(
            config = MetricInputConfig(
                heading = "Vitals",
                body = "some description",
                prompt = "What's your latest blood pressure reading?",
                inputs = inputs,
                infoBanner = MetricInputInfoBanner(
                    heading = "Did you know?",
                    imgSrc = "/image",
                    body = "<long block of text>"
                ),
                false
            ),
            inputs = inputs,
            isLoading = false,
            isSubmitting = false
        ),
        { _, _ -> },
        {},
        {},
        {},
        {},
        {}
    )
}
