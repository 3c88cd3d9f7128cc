package com.mobile.pomelo.data.api;

/**
 * The hosts the app talks to: the API host (no scheme, unless the endpoint is not https) and the website host.
 */
public class ApiEnvironment {
    private final String host;
    private final String webUrl;

    public ApiEnvironment(String host, String webUrl) {
        this.host = host;
        this.webUrl = webUrl;
    }

    public String getHost() {
        return host;
    }

    /** The API's address with the endpoint's own scheme: the host as given when it names one (http://...), else https. */
    public String getBaseUrl() {
        return host.contains("://") ? host : "https://" + host;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
