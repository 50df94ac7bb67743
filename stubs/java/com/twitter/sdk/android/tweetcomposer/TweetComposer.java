// Stand-in for Twitter Kit's TweetComposer (Twitter Kit is discontinued, not served): the
// builder composes a plain share intent (text, link, image) and show() starts it, as the kit
// did when the Twitter app was missing.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.net.URL;

/**
 * Unlike Twitter Kit, which addressed its send intent to the Twitter app when installed, this stub
 * never names a package, so show() always opens the system chooser.
 */
public class TweetComposer {
    public static class Builder {
        private final Context context;
        private String text;
        private URL url;
        private Uri image;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        public Intent createIntent() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            StringBuilder body = new StringBuilder(text == null ? "" : text);
            if (url != null) {
                body.append(body.length() > 0 ? " " : "").append(url);
            }
            intent.putExtra(Intent.EXTRA_TEXT, body.toString());
            if (image != null) {
                intent.putExtra(Intent.EXTRA_STREAM, image);
                intent.setType("image/*");
            } else {
                intent.setType("text/plain");
            }
            return intent;
        }

        public void show() {
            Intent chooser = Intent.createChooser(createIntent(), null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }
}
