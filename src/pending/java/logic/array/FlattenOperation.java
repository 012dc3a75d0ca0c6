package logic.array;

import app.collections.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

import app.crop.util.CastUtils;

import data.ArrayInputData;

import evaluation.LogicFunction;

import util.ArrayUtils;

/**
 * Flattens exactly one level. List items are spread into the result, other items go through
 * wrapAsList, and lists nested inside an inner list stay intact.
 */
public final class FlattenOperation implements LogicFunction {
    public static final FlattenOperation INSTANCE = new FlattenOperation();

    @Override
    public final Object evaluateLogic(Object part, Object template) {
        List values;
        ArrayInputData input = CastUtils.asArrayInputData(part);
        ArrayList flattened = new ArrayList();
        for (Object item : input.items) {
            if (item instanceof List) {
                values = (List) item;
            } else {
                values = ArrayUtils.wrapAsList(item);
            }
            CollectionExtensions.addAll(flattened, values);
        }
        return flattened;
    }
}
