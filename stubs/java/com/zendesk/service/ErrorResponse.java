// Stand-in for Zendesk's ErrorResponse (the Zendesk SDK is vendor-hosted, not served).
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
