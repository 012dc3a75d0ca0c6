package logic.array;

import data.ArrayInputData;

import java.util.Map;

import logic.Operation;

/**
 * Array operations take their sub-expression as a map and their input as ArrayInputData.
 */
public interface ArrayOperation extends Operation {
    public abstract Object evaluate(Map condition, ArrayInputData input);

}
