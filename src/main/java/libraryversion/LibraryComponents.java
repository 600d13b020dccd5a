/*
 * Declares components that publish a library name and version under LibraryVersionInfo. The
 * version is either fixed when the component is declared or read from the Context when it is
 * built.
 */
package libraryversion;

import android.content.Context;

import component.Component;
import component.ConstantFactory;
import component.Dependency;

public class LibraryComponents {

  public interface VersionExtractor<T> {
    String extract(T t);
  }

  /**
   * The version is fixed here, so null arguments fail at declaration with LibraryVersion's "Null
   * ..." messages.
   */
  public static Component<?> libraryComponent(String libraryName, String libraryVersion) {
    LibraryVersion version = new LibraryVersion(libraryName, libraryVersion);
    Component.Builder builder = Component.builder(LibraryVersionInfo.class);
    builder.type = 1;
    builder.factory = new ConstantFactory(version, 0);
    return builder.build();
  }

  /**
   * The Context dependency is declared so the container can supply the Context that the factory
   * asks for at creation.
   */
  public static Component<?> contextLibraryComponent(String libraryName, VersionExtractor<Context> versionExtractor) {
    Component.Builder builder = Component.builder(LibraryVersionInfo.class);
    builder.type = 1;
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new LibraryVersionComponent(libraryName, versionExtractor);
    return builder.build();
  }

}
