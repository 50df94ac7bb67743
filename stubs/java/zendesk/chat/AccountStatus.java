// Stand-in for Zendesk Chat's AccountStatus (the chat SDK is vendor-hosted, not served).
package zendesk.chat;

public enum AccountStatus {
    ONLINE,
    OFFLINE
}
