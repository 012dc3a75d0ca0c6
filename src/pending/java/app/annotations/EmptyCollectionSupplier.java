/*
 * Singleton Function0 that reads KnownTypes.all and then returns the shared EmptyLists.INSTANCE on
 * every call.
 */
package app.annotations;

import app.collections.EmptyLists;

import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class EmptyCollectionSupplier implements Function0 {
  public static final EmptyCollectionSupplier instance = new EmptyCollectionSupplier();

  @Override
  public final Object invoke() {
    // Reading the field makes sure KnownTypes is initialised.
    Set types = KnownTypes.all;
    return EmptyLists.INSTANCE;
  }
}
