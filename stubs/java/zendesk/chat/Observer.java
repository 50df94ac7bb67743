// Stand-in for Zendesk Chat's Observer (the chat SDK is vendor-hosted, not served).
package zendesk.chat;

public interface Observer<T> {
    void update(T value);
}
