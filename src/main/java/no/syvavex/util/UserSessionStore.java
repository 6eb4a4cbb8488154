/*
 * Keeps the signed-in user's id and token in the AUTH shared preferences and mirrors the current
 * UserInformation in a MutableStateFlow. The constructor seeds the flow from the stored values.
 * saveUserInformation sets the flow first, then writes the token fields and finally the user id.
 */
package no.syvavex.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Date;

import no.syvavex.model.data.Token;
import no.syvavex.model.data.UserInformation;
import no.syvavex.model.query.UserId;


public final class UserSessionStore {

    public final Context context;
    public final String userIdKey = "USER_ID";
    public final String accessTokenKey = "ACCESS_TOKEN";
    public final String refreshTokenKey = "REFRESH_TOKEN";
    public final String expirationDateKey = "EXPIRATION_DATE";
    public final MutableStateFlow userInformationState;

    public UserSessionStore(Context context) {
        this.context = context;
        String str;
        // Runs after the key fields are initialised and context is set, both needed by
        // getPreferences and getToken; a missing, blank or anonymous stored id yields
        // UserId.ANONYMOUS.value.
        UserInformation userInformation = new UserInformation((str = getPreferences().getString(userIdKey, null)) == null || str.trim().isEmpty() || str.equals(UserId.ANONYMOUS.value) ? UserId.ANONYMOUS.value : str, getToken());
        userInformation.toString();
        this.userInformationState = StateFlowKt.MutableStateFlow(userInformation);
    }

    public final SharedPreferences getPreferences() {
        // Mode 0 is MODE_PRIVATE; the preferences are looked up again on every call.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("AUTH", 0);
        return sharedPreferences;
    }

    public final Token getToken() {
        // Absent values fall back to an empty access token, a null refresh token and an expiration
        // of 0.
        String string = getPreferences().getString(this.accessTokenKey, "");
        String string2 = getPreferences().getString(this.refreshTokenKey, null);
        SharedPreferences preferences = getPreferences();
        String key = this.expirationDateKey;
        return new Token(string, string2, preferences.getLong(key, 0));
    }

    public final UserInformation getUserInformation() {
        return (UserInformation) this.userInformationState.getValue();
    }

    public final void saveUserInformation(UserInformation userInformation) {
        this.userInformationState.setValue(userInformation);
        Token token = userInformation.getToken();
        SharedPreferences preferences = getPreferences();
        String key = this.accessTokenKey;
        String accessToken = token.getAccessToken();
        preferences.edit().putString(key, accessToken).apply();
        String refreshToken = token.getRefreshToken();
        // A null refresh token leaves any previously stored one in place.
        if (refreshToken != null) {
            getPreferences().edit().putString(this.refreshTokenKey, refreshToken).apply();
        }
        Date expirationDate = token.getExpirationDate();
        long time = expirationDate.getTime();
        SharedPreferences preferences2 = getPreferences();
        String key2 = this.expirationDateKey;
        // The key is a non-empty constant, so only an expiration time of 0 throws; by then the
        // flow and the access and refresh tokens are already updated, but the user id is not.
        if (key2.trim().isEmpty() || time == 0) {
            throw new IllegalArgumentException();
        }
        SharedPreferences.Editor edit = preferences2.edit();
        edit.putLong(key2, time);
        edit.apply();
        Token userToken = getToken();
        userToken.toString();
        String userId = userInformation.getUserId();
        SharedUtil.INSTANCE.getSharedPreferences("AUTH").edit().putString(this.userIdKey, userId).apply();
    }
}
