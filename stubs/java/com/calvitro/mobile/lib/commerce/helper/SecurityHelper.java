// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.helper.SecurityHelper,
// written from its callers: the app's own Commerce.kt hangs its secure-preferences functions on it as
// extension functions and SecurityWrapper creates one with the no-argument constructor; no member of
// its own is used.
package com.calvitro.mobile.lib.commerce.helper;

public class SecurityHelper {

    public SecurityHelper() {
    }
}
