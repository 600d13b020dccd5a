package app.monitor;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.state.ProcessState;

public class AppStateListener implements ProcessMonitor.StateListener
{
    /**************************************************************************************************/
    /*********************** INSTANCE DATA *******************/

    private ProcessState processState = ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;

    private boolean registered = false;

    private ProcessMonitor monitor;

    private WeakReference<ProcessMonitor.StateListener> listenerRef;

    /**************************************************************************************************/
    /*********************** CONSTRUCTORS *******************/

    /**
     * Default constructor.
     * Uses the default ProcessMonitor in which to register.
     */
    public AppStateListener() {
        this(ProcessMonitor.getInstance());
    }

    /**
     * Constructor that allows the ProcessMonitor to be specified.
     *
     * @param m the ProcessMonitor in which to register
     */
    public AppStateListener(@NonNull ProcessMonitor m) {
        monitor = m;
        // The list gets a weak reference, so it does not keep this listener alive, and reusing
        // this one object lets unregister remove the same entry.
        listenerRef = new WeakReference<>(this);
    }

    // StateListener interface
    @Override
    public void onStateChanged(ProcessState state)
    {
        // If the currentState is Unknown, just use whatever state we get.
        if (this.processState == ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN)
        {
            this.processState = state;
        }
        // A different known state was reported, so the process has been in both states.
        else if (processState != state && state != ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN)
        {
            // After this the state stays FOREGROUND_BACKGROUND, since any later known state
            // differs from it.
            this.processState = ProcessState.FOREGROUND_BACKGROUND;
        }
    }

    public final void register()
    {
        // Repeat calls do nothing, so the reference is added at most once.
        if (registered)
            return;
        // Seeded before listening so later changes are compared against the monitor's current
        // state.
        processState = monitor.currentAppState;
        // Changes to the shared list happen under its own lock.
        synchronized (monitor.stateListeners) {
            monitor.stateListeners.add(listenerRef);
        }
        registered = true;
    }

    public final void unregister()
    {
        if (!registered)
            return;
        synchronized (monitor.stateListeners) {
            monitor.stateListeners.remove(listenerRef);
        }
        registered = false;
    }

    /**
     * Record an event by incrementing the monitor's event counter.
     *
     * @param eventType the event type
     */
    public final void recordEvent(int eventType)
    {
        monitor.eventCount.addAndGet(1);
    }


    public final ProcessState getProcessState() {
        return processState;
    }

}
