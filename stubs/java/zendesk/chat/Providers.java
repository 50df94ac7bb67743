// Stand-in for Zendesk Chat's Providers (the chat SDK is vendor-hosted, not served).
package zendesk.chat;

public class Providers {
    private final AccountProvider accountProvider = new AccountProvider();

    public AccountProvider accountProvider() {
        return accountProvider;
    }
}
