/*
 * Collects thirty two-argument callbacks behind one Function2 type selected by an int. Most are
 * Compose content slots that take a Composer and an Integer and render fixed content such as
 * icons, titles, error screens and animation previews. Three differ: a preview value-change
 * handler taking a ValueField and a String, and two reducers that take a state and an action.
 * invoke casts both arguments according to the selector and returns the target's result unchanged.
 */
package life.league.dashboard.presentation.report;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.domain.model.ValueField;
import life.league.dashboard.presentation.report.state.ReportMetricActions;
import life.league.dashboard.presentation.report.state.ReportMetricReducer;
import life.league.dashboard.presentation.report.state.ReportMetricState;
import life.league.dashboard.presentation.settings.component.ComposableSingletons$UnitSettingsScreenKt;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsReducer;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState;
import life.league.featureflag.internal.ui.ComposableSingletons$ErrorScreenKt;
import life.league.featurehighlights.ui.ComposableSingletons$FeatureHighlightPageControlKt;
import life.league.featurehighlights.ui.ComposableSingletons$FeatureHighlightScreenKt;
import life.league.fhirquestionnairegenesis.ui.compose.ComposableSingletons$ErrorTextItemKt;
import life.league.fhirquestionnairegenesis.ui.compose.ComposableSingletons$GroupItemKt;
import life.league.genesis.commons.compose.accompanist.ComposableSingletons$RemoteImageKt;
import life.league.genesis.commons.compose.animations.ComposableSingletons$FadeAnimationKt;
import life.league.genesis.commons.compose.animations.ComposableSingletons$FadeInVerticalTranslationAnimationKt;
import life.league.genesis.commons.compose.animations.ComposableSingletons$FadingTextKt;
import life.league.genesis.commons.compose.animations.ComposableSingletons$HorizontalTranslationAnimationKt;

public final class ReportPreviewInvoker implements Function2 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  /**
   * first and second have no fixed type: for selectors 2, 3 and 6 they are data or a state and an
   * action, and for every other selector they are a Composer and an Integer. Mixing them up throws
   * ClassCastException at the cast.
   */
  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.$arity) {
      case 0: return ComposableSingletons$ReportMetricInformationBannerKt.bannerIcon((Composer) first, (Integer) second);
      case 1: return ComposableSingletons$ReportMetricViewKt.reportMetricContent((Composer) first, (Integer) second);
      // Selector 2 forwards a ValueField and the new String value to the preview change handler.
      case 2: return PreviewReportMetricViewKt.onPreviewValueChange((ValueField) first, (String) second);
      // Selectors 3 and 6 route a state and an action into ReportMetricReducer and
      // UnitSettingsReducer, and the reducer's return value comes back as invoke's result.
      case 3: return ReportMetricReducer.reduce((ReportMetricState) first, (ReportMetricActions) second);
      case 4: return ComposableSingletons$UnitSettingsScreenKt.topBarTitle((Composer) first, (Integer) second);
      case 5: return ComposableSingletons$UnitSettingsScreenKt.topBarNavigationIcon((Composer) first, (Integer) second);
      case 6: return UnitSettingsReducer.reduce((UnitSettingsState) first, (UnitSettingsActions) second);
      // Selectors 7 to 15 render fixed pieces from other features: an error screen, feature
      // highlights, questionnaire error and group items, and remote image placeholders.
      case 7: return ComposableSingletons$ErrorScreenKt.errorContent((Composer) first, (Integer) second);
      case 8: return ComposableSingletons$FeatureHighlightPageControlKt.pageControlPreview((Composer) first, (Integer) second);
      case 9: return ComposableSingletons$FeatureHighlightScreenKt.primaryAction((Composer) first, (Integer) second);
      case 10: return ComposableSingletons$FeatureHighlightScreenKt.secondaryAction((Composer) first, (Integer) second);
      case 11: return ComposableSingletons$ErrorTextItemKt.errorIcon((Composer) first, (Integer) second);
      case 12: return ComposableSingletons$ErrorTextItemKt.errorPreview((Composer) first, (Integer) second);
      case 13: return ComposableSingletons$GroupItemKt.groupItemPreview((Composer) first, (Integer) second);
      case 14: return ComposableSingletons$RemoteImageKt.loadingPlaceholder((Composer) first, (Integer) second);
      case 15: return ComposableSingletons$RemoteImageKt.errorPlaceholder((Composer) first, (Integer) second);
      // Selectors 16 to 29 render previews from four animation files, and several of those classes
      // share method names, so the selector is what identifies which one runs.
      case 16: return ComposableSingletons$FadeAnimationKt.textPreview((Composer) first, (Integer) second);
      case 17: return ComposableSingletons$FadeAnimationKt.labelPreview((Composer) first, (Integer) second);
      case 18: return ComposableSingletons$FadeAnimationKt.contentPreview((Composer) first, (Integer) second);
      case 19: return ComposableSingletons$FadeAnimationKt.iconPreview((Composer) first, (Integer) second);
      case 20: return ComposableSingletons$FadeInVerticalTranslationAnimationKt.textPreview((Composer) first, (Integer) second);
      case 21: return ComposableSingletons$FadeInVerticalTranslationAnimationKt.iconPreview((Composer) first, (Integer) second);
      case 22: return ComposableSingletons$FadeInVerticalTranslationAnimationKt.contentPreview((Composer) first, (Integer) second);
      case 23: return ComposableSingletons$FadeInVerticalTranslationAnimationKt.labelPreview((Composer) first, (Integer) second);
      case 24: return ComposableSingletons$FadingTextKt.textPreview((Composer) first, (Integer) second);
      case 25: return ComposableSingletons$FadingTextKt.contentPreview((Composer) first, (Integer) second);
      case 26: return ComposableSingletons$HorizontalTranslationAnimationKt.iconPreview((Composer) first, (Integer) second);
      case 27: return ComposableSingletons$HorizontalTranslationAnimationKt.textPreview((Composer) first, (Integer) second);
      case 28: return ComposableSingletons$HorizontalTranslationAnimationKt.labelPreview((Composer) first, (Integer) second);
      // Selector 29 and any value not matched above, negatives included, render the horizontal
      // translation content preview.
      default: {
        return ComposableSingletons$HorizontalTranslationAnimationKt.contentPreview((Composer) first, (Integer) second);
      }
    }
  }

  /**
   * Only the selector is stored, so one instance per selector can be shared across call sites; the
   * value is not range-checked.
   */
  public ReportPreviewInvoker(int arity) {
    $arity = arity;
  }
}
