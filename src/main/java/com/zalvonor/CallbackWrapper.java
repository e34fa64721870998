/*
 * Lists the WebChromeClient events a host receives: page progress, file choosing, new windows and
 * permission requests.
 */
package com.zalvonor;

import android.net.Uri;
import android.os.Message;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface CallbackWrapper {
    void onProgressChanged(int progress);
    /**
     * The forwarding client always returns true, so the implementer must answer filePathCallback.
     */
    void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    void onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);
    void onPermissionRequest(PermissionRequest request);
}
