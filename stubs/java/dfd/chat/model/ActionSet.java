package dfd.chat.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * Stand-in for the DFD chat SDK's set of actions the host app registers in the chat configuration:
 * each has an id, the label sent as the message text when it is performed, and an optional payload.
 * Empty by default.
 */
public final class ActionSet {

    /** One registered action. */
    public static final class Entry {
        private final String id;
        private final String label;
        private final JsonObject payload;

        public Entry(String id, String label, JsonObject payload) {
            this.id = id;
            this.label = label;
            this.payload = payload;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public JsonObject getPayload() {
            return payload;
        }
    }

    private final List<Entry> entries;

    public ActionSet() {
        this(Collections.emptyList());
    }

    public ActionSet(List<Entry> entries) {
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public Entry find(String id) {
        for (Entry entry : entries) {
            if (entry.getId().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionSet && ((ActionSet) other).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
