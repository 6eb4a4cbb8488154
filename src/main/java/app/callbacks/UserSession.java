/*
 * Gives access to the user's login state, token and logout through a UserSessionStore that is
 * built from the context on first use. Login status, token and current user id are all read from
 * the store's current UserInformation. They therefore follow whatever the store holds, including
 * the fresh value logout puts there. Logout also clears the stored credential keys and tells local
 * receivers through a broadcast.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Lazy;

import app.ui.snackbar.Logger2;

import no.syvavex.model.data.Token;
import no.syvavex.model.data.UserInformation;
import no.syvavex.model.data.user.User;
import no.syvavex.model.query.UserId;
import no.syvavex.util.UserSessionStore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import runtime.Intrinsics;

import kotlin.LazyKt;

public final class UserSession {
    public final Lazy userInfoLazy;
    public final MutableStateFlow waitingRoomState;
    public final Context context;
    public User user;

    public UserSession(Context context) {
        this.context = context;
        // The store is created on the first getUserInformation call, not here, so constructing a
        // session does not build it.
        this.userInfoLazy = LazyKt.lazy(() -> new UserSessionStore(context));
        this.waitingRoomState = StateFlowKt.MutableStateFlow(null);
    }

    public final boolean isLoggedIn() {
        return !this.getUserInformation().getUserInformation().isAnonymous();
    }

    public final void logout(String caller) {
        Object[] args = new Object[0];
        String message = "USER INFORMATION DEBUG. Logging out. Called from ".concat(caller);
        Logger2.d(args);
        UserSessionStore store = this.getUserInformation();
        Logger2.d();
        UserInformation information = new UserInformation();
        // The in-memory state is replaced before the preferences are edited. apply then writes the
        // key removals asynchronously.
        store.userInformationState.setValue(information);
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.remove(store.accessTokenKey);
        editor.remove(store.userIdKey);
        editor.remove(store.refreshTokenKey);
        editor.remove(store.expirationDateKey);
        editor.apply();
        Intent intent =
                new Intent("BROADCAST_LOG_OUT");
        // Sent last, after the in-memory state has been reset, so receivers of BROADCAST_LOG_OUT
        // see the logged-out session.
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    public final Token getToken2() {
        Token token = this.getUserInformation().getUserInformation().getToken();
        Intrinsics.l("userInfoStore.getUserInformation().token", token);
        return token;
    }

    public final UserId currentUserId() {
        return this.isLoggedIn() ? UserId.CURRENT : UserId.ANONYMOUS;
    }

    public final UserSessionStore getUserInformation() {
        return (UserSessionStore) this.userInfoLazy.getValue();
    }
}
