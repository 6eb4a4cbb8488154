/*
 * Timber debug tree that extends each tag with the calling method name and line number.
 */
package no.syvavex.util

import timber.log.Timber

class DebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return String.format("%s -> %s : %s", super.createStackElementTag(element), element.methodName, element.lineNumber)
    }

}
