package fonts;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Builds threads as androidx.core's private RequestExecutor.DefaultThreadFactory does for FontRequestWorker (here
 * FontLoader): threads named "fonts-androidx" that run at background priority.
 */
public final class FontThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "fonts-androidx") {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
            }
        };
    }
}
