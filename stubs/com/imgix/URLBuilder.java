// Stand-in for imgix-java's URLBuilder (com.imgix), which no registry serves: builds
// http(s)://domain/path?key=value URLs from a path and query parameters. URL signing is not done
// (the app passes no sign key) and no library parameter is added.
package com.imgix;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public class URLBuilder {
    private final String domain;
    private boolean useHttps;

    public URLBuilder(String domain) {
        this(domain, true, "", false);
    }

    public URLBuilder(String domain, boolean useHttps, String signKey, boolean includeLibraryParam) {
        String d = domain == null ? "" : domain.replaceFirst("^[a-zA-Z]+://", "");
        while (d.endsWith("/")) d = d.substring(0, d.length() - 1);
        this.domain = d;
        this.useHttps = useHttps;
    }

    public void setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
    }

    public String createURL(String path) {
        return createURL(path, Collections.<String, String>emptyMap());
    }

    public String createURL(String path, Map<String, String> params) {
        String p = path == null ? "" : path;
        StringBuilder url = new StringBuilder(useHttps ? "https://" : "http://").append(domain);
        if (!p.startsWith("/")) url.append('/');
        url.append(p);
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        return url.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
