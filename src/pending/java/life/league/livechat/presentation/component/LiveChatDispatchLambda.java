/*
 * Replays one of two live chat composable calls with a captured state, event callback and mask,
 * when invoked with a Composer and a boxed int. Branch 0 calls the send-message recompose
 * function. Every other value calls the screen-level recompose function with the same arguments.
 */
package life.league.livechat.presentation.component;

import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;

public final class LiveChatDispatchLambda implements kotlin.jvm.functions.Function2 {
   public final int branch;
   public final LiveChatState state;
   public final kotlin.jvm.functions.Function1 onEvent;
   public final int changedBits;

   public LiveChatDispatchLambda(LiveChatState state, kotlin.jvm.functions.Function1 onEvent, int changedBits, int branch) {
      this.branch = branch;
      this.state = state;
      this.onEvent = onEvent;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int branch = this.branch;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Unboxing happens before the switch, so a null second argument throws NullPointerException
      // in either branch.
      int changed = (Integer) changedArg;
      switch (branch) {
         case 0:
            return SendMessageComponentKt.recomposeSendMessage(this.state, this.onEvent, this.changedBits, composer, changed);
         default:
            return LiveChatScreenKt.recomposeWithEvents(this.state, this.onEvent, this.changedBits, composer, changed);
      }
   }
}
