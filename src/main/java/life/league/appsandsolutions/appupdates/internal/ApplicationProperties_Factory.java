/*
 * Creates ApplicationProperties from a Context supplied by a provider. get queries the provider
 * each time and passes the context to newInstance.
 */
package life.league.appsandsolutions.appupdates.internal;

import android.content.Context;

import javax.inject.Provider;

public final class ApplicationProperties_Factory implements Provider {
   private final Provider applicationContextProvider;

   private ApplicationProperties_Factory(Provider provider) {
      this.applicationContextProvider = provider;
   }

   public static ApplicationProperties_Factory create(Provider provider) {
      return new ApplicationProperties_Factory(provider);
   }

   public static ApplicationProperties newInstance(Context context) {
      return new ApplicationProperties(context);
   }

   @Override
   public ApplicationProperties get() {
      // The raw provider value is cast to Context, and no instance is kept between calls.
      return newInstance((Context)this.applicationContextProvider.get());
   }
}
