/*
 * Checks that FirebaseCompleteListener passes the result of a completed Task to its wrapper.
 */
package com.zalvonor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCompleteListenerTest {

    @Test
    public void completedTaskHandsItsResultToTheWrapper() {
        List<String> urls = new ArrayList<>();
        Tasks.forResult("https://example.com/start").addOnCompleteListener(new FirebaseCompleteListener(urls::add));
        // A listener added without an executor runs on the main thread, so the main looper must be
        // run before checking the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("https://example.com/start"), urls);
    }
}
