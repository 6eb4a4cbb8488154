/*
 * Captures UserSession as a Kodein TypeReference so that the generic type survives erasure at
 * runtime.
 */
package no.syvavex.queue;

import app.callbacks.UserSession;

import org.kodein.type.TypeReference;

public final class QueueViewModel$vmpServiceHelper$2$invoke$$inlined$instance$default$1 extends TypeReference<UserSession> {
}
