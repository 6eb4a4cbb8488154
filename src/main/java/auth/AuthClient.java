package auth;

import java.util.Map;

import no.syvavex.model.data.Token;

import rg.d_2;
import rg.e_2;
import rg.o_2;

/**
 * Both methods send the map to the same token path and differ only in name.
 */
public interface AuthClient {
    @e_2
    @o_2("/authorizationserver/oauth/token")
    pg.c_2<Token> requestToken(@d_2 Map<String, String> map);

    @e_2
    @o_2("/authorizationserver/oauth/token")
    pg.c_2<Token> requestTokenRetry(@d_2 Map<String, String> map);
}
