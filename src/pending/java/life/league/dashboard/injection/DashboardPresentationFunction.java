/*
 * Works as a one-argument factory that turns a c_2 argument into a view model from
 * DashboardPresentationModuleImpl, with the same module instance passed to each of the six create
 * methods. The classId fixed at construction picks which method runs.
 */
package life.league.dashboard.injection;

import c6.c_2;

import kotlin.jvm.functions.Function1;

// Factory function whose body is chosen by classId.
public final class DashboardPresentationFunction implements Function1 {
   public final int classId;
   public final DashboardPresentationModuleImpl module;

   public DashboardPresentationFunction(DashboardPresentationModuleImpl module, int classId) {
      this.classId = classId;
      this.module = module;
   }

   @Override
   public final Object invoke(Object argument) {
      // Each branch casts the argument to c_2, so any other argument type fails with a
      // ClassCastException. The parameter is reused to hold the result, and classId 5 or any
      // unmatched value builds the report metric view model.
      switch (this.classId) {
         case 0:
            argument = DashboardPresentationModuleImpl.createDashboardViewModel(this.module, (c_2)argument);
            break;
         case 1:
            argument = DashboardPresentationModuleImpl.createMetricDetailsViewModel(this.module, (c_2)argument);
            break;
         case 2:
            argument = DashboardPresentationModuleImpl.createAllRecordedDataViewModel(this.module, (c_2)argument);
            break;
         case 3:
            argument = DashboardPresentationModuleImpl.createDataSourcesViewModel(this.module, (c_2)argument);
            break;
         case 4:
            argument = DashboardPresentationModuleImpl.createInsightsViewModel(this.module, (c_2)argument);
            break;
         default:
            argument = DashboardPresentationModuleImpl.createReportMetricViewModel(this.module, (c_2)argument);
      }

      return argument;
   }
}
