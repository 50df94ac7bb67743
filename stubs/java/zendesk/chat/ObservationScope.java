// Stand-in for Zendesk Chat's ObservationScope (the chat SDK is vendor-hosted, not served).
package zendesk.chat;

public class ObservationScope {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
