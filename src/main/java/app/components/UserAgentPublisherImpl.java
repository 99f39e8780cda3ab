/*
 * Publishes a user agent string made of name/version pairs. The pairs from the LibraryVersion
 * components the container injects are fixed at construction, while those held by AppInfoHolder
 * are read again on every call.
 */
package app.components;

import java.util.Iterator;
import java.util.Set;

import components.ComponentContainer;
import components.ComponentDescriptor;
import components.Dependency;

public class UserAgentPublisherImpl implements UserAgentPublisher {
   private final String userAgent;
   private final AppInfoHolder appInfo;

   UserAgentPublisherImpl(Set<LibraryVersion> set, AppInfoHolder appinfoholder) {
      userAgent = dependenciesToString(set);
      appInfo = appinfoholder;
   }

   public static ComponentDescriptor<UserAgentPublisher> getComponent() {
      return ComponentDescriptor.builder(UserAgentPublisher.class).add(Dependency.setOf(LibraryVersion.class)).factory(contref -> {
         return create(contref);
      }).build();
   }

   private static UserAgentPublisher create(ComponentContainer contref) {
      return new UserAgentPublisherImpl(contref.setOf(LibraryVersion.class), AppInfoHolder.getInstance());
   }

   /**
    * Joins the entries as name/version pairs separated by single spaces with no trailing space, so
    * a set of a 1 and b 2 gives "a/1 b/2" and an empty set gives an empty string. The order
    * follows the set's iteration order.
    */
   private static String dependenciesToString(Set<LibraryVersion> set) {
      StringBuilder stringbuilder = new StringBuilder();
      Iterator<LibraryVersion> iter = set.iterator();
      while (iter.hasNext()) {
         LibraryVersion libversion = iter.next();
         stringbuilder.append(libversion.getName());
         stringbuilder.append('/');
         stringbuilder.append(libversion.getVersion());
         if (iter.hasNext()) {
            stringbuilder.append(' ');
         }
      }
      return stringbuilder.toString();
   }

   @Override
   public String getUserAgent() {
      // The extra space is added only when there is a second part, so an empty app list leaves the
      // string unchanged.
      if (appInfo.getLibraryVersions().isEmpty()) {
         return userAgent;
      } else {
         return userAgent + ' ' + dependenciesToString(appInfo.getLibraryVersions());
      }
   }
}
