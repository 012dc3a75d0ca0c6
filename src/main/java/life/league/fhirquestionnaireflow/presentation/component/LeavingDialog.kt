/*
 * Shows a modal alert asking whether to discard questionnaire progress, with a discard action and
 * a cancel action drawn as minimal buttons. The title, the description and the discard label come
 * from string resources held in the FHIRQuestionnaireFlow component configuration, while the
 * cancel label uses a shared core string.
 */
package life.league.fhirquestionnaireflow.presentation.component

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties
import life.league.fhirquestionnaireflow.R
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * Each outcome goes to its own callback. The discard button calls onDiscardConfirmed, the cancel
 * button calls onCancel, and a back press or a tap outside calls onDismiss, so callers can handle
 * cancel and dismiss differently.
 */
@Composable
public fun LeavingDialog(
  onDismiss: () -> Unit,
  onCancel: () -> Unit,
  onDiscardConfirmed: () -> Unit,
): Unit = AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
      GenesisButton(
        text = stringResource(FHIRQuestionnaireFlow.component.strings.discardAlertActionButton),
        style = ButtonStyle.Minimal,
        onClick = onDiscardConfirmed)
    },
      dismissButton = {
      GenesisButton(
        text = stringResource(R.string.core_cancel),
        style = ButtonStyle.Minimal,
        onClick = onCancel)
    },
      title = {
      GenesisText(
        text = stringResource(FHIRQuestionnaireFlow.component.strings.discardAlertTitle),
        style = GenesisTextStyle.BASE,
        textStyle = TextStyle(fontWeight = FontWeight.Medium))
    },
      text = {
      GenesisText(
        text = stringResource(FHIRQuestionnaireFlow.component.strings.discardAlertDescription))
    },
      properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true))
