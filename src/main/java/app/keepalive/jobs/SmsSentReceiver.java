/*
 * Receiver bound to one attemptId. It ignores broadcasts whose attemptId extra differs, and for a
 * match it hands the broadcast's result code to resultCallback.
 */
package app.keepalive.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmsSentReceiver extends BroadcastReceiver {
    public final String attemptId;
    public final Function1<Integer, Unit> resultCallback;

    public SmsSentReceiver(String attemptId, Function1<Integer, Unit> callback) {
        this.attemptId = attemptId;
        this.resultCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing extra reads as null, which never matches a non-null attemptId, so the callback
        // is skipped.
        if (Intrinsics.areEqual(intent.getStringExtra("attemptId"), attemptId)) {
            // The code set for this broadcast, such as Activity.RESULT_OK, which is -1.
            Integer resultCode = this.getResultCode();
            resultCallback.invoke(resultCode);
        }
    }
}
