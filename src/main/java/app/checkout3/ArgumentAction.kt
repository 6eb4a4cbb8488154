package app.checkout3

/**
 * The four-argument action TaskAction builds for the payment step: DeferredAction, whose kind 7
 * takes the activity, the payment app's package name and the redirect URL.
 */
typealias ArgumentAction = DeferredAction
