/*
 * Keeps a capped list of rollout assignments, with both methods synchronized on the object. Reads
 * return an unmodifiable snapshot copy, and replacing clears the list and then copies in at most
 * maxEntries items, logging how many were dropped.
 */
package app.gesture.state;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignments {
    public int maxEntries;
    public ArrayList assignments;

    public synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList<>(this.assignments));
    }

    public synchronized boolean replaceAssignments(List newAssignments) {
        this.assignments.clear();
        if (newAssignments.size() > this.maxEntries) {
            Log.w("FirebaseCrashlytics", "Ignored " + (newAssignments.size() - this.maxEntries) + " entries when adding rollout assignments. Maximum allowable: " + this.maxEntries, null);
            // With 12 entries and maxEntries 10, the log reports 2 ignored and entries 0 through 9
            // are kept.
            List rangedAssignments = newAssignments.subList(0, this.maxEntries);
            return this.assignments.addAll(rangedAssignments);
        }
        return this.assignments.addAll(newAssignments);
    }
}
