/*
 * Stand-in for the host framework's request parameters (com.inceptium, not served by any registry).
 */
package com.inceptium.core.httpparameter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters written as key=value::key=value; values are URL-decoded when read.
 */
public class INHttpRequestParams {

    private final Map<String, String> values = new LinkedHashMap<>();

    public INHttpRequestParams(String params) {
        for (String pair : params == null ? new String[0] : params.split("::")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                values.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
    }

    public Iterable<String> getParamNames() {
        return values.keySet();
    }

    /**
     * The decoded value, or "" when the parameter is missing. A '+' stays a '+', as base64 needs.
     */
    public String getNoNullParamValue(String name) throws UnsupportedEncodingException {
        String value = values.get(name);
        return value == null ? "" : URLDecoder.decode(value.replace("+", "%2B"), "UTF-8");
    }
}
