package viewevents

/** android.view.View.OnAttachStateChangeListener under the name files use. */
typealias AttachStateListener = android.view.View.OnAttachStateChangeListener
