// Stand-in for Adjust's AdjustEventFailure (the Adjust SDK is not served).
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustEventFailure {
    public String eventToken;
    public String message;
    public JSONObject jsonResponse;
}
