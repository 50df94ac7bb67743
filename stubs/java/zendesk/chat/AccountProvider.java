// Stand-in for Zendesk Chat's AccountProvider (the chat SDK is vendor-hosted, not served): no chat
// service is reached, so the account is always offline.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public class AccountProvider {
    private static final Account OFFLINE = new Account(AccountStatus.OFFLINE);

    public void getAccount(ZendeskCallback<Account> callback) {
        if (callback != null) callback.onSuccess(OFFLINE);
    }

    /** The observer hears the account as it is now; it never changes here. */
    public void observeAccount(ObservationScope scope, Observer<? super Account> observer) {
        if (observer != null && !scope.isCancelled()) observer.update(OFFLINE);
    }
}
