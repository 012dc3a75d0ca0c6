/*
 * Lets one class stand in for several three-argument composable lambdas. The id fixed at
 * construction picks which target invoke calls, and the stored Function1 is passed to that target.
 * Every branch reads the second argument as a Composer and the third as a boxed int; only the
 * first argument's type differs by branch.
 */
package life.league.albertahealth.features.profile.profile;

import boxlayout.BoxScope;

import columnlayout.ColumnScopeInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryScreenKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.models.HealthProgramsCategory;

import androidx.compose.runtime.Composer;

// Three-argument function that forwards to the composable selected by id
public final class Function3Dispatcher implements Function3 {
   /**
    * 0 selects profile content, 1 questionnaire page content, 2 the activities history list; any
    * other value falls to categoryItem.
    */
   public final int id;
   public final Function1 function;

   public Function3Dispatcher(Function1 function, int id) {
      this.id = id;
      this.function = function;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object result;
      Composer composer;
      int changed;
      switch(this.id) {
      case 0:
         ColumnScopeInterface columnScope = (ColumnScopeInterface)first;
         composer = (Composer)second;
         // Unboxing throws NullPointerException if the third argument is null, and an argument of
         // the wrong type throws ClassCastException.
         changed = ((Integer)third).intValue();
         result = ProfileScreenKt.profileContent(this.function, columnScope, composer, changed);
         break;
      case 1:
         BoxScope boxScope = (BoxScope)first;
         composer = (Composer)second;
         changed = ((Integer)third).intValue();
         result = QuestionnairePageViewKt.questionnairePageContent(this.function, boxScope, composer, changed);
         break;
      case 2:
         List items = (List)first;
         composer = (Composer)second;
         changed = ((Integer)third).intValue();
         result = StandaloneActivitiesHistoryScreenKt.StandaloneActivitiesHistoryBodyListContent(items, this.function, composer, changed);
         break;
      default:
         // Reached by every id outside 0 to 2, including negative ones, so an unexpected id still
         // calls categoryItem.
         HealthProgramsCategory category = (HealthProgramsCategory)first;
         composer = (Composer)second;
         changed = ((Integer)third).intValue();
         result = HealthProgramLibraryScreenKt.categoryItem(this.function, category, composer, changed);
         break;
      }

      return result;
   }
}
