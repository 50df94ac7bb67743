// Stand-in for Zendesk Chat's Account (the chat SDK is vendor-hosted, not served): the chat
// account's status.
package zendesk.chat;

public class Account {
    private final AccountStatus status;

    public Account(AccountStatus status) {
        this.status = status;
    }

    public AccountStatus getStatus() {
        return status;
    }
}
