/*
 * Reports whether the app runs as an instant app, caching the answer per application context in
 * two static fields guarded by the class lock. On API level O and above it asks the
 * PackageManager. Below O it treats a successfully loaded runtime class as the sign.
 */
package app.permissions;

import android.content.Context;

import compat.ApiLevel;

public class InstantAppDetector {

  private static Context cachedAppContext = null;
  private static Boolean cachedInstantApp = null;

  public static synchronized boolean isInstantApp2(Context context) {
    Context appContext = context.getApplicationContext();
    // A cache hit needs the very same application context object. A different context recomputes
    // the answer and replaces the cache.
    if (cachedAppContext != null && cachedAppContext == appContext && cachedInstantApp != null) {
      return cachedInstantApp.booleanValue();
    } else {
      cachedInstantApp = null;
      Boolean value = null;

      // On O, API exists, check it
      if (ApiLevel.isAtLeastO()) {
        value = appContext.getPackageManager().isInstantApp();
      } else {
        // On earlier than O, check presence of Instant Apps Runtime
        try {
          context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
          value = true;
        } catch(ClassNotFoundException ignored) {
          value = false;
        }
      }

      cachedAppContext = appContext;
      cachedInstantApp = value;
      return value.booleanValue();
    }
  }
}
