package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Returns a factory for the fullscreen-display recoverer.
 *
 * The returned factory either:
 *  - When `recoverFullscreenDisplayEnabled` is true: builds a [DisplayRecoverer] and starts
 *    it in the given scope.
 *  - When false: returns null.
 */
fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    context: Context,
    orientationRepository: OrientationRepository,
): DisplayRecovererFactory = DisplayRecovererFactory { opportunityId, adObject, showOptions, scope ->
    if (!sessionRepository.featureFlags.recoverFullscreenDisplayEnabled) {
        // With the flag off, no recoverer is built or started, and callers get null.
        null
    } else {
        // The recoverer is started at once in the caller's scope, so it runs for as long as that
        // scope is active.
        DisplayRecoverer(
            opportunityId = opportunityId,
            adObject = adObject,
            sessionRepository = sessionRepository,
            focusRepository = focusRepository,
            sendDiagnosticEvent = sendDiagnosticEvent,
            context = context,
            orientationRepository = orientationRepository,
            showOptions = showOptions,
        ).also { it.start(scope) }
    }
}
