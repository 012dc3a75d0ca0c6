/*
 * Holds the arguments of one of three composable bodies, an icon selection card, a Masonry status
 * banner body or an achievement celebration, and replays that call when invoked with a Composer
 * and an Integer. Each constructor sets kind and fills the same seven fields, six typed Object and
 * one boolean, with values whose types depend on the variant. invoke switches on kind and casts
 * each field back to the type its constructor stored. The field names follow the banner variant,
 * so in the other two variants they do not describe what the fields hold.
 */
package life.league.genesis.commons.compose.component.card;

import app.compose.ScrollState;

import androidx.compose.runtime.Composer;

import celebration.CelebrationConfig;

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryStatusBannerActions;
import life.league.masonry.engine.node.properties.MasonryStatusBannerRendererProperties;
import life.league.masonry.engine.node.renderer.MasonryStatusBannerRenderer;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsRaws;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RewardCardLambda implements Function2 {
   // Selects which composable body invoke() renders; set by the constructor used.
   public final int kind;
   /**
    * Depending on kind, renderer holds a Function2, a MasonryStatusBannerRenderer or a Function3,
    * and the other Object fields vary in the same way.
    */
   public final Object renderer;
   public final Object properties;
   public final Object controller;
   public final Object node;
   /**
    * isVisible is the only field with the same type in every variant, and it is forwarded
    * unchanged.
    */
   public final boolean isVisible;
   public final Object content;
   public final Object actions;

   /**
    * Kind 0 stores two Strings in node and content and a text style in actions, and invoke reads
    * them back from those exact fields, so any change to which field gets which value here must be
    * matched in case 0.
    */
   public RewardCardLambda(Function2 renderer, boolean isVisible, Function0 controller, Function2 properties, String node, GenesisParagraphTextStyle actions, String content) {
      this.kind = 0;
      this.renderer = renderer;
      this.isVisible = isVisible;
      this.controller = controller;
      this.properties = properties;
      this.node = node;
      this.actions = actions;
      this.content = content;
   }

   public RewardCardLambda(MasonryStatusBannerRenderer renderer, MasonryStatusBannerRendererProperties properties, MasonryController controller, MasonryNode node, boolean isVisible, Function1 content, MasonryStatusBannerActions actions) {
      this.kind = 1;
      this.renderer = renderer;
      this.properties = properties;
      this.controller = controller;
      this.node = node;
      this.isVisible = isVisible;
      this.content = content;
      this.actions = actions;
   }

   /**
    * Kind 2 keeps the achievement state in content and the scroll state in node.
    */
   public RewardCardLambda(Function3 renderer, CelebrationConfig properties, InternalRewardsDrawables controller, ScrollState node, AchievementCelebrationState content, boolean isVisible, InternalRewardsRaws actions) {
      this.kind = 2;
      this.renderer = renderer;
      this.properties = properties;
      this.controller = controller;
      this.node = node;
      this.content = content;
      this.isVisible = isVisible;
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            return IconSelectionCardKt.renderIconSelectionCardContent(
               (Function2)this.renderer,
               this.isVisible,
               (Function0)this.controller,
               (Function2)this.properties,
               (String)this.node,
               (GenesisParagraphTextStyle)this.actions,
               (String)this.content,
               (Composer)p1,
               (Integer)p2
            );
         case 1:
            return MasonryStatusBannerRenderer.composeBodyContent(
               (MasonryStatusBannerRenderer)this.renderer,
               (MasonryStatusBannerRendererProperties)this.properties,
               (MasonryController)this.controller,
               (MasonryNode)this.node,
               this.isVisible,
               (Function1)this.content,
               (MasonryStatusBannerActions)this.actions,
               (Composer)p1,
               (Integer)p2
            );
         // Only kind 2 reaches here, because the constructors set no other value.
         default:
            return AchievementCelebrationKt.achievementContent(
               (Function3)this.renderer,
               (CelebrationConfig)this.properties,
               (InternalRewardsDrawables)this.controller,
               (ScrollState)this.node,
               (AchievementCelebrationState)this.content,
               this.isVisible,
               (InternalRewardsRaws)this.actions,
               (Composer)p1,
               (Integer)p2
            );
      }
   }
}
