package app.api2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * variant 0 adds Accept and User-Agent through a builder. Any other value rebuilds the request by
 * hand with the same url, method, body and tags, plus an Accept header.
 */
public final class RequestInterceptor implements Interceptor {
    // Selects which set of headers is added: 0 = Accept and User-Agent, otherwise Accept only
    public final int variant;

    public RequestInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        switch (this.variant) {
            case 0:
                {
                    Request.Builder builder = request.newBuilder();
                    builder.addHeader("Accept", "application/json");
                    // A missing property appends the text "null". With flavor "app", version "2.1"
                    // and agent "Dalvik/2.1.0" the value is "app/2.1 : Dalvik/2.1.0".
                    StringBuilder userAgent = new StringBuilder();
                    try {
                        userAgent.append(System.getProperty("vmp.projectFlavor"));
                        userAgent.append("/");
                        userAgent.append(System.getProperty("vmp.projectVersion"));
                        userAgent.append(" : ");
                        userAgent.append(System.getProperty("http.agent"));
                    } catch (Exception e) {
                        userAgent.append(System.getProperty("http.agent"));
                    }
                    String userAgentValue = userAgent.toString();
                    builder.addHeader("User-Agent", userAgentValue);
                    return chain.proceed(builder.build());
                }
            default:
                {
                    // Same url, method, body and tags; only an Accept header is added.
                    Request.Builder builder = request.newBuilder();
                    builder.addHeader("Accept", "application/json");
                    return chain.proceed(builder.build());
                }
        }
    }
}
