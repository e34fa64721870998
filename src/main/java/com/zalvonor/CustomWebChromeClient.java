/*
 * Forwards WebView chrome events to an optional CallbackWrapper, passing each call through
 * unchanged. With no wrapper set, events are dropped, yet file chooser and new window requests are
 * still reported as handled.
 */
package com.zalvonor;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Message;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebChromeClient extends WebChromeClient {

    /**
     * May be null; every override checks it before forwarding.
     */
    CallbackWrapper wrapper;

    public CustomWebChromeClient(CallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if(wrapper != null) {
            wrapper.onProgressChanged(progress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            if(wrapper != null) {
                wrapper.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        } catch (ActivityNotFoundException e) {
            // Passing null tells the WebView the selection was cancelled.
            filePathCallback.onReceiveValue(null);
        }
        // Returning true claims the chooser, so the wrapper owns filePathCallback;
        // on ActivityNotFoundException from it the request is cancelled here instead.
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if(wrapper != null) {
            wrapper.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        // Returning true tells the WebView a new window is being created; the wrapper is expected
        // to set up the WebViewTransport in resultMsg and send it.
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if(wrapper != null) {
            wrapper.onPermissionRequest(request);
        }
    }

}
