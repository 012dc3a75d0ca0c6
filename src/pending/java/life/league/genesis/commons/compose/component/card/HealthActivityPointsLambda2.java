/*
 * Wraps a HealthActivityPoints value as a three-argument composable body that runs inside a
 * BoxScope and shows either the points pill icon or the missed activity card button content.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class HealthActivityPointsLambda2 implements Function3 {
   // 0 renders the points pill, anything else the missed activity card content.
   public final int kind;
   public final HealthActivityPoints points;

   public HealthActivityPointsLambda2(HealthActivityPoints points, int kind) {
      this.kind = kind;
      this.points = points;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Both casts run before the switch, so a wrong argument type fails here in either branch.
      p1 = (BoxScope)p1;
      p2 = (Composer)p2;
      switch (this.kind) {
         case 0:
            return HealthActivityPointsPillKt.pillIconContent(this.points, (BoxScope)p1, (Composer)p2, (Integer)p3);
         default:
            return MissedHealthActivityCardKt.pillButtonContent(this.points, (BoxScope)p1, (Composer)p2, (Integer)p3);
      }
   }
}
