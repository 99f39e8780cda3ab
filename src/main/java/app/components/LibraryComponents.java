/*
 * Builds component descriptors that register LibraryVersion values, either from a fixed name and
 * version or from a version read out of the Context when the container creates the component.
 */
package app.components;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentDescriptor;
import components.Dependency;

public class LibraryComponents {
   public static ComponentDescriptor<?> fromNameAndVersion(String s, String s1) {
      return ComponentDescriptor.of(LibraryVersion.create(s, s1), LibraryVersion.class);
   }

   public static ComponentDescriptor<?> fromContextExtractor(String s, LibraryComponents.VersionExtractor<Context> libcompversext) {
      return ComponentDescriptor.contextBuilder(LibraryVersion.class).add(Dependency.required(Context.class)).factory(contref -> {
         return buildContextComponent(s, libcompversext, contref);
      }).build();
   }

   private static LibraryVersion buildContextComponent(String s, LibraryComponents.VersionExtractor libcompversext, ComponentContainer contref) {
      return LibraryVersion.create(s, libcompversext.extract((Context) contref.get(Context.class)));
   }

   /**
    * Derives a version string from an object; fromContextExtractor applies it to the container's
    * Context.
    */
   public interface VersionExtractor<T> {
      String extract(T t);
   }
}
