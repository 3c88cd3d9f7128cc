package com.mobile.pomelo.data.api;

/**
 * The hosts the app talks to: the API host (no scheme) and the website host.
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

    public String getWebUrl() {
        return webUrl;
    }
}
