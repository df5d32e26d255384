/*
 * Wraps a waiting continuation for an OwnedSemaphore so that resuming it also touches the
 * semaphore's owner field. Every other call is forwarded unchanged to the wrapped continuation.
 */
package app.semaphore;

import kotlin.coroutines.CoroutineContext;

import core.Token;

import coroutines.OwnerReleaseHandler;
import coroutines.ResumableContinuation;
import coroutines.SegmentWaiter;
import coroutines.WaitingContinuation;

import functions.CancellationCallback;

import internal.QueueSegment;

import shared.NamedSymbol;

public final class SemaphoreContinuation implements ResumableContinuation, SegmentWaiter {
    public final OwnedSemaphore semaphore;
    public final WaitingContinuation continuation;

    public SemaphoreContinuation(OwnedSemaphore semaphore, WaitingContinuation continuation) {
        this.semaphore = semaphore;
        this.continuation = continuation;
    }

    @Override
    public final void onCancellation(QueueSegment segment, int index) {
        this.continuation.onCancellation(segment, index);
    }

    @Override
    public final NamedSymbol tryResume(Object value, CancellationCallback onCancellation) {
        Token token = (Token) value;
        // The release handler is built from the semaphore and this wrapper and passed along with
        // the token, so the wrapped continuation receives it together with the resume.
        OwnerReleaseHandler releaseHandler = new OwnerReleaseHandler(this.semaphore, this);
        NamedSymbol tryResumeWith = this.continuation.tryResumeWith(token, releaseHandler);
        // Only a non-null result from tryResumeWith clears the owner through the atomic updater; a
        // null result leaves the owner as it was. Either result is returned to the caller
        // unchanged.
        if (tryResumeWith != null) {
            OwnedSemaphore.ownerUpdater.set(this.semaphore, null);
        }
        return tryResumeWith;
    }

    @Override
    public final CoroutineContext getContext() {
        // The context is read straight from the wrapped continuation's field.
        return this.continuation.context;
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.continuation.cancel(cause);
    }

    @Override
    public final void completeResume(Object token) {
        this.continuation.completeResume(token);
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
