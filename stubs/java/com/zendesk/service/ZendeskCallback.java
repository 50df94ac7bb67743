// Stand-in for Zendesk's ZendeskCallback (the Zendesk SDK is vendor-hosted, not served).
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
