package logic.array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import operation.LogicValues;
import operation.Operation;

/**
 * Flattens exactly one level. List items are spread into the result, other items are added as
 * they are, and lists nested inside an inner list stay intact.
 */
public final class FlattenOperation implements Operation {
    public static final FlattenOperation INSTANCE = new FlattenOperation();

    @Override
    public final Object evaluateLogic(Object part, Object template) {
        List values;
        ArrayList flattened = new ArrayList();
        for (Object item : LogicValues.asLogicList(part)) {
            if (item instanceof List) {
                values = (List) item;
            } else {
                values = Collections.singletonList(item);
            }
            flattened.addAll(values);
        }
        return flattened;
    }
}
