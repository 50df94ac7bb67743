// Stand-in for Zendesk Chat's entry point (the chat SDK is vendor-hosted, not served): its providers
// answer that no agent is online.
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private final Providers providers = new Providers();

    public Providers providers() {
        return providers;
    }
}
