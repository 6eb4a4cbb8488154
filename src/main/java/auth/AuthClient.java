package auth;

import java.util.Map;

import no.syvavex.model.data.Token;

import retrofit2.Call;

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
}
