/*
 * A Runnable that carries a target and a payload and chooses its work from kind. The two typed
 * constructors fix kind at 2 and 3, and the general constructor takes kind as given. Kind 1 sends
 * audio metadata as an onMetadataEvent to a player's listener, kind 2 reports an ad view's state,
 * and kind 3 copies a holder's state to a target. Kind 4 clears a conditional user property in the
 * measurement service, and any other kind runs a task continuation and completes its result task.
 * Each branch casts target and payload to the types it expects, so the pair must match the kind.
 */
package apiclient;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzata;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;

import adsinternal.AdViewState;
import adsinternal.EventSink;
import adsinternal.Flags;
import adsinternal.MediaPlayerHost;
import adsinternal.MediaPlayerImpl;
import adsinternal.StateHolder;
import adsinternal.StateTarget;
import adsinternal.StateUpdater;
import adsinternal.VisibilityReporter;

import appcore.EventFactory;
import appcore.MeasurementScope;

import flags.FlagRegistry;

import gmscommon.Checks;

import java.util.HashMap;

import playback.PlayerEventHolder;

import tasks.ContinuationRunner;
import tasks.Task;
import tasks.TaskExecutionException;

/**
 * 按 kind 分派执行不同任务的 Runnable。
 */
public final class TaskRunner implements  Runnable {
    /**
     * Selects the branch in run, and any value other than 1 to 4 falls to the continuation branch.
     */
    public final int kind;
    public final Object target,payload;
    public TaskRunner(VisibilityReporter reporter, ViewGroup viewGroup) {
        this.kind = 2;
        this.payload = reporter;
        this.target = viewGroup;
    }

    public TaskRunner(StateHolder stateHolder, StateTarget stateTarget) {
        this.kind = 3;
        this.payload = stateHolder;
        this.target = stateTarget;
    }

    public TaskRunner(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean isAttachedToWindow;
        switch (kind) {
            case 1:
                MediaPlayerHost owner = ((PlayerEventHolder) this.target).player;
                zzata metadata = (zzata) this.payload;
                EventSink sink = ((MediaPlayerImpl) owner).listenerRef.get();
                // Sends only when the flag is on and both the listener and the metadata exist,
                // because the listener lookup can return null.
                if ((Boolean) FlagRegistry.instance.values.get(Flags.AUDIO_METADATA_EVENTS) && sink != null && metadata != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("audioMime", metadata.containerMimeType);
                    hashMap.put("audioSampleMime", metadata.sampleMimeType);
                    hashMap.put("audioCodec", metadata.codecs);
                    sink.dispatch("onMetadataEvent", hashMap);
                    return;
                }
                return;
            case 2:
                VisibilityReporter reporter = (VisibilityReporter) this.payload;
                // Set to true exactly when a non-null ViewGroup was passed to the constructor.
                if (((ViewGroup) this.target) != null) {
                    isAttachedToWindow = true;
                } else {
                    isAttachedToWindow = false;
                }
                AdViewState viewState = reporter.viewState;
                View view;
                // adView is read under the viewState lock, and nothing is reported when no view is
                // set.
                synchronized (viewState) {
                    view = viewState.adView;
                }
                if (view == null) {
                    return;
                }
                // States 1 and 2 are reported as their own digit, and state 6 reports "2" and then
                // "1", so state 6 makes two report calls. Any other state reports nothing.
                if (viewState.getState() == 2 || viewState.getState() == 1) {
                    reporter.logger.report(reporter.config.id, String.valueOf(viewState.getState()), isAttachedToWindow);
                } else if (viewState.getState() == 6) {
                    reporter.logger.report(reporter.config.id, "2", isAttachedToWindow);
                    reporter.logger.report(reporter.config.id, "1", isAttachedToWindow);
                }
                return;
            case 3:
                StateHolder holder = (StateHolder) payload;
                StateTarget stateTarget = (StateTarget) target;
                int state;
                // The state is read under holder.lock, and the update runs after the lock is
                // released.
                synchronized (holder.lock) {
                    state = holder.state;
                }
                StateUpdater.update(stateTarget.target, state);
                return;
            case 4:
                MeasurementScope scope = (MeasurementScope) target;
                Bundle arg = (Bundle) payload;
                // These checks run before the bundle is read, and the bundle and its "name" entry
                // must be non-null and non-empty.
                scope.checkOnWorkerThread();
                scope.verifyInitialized();
                Checks.checkNotNull(arg);
                String string = arg.getString("name");
                Checks.checkNotEmpty(string);
                // When measurement is disabled, a warning is logged and nothing is cleared.
                if (!scope.service.isEnabled()) {
                    scope.service.logger().warning.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                zzkw userProperty = new zzkw(0L, null, string, "");
                zzaw expiredEvent;
                // An IllegalArgumentException while the expired event is built abandons the clear
                // entirely.
                try {
                    EventFactory eventFactory = scope.service.eventFactory();
                    arg.getString("app_id");
                    expiredEvent = eventFactory.createEvent(arg.getString("expired_event_name"), arg.getBundle("expired_event_params"), "", arg.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The clear request is built from the bundle's app id, creation time, active flag,
                // trigger event name and timeout, and time to live, together with the property and
                // the expired event built above.
                scope.service.propertyStore().clearProperty(new zzac(arg.getString("app_id"), "", userProperty, arg.getLong("creation_timestamp"), arg.getBoolean("active"), arg.getString("trigger_event_name"), null, arg.getLong("trigger_timeout"), null, arg.getLong("time_to_live"), expiredEvent));
                return;
            default:
                // A canceled source task cancels the result task, and the continuation is never
                // called.
                if (((Task) this.payload).isCanceled()) {
                    ((ContinuationRunner) this.target).resultTask.cancel();
                } else {
                    Object result;
                    try {
                        // The result is set only after then returns normally. Errors thrown by
                        // the continuation propagate out of run.
                        result = ((ContinuationRunner) this.target).continuation.then((Task) this.payload);
                    } catch (TaskExecutionException executionException) {
                        // A TaskExecutionException is unwrapped: its cause is set when the cause
                        // is an Exception, otherwise the wrapper itself is set. Any other
                        // Exception from the continuation becomes the result task's exception
                        // directly.
                        if (executionException.getCause() instanceof Exception) {
                            ((ContinuationRunner) this.target).resultTask.setException((Exception) executionException.getCause());
                        } else {
                            ((ContinuationRunner) this.target).resultTask.setException(executionException);
                        }
                        return;
                    } catch (Exception exception) {
                        ((ContinuationRunner) this.target).resultTask.setException(exception);
                        return;
                    }
                    ((ContinuationRunner) this.target).resultTask.setResult(result);
                }
                return;
        }
    }

}
