/*
 * Factory that builds a LibraryVersion at creation time. It pairs the name given up front with the
 * version the extractor reads from the container's Context.
 */
package libraryversion;

import component.ComponentContainer;
import component.Factory;

public final class LibraryVersionComponent implements Factory {

    public final String libraryName;
    public final LibraryComponents.VersionExtractor extractor;

    public LibraryVersionComponent(String str, LibraryComponents.VersionExtractor versionExtractor) {
     this.libraryName = str;
     this.extractor = versionExtractor;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
     String str = this.libraryName;
     // A null from the extractor makes the LibraryVersion constructor throw "Null version".
     String str2 = this.extractor.extract(componentContainer.get(Context.class));
     LibraryVersion libraryVersion = new LibraryVersion(str, str2);
     return libraryVersion;
    }
}
