/*
 * Creates a KeyedScope holding its key and ignores the target passed to create. equals and
 * hashCode use only the key, so factories with equal keys compare equal.
 */
package app.animation;

public final class KeyedScopeFactory implements ScopeFactory {

    public final int key;
    public KeyedScopeFactory(int key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyedScopeFactory) && ((KeyedScopeFactory) obj).key == this.key;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }

    @Override
    public final Scope create(ScopeTarget scope) {
        return new KeyedScope(this.key);
    }
}
