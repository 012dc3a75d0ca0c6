/*
 * Defers one of three Context-based lookups until it is invoked, and a selector decides which
 * factory method supplies the value.
 */
package life.league.analytics.sdk.engine;

import android.content.Context;

import life.league.health.init.AssessmentsComponentImpl;

import kotlin.jvm.functions.Function0;

public final class AnalyticsEngineProvider implements Function0 {
   // Chooses which factory method supplies the value
   public final int selector;
   public final Context context;

   public AnalyticsEngineProvider(Context context, int index) {
      this.selector = index;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // Selector 0 returns the result of isNetworkAvailable, 1 returns provideRoomCache, and every
      // other value returns provideBaseRoomDatabase, all for the same stored context.
      switch (this.selector) {
         case 0:
            return DefaultLeagueAnalyticsEngine.isNetworkAvailable(this.context);
         case 1:
            return AssessmentsComponentImpl.provideRoomCache(this.context);
         default:
            return AssessmentsComponentImpl.provideBaseRoomDatabase(this.context);
      }
   }
}
