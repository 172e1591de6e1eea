/*
 * Stand-in for the Facebook SDK's Graph API request (the social service is not rebuilt). A request
 * is answered later on the main thread from GRAPH_DATA, a JSON object from graph path to the object
 * stored there, which the run fills; a path it does not hold answers a response with no JSON object.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    public static final JSONObject GRAPH_DATA = new JSONObject();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "/me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing and makes no network call here, and the access token is not used: GRAPH_DATA
     * at the path is posted to the main thread. The SDK sends the request and returns a
     * GraphRequestAsyncTask.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onCompleted(new GraphResponse(this, GRAPH_DATA.opt(graphPath))));
    }

    @Override
    public String toString() {
        return httpMethod + " " + graphPath + " " + parameters;
    }
}
