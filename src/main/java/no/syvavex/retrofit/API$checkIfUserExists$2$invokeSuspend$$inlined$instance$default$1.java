/*
 * Empty Kodein TypeReference whose generic superclass carries UserSession for typed lookup.
 */
package no.syvavex.retrofit;

import app.callbacks.UserSession;

import org.kodein.type.TypeReference;

public final class API$checkIfUserExists$2$invokeSuspend$$inlined$instance$default$1 extends TypeReference<UserSession> {
}
