/*
 * Two aliases giving app.update types local names; no new types.
 */
package update

/**
 * The activity's in-app update flow: Play's update check, the prompt and the install state.
 */
typealias UpdateReadiness = app.update.InAppUpdateManager

typealias UpdateListener = app.update.AppUpdateListener
