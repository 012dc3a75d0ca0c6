/*
 * Builder for challenge list items. The constructor runs the init function against this builder,
 * and init calls addItem to append keyed item descriptors to a collector that getItemsCollector
 * exposes to LazyListBuilder.
 */
package app.ui.lazy;

import androidx.appcompat.widget.SelectionHandle;

import app.previews.ComposableRouter;

import composables.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

import lazylayout.LazyListBuilder;

import life.league.healthjourney.challenges.challenge.list.ChallengesTabScreenKt$ChallengesTabScreen$lambda$0$0$0$$inlined$items$default$2;

import net.jalvovia.connection.ItemsDelegate;

public final class ChallengeItemsBuilder extends LazyListBuilder implements ItemsScope {
    /**
     * One ComposableRouter is shared by every descriptor this class creates and is stored as each
     * descriptor's factory.
     */
    public static final ComposableRouter DEFAULT_CONTENT_FACTORY = new ComposableRouter(4);
    public final ItemsDelegate itemsDelegate = new ItemsDelegate(this);
    public final SelectionHandle itemsCollector = new SelectionHandle(6, (byte) 0);

    /**
     * Field initializers run before this body, so itemsCollector already exists when init calls
     * back into addItem.
     */
    public ChallengeItemsBuilder(Function1 init) {
        init.invoke(this);
    }

    public final void addItem(int count, ChallengesTabScreenKt$ChallengesTabScreen$lambda$0$0$0$$inlined$items$default$2 key, Function1 type, ComposableLambdaImpl content) {
        // count is handed to the collector together with the descriptor, and its meaning is
        // defined by SelectionHandle.add.
        this.itemsCollector.add(count, new KeyedItemDescriptor(key, DEFAULT_CONTENT_FACTORY, type, content));
    }

    @Override // lazylayout.LazyListBuilder
    public final SelectionHandle getItemsCollector() {
        return this.itemsCollector;
    }
}
