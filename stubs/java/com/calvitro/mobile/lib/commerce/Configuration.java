// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.Configuration,
// written from its callers: AuthAPI reads backendUrl (the OAuth server lives under it), the service
// helper and UrlHelper build the webservice catalog URLs from it.
package com.calvitro.mobile.lib.commerce;

public class Configuration {

    private final String backendUrl;
    private final String webserviceCatalogPath;
    private final String clientId;
    private final String clientSecret;

    /**
     * @param backendUrl            scheme and host, e.g. "https://app.storefront.example"
     * @param webserviceCatalogPath webservice path and catalog under it, e.g. "/rest/v2/store"
     * @param clientId              OAuth client of the app, used for the password grant
     * @param clientSecret          secret of that client
     */
    public Configuration(String backendUrl, String webserviceCatalogPath, String clientId, String clientSecret) {
        this.backendUrl = backendUrl;
        this.webserviceCatalogPath = webserviceCatalogPath;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getBackendUrl() {
        return backendUrl;
    }

    public String getWebserviceCatalogPath() {
        return webserviceCatalogPath;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /** backendUrl + webserviceCatalogPath, always ending with "/". */
    public String getWebserviceCatalogUrl() {
        String base = trimEnd(backendUrl) + "/" + trimStart(webserviceCatalogPath == null ? "" : webserviceCatalogPath);
        return base.endsWith("/") ? base : base + "/";
    }

    private static String trimEnd(String s) {
        String r = s == null ? "" : s;
        while (r.endsWith("/")) {
            r = r.substring(0, r.length() - 1);
        }
        return r;
    }

    private static String trimStart(String s) {
        String r = s;
        while (r.startsWith("/")) {
            r = r.substring(1);
        }
        return r;
    }
}
