/*
 * Two-stage composable wrapper around content. Variant 0 passes owner to SelectionProviders.wrap
 * and supplies a remembered variant-1 instance as its content. Variant 1 provides registry through
 * SelectionLocals.registryLocal around a remembered ScopedContent built from content and owner.
 * Both stages skip when the composer allows.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import composable.ContentLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import providers.SelectionProviders;
import runtime.ComposerImpl;
import app.data.store.ComposerUpdater;

public final class ThemedContentWrapper implements Function2 {
    /**
     * Set by whichever constructor runs; the two constructors differ only in parameter order,
     * which is how the overloads are told apart.
     */
    public final int dispatchId;
    public final SelectionOwner owner;
    public final SelectionRegistry registry;
    public final Function2 content;

    public ThemedContentWrapper(SelectionOwner owner, SelectionRegistry registry, Function2 content) {
        super();
        this.dispatchId = 0;
        this.owner = owner;
        this.registry = registry;
        this.content = content;
    }

    public ThemedContentWrapper(SelectionRegistry registry, Function2 content, SelectionOwner owner) {
        super();
        this.dispatchId = 1;
        this.registry = registry;
        this.content = content;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int dispatchId = this.dispatchId;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (dispatchId) {
            case 0: {
                // The same low-bit test on p2 as in the other composables decides whether the body
                // runs.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(force, changed)) {
                    SelectionRegistry registry = this.registry;
                    Function2 content = this.content;
                    SelectionOwner owner = this.owner;
                    // A new variant-1 instance is built on each pass that reaches here and handed
                    // to ContentLambdas.remember under a constant key; that instance then carries
                    // out the registry step.
                    SelectionProviders.wrap(owner, ContentLambdas.remember(-284825865, new ThemedContentWrapper(registry, content, owner), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(force, changed)) {
                    // The registry value is provided around the remembered ScopedContent, so
                    // content and owner are composed inside that provision of this.registry.
                    ComposerUpdater.provideLocal(SelectionLocals.registryLocal.provides(this.registry), ContentLambdas.remember(610483127, new ScopedContent(1, this.content, this.owner), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
