package app.state

/** The app's in-memory state that the settings change. */
object AppState {
    /** The child lock (adult content locked); off at every start. */
    @JvmField
    var childLockEnabled = false
}
