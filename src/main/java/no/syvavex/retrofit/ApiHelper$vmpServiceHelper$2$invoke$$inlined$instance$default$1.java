/*
 * Empty Kodein type token capturing UserSession through its generic superclass argument.
 */
package no.syvavex.retrofit;

import app.callbacks.UserSession;

import org.kodein.type.TypeReference;

public final class ApiHelper$vmpServiceHelper$2$invoke$$inlined$instance$default$1 extends TypeReference<UserSession> {
}
