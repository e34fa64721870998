/*
 * Passes the String result of a completed Firebase task to a FirebaseWrapper as a URL.
 */
package com.zalvonor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FirebaseCompleteListener implements OnCompleteListener<String> {

    FirebaseWrapper wrapper;

    @Override
    public void onComplete(Task<String> task) {
        // getResult throws if the task failed.
        wrapper.onComplete(task.getResult());
    }

    public FirebaseCompleteListener(FirebaseWrapper wrapper) {
        this.wrapper = wrapper;
    }

}
