/*
 * Supplies the live chat component's dependencies through a single Kotlin Function0 class. Each
 * instance holds a LiveChatComponentImpl and a case number fixed at construction. invoke passes
 * that component to the static provide method matching the number, so thirteen different providers
 * share one object type. The case number alone decides which object a call returns.
 */
package life.league.livechat.configuration;

import kotlin.jvm.functions.Function0;

public final class LiveChatComponentAccessor implements Function0<Object> {
    public final LiveChatComponentImpl component;
    /**
     * Values 0 to 11 select a named provider. Any other value, such as 12, 40 or -1, falls through
     * to the time formatter.
     */
    public final int caseIndex;

    public LiveChatComponentAccessor(LiveChatComponentImpl component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each call runs the provide method again with the same
        // component.
        switch (this.caseIndex) {
            case 0:
                return LiveChatComponentImpl.provideLiveChatClientOrchestrator(this.component);
            case 1:
                return LiveChatComponentImpl.provideApplicationContext(this.component);
            case 2:
                return LiveChatComponentImpl.provideLiveChatConfigsRepository(this.component);
            case 3:
                return LiveChatComponentImpl.provideStartChatRepository(this.component);
            case 4:
                return LiveChatComponentImpl.provideLiveChatMessagesProvider(this.component);
            case 5:
                return LiveChatComponentImpl.provideIsNavigateAwayEnabled(this.component);
            case 6:
                return LiveChatComponentImpl.provideSetChatVisibilityUseCase(this.component);
            case 7:
                return LiveChatComponentImpl.provideActiveLiveChatClient(this.component);
            case 8:
                return LiveChatComponentImpl.provideGetConfigsUseCase(this.component);
            case 9:
                return LiveChatComponentImpl.provideGetUserChatParticipantUseCase(this.component);
            case 10:
                return LiveChatComponentImpl.provideGetStartChatConfigUseCase(this.component);
            case 11:
                return LiveChatComponentImpl.provideChatParticipantRepository(this.component);
            default:
                return LiveChatComponentImpl.provideTimeFormatter(this.component);
        }
    }
}
