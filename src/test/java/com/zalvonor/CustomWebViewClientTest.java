/*
 * Robolectric tests of how CustomWebViewClient routes links and reacts to finished pages. Web
 * links are left for the WebView to render, and Facebook error pages are dropped. Other schemes
 * should start a browsable intent with its component and selector removed. An intent link that
 * cannot be parsed is consumed without starting anything. Only a finished privacy policy page
 * should run the start callback.
 */
package com.zalvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewClientTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final WebView webView = new WebView(activity);
    /**
     * Built with a null callback; used for the routing tests and to show that a policy page with
     * no callback does not fail.
     */
    private final CustomWebViewClient client = new CustomWebViewClient(null);

    private boolean route(String url) {
        // Every method of this proxy returns the parsed Uri, so the client is expected to read
        // only the URL from the request.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        return client.shouldOverrideUrlLoading(webView, request);
    }

    @Test
    public void webLinksRenderAndFacebookErrorsAreDropped() {
        assertFalse(route("https://example.com/page"));
        assertTrue(route("https://m.facebook.com/oauth/error?code=1"));
        // Neither of the two links above started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherSchemesOpenABrowsableIntentWithoutComponentOrSelector() {
        for (String url : new String[] {"market://details?id=com.example",
                "intent://scan/#Intent;scheme=zxing;component=com.example/.Scan;SEL;action=android.intent.action.MAIN;end"}) {
            assertTrue(route(url));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
            assertNull(started.getComponent());
            assertNull(started.getSelector());
        }
    }

    @Test
    public void unparsableLinkIsIgnored() {
        // The link is still claimed with true, yet no activity is started.
        assertTrue(route("intent:#Intent;S.broken;end"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlyThePolicyPageStartsTheGame() {
        // A one-element array, so the lambda can increase the count.
        int[] starts = {0};
        CustomWebViewClient gameClient = new CustomWebViewClient(() -> starts[0]++);
        gameClient.onPageFinished(webView, "file:///x?next=https://policy-site.example/privacy_policy.html#top");
        gameClient.onPageFinished(webView, "https://example.com/");
        gameClient.onPageFinished(webView, null);
        client.onPageFinished(webView, "https://policy-site.example/privacy_policy.html");
        // One start across these calls: the policy page counts even inside a query with a
        // fragment, other pages and a null URL do not, and the null-callback client does not fail.
        assertEquals(1, starts[0]);
    }
}
