/*
 * Gives a paginated chart renderer two no-argument callbacks, one for the next page and one for
 * the previous. Each callback captures the renderer, node, controller, chart response, coroutine
 * scope and state it needs. The classId fixed at construction picks the direction. invoke passes
 * every captured value to the matching static MasonryPaginatedChartRenderer method, with the
 * renderer as the first argument.
 */
package life.league.dashboard.masonry2.paginatedchart.ui;

import app.data.store.d1_2;
import app.data.store.z2_2;

import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

// Page loading callback whose body is chosen by classId.
public final class PaginatedChartDataSupplier implements Function0 {
   public final int classId;
   public final MasonryPaginatedChartRenderer renderer;
   public final MasonryNode node;
   public final MasonryController controller;
   public final MasonryPaginatedChartResponse response;
   public final CoroutineScope scope;
   public final z2_2 state;

   public PaginatedChartDataSupplier(MasonryPaginatedChartRenderer renderer, MasonryNode node, MasonryController controller, MasonryPaginatedChartResponse response, CoroutineScope scope, d1_2 state, int classId) {
      this.classId = classId;
      this.renderer = renderer;
      this.node = node;
      this.controller = controller;
      this.response = response;
      this.scope = scope;
      // The d1_2 passed in is stored in a z2_2 field, so d1_2 must be assignable to z2_2.
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      CoroutineScope scope = this.scope;
      z2_2 state = this.state;
      MasonryPaginatedChartRenderer renderer = this.renderer;
      MasonryNode node = this.node;
      MasonryController controller = this.controller;
      MasonryPaginatedChartResponse response = this.response;
      Object result;
      // Only 0 loads the next page, and 1 or any other value loads the previous one.
      switch (classId) {
         case 0:
            result = MasonryPaginatedChartRenderer.loadNextPage(renderer, node, controller, response, scope, state);
            break;
         default:
            result = MasonryPaginatedChartRenderer.loadPreviousPage(renderer, node, controller, response, scope, state);
      }

      return result;
   }
}
