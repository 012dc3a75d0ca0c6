package logic.array;

import expression.ExpressionEvaluator;

import java.util.Collections;
import java.util.List;

import operation.CollectionOperation;
import operation.LogicValues;

/**
 * Array operations take their arguments unevaluated: the first evaluates to the list they work on,
 * the second is the sub-expression applied to each item (with the item as the data).
 */
public interface ArrayOperation extends CollectionOperation {
    /**
     * The list the first argument evaluates to; anything that is no list gives an empty list.
     */
    default List items(Object expression, Object data, ExpressionEvaluator evaluator) {
        Object items = evaluator.evaluateNode(argument(expression, 0), data);
        return items instanceof List ? (List) items : Collections.emptyList();
    }

    /**
     * The unevaluated argument at index, or null.
     */
    default Object argument(Object expression, int index) {
        List arguments = LogicValues.asLogicList(expression);
        return index < arguments.size() ? arguments.get(index) : null;
    }
}
