package app.compose;

import interaction.InteractionSource;
import nodes.Node;

/**
 * A factory interface for creating nodes based on a key.
 */
public interface SpecFactory extends BaseFactory {
    /**
     * Creates a new node for the given [key].
     * @return the node based on the key.
     */
    Node create(InteractionSource key);

    /**
     * Redeclaring hashCode forces nothing, because Object's version still satisfies it.
     */
    @Override
    int hashCode();
}
