/*
 * Holds a coroutine scope, a Masonry controller and a node so that a one-argument link callback
 * can forward clicks to one renderer's handler. The classId fixed at construction chooses the
 * renderer. Case 0 goes to AllRecordedDataListRenderer and takes the clicked link as a String. The
 * other cases go to the content block, horizontal layout, section header or status banner renderer
 * and take a GenesisHtmlLink.
 */
package life.league.dashboard.masonry2.allrecordeddata;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.contentblock.MasonryContentBlockRenderer;
import life.league.masonry.engine.node.horizontallayout.MasonryHorizontalLayoutRenderer;
import life.league.masonry.engine.node.renderer.MasonrySectionHeaderRenderer;
import life.league.masonry.engine.node.renderer.MasonryStatusBannerRenderer;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Link click handler whose body is chosen by classId.
public final class AllRecordedDataActionHandler implements Function1 {
   public final int classId;
   public final CoroutineScope scope;
   public final MasonryController controller;
   public final MasonryNode node;

   public AllRecordedDataActionHandler(CoroutineScope scope, MasonryController controller, MasonryNode node, int classId) {
      this.classId = classId;
      this.scope = scope;
      this.controller = controller;
      this.node = node;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      // The argument type must match the branch, so a GenesisHtmlLink sent to case 0, or a String
      // sent to any other case, fails its cast. classId 4 and any value outside 0 to 3 reach the
      // status banner renderer.
      switch (this.classId) {
         case 0:
            result = AllRecordedDataListRenderer.onLinkClicked((String)argument, this.scope, this.controller, this.node);
            break;
         case 1:
            result = MasonryContentBlockRenderer.onHtmlLinkClicked(this.scope, this.controller, this.node, (GenesisHtmlLink)argument);
            break;
         case 2:
            result = MasonryHorizontalLayoutRenderer.onHtmlLinkClicked(this.scope, this.controller, this.node, (GenesisHtmlLink)argument);
            break;
         case 3:
            result = MasonrySectionHeaderRenderer.onHtmlLinkClicked(this.scope, this.controller, this.node, (GenesisHtmlLink)argument);
            break;
         default:
            result = MasonryStatusBannerRenderer.onHtmlLinkClicked(this.scope, this.controller, this.node, (GenesisHtmlLink)argument);
      }

      return result;
   }
}
