package app.annotations;

import app.collections.EmptyLists;

import functions.NullaryFunction;

import java.util.Set;

public final class EmptyCollectionSupplier implements NullaryFunction {
  /**
   * This is a shared instance. invoke() always returns the same EmptyLists.INSTANCE.
   */
  public static final EmptyCollectionSupplier instance = new EmptyCollectionSupplier();

  @Override
  public final Object invoke() {
    // Reading the field makes sure KnownTypes is initialised.
    Set types = KnownTypes.all;
    return EmptyLists.INSTANCE;
  }
}
