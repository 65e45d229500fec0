/*
 * Checks that SplashUpdateListener and UpdateTaskListener both copy a finished task's outcome into
 * the task they were built with. A result becomes that task's result, and an exception becomes its
 * exception. Each listener gets a fresh target task so that one outcome cannot mask another.
 */
package app.listeners;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class UpdateListenersThenTest {
    @Test
    public void thenCopiesOutcomeToResultSource() {
        Task<Object> done = new Task<>();
        done.setResult("v");
        Exception failure = new Exception();
        Task<Object> failed = new Task<>();
        failed.setException(failure);
        Task<Object> a = new Task<>(), b = new Task<>(), c = new Task<>(), d = new Task<>();
        new SplashUpdateListener(a).then(done);
        new SplashUpdateListener(b).then(failed);
        new UpdateTaskListener(c).then(done);
        new UpdateTaskListener(d).then(failed);
        assertEquals("v", a.getResult());
        // assertSame requires the very exception object that was set on the failed task.
        assertSame(failure, b.getException());
        assertEquals("v", c.getResult());
        assertSame(failure, d.getException());
    }
}
