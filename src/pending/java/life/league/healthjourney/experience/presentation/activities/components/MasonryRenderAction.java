/*
 * Holds a coroutine scope and four untyped slots, and on invoke() hands them to one of five static
 * actions chosen by id. Each typed constructor fixes the id and puts its arguments into the slots
 * that its case later casts back. Ids 0 and 4 are reachable only through the general constructor.
 * A slot's type therefore depends on the id, and a mismatched pairing fails with
 * ClassCastException only when invoke() runs, not at construction.
 */
package life.league.healthjourney.experience.presentation.activities.components;

import app.data.store.MutableIntState;
import app.data.store.MutableState;

import java.util.List;

import k0.PagerState;

import life.league.genesis.core.component.modal.params.SheetState;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackRenderer;
import life.league.livechat.presentation.component.LiveChatCarouselKt;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.state.MasonryModalContent;
import life.league.masonry.engine.core.state.MasonryStateController;
import life.league.masonry.engine.node.button.MasonryButtonActions;
import life.league.masonry.engine.node.button.MasonryButtonRenderer;
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo;
import life.league.masonry.engine.ui.modal.MasonryModalKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MasonryRenderAction implements Function0 {
  // selects which merged lambda body invoke() runs
  public final int id;
  /**
   * The generic slots mean different things per id; for example, obj2 is a renderer for id 1 but a
   * MutableIntState for id 2.
   */
  public final Object obj0;
  public final CoroutineScope scope5;
  public final Object obj1;
  public final Object obj2;
  public final Object obj3;

  /**
   * Always produces id 2, the carousel next-click action. It stores items in obj0, the page
   * callback in obj1, the index state in obj2 and the pager state in obj3, matching the casts in
   * case 2.
   */
  public MasonryRenderAction(List items, CoroutineScope scope5, Function1 onPageChanged, MutableIntState pageIndex, PagerState pagerState) {
    this.id = 2;
    this.obj0 = items;
    this.scope5 = scope5;
    this.obj1 = onPageChanged;
    this.obj2 = pageIndex;
    this.obj3 = pagerState;
  }

  @Override public final Object invoke() {
    switch (this.id) {
      case 0:
        // Here obj2 must be the ProgramLimitComponentRenderer and obj0 the controller, so a caller
        // of the general constructor has to follow that slot order.
        return ProgramLimitComponentRenderer.launchDeeplinkAction(this.scope5, ( MasonryController)this.obj0, ( MasonryUnwrapInfo)this.obj1, ( ProgramLimitComponentRenderer)this.obj2, ( MasonryNode)this.obj3);
      case 1:
        return ActivityStackRenderer.onExploreLibraryClicked(( ActivityStackRenderer)this.obj2, ( MasonryController)this.obj0, ( MasonryUnwrapInfo)this.obj1, this.scope5, ( MasonryNode)this.obj3);
      case 2:
        return LiveChatCarouselKt.onNextClick(( List)this.obj0, this.scope5, ( Function1)this.obj1, ( MutableIntState)this.obj2, ( PagerState)this.obj3);
      case 3:
        return MasonryButtonRenderer.launchClickAction(this.scope5, ( MasonryController)this.obj0, ( MasonryButtonActions)this.obj1, ( MasonryNode)this.obj3, ( MutableState)this.obj2);
      default:
        // Covers id 4 and any other id not listed. The fifth argument is cast to Function0, so
        // obj3 must hold a callable for this path.
        return MasonryModalKt.dismissModal(this.scope5, ( SheetState)this.obj0, ( MasonryStateController)this.obj1, ( MasonryModalContent)this.obj2, ( Function0)this.obj3);
    }
  }

  /**
   * The only constructor that accepts an arbitrary id. The caller is responsible for matching the
   * slot contents to the casts of the chosen case.
   */
  public MasonryRenderAction(CoroutineScope scope5, Object obj0, Object obj1, Object obj2, Object obj3, int id) {
    this.id = id;
    this.scope5 = scope5;
    this.obj0 = obj0;
    this.obj1 = obj1;
    this.obj2 = obj2;
    this.obj3 = obj3;
  }

  /**
   * The renderer goes into obj2, not obj0, because case 1 reads it back from obj2.
   */
  public MasonryRenderAction(ActivityStackRenderer renderer, MasonryController controller, MasonryUnwrapInfo unwrapInfo, CoroutineScope scope5, MasonryNode node) {
    this.id = 1;
    this.obj2 = renderer;
    this.obj0 = controller;
    this.obj1 = unwrapInfo;
    this.scope5 = scope5;
    this.obj3 = node;
  }

  /**
   * The node is stored in obj3 and the state in obj2, in reverse of their parameter order, because
   * case 3 casts them back from those exact slots.
   */
  public MasonryRenderAction(CoroutineScope scope5, MasonryController controller, MasonryButtonActions buttonActions, MasonryNode node, MutableState states) {
    this.id = 3;
    this.scope5 = scope5;
    this.obj0 = controller;
    this.obj1 = buttonActions;
    this.obj3 = node;
    this.obj2 = states;
  }
}
