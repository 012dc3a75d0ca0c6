/*
 * Adapts screen callbacks into one-argument Masonry action handlers, holding an untyped target
 * whose real type depends on the classId fixed at construction. Cases 0 and 1 forward deeplink
 * payloads to MetricDetailsMasonry2Screen helpers. Cases 2 to 5 go to
 * FullMasonryMetricDetailsScreenKt helpers for deeplink, modal, external and set-title actions,
 * and the default handles a title change.
 */
package life.league.dashboard.masonry2.metricdetails;

import app.data.store.d1_2;

import life.league.masonry.engine.action.MasonryDeeplinkAction;
import life.league.masonry.engine.action.MasonrySetTitleAction;

import kotlin.jvm.functions.Function1;

// Action handler whose body is chosen by classId.
public final class MetricDetailsActionHandler implements Function1 {
   public final int classId;
   /**
    * This is cast to Function1 in cases 0 to 5 and to d1_2 in the default, so whoever builds the
    * handler must pair each classId with a target of the matching type.
    */
   public final Object target;

   public MetricDetailsActionHandler(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      switch (this.classId) {
         case 0:
            result = MetricDetailsMasonry2ScreenKt$MetricDetailsMasonry2Screen$1$1.onDeeplinkAction((Function1)this.target, (MasonryDeeplinkAction.Payload)argument);
            break;
         case 1:
            result = MetricDetailsMasonry2ScreenKt$MetricDetailsMasonry2Screen$1$1.onModalDeeplinkAction((Function1)this.target, (MasonryDeeplinkAction.Payload)argument);
            break;
         case 2:
            result = FullMasonryMetricDetailsScreenKt.onDeeplinkAction((Function1)this.target, (MasonryDeeplinkAction.Payload)argument);
            break;
         case 3:
            result = FullMasonryMetricDetailsScreenKt.onModalDeeplinkAction((Function1)this.target, (MasonryDeeplinkAction.Payload)argument);
            break;
         case 4:
            result = FullMasonryMetricDetailsScreenKt.onExternalDeeplinkAction((Function1)this.target, (MasonryDeeplinkAction.Payload)argument);
            break;
         case 5:
            result = FullMasonryMetricDetailsScreenKt.onSetTitleAction((Function1)this.target, (MasonrySetTitleAction.Payload)argument);
            break;
         default:
            // classId 6 and any value outside 0 to 5 end here, and they expect a String argument.
            result = FullMasonryMetricDetailsScreenKt.onTitleChanged((d1_2)this.target, (String)argument);
      }

      return result;
   }
}
