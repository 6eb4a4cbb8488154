/*
 * Stores paymentId under PAYMENT_ID_KEY in the DataStore preferences, suspending until the edit
 * completes.
 */
package app.preferences

import androidx.datastore.preferences.core.edit

suspend fun PaymentPreferences.savePaymentId(paymentId: String) {
    with(PaymentPreferences) {
        context.dataStore.edit { preferences ->
            preferences[PAYMENT_ID_KEY] = paymentId
        }
    }
}
