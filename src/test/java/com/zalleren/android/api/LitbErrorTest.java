/*
 * Checks how LitbError.wrap turns a failure and a response into an error. A server failure keeps
 * its code and message and is not a network error. Volley transport errors get fixed messages, or
 * carry their HTTP status as a network error.
 */
package com.zalleren.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

import org.junit.Test;

/** How failures become LitbError: server code and message, HTTP status, transport errors. */
public class LitbErrorTest {
    @Test
    public void serverFailureKeepsCodeAndMessage() {
        LitbError e = LitbError.wrap(new HttpException(4012, "session expired"), LitbResponse.error());
        assertEquals(4012, e.getCode());
        assertEquals("session expired", e.getMessage());
        assertFalse(e.isNetworkError());
    }

    @Test
    public void transportErrorsGetTheirMessages() {
        assertEquals("socket time out", LitbError.wrap(new TimeoutError(), null).getMessage());
        assertEquals("can't resolve host", LitbError.wrap(new NoConnectionError(), null).getMessage());
        // A ServerError holding a 503 response is expected to surface 503 as the code and to count
        // as a network error.
        LitbError http = LitbError.wrap(new ServerError(new NetworkResponse(503, new byte[0], false, 0, null)), null);
        assertEquals(503, http.getCode());
        assertTrue(http.isNetworkError());
    }

    @Test
    public void nothingKnownFallsBackToTheResponse() {
        // With no failure at all, the code falls back to -1 and the message to the generic text.
        LitbError e = LitbError.wrap(null, LitbResponse.error());
        assertEquals(-1, e.getCode());
        assertEquals("An unknown error", e.getMessage());
    }
}
