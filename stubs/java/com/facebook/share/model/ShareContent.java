// Stand-in for facebook-share's ShareContent (facebook-share is not served): what a share
// button shares.
package com.facebook.share.model;

public abstract class ShareContent {
}
