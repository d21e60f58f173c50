/*
 * Registers a given SmsSentReceiver for the SMS_SENT action on the stored context, choosing the
 * registerReceiver overload by API level. attemptCounter starts at zero and is only created here.
 */
package app.keepalive.jobs;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.concurrent.atomic.AtomicLong;

public final class SmsReceiverRegistrar {
    public final Context context;
    public final AtomicLong attemptCounter;

    public SmsReceiverRegistrar(Context context) {
        this.context = context;
        this.attemptCounter = new AtomicLong(0);
    }

    public static final void registerReceiver(SmsReceiverRegistrar registrar, SmsSentReceiver receiver) {
        // On API 33 and above, RECEIVER_NOT_EXPORTED keeps other apps from delivering this action
        // to the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registrar.context.registerReceiver(receiver, new IntentFilter("app.example.keepsimalive.SMS_SENT"), Context.RECEIVER_NOT_EXPORTED);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // API 26 to 32 uses the overload that takes flags, passing 0 for no flags.
            registrar.context.registerReceiver(receiver, new IntentFilter("app.example.keepsimalive.SMS_SENT"), 0);
        } else {
            // Below API 26 only the two-argument form is used.
            registrar.context.registerReceiver(receiver, new IntentFilter("app.example.keepsimalive.SMS_SENT"));
        }
    }
}
