/*
 * Routes two-argument Kotlin function calls to live chat composable content and to Masonry
 * renderer helpers, using one Function2 class for thirty targets. Each instance is built with a
 * case number. When invoked, it casts its two untyped arguments and forwards them to the static
 * function for that case. Every case but one expects a Compose Composer and an Integer. Case 12
 * instead expects a MessageState and a String.
 */
package life.league.livechat.presentation.component;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import life.league.livechat.presentation.landing.ComposableSingletons$LiveChatLandingScreenKt;
import life.league.livechat.presentation.livechat.ComposableSingletons$LiveChatScreenPreviewsKt;
import life.league.livechat.presentation.livechat.model.MessageState;
import life.league.masonry.engine.node.horizontallayout.MasonryHorizontalLayoutRenderer;
import life.league.masonry.engine.node.renderer.MasonryCarouselRenderer;
import life.league.masonry.engine.node.renderer.MasonryGridLayoutRenderer;
import life.league.masonry.engine.node.renderer.MasonryHeroBannerRenderer;
import life.league.masonry.engine.node.renderer.MasonryLoaderRenderer;

public final class ComponentLambdaSwitch2 implements Function2<Object, Object, Object> {
    /**
     * Set once per instance. Values 0 to 28 name a specific target. 29, 30, a negative number or
     * any other unlisted value reaches the loader placeholder content.
     */
    public final int caseIndex;

    public ComponentLambdaSwitch2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.caseIndex) {
            case 0: return ComposableSingletons$LiveChatClosedChatKt.content((Composer) obj, (Integer) i);
            case 1: return ComposableSingletons$LiveChatErrorViewKt.content((Composer) obj, (Integer) i);
            case 2: return ComposableSingletons$LiveChatLeavingDialogKt.titleContent((Composer) obj, (Integer) i);
            case 3: return ComposableSingletons$LiveChatLeavingDialogKt.bodyContent((Composer) obj, (Integer) i);
            case 4: return ComposableSingletons$LiveChatMessageBubbleKt.content((Composer) obj, (Integer) i);
            case 5: return ComposableSingletons$LiveChatMessageInputKt.content((Composer) obj, (Integer) i);
            case 6: return ComposableSingletons$LiveChatReceiverFlatMessageKt.content((Composer) obj, (Integer) i);
            case 7: return ComposableSingletons$LiveChatReceiverMessageKt.content((Composer) obj, (Integer) i);
            case 8: return ComposableSingletons$LiveChatResendMessageBottomSheetKt.content((Composer) obj, (Integer) i);
            case 9: return ComposableSingletons$LiveChatSendMessageButtonKt.content((Composer) obj, (Integer) i);
            case 10: return ComposableSingletons$LiveChatSendMessageComponentKt.content((Composer) obj, (Integer) i);
            case 11: return ComposableSingletons$LiveChatSenderMessageKt.content((Composer) obj, (Integer) i);
            // Here obj must be a MessageState and i a String. Passing the Composer and Integer
            // pair used by the other cases would throw ClassCastException.
            case 12: return ComposableSingletons$LiveChatSenderMessageKt.onStateAction((MessageState) obj, (String) i);
            case 13: return ComposableSingletons$LiveChatSnackbarErrorKt.content((Composer) obj, (Integer) i);
            case 14: return ComposableSingletons$LiveChatTextClickableUrlKt.content((Composer) obj, (Integer) i);
            case 15: return ComposableSingletons$LiveChatThinkingAnimationKt.content((Composer) obj, (Integer) i);
            case 16: return ComposableSingletons$LiveChatTimeIndicatorKt.content((Composer) obj, (Integer) i);
            case 17: return ComposableSingletons$LiveChatTypingIndicatorKt.content((Composer) obj, (Integer) i);
            case 18: return ComposableSingletons$LoadingViewKt.content((Composer) obj, (Integer) i);
            case 19: return ComposableSingletons$LiveChatLandingScreenKt.landingContent((Composer) obj, (Integer) i);
            case 20: return ComposableSingletons$LiveChatLandingScreenKt.landingAlternateContent((Composer) obj, (Integer) i);
            case 21: return ComposableSingletons$LiveChatScreenPreviewsKt.LiveChatScreenPreview((Composer) obj, (Integer) i);
            // Cases 22 to 29 target Masonry renderers rather than live chat screens. They share
            // this class because their arguments take the same Composer and Integer form.
            case 22: return MasonryHorizontalLayoutRenderer.themeSpacing((Composer) obj, (Integer) i);
            case 23: return MasonryCarouselRenderer.themeDimension((Composer) obj, (Integer) i);
            case 24: return MasonryCarouselRenderer.oneAndHalfSpacing((Composer) obj, (Integer) i);
            case 25: return MasonryGridLayoutRenderer.defaultColumnSpacing((Composer) obj, (Integer) i);
            case 26: return MasonryGridLayoutRenderer.defaultRowSpacing((Composer) obj, (Integer) i);
            case 27: return MasonryHeroBannerRenderer.createDefaultPadding((Composer) obj, (Integer) i);
            case 28: return MasonryLoaderRenderer.loaderContent((Composer) obj, (Integer) i);
            // Serves both as case 29 and as the fallback for every number not listed above.
            default: return MasonryLoaderRenderer.loaderPlaceholderContent((Composer) obj, (Integer) i);
        }
    }
}
