/*
 * Runs TaskRunner with several argument sets and checks the effect of each: a metadata event on a
 * player listener, visibility reports from an ad view state, a state copy, the removal of a
 * conditional user property, and the outcome of a continuation. Each test builds its
 * collaborators, calls run() directly and reads the result back. Flags and the measurement switch
 * are toggled between runs.
 */
package apiclient;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzata;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzkw;

import adsinternal.*;
import appcore.MeasurementScope;
import appcore.MeasurementService;
import flags.FlagRegistry;
import playback.PlayerEventHolder;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    @Test
    public void sendsMetadataEventOnlyWithFlagOn() {
        MetadataListenerImpl listener = new MetadataListenerImpl();
        PlayerEventHolder holder = new PlayerEventHolder(new MediaPlayerImpl(listener));
        zzata format = new zzata("mp4a", "audio/aac", "audio/raw");
        // The flag is still off, so this run sends nothing.
        new TaskRunner(holder, format, 1).run();
        FlagRegistry.instance.values.put(Flags.AUDIO_METADATA_EVENTS, true);
        try {
            // With the flag on, a null format still sends nothing; only the next run produces the
            // single event.
            new TaskRunner(holder, null, 1).run();
            new TaskRunner(holder, format, 1).run();
        } finally {
            // The flag registry is a shared singleton, so the flag is reset even when a run
            // throws.
            FlagRegistry.instance.values.put(Flags.AUDIO_METADATA_EVENTS, false);
        }
        assertEquals(Collections.singletonList(
                "onMetadataEvent {audioCodec=mp4a, audioMime=audio/aac, audioSampleMime=audio/raw}"), listener.events);
    }

    @Test
    public void reportsVisibilityByViewState() {
        List<String> reports = new ArrayList<>();
        AdViewState state = new AdViewState();
        VisibilityReporter reporter = new VisibilityReporter(state,
                (id, visibility, attached) -> reports.add(id + visibility + attached), new VisibilityReporter.Config("ad"));
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout group = new FrameLayout(context);
        // There is no ad view yet, so state 2 reports nothing.
        state.setState(2);
        new TaskRunner(reporter, group).run();
        state.adView = new View(context);
        new TaskRunner(reporter, group).run();
        state.setState(1);
        // A null group is reported as not attached.
        new TaskRunner(reporter, null).run();
        state.setState(6);
        // State 6 reports visibility 2, and state 3 below reports 1.
        new TaskRunner(reporter, group).run();
        state.setState(3);
        new TaskRunner(reporter, group).run();
        assertEquals(Arrays.asList("ad2true", "ad1false", "ad2true", "ad1true"), reports);
    }

    @Test
    public void copiesStateToTarget() {
        StateHolder source = new StateHolder();
        source.state = 4;
        StateHolder target = new StateHolder();
        new TaskRunner(source, new StateTarget(target)).run();
        assertEquals(4, target.state);
    }

    private static zzac property(String name) {
        // A conditional property for app "app" whose user property carries the given name.
        return new zzac("app", "", new zzkw(0L, 1L, name, ""), 0L, true, null, null, 0L, null, 0L, null);
    }

    @Test
    public void clearsConditionalPropertyOnlyWhenMeasurementIsOn() {
        MeasurementService service = new MeasurementService();
        MeasurementScope scope = new MeasurementScope(service, Thread.currentThread());
        scope.initialize();
        List<zzac> store = service.propertyStore().properties;
        zzac kept = property("other");
        store.addAll(Arrays.asList(kept, property("level")));
        Bundle args = new Bundle();
        args.putString("app_id", "app");
        args.putString("name", "level");
        // This expired event name leaves the store untouched, as the size check below shows.
        args.putString("expired_event_name", "1bad");
        new TaskRunner(scope, args, 4).run();
        args.putString("expired_event_name", "level_expired");
        // With measurement off, even a usable name removes nothing.
        service.enabled = false;
        new TaskRunner(scope, args, 4).run();
        assertEquals(2, store.size());
        service.enabled = true;
        // Only now is the property named "level" removed, leaving the other one in place.
        new TaskRunner(scope, args, 4).run();
        assertEquals(Collections.singletonList(kept), store);
    }

    private static Task<Object> continued(Task<Object> antecedent, ResultContinuation continuation) {
        // Runnable::run runs the continuation on whichever thread delivers completion, with no
        // hand-off.
        ContinuationRunner<Object> runner = new ContinuationRunner<>(Runnable::run, continuation);
        antecedent.addOnCompleteListener(runner);
        return runner.resultTask;
    }

    @Test
    public void continuationCancelsSetsResultOrUnwrapsException() {
        Task<Object> canceled = new Task<>();
        canceled.cancel();
        // A canceled antecedent cancels the result without running the continuation.
        assertTrue(continued(canceled, task -> {
            throw new AssertionError("continuation ran");
        }).isCanceled());
        Task<Object> done = new Task<>();
        done.setResult("a");
        assertEquals("ab", continued(done, task -> task.getResult() + "b").getResult());
        Exception failure = new Exception();
        Task<Object> failed = new Task<>();
        failed.setException(failure);
        // getResult on a failed task throws a wrapper, yet the result task ends with the original
        // failure, not the wrapper.
        assertSame(failure, continued(failed, Task::getResult).getException());
        TaskExecutionException wrapper = new TaskExecutionException(new Error());
        // A wrapper whose cause is an Error is kept exactly as thrown.
        assertSame(wrapper, continued(done, task -> {
            throw wrapper;
        }).getException());
        // A checked exception thrown directly becomes the failure as it is.
        assertSame(failure, continued(done, task -> {
            throw failure;
        }).getException());
    }
}
