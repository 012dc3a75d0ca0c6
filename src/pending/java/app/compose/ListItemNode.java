package app.compose;

import nodes.Node;
import nodes.NodeBase;

/**
 * delegate starts as null until assigned.
 */
public final class ListItemNode extends NodeBase {
    public Node delegate;
}
