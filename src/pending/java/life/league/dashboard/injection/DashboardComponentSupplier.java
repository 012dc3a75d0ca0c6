/*
 * Wraps one DashboardComponentImpl and, when invoked, returns one of its four modules, chosen by
 * the classId fixed at construction.
 */
package life.league.dashboard.injection;

import kotlin.jvm.functions.Function0;

// Supplier whose body is chosen by classId.
public final class DashboardComponentSupplier implements Function0 {
   public final int classId;
   public final DashboardComponentImpl component;

   public DashboardComponentSupplier(DashboardComponentImpl component, int classId) {
      this.classId = classId;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Only 0, 1 and 2 are matched explicitly, so any other value, whether -1 or 9, falls through
      // to the default and yields the remote module.
      switch (this.classId) {
         case 0:
            result = DashboardComponentImpl.presentationModule(this.component);
            break;
         case 1:
            result = DashboardComponentImpl.dataModule(this.component);
            break;
         case 2:
            result = DashboardComponentImpl.domainModule(this.component);
            break;
         default:
            result = DashboardComponentImpl.remoteModule(this.component);
      }

      return result;
   }
}
