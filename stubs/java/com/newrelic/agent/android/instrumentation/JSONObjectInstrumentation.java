// Stand-in for New Relic's JSONObjectInstrumentation (the agent is not served): the agent's
// bytecode rewriting routes JSONObject calls through it; here they go straight to org.json.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {}

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
