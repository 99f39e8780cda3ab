/*
 * Returns the current Version text, or null when that class cannot be loaded at runtime.
 */
package app.components;

import util.base.Version;

public final class LibraryVersionLookup {
   public static String getVersion() {
      try {
         return Version.CURRENT.toString();
      } catch (NoClassDefFoundError ncdf) {
         return null;
      }
   }
}
