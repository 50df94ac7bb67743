// Stand-in for facebook-share's ShareButton (facebook-share is not served; the share model
// classes come with the served facebook-common): Facebook's share dialog is not available, so a
// click hands a link to the system share sheet and does nothing for other content.
package com.facebook.share.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public class ShareButton extends Button {
    private ShareContent<?, ?> shareContent;

    public ShareButton(Context context) {
        super(context);
    }

    public void setShareContent(ShareContent<?, ?> content) {
        shareContent = content;
    }

    public ShareContent<?, ?> getShareContent() {
        return shareContent;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (shareContent instanceof ShareLinkContent && shareContent.getContentUrl() != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, shareContent.getContentUrl().toString());
            getContext().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        return handled;
    }
}
