package chat;

import dfd.chat.model.ActionSet;
import dfd.chat.model.ChatEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Stand-in for the DFD chat SDK's registry of the actions a session can perform: looks an action
 * up in the configured {@link ActionSet} and remembers which action ids were already performed,
 * so that a second tap on the same chip is not sent twice until the registry is cleared.
 */
final class ActionsRegistry {

    private final MutableSharedFlow<ChatEvent> events;
    private final ActionSet actions;
    private final Set<String> performed = Collections.synchronizedSet(new HashSet<>());

    ActionsRegistry(MutableSharedFlow<ChatEvent> events, ActionSet actions) {
        this.events = events;
        this.actions = actions;
    }

    void clearRegistry() {
        performed.clear();
    }

    /** True when actionId was performed before; otherwise records it and returns false. */
    boolean isDuplicate(String actionId) {
        return !performed.add(actionId);
    }

    ActionSet.Entry findAction(String actionId) {
        return actions.find(actionId);
    }
}
