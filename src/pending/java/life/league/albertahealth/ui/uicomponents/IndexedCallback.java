/*
 * Adapts one stored zero-argument content lambda into a two-argument composable callback, and a
 * numeric selector picks which of nine functions receives it. invoke casts its first argument to a
 * Composer and unboxes the second as the changed flags. It then forwards content with both to the
 * chosen target and returns that call's result.
 */
package life.league.albertahealth.ui.uicomponents;

import androidx.compose.runtime.Composer;

import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.fhirquestionnaireflow.presentation.component.LeavingDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.challenges.components.InfoIconTooltipKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedCallback implements Function2 {
   /**
    * The lambda is passed unchanged to whichever target the selector names.
    */
   public final Function0 content;
   // Chooses which composable this callback forwards to
   public final int selector;

   public IndexedCallback(Function0 function0, int index) {
      this.selector = index;
      this.content = function0;
   }

   @Override
   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // Unboxing a null second argument throws NullPointerException, and a non-Integer argument
      // throws ClassCastException.
      int changed = (Integer)changedObject;
      // Only 0 through 7 have their own cases, and every other value, including negatives, reaches
      // the default. For example, selector 8 and selector 42 both call
      // invokeHealthProgramsWidgetEmptyState.
      switch (this.selector) {
         case 0:
            return AlbertaHealthScaffoldKt.NavigationIcon(this.content, composer, changed);
         case 1:
            return ReportMetricViewKt.reportMetricViewContent(this.content, composer, changed);
         case 2:
            return ActivityToolboxDetailsScreenKt.topBarMoreButton(this.content, composer, changed);
         case 3:
            return InfoIconTooltipKt.infoIconTooltipButton(this.content, composer, changed);
         case 4:
            return ProgramsAndChallengesCustomMasonryWidgetKt.showEmptyPrograms(this.content, composer, changed);
         case 5:
            return LeavingDialogKt.discardActionButtonContent(this.content, composer, changed);
         case 6:
            return LeavingDialogKt.cancelButtonContent(this.content, composer, changed);
         case 7:
            return HealthCampaignsCustomMasonryWidgetsKt.invokeEmptyProgramsCard(this.content, composer, changed);
         default:
            return HealthCampaignsCustomMasonryWidgetsKt.invokeHealthProgramsWidgetEmptyState(this.content, composer, changed);
      }
   }
}
