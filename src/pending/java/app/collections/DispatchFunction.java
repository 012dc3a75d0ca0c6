/*
 * One Function1 class covering many one-argument lambdas that each capture an index. kind picks
 * which helper is called, and index is always passed as that helper's first argument. Each branch
 * casts the argument to its helper's type, so another type fails with ClassCastException. Kind 0
 * never returns.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

import app.data.store.d1_2;

import life.league.carecollections.presentation.detail.component.CareCollectionScreenKt;
import life.league.carehome.presentation.masonry.customrenderers.MasonryVerticalLayoutWithDividersRendererKt;
import life.league.dashboard.presentation.report.RadioSelectionReportMetricViewKt;
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireChoiceItemKt;
import life.league.genesis.core.internal.extension.ModifierExtensionKt;
import life.league.health.profile.assessment.ui.views.StackSelectionViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesCarouselKt;
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupRendererKt;
import life.league.masonry.engine.node.horizontallayout.MasonryHorizontalLayoutRenderer;
import life.league.masonry.engine.node.renderer.MasonryVerticalLayoutRendererKt;
import life.league.masonry.engine.node.renderer.legacy.MasonryCTACardRendererKt;
import life.league.masonry.engine.node.renderer.legacy.MasonryLargeCardRendererKt;
import life.league.masonry.engine.node.renderer.legacy.MasonryNotificationBannerRendererKt;
import life.league.masonry.engine.node.renderer.legacy.MasonrySmallCardRendererKt;

public final class DispatchFunction implements Function1 {
  // Selects which function body this instance runs.
  public final int kind;

  /**
   * Arguments arrive as index then kind, the reverse of the field order; swapping them silently
   * picks another branch.
   */
  public DispatchFunction(int index, int kind) {
    this.kind = kind;
    this.index = index;
  }

  @Override
  public final Object invoke(Object value) {
    // Example: kind 3 with index 2 calls
    // MasonryVerticalLayoutWithDividersRendererKt.modifierForIndex(2, modifier) and returns its
    // result.
    switch(this.kind) {
      // The value is unboxed as an Integer first, so a null or non-Integer argument fails before
      // the IndexOutOfBoundsException. With index 5 the message reads: Collection doesn't contain
      // element at index 5.
      case 0:
        ((Integer) value).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
      case 1:
        return CareCollectionScreenKt.applyIndex(this.index, (h3.c0_2) value);
      case 2:
        return MasonryVerticalLayoutWithDividersRendererKt.applyIndex(this.index, (h3.c0_2) value);
      case 3:
        return MasonryVerticalLayoutWithDividersRendererKt.modifierForIndex(this.index, (androidx.compose.ui.Modifier) value);
      case 4:
        return RadioSelectionReportMetricViewKt.applyIndex(this.index, (h3.c0_2) value);
      case 5:
        return QuestionnaireChoiceItemKt.applyIndex(this.index, (h3.c0_2) value);
      case 6:
        return StackSelectionViewKt.applyIndex(this.index, (h3.c0_2) value);
      case 7:
        return ActivityToolboxInputDateComponentKt.applyIndex(this.index, (h3.c0_2) value);
      case 8:
        return ActivityToolboxInputMultiSelectComponentKt.applyOptionIndex(this.index, (h3.c0_2) value);
      case 9:
        return ActivityToolboxInputMultiSelectComponentKt.applyIndex(this.index, (h3.c0_2) value);
      case 10:
        return ActivityHistoryScreenKt.applyIndex(this.index, (h3.c0_2) value);
      case 11:
        return HealthActivitiesCarouselKt.applyIndex(this.index, (h3.c0_2) value);
      case 12:
        return MasonryCheckboxGroupRendererKt.applyIndex(this.index, (h3.c0_2) value);
      case 13:
        return MasonryHorizontalLayoutRenderer.applyIndex(this.index, (h3.c0_2) value);
      // Kinds 3, 14 and 16 cast to Modifier and kinds 17 to 20 cast to d1_2; every other branch
      // casts to h3.c0_2.
      case 14:
        return MasonryHorizontalLayoutRenderer.modifierForIndex(this.index, (androidx.compose.ui.Modifier) value);
      case 15:
        return MasonryVerticalLayoutRendererKt.applyIndex(this.index, (h3.c0_2) value);
      case 16:
        return MasonryVerticalLayoutRendererKt.modifierForIndex(this.index, (androidx.compose.ui.Modifier) value);
      case 17:
        return MasonryCTACardRendererKt.updateForIndex(this.index, (d1_2) value);
      case 18:
        return MasonryLargeCardRendererKt.updateForIndex(this.index, (d1_2) value);
      case 19:
        return MasonryNotificationBannerRendererKt.updateForIndex(this.index, (d1_2) value);
      case 20:
        return MasonrySmallCardRendererKt.updateForIndex(this.index, (d1_2) value);
      case 21:
        return ModifierExtensionKt.applyIndex(this.index, (h3.c0_2) value);
      // Catches kind 22 and also any unlisted value, negative or above 22, so an unexpected kind
      // reaches this helper instead of failing.
      default:
        return ModifierExtensionKt.applyGroupIndex(this.index, (h3.c0_2) value);
    }
  }

  /**
   * The captured index, passed to every helper and printed in kind 0's exception.
   */
  public final int index;
}
