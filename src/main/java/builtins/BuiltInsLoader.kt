/*
 * Declares a loader that builds a package fragment provider from storage, module data and filters,
 * and finds one shared implementation through Java's ServiceLoader.
 */
package builtins

import descriptors.ModuleData
import descriptors.PackageFragmentProvider
import platform.AdditionalClassProvider
import platform.LookupTracker
import platform.PlatformDeclarationFilter
import storage.StorageManager
import java.util.ServiceLoader

interface BuiltInsLoader {
    
    fun createFragments(
        storageManager: StorageManager,
        moduleData: ModuleData,
        classDescriptors: Iterable<LookupTracker>,
        platformDependentDeclarationFilter: PlatformDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassProvider,
        mustReturnNotNull: Boolean
    ): PackageFragmentProvider

    companion object {
        /**
         * Resolved lazily on first access. In PUBLICATION mode, concurrent threads may each run
         * the lookup, but only the first result is kept.
         */
        val loader: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // Implementations must be registered under META-INF/services and be visible to this
            // interface's class loader.
            val implementations = ServiceLoader.load(
                BuiltInsLoader::class.java,
                BuiltInsLoader::class.java.classLoader
            )
            // Takes the first implementation found. With none, the access throws.
            implementations.firstOrNull() ?: throw IllegalStateException(
                "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ " +
                        "is not stripped from your application and that the Java virtual machine is not running " +
                        "under a security manager"
            )
        }
    }
}
