/*
 * Hostname verifier that, on each call, defers to the default HttpsURLConnection verifier with the
 * same host and session.
 */
package com.mobile.pomelo.koin;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class NetworkHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
