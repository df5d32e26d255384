/*
 * Lets one Function0 class stand in for many small no-argument lambdas. Each instance stores one
 * captured value and an integer kind, and invoke switches on kind to choose what happens to that
 * value. Kinds 0 to 11 pass the target to a helper on another class, 12 returns the target
 * unchanged, and any other kind treats it as an array and returns an iterator over it. The target
 * must have the type its branch casts to.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities
import com.unity3d.services.ads.offerwall.OfferwallEvent
import kotlin.jvm.internal.iterator

/**
 * Function0 whose behavior is selected by [kind]; [target] is the captured value.
 *
 * @suppress
 */
internal class TaggedFunction0(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function0<Any?> {
    /**
     * The casts run only when invoke is called, so a target that does not match its kind fails
     * here with ClassCastException rather than when the object is built.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AndroidFullscreenWebViewAdPlayer.provideValue(target as AndroidFullscreenWebViewAdPlayer)
            1 -> WebViewAdPlayer.onOfferwallEvent(target as OfferwallEvent)
            2 -> AndroidAdQualityVersionDataSource.onNoClassDefFound(target as NoClassDefFoundError)
            3 -> AndroidAdQualityVersionDataSource.onClassNotFound(target as ClassNotFoundException)
            4 -> AndroidAdQualityVersionDataSource.onNoSuchMethod(target as NoSuchMethodError)
            5 -> AndroidAdQualityVersionDataSource.provideValue(target as AndroidAdQualityVersionDataSource)
            6 -> AndroidGoogleAppIdDataSource.provideValue(target as AndroidGoogleAppIdDataSource)
            7 -> UniversalRequestDataStoreProvider.provideValue(target as UniversalRequestDataStoreProvider)
            8 -> AndroidDiagnosticEventRepository.provideValue(target as AndroidDiagnosticEventRepository)
            9 -> AndroidMediationRepository.provideValue(target as AndroidMediationRepository)
            // Unlike most branches, kind 10 takes any Throwable as its target, not an instance of
            // the helper's own class.
            10 -> AndroidInitializeAdQuality.onInitializeError(target as Throwable)
            11 -> AndroidGatherQuickCapabilities.provideValue(target as AndroidGatherQuickCapabilities)
            // For example, TaggedFunction0(x, 12)() returns the same reference x.
            12 -> target
            else -> iterator(target as Array<Any?>)
        }
    }
}
