/*
 * Key compared by its int alone, so equal keys always give equal hashes; key times 31 may
 * overflow, which stays consistent.
 */
package app.data.store;

public final class ValueKey extends ComposerUpdater {
    public final int key;

    public ValueKey(int i) {
        this.key = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ValueKey) && ((ValueKey) obj).key == this.key;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key * 31;
    }
}
