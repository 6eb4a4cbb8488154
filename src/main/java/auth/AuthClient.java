package auth;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import no.syvavex.model.data.Token;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both methods send the map to the same token path and differ only in name.
 */
public interface AuthClient {
    @FormUrlEncoded
    @POST("/authorizationserver/oauth/token")
    Call<Token> requestToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/authorizationserver/oauth/token")
    Call<Token> requestTokenRetry(@FieldMap Map<String, String> map);

    /**
     * Guest login: a client-credentials grant with the app's client id and secret, no user. Blocks
     * until the response is in, so callers run it off the main thread.
     */
    default Response<Token> loginAsyncAnon() throws IOException {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("client_id", "YOUR_CLIENT_ID");
        hashMap.put("client_secret", "YOUR_CLIENT_SECRET");
        hashMap.put("grant_type", "client_credentials");
        return requestToken(hashMap).execute();
    }
}
