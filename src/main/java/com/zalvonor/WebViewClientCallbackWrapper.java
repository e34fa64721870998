/*
 * Called by CustomWebViewClient when the privacy policy page finishes loading.
 */
package com.zalvonor;

public interface WebViewClientCallbackWrapper {

    void startGame();
}
