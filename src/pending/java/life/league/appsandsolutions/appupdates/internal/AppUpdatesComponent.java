/*
 * Implements AppUpdatesHandle by holding two Function0 values and a GooglePlayCoreUpdateHandler.
 * All three are set once in the constructor and exposed as public final fields, and the class
 * declares no methods of its own.
 */
package life.league.appsandsolutions.appupdates.internal;

import handles.AppUpdatesHandle;

import kotlin.jvm.functions.Function0;

public final class AppUpdatesComponent implements AppUpdatesHandle {
   public final Function0 contextProvider;
   public final GooglePlayCoreUpdateHandler updateHandler;
   public final Function0 callback;

   public AppUpdatesComponent(Function0 function0, GooglePlayCoreUpdateHandler googlePlayCoreUpdateHandler, Function0 function02) {
      this.contextProvider = function0;
      this.updateHandler = googlePlayCoreUpdateHandler;
      this.callback = function02;
   }
}
