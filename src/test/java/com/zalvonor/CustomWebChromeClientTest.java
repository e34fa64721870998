/*
 * Robolectric tests checking that CustomWebChromeClient passes progress, file chooser, new-window
 * and permission events to its CallbackWrapper with every argument unchanged and in call order.
 * They also check that it returns true from the chooser and window hooks. When the wrapper throws
 * ActivityNotFoundException from the chooser, the client is expected to answer the file path
 * callback itself with null. With a null wrapper, the same events must run without failing.
 */
package com.zalvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomWebChromeClientTest {

    /**
     * A WebView on a fully set up Robolectric activity, passed as the view in every event so the
     * tests can compare it by reference.
     */
    private final WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
    private final List<Uri[]> chooserResults = new ArrayList<>();
    /**
     * Keeps each array delivered to the callback, so a test can tell whether the client answered
     * the chooser and with what.
     */
    private final ValueCallback<Uri[]> filePathCallback = chooserResults::add;
    /**
     * A stub with fixed answers; only its identity matters, because the wrapper records it and the
     * tests compare by reference.
     */
    private final WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return null; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    };
    private final Message resultMsg = Message.obtain();
    private final PermissionRequest request = new PermissionRequest() {
        @Override public Uri getOrigin() { return null; }
        @Override public String[] getResources() { return null; }
        @Override public void grant(String[] resources) { }
        @Override public void deny() { }
    };

    // The host's wrapper: records each call's arguments; its file chooser may find no activity.
    private final List<Object> calls = new ArrayList<>();
    /**
     * Set by a test to make the wrapper throw after it has already recorded its three chooser
     * arguments.
     */
    private boolean noChooser;
    private final CallbackWrapper wrapper = new CallbackWrapper() {
        @Override public void onProgressChanged(int progress) { calls.add(progress); }
        @Override public void onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
            calls.addAll(Arrays.asList(view, callback, params));
            if (noChooser) throw new ActivityNotFoundException();
        }
        @Override public void onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message msg) {
            calls.addAll(Arrays.asList(view, isDialog, isUserGesture, msg));
        }
        @Override public void onPermissionRequest(PermissionRequest permissionRequest) { calls.add(permissionRequest); }
    };

    /**
     * Fires one event of each kind in the order the expected call list assumes, and checks that
     * both the chooser and window hooks return true.
     */
    private void fireEvents(CallbackWrapper callbackWrapper) {
        CustomWebChromeClient client = new CustomWebChromeClient(callbackWrapper);
        client.onProgressChanged(webView, 42);
        assertTrue(client.onShowFileChooser(webView, filePathCallback, params));
        assertTrue(client.onCreateWindow(webView, true, false, resultMsg));
        client.onPermissionRequest(request);
    }

    @Test
    public void eventsReachTheWrapperUnchanged() {
        fireEvents(wrapper);
        // Nine entries in call order: the progress value 42, the three chooser arguments, the four
        // window arguments, then the permission request.
        assertEquals(Arrays.asList(42, webView, filePathCallback, params, webView, true, false, resultMsg, request), calls);
        // Nothing reached the callback, so on success the client leaves answering the chooser to
        // the wrapper.
        assertTrue(chooserResults.isEmpty());
    }

    @Test
    public void missingChooserActivityIsSwallowed() {
        noChooser = true;
        assertTrue(new CustomWebChromeClient(wrapper).onShowFileChooser(webView, filePathCallback, params));
        // Three entries show the wrapper got the chooser arguments before it threw.
        assertEquals(3, calls.size());
        // The callback was called exactly once, with null.
        assertEquals(Collections.singletonList(null), chooserResults);
    }

    @Test
    public void nullWrapperStillClaimsChooserAndWindow() {
        // Passes only if no event throws and both asserts inside fireEvents hold.
        fireEvents(null);
    }
}
