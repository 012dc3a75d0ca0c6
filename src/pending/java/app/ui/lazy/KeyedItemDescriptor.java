/*
 * Immutable descriptor for one lazy-list item. Its key and type functions are exposed through
 * LazyItemDescriptor, while the content factory and the item's composable content are held without
 * getters here.
 */
package app.ui.lazy;

import composables.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazylayout.LazyItemDescriptor;

public final class KeyedItemDescriptor implements LazyItemDescriptor {
    public final ComposableLambdaImpl itemContent;
    public final Function1 key;
    public final Function2 factory;
    public final Function1 type;

    /**
     * itemContent is the last argument even though it is the first field declared.
     */
    public KeyedItemDescriptor(Function1 key, Function2 factory, Function1 type, ComposableLambdaImpl itemContent) {
        this.key = key;
        this.factory = factory;
        this.type = type;
        this.itemContent = itemContent;
    }

    @Override // lazylayout.LazyItemDescriptor
    public final Function1 getKey() {
        return this.key;
    }

    @Override // lazylayout.LazyItemDescriptor
    public final Function1 getType() {
        return this.type;
    }
}
