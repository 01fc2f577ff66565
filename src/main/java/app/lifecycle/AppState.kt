package app.lifecycle

/**
 * Counters shared by every ActivityLifecycleTracker.
 */
object AppState {
    var startedCount = 0
    var inBackground = false
}
