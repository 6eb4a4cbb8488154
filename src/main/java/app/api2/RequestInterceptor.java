package app.api2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * variant 0 adds Accept and User-Agent through a builder. Any other value rebuilds the request by
 * hand with the same url, method, body and tags, plus an Accept header.
 */
public final class RequestInterceptor implements of.c0_2 {
    // Selects which set of headers is added: 0 = Accept and User-Agent, otherwise Accept only
    public final int variant;

    public RequestInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final of.q0_2 a(tf.f_2 chain) {
        da.b_2 request = chain.e;
        switch (this.variant) {
            case 0:
                {
                    of.l0_2 builder = new of.l0_2(request);
                    builder.a("Accept", "application/json");
                    VmpApi api = ApiCalls.api;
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
                    builder.a("User-Agent", userAgentValue);
                    return chain.b(builder.b());
                }
            default:
                {
                    new LinkedHashMap<>();
                    of.b0_2 url = (of.b0_2) request.b;
                    String method = (String) request.c;
                    of.o0_2 body = (of.o0_2) request.e;
                    Map tags;
                    if (((Map) request.f).isEmpty()) {
                        tags = new LinkedHashMap<>();
                    } else {
                        tags = fc.x_2.F((Map) request.f);
                    }
                    of.y_2 headersBuilder = ((of.z_2) request.d).o();
                    headersBuilder.a("Accept", "application/json");
                    // A request without a url cannot be rebuilt, so this throws before the headers
                    // are built.
                    if (url == null) {
                        throw new IllegalStateException("url == null");
                    }
                    of.z_2 headers = headersBuilder.e();
                    byte[] emptyBytes = pf.b_2.a;
                    Map immutableTags;
                    // Tags are copied into a new map and wrapped as unmodifiable, so later changes
                    // to tags do not reach the new request. When there are no tags, fc.r_2.X is
                    // used.
                    if (tags.isEmpty()) {
                        immutableTags = fc.r_2.X;
                    } else {
                        immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    }
                    return chain.b(new da.b_2(url, method, headers, body, immutableTags));
                }
        }
    }
}
