// Stand-in for the Unity Ads full-screen display recoverer: keeps what it was built with and the scope it was started in.
package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import coroutines.TaskScope

class DisplayRecoverer(
    val opportunityId: String,
    val adObject: AdObject,
    val sessionRepository: SessionRepository,
    val focusRepository: FocusRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val context: Context,
    val orientationRepository: OrientationRepository,
    val showOptions: AndroidShowOptions,
) {
    var scope: TaskScope? = null

    fun start(scope: TaskScope) {
        this.scope = scope
    }
}
