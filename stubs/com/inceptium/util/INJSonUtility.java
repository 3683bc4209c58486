/*
 * Stand-in for the host framework's JSON helper (com.inceptium, not served by any registry).
 */
package com.inceptium.util;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class INJSonUtility {

    public static INJSonUtility getNewInstance() {
        return new INJSonUtility();
    }

    public String getBase64String(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A JSON array of the records, each with its json_Include fields.
     */
    public String getJSONArrayTOStringFiltering(List<INAbstractRecordObject> list) {
        JSONArray array = new JSONArray();
        list.forEach(r -> array.put(new JSONObject(r.toJsonString())));
        return array.toString();
    }
}
