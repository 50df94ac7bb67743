/*
 * Forwards the share popup's content to one app, chosen by package, with an ACTION_SEND intent,
 * then closes at once. This screen targets Messenger, and FacebookShareActivity calls sendTo with
 * the Facebook package. A picture Uri in the extras is sent as an image stream; otherwise title,
 * description and link are joined into plain text.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalleren.android.ui.fragment.LitbSharePopupWindow;

/** Hands a share from the share popup on to Messenger, then closes. */
public class FacebookShareMessengerActivity extends Activity {
    static final String MESSENGER_PACKAGE = "com.facebook.orca";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendTo(this, MESSENGER_PACKAGE);
        finish();
    }

    /** Sends the popup's picture, or else its title, text and link (a String or a Uri), to one app. */
    static void sendTo(Activity activity, String targetPackage) {
        Intent in = activity.getIntent();
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(targetPackage);
        Uri picture = in.getParcelableExtra(LitbSharePopupWindow.SHARE_URI);
        if (picture != null) {
            // The read grant lets the target app open the picture Uri.
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, picture).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Read as a plain Object so both a String and a Uri extra work; toString gives the
            // text.
            Object url = in.getExtras() == null ? null : in.getExtras().get(LitbSharePopupWindow.SHARE_URL);
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{in.getStringExtra(LitbSharePopupWindow.SHARE_TITLE),
                    in.getStringExtra(LitbSharePopupWindow.SHARE_DESCRIPTION), url == null ? null : url.toString()}) {
                // Empty parts are skipped and the rest joined by newlines: title "Sale", no
                // description, link text "L" give "Sale\nL".
                if (!TextUtils.isEmpty(part)) text.append(text.length() > 0 ? "\n" : "").append(part);
            }
            send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        }
        try {
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "App not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
