/*
 * Stand-in for the Facebook SDK's Graph API response (the social service is not rebuilt): the
 * request, and the object stored at its path as raw text and JSON. There is no connection.
 */
package com.facebook;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class GraphResponse {
    private final GraphRequest request;
    private final Object body;

    GraphResponse(GraphRequest request, Object body) {
        this.request = request;
        this.body = body;
    }

    /**
     * Always null here, unlike the SDK, which gives the connection the request used.
     */
    public HttpURLConnection getConnection() {
        return null;
    }

    public String getRawResponse() {
        return body == null ? null : body.toString();
    }

    public JSONObject getJSONObject() {
        return body instanceof JSONObject ? (JSONObject) body : null;
    }

    public JSONArray getJSONArray() {
        return body instanceof JSONArray ? (JSONArray) body : null;
    }

    public GraphRequest getRequest() {
        return request;
    }
}
