/*
 * Packs many one-argument lambdas into one Function1 class. Each instance stores a captured target
 * and an integer kind, and invoke switches on kind to combine the target with the call's argument.
 * Some kinds hand both to static helpers. Others do the work inline: appending a string to a list,
 * rendering a type projection as text, rendering a collection element, or releasing a lock. The
 * target and argument must have the types their branch casts to.
 */
package com.unity3d.ads.adplayer

import android.os.Bundle
import appset.AppSetResult
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule
import kotlin.jvm.internal.ClassTypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import sync.LockWaiter
import sync.SyncLock

/**
 * Function1 whose behavior is selected by [kind]; [target] is the captured value.
 *
 * @suppress
 */
internal class TaggedFunction1(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Fixes kind at 10, so invoke falls into the else branch, which releases this lock.
     */
    constructor(lock: SyncLock, waiter: LockWaiter) : this(lock, 10)

    /**
     * For kinds 0, 2, 4, 5 and 6 the argument is cast to a nullable Throwable, so a null argument
     * is accepted there.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> AndroidFullscreenWebViewAdPlayer.handleCompletion(target as AndroidFullscreenWebViewAdPlayer, arg as Throwable?)
            1 -> AndroidAppSetIdDataSource.onAppSetIdResult(target as AndroidAppSetIdDataSource, arg as AppSetResult?)
            2 -> CachedFIdDataSource.handleCompletion(target as CachedFIdDataSource, arg as Throwable?)
            3 -> MaxAdRevenueListener.bundleValue(target as Bundle, arg as String)
            4 -> AdRevenueObserver.handleCompletion(target as AdRevenueObserver, arg as Throwable?)
            5 -> LifecycleEventObserver.handleCompletion(target as LifecycleEventObserver, arg as Throwable?)
            6 -> UnityAdsModule.handleCompletion(target as DiagnosticEventRepository, arg as Throwable?)
            7 -> {
                (target as ArrayList<String>).add(arg as String)
                // Returns Unit, so the Boolean result of add is dropped.
                Unit
            }
            8 -> {
                // Writes a projection the way a type argument appears in Kotlin source. A null
                // variance means a star projection. For a type T, INVARIANT gives T's text, IN
                // gives "in " followed by it, and OUT gives "out " followed by it.
                val projection = arg as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                if (variance == null) {
                    "*"
                } else {
                    // ClassTypeReference types use their own rendering; any other type falls back to toString().
                    val typeString = (type as? ClassTypeReference)?.asString(true) ?: type.toString()
                    // This when covers all three KVariance values, so it needs no else branch.
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            // Compares by identity. An element that is the target collection itself prints as
            // "(this Collection)" instead of calling its own toString, which would recurse without
            // end. A null element prints as "null".
            9 -> if (arg === target) "(this Collection)" else arg.toString()
            else -> {
                (target as SyncLock).release(null)
                // The else branch also catches any kind outside 0 to 9 and returns Unit after
                // release.
                Unit
            }
        }
    }
}
