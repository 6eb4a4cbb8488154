package no.syvavex.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.checkout.payment.p1_2;

import java.util.Date;

import no.syvavex.model.data.Token;
import no.syvavex.model.data.UserInformation;
import no.syvavex.model.query.UserId;

import app.ui.compose2.ea_2;

/**
 * Stores user id and token in the "AUTH" preferences and mirrors the current user in observable
 * state.
 */
public final class UserSessionStore {

    public final Context context;
    public final String userIdKey = "USER_ID";
    public final String accessTokenKey = "ACCESS_TOKEN";
    public final String refreshTokenKey = "REFRESH_TOKEN";
    public final String expirationDateKey = "EXPIRATION_DATE";
    public final p1_2 userInformationState;

    public UserSessionStore(Context context) {
        this.context = context;
        String str;
        // An empty stored id, or the anonymous value itself, falls back to UserId.ANONYMOUS.
        UserInformation userInformation = new UserInformation(bd.j_2.R(str = StoredPaymentRequest.getString(getPreferences(), userIdKey)) || str.length() == 0 || ic.f_2.e(str, UserId.ANONYMOUS.value) ? UserId.ANONYMOUS.value : str, getToken());
        userInformation.toString();
        d9.i_2.d(new Object[0]);
        this.userInformationState = ea_2.a(userInformation);
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("AUTH", 0);
        ic.f_2.l("context.getSharedPrefere\u2026TH, Context.MODE_PRIVATE)", sharedPreferences);
        return sharedPreferences;
    }

    /**
     * A missing expiration date reads as 0.
     */
    public final Token getToken() {
        String string = StoredPaymentRequest.getString(getPreferences(), this.accessTokenKey);
        String string2 = StoredPaymentRequest.getString(getPreferences(), this.refreshTokenKey);
        SharedPreferences preferences = getPreferences();
        String key = this.expirationDateKey;
        ic.f_2.m("key", key);
        return new Token(string, string2, preferences.getLong(key, 0));
    }

    public final UserInformation getUserInformation() {
        return (UserInformation) this.userInformationState.getValue();
    }

    /**
     * State is updated before anything is written. A null refresh token keeps the previously
     * stored one.
     */
    public final void saveUserInformation(UserInformation userInformation) {
        this.userInformationState.k(userInformation);
        Token token = userInformation.getToken();
        ic.f_2.l("userInformation.token", token);
        SharedPreferences preferences = getPreferences();
        String key = this.accessTokenKey;
        String accessToken = token.getAccessToken();
        StoredPaymentRequest.putString(preferences, key, accessToken);
        String refreshToken = token.getRefreshToken();
        if (refreshToken != null) {
            StoredPaymentRequest.putString(getPreferences(), this.refreshTokenKey, refreshToken);
        }
        Date expirationDate = token.getExpirationDate();
        ic.f_2.j(expirationDate);
        long time = expirationDate.getTime();
        SharedPreferences preferences2 = getPreferences();
        String key2 = this.expirationDateKey;
        ic.f_2.m("key", key2);
        // An expiration time of 0 is refused with IllegalArgumentException. By then the access
        // token and refresh token are already written.
        if (bd.j_2.R(key2) || time == 0) {
            throw new IllegalArgumentException();
        }
        SharedPreferences.Editor edit = preferences2.edit();
        edit.putLong(key2, time);
        edit.apply();
        Token userToken = getToken();
        userToken.toString();
        d9.i_2.d(new Object[0]);
        String userId = userInformation.getUserId();
        ic.f_2.l("userInformation.userId", userId);
        // Written last, so the id is stored only after the token succeeded.
        StoredPaymentRequest.putString(SharedUtil.INSTANCE.getSharedPreferences("AUTH"), this.userIdKey, userId);
    }
}
