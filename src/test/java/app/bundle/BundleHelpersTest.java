/*
 * Checks two small Android helpers under Robolectric. The first is an executor that posts tasks to
 * a Handler's thread and rejects them once that thread's Looper has quit. The second is a set of
 * static put helpers that store a Binder, a Size and a SizeF in a Bundle, so that the Bundle's own
 * getters read them back.
 */
package app.bundle;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SizeF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BundleHelpersTest {

    @Test
    public void runsTasksOnTheHandlerThreadUntilItsLooperQuits() throws Exception {
        HandlerThread thread = new HandlerThread("worker");
        // The thread has to be running before getLooper is called, because getLooper returns null
        // otherwise and the Handler would then have no looper.
        thread.start();
        HandlerExecutor executor = new HandlerExecutor(new Handler(thread.getLooper()));
        CountDownLatch onThread = new CountDownLatch(1);
        executor.execute(() -> {
            // The latch counts down only when the task runs on the worker thread itself, so a task
            // run inline on the test thread would leave it at one and fail the five-second wait.
            if (Thread.currentThread() == thread) onThread.countDown();
        });
        assertTrue(onThread.await(5, TimeUnit.SECONDS));

        // Once the looper has quit it accepts no more messages, and the executor is expected to
        // turn that refused post into a RejectedExecutionException; reaching fail() means the task
        // was silently accepted.
        thread.quit();
        try {
            executor.execute(() -> { });
            fail();
        } catch (RejectedExecutionException expected) {
        }
    }

    @Test
    public void storesBinderAndSizesInABundle() {
        Bundle bundle = new Bundle();
        Binder binder = new Binder();
        BundleExtensionsKt.putBinder(bundle, "binder", binder);
        SizeBundleKt.putSize(bundle, "size", new Size(3, 4));
        SizeBundleKt.putSizeF(bundle, "sizeF", new SizeF(1.5f, 2.5f));
        // assertSame demands the very Binder instance that was stored, not just an equal one.
        assertSame(binder, bundle.getBinder("binder"));
        assertEquals(new Size(3, 4), bundle.getSize("size"));
        assertEquals(new SizeF(1.5f, 2.5f), bundle.getSizeF("sizeF"));
    }
}
