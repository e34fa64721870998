/*
 * Keeps http(s) navigations in the WebView, hands other schemes to Android as browsable intents,
 * and tells an optional WebViewClientCallbackWrapper to start the game once a loaded page's URL
 * contains the privacy policy address.
 */
package com.zalvonor;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {

    WebViewClientCallbackWrapper wrapper;

    public CustomWebViewClient(WebViewClientCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true cancels loading of this Facebook OAuth error URL.
        if (request.getUrl().toString().startsWith("https://m.facebook.com/oauth/error")) {
            return true;
        }
        //If url starts with http:// or https:// -> return false to render the target.
        if(request.getUrl().toString().startsWith("http")) {
            return false;
        }
        try {
            // Otherwise allow the OS to handle it
            Intent intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector stops the parsed intent from targeting a specific
            // app component.
            intent.setComponent(null);
            intent.setSelector(null);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
        }
        // Non-web URLs are always consumed, even when parsing or launching failed.
        return true;
    }

    public void onPageFinished(WebView webView, String stringUrl) {
        super.onPageFinished(webView, stringUrl);

        if(wrapper != null) {
            if(stringUrl != null) {
                if(stringUrl.contains("https://policy-site.example/privacy_policy.html")) {
                    wrapper.startGame();
                }
            }
        }
    }
}
