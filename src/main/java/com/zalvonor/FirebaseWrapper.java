/*
 * Receives the URL string a completed Firebase task produced.
 */
package com.zalvonor;

public interface FirebaseWrapper {
    void onComplete(String url);
}
