/*
 * Builds components by kind. Kind 0 delegates to the transport registrar. Every other kind builds
 * a LibraryVersionProvider from all LibraryVersionInfo entries in the container plus one holder
 * shared across the process.
 */
package componentregistrar;

import com.google.firebase.datatransport.TransportRegistrar;

import component.ComponentContainer;
import component.Factory;
import libraryversion.LibraryVersionInfo;
import libraryversion.LibraryVersionProvider;
import libraryversion.TaskCallbackHolder;

import java.util.Set;

public final class ComponentFactory implements Factory {

    /**
     * These are two shared instances, one with kind 0 and one with kind 1.
     */
    public static final ComponentFactory TRANSPORT_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory HEARTBEAT_FACTORY = new ComponentFactory(1);

    public final int kind;

    public ComponentFactory(int kind) {
     this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0 -> {
                return TransportRegistrar.a(componentContainer);
            }
            // Kind 1 and any other non-zero kind land here.
            default -> {
                Set<LibraryVersionInfo> set = componentContainer.setOf(LibraryVersionInfo.class);
                // Lazily created shared holder (double-checked locking).
                TaskCallbackHolder taskCallbackHolder = TaskCallbackHolder.instance;
                // The second read under the class lock keeps two threads from each creating and
                // publishing a holder. The unlocked first read relies on the instance field being
                // volatile.
                if (taskCallbackHolder == null) {
                    synchronized (TaskCallbackHolder.class) {
                        taskCallbackHolder = TaskCallbackHolder.instance;
                        if (taskCallbackHolder == null) {
                            // The int constructor with 0 gives the holder an empty HashSet as its
                            // target, which the provider reads through getLibraryVersions.
                            taskCallbackHolder = new TaskCallbackHolder(0);
                            TaskCallbackHolder.instance = taskCallbackHolder;
                        }
                    }
                }
                LibraryVersionProvider libraryVersionProvider = new LibraryVersionProvider(set, taskCallbackHolder);
                return libraryVersionProvider;
            }
        }
    }

}
