// Stand-in for Adjust's AdjustEventSuccess (the Adjust SDK is not served).
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustEventSuccess {
    public String eventToken;
    public String message;
    public JSONObject jsonResponse;
}
