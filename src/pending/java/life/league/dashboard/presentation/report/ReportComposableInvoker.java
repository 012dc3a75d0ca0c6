/*
 * Bundles thirty one-argument callbacks behind a single Function1 type, chosen by an int selector
 * given to the constructor. The callbacks capture nothing, so the selector is the only state.
 * invoke casts its single argument to the type the chosen target expects and returns that target's
 * result. Targets range from preview date and value handlers, through semantics and modifier
 * builders that take c0_2 or Modifier, to mappers in QuestionnaireMockDataSourceImpl that convert
 * API responses.
 */
package life.league.dashboard.presentation.report;

import h3.c0_2;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.settings.component.ComposableSingletons$UnitSettingsScreenKt;
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions;
import life.league.featurehighlights.ui.FeatureHighlightScreenKt;
import life.league.fhirquestionnaire.model.Value;
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireMockDataSourceImpl;
import life.league.fhirquestionnaireflow.data.model.NextApiResponseData;
import life.league.fhirquestionnaireflow.data.model.QuestionnaireApiResponse;
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem;
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemsKt;
import life.league.fhirquestionnairegenesis.ui.compose.ErrorTextItemKt;
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireBooleanItemKt;
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireChoiceItemKt;
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireInputItemKt;
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$GenesisSegmentedButtonKt;
import life.league.genesis.commons.compose.component.button.LinkButtonKt;
import life.league.genesis.commons.compose.component.button.PillButtonKt;
import life.league.genesis.commons.compose.component.card.MasonryCardContentKt;
import life.league.genesis.commons.compose.component.card.MultiProgressCardKt;
import life.league.genesis.commons.compose.component.card.ProgressCardKt;

import androidx.compose.ui.Modifier;

public final class ReportComposableInvoker implements Function1 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  /**
   * The type input must have depends on the selector; a wrong type throws ClassCastException at
   * the cast before the target runs. For example, selector 2 needs a Float, so an Integer input
   * fails.
   */
  @Override
  public final Object invoke(Object input) {
    switch (this.$arity) {
      // Selectors 0, 1 and 3 take a Date and go to the preview composables in this package.
      case 0: return ComposableSingletons$PreviewReportMetricViewKt.onDateChange((Date) input);
      case 1: return ComposableSingletons$PreviewReportMetricViewKt.onTimeChange((Date) input);
      case 2: return ComposableSingletons$RadioSelectionReportMetricViewKt.onValueSelected((Float) input);
      case 3: return PreviewReportMetricViewKt.onPreviewDateChange((Date) input);
      case 4: return ComposableSingletons$UnitSettingsScreenKt.onUnitSettingsAction((UnitSettingsActions) input);
      // Selectors 5, 7, 9, 14 to 17, 19, 24 to 28 and the default all take a c0_2 and return
      // whatever their semantics builder returns, so they share an argument type but not
      // behaviour.
      case 5: return UnitSettingsScreenKt.unitSettingsSemantics((c0_2) input);
      // Selectors 6, 8 and 20 take a Modifier and return the target's result, not the input.
      case 6: return FeatureHighlightScreenKt.pageModifier((Modifier) input);
      case 7: return FeatureHighlightScreenKt.pageSemantics((c0_2) input);
      case 8: return FeatureHighlightScreenKt.actionModifier((Modifier) input);
      case 9: return FeatureHighlightScreenKt.actionSemantics((c0_2) input);
      // Selectors 10 and 11 map questionnaire API response objects rather than UI values, so data
      // code and UI code share this callback type.
      case 10: return QuestionnaireMockDataSourceImpl.mapQuestionnaireResponse((QuestionnaireApiResponse) input);
      case 11: return QuestionnaireMockDataSourceImpl.mapNextResponse((NextApiResponseData) input);
      // Selector 12 computes a key from a QuestionnaireItemViewItem, and selector 18 turns a Value
      // into a choice label.
      case 12: return QuestionnaireItemsKt.itemKey((QuestionnaireItemViewItem) input);
      case 13: return QuestionnaireItemsKt.onTextChange((String) input);
      case 14: return QuestionnaireItemsKt.itemSemantics((c0_2) input);
      case 15: return ErrorTextItemKt.errorTextSemantics((c0_2) input);
      case 16: return QuestionnaireBooleanItemKt.booleanItemSemantics((c0_2) input);
      case 17: return QuestionnaireChoiceItemKt.choiceItemSemantics((c0_2) input);
      case 18: return QuestionnaireChoiceItemKt.choiceLabel((Value) input);
      case 19: return QuestionnaireInputItemKt.inputItemSemantics((c0_2) input);
      case 20: return GenesisTopAppBarKt.topAppBarModifier((Modifier) input);
      // Selectors 21 to 23 each take an Integer and call a different segmented-button handler.
      case 21: return ComposableSingletons$GenesisSegmentedButtonKt.onSegmentSelected((Integer) input);
      case 22: return ComposableSingletons$GenesisSegmentedButtonKt.onSegmentClicked((Integer) input);
      case 23: return ComposableSingletons$GenesisSegmentedButtonKt.onSegmentChanged((Integer) input);
      case 24: return LinkButtonKt.linkButtonSemantics((c0_2) input);
      case 25: return PillButtonKt.pillButtonSemantics((c0_2) input);
      case 26: return PillButtonKt.pillIconSemantics((c0_2) input);
      case 27: return MasonryCardContentKt.cardContentSemantics((c0_2) input);
      case 28: return MultiProgressCardKt.progressSemantics((c0_2) input);
      // Selector 29 and any value not matched above, negatives included, end up here and treat
      // input as c0_2.
      default: {
        return ProgressCardKt.progressSemantics((c0_2) input);
      }
    }
  }

  /**
   * Only the selector is stored, so one instance per selector can be shared across call sites; the
   * value is not range-checked.
   */
  public ReportComposableInvoker(int arity) {
    $arity = arity;
  }
}
