/*
 * Holds the arguments for one of four live chat composables and replays them when called with a
 * Composer and a flags integer. Three constructors fill the same six fields: one takes the
 * selector explicitly, and the other two fix it at 0 or 1 and take the arguments in different
 * orders. invoke casts the Composer, unboxes the flags and passes the stored text, count,
 * modifier, changed and defaults through to the selected function.
 */
package life.league.albertahealth.ui.uicomponents;

import androidx.compose.runtime.Composer;

import life.league.livechat.presentation.component.LiveChatAgentThinkingIndicatorKt;
import life.league.livechat.presentation.component.LiveChatThinkingAnimationKt;
import life.league.livechat.presentation.component.LiveChatTypingIndicatorKt;

import kotlin.jvm.functions.Function2;

import modifiers.Modifier2;

public final class LiveChatIndicatorContent implements Function2 {
   // 0 profile photo, 1 agent thinking indicator, 2 thinking animation, otherwise typing indicator
   public final int selector;
   public final Modifier2 modifier;
   public final String text;
   public final int count;
   public final int changed;
   public final int defaults;

   public LiveChatIndicatorContent(String text, Modifier2 modifier, int count, int changed, int defaults, int selector) {
      this.selector = selector;
      this.text = text;
      this.modifier = modifier;
      this.count = count;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes selector 0, so invoke routes these values to invokeProfilePhotoImage. typingText
    * becomes text and typingMaxRotations becomes count.
    */
   public LiveChatIndicatorContent(Modifier2 modifier2, String typingText, int typingMaxRotations, int changed, int defaults) {
      this.selector = 0;
      this.modifier = modifier2;
      this.text = typingText;
      this.count = typingMaxRotations;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes selector 1, the agent thinking indicator. It differs from the first constructor only in
    * argument order and in having no selector parameter.
    */
   public LiveChatIndicatorContent(String text, int count, Modifier2 modifier, int changed, int defaults) {
      this.selector = 1;
      this.text = text;
      this.count = count;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composerObject, Object flagsObject) {
      // Each branch does its own casts, so a null flags argument throws NullPointerException on
      // unboxing. Selector 3, or any value outside 0 to 2, reaches the typing indicator.
      switch (this.selector) {
         case 0:
            Composer photoComposer = (Composer)composerObject;
            int photoFlags = (Integer)flagsObject;
            return ProfilePhotoKt.invokeProfilePhotoImage(this.text, this.count, this.modifier, this.changed, this.defaults, photoComposer, photoFlags);
         case 1:
            Composer agentComposer = (Composer)composerObject;
            int agentFlags = (Integer)flagsObject;
            return LiveChatAgentThinkingIndicatorKt.LiveChatAgentThinkingIndicator2(this.text, this.count, this.modifier, this.changed, this.defaults, agentComposer, agentFlags);
         case 2:
            Composer animationComposer = (Composer)composerObject;
            int animationFlags = (Integer)flagsObject;
            return LiveChatThinkingAnimationKt.invokeLiveChatThinkingAnimation(this.text, this.count, this.modifier, this.changed, this.defaults, animationComposer, animationFlags);
         default:
            Composer typingComposer = (Composer)composerObject;
            int typingFlags = (Integer)flagsObject;
            return LiveChatTypingIndicatorKt.LiveChatTypingIndicatorContent(this.text, this.count, this.modifier, this.changed, this.defaults, typingComposer, typingFlags);
      }
   }
}
