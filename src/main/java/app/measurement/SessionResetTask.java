/*
 * Runs on a measurement EventRecorder either to store a new session timeout or to wipe the app's
 * analytics state. The reset branch clears persisted preferences, identifiers and the local
 * database, restarts session timing and queues a service call with a snapshot built before the
 * database is cleared.
 */
package app.measurement;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.SessionTimer;
import com.google.android.gms.internal.measurement.SessionTracker;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {
    // 0: set the session timeout, otherwise: reset analytics data
    public final int kind;
    public final long millis;
    public final EventRecorder recorder;

    public SessionResetTask(EventRecorder recorder, long millis, int kind) {
        this.kind = kind;
        // Only the default branch null-checks the recorder at construction; with kind 1 a null
        // recorder fails later, when run() first uses it.
        switch (kind) {
            case 1:
                this.millis = millis;
                this.recorder = recorder;
                return;
            default:
                this.millis = millis;
                Objects.requireNonNull(recorder);
                this.recorder = recorder;
                return;
        }
    }

    public final void run() {
        switch (this.kind) {
            // Kind 0 stores millis as the session timeout preference and logs it; this branch
            // makes no worker-thread check.
            case 0:
                ServiceContext serviceContext = (ServiceContext) this.recorder.owner;
                PersistedState state = serviceContext.state;
                ServiceContext.checkState(state);
                LongPreference sessionTimeout = state.sessionTimeout;
                long duration = this.millis;
                sessionTimeout.set(duration);
                Logger logger = serviceContext.logger;
                ServiceContext.checkLogger(logger);
                logger.verbose.logValue(duration, "Session timeout duration set");
                return;
            default:
                EventRecorder eventRecorder = this.recorder;
                // Reset requires the worker thread and a ready recorder, and both checks happen
                // before any state changes.
                eventRecorder.checkOnWorker();
                eventRecorder.checkReady();
                ServiceContext resetContext = (ServiceContext) eventRecorder.owner;
                Logger resetLogger = resetContext.logger;
                ServiceContext.checkLogger(resetLogger);
                resetLogger.verbose.log("Resetting analytics data (FE)");
                SessionTracker tracker = resetContext.sessionTracker;
                ServiceContext.checkComponent(tracker);
                tracker.o();
                SessionTimer timer = tracker.timer;
                // Cancels the pending check, then sets b and c to the same elapsedRealtime
                // reading.
                timer.pendingCheck.cancel();
                ((ServiceContext) timer.a).clock.getClass();
                timer.c = timer.b = SystemClock.elapsedRealtime();
                resetContext.identifiers().reset();
                // disabled is the negation of isEnabled, read before any persisted state is
                // cleared.
                boolean disabled = resetContext.isEnabled() ^ true;
                PersistedState persistedState = resetContext.state;
                ServiceContext.checkState(persistedState);
                // In this branch millis is stored as the reset timestamp.
                persistedState.resetTimestamp.set(this.millis);
                ServiceContext stateOwner = (ServiceContext) persistedState.owner;
                PersistedState ownerState = stateOwner.state;
                ServiceContext.checkState(ownerState);
                // The stored identifier is cleared only when it is non-empty.
                if (!TextUtils.isEmpty(ownerState.storedIdentifier.get())) {
                    persistedState.storedIdentifier.put((String) null);
                }
                persistedState.lastEventTime.set(0L);
                persistedState.lastUploadTime.set(0L);
                // The disabled flag is persisted unless the config restricts reset.
                if (!stateOwner.config.isResetRestricted()) {
                    persistedState.setDisabled(disabled);
                }
                persistedState.storedCampaign.put((String) null);
                persistedState.campaignTime.set(0L);
                persistedState.storedValues.putAll(null);
                ServiceClient client = resetContext.serviceClient();
                client.checkOnWorker();
                client.checkReady();
                // The snapshot is built before the database is cleared, so the kind-0 ServiceCall
                // carries state from before the wipe.
                AppSnapshot snapshot = client.buildSnapshot(false);
                client.prepareReset();
                ((ServiceContext) client.owner).database().clearAll();
                client.runOnService(new ServiceCall(client, snapshot, 0));
                ServiceContext.checkComponent(tracker);
                // The engagement check is armed and the recorder's disabled flag updated only
                // after persisted state and the database are cleared.
                tracker.engagementCheck.arm();
                eventRecorder.disabled = disabled;
                resetContext.serviceClient().requestValue(new AtomicReference());
                return;
        }
    }
}
