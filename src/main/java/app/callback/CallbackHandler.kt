/*
 * Implements many callback and listener interfaces in one class, with kind choosing the branch
 * where one interface serves several callers and target holding the object each callback acts on.
 * The companion builds a default target for some kinds. A latch target is released by the success,
 * failure and cancel listeners. A state-flow target is read by getState and changed by
 * updateState. A map target is filled by putElement. The other callbacks cast target to the type
 * they expect, so a handler must be built with a target that matches how it is used.
 */
package app.callback

import persistence.EventStoreHelper

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.internal.ads.fi
import com.google.android.gms.internal.ads.i20
import com.google.android.gms.internal.ads.mt
import com.google.android.gms.internal.measurement.q4_2

import blockstore.BlockstoreApi
import blockstore.BlockstoreCallback
import blockstore.BlockstoreClient
import blockstore.BlockstoreParcels
import blockstore.BlockstoreService

import request.BlockstoreRequest

import elements.Element
import elements.MapElement

import games.sdk.ParcelUtils
import games.sdk.GamesCallbacksStub
import games.sdk.RecallClient
import games.sdk.RecallServiceClient
import games.sdk.GamesLog
import games.sdk.RecallService
import games.sdk.RecallServiceProxy
import games.sdk.RecallTask

import api.ClientCall

import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch

import adsinit.AdsInitializer
import adsinit.ReadyAdapterStatus

import app.measurement.ServiceContext
import app.measurement.FlagRegistry
import app.measurement.EventListener
import app.measurement.MeasurementUtils
import app.measurement.ResponseListener
import app.measurement.EventLogger
import app.measurement.SessionHost
import app.measurement.ResultCallback
import app.measurement.LogBridge
import app.measurement.DeepLinkFetcher

import org.json.JSONException
import org.json.JSONObject

import tasks.Continuation
import tasks.OnCanceledListener
import tasks.OnCompleteListener
import tasks.OnFailureListener
import tasks.OnSuccessListener
import tasks.Task
import tasks.TaskSource

import util.CommonUtils
import util.UiModes

import flow.MutableState
import flow.StateFlows

import state.FinalState
import state.IdleState
import state.PendingState
import state.ProgressState
import state.State

import outcome.Outcome

import omid.OmidJson
import omid.OmidSwitchMaps

import ordinals.IntEnums

import overlay.OverlayHost

import inject.ValueProvider

import factory.ProviderFactory

import supply.Supplier

import di.ProviderHolder

import appcontext.ContextHolder

import components.ContextComponent

import errors.InvalidStateException

import profile.InstallCallback

/**
 * Shared callback implementation; [kind] selects the behaviour where one interface
 * is used by several callers, and [target] holds the object the callback works on.
 */
class CallbackHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : InstallCallback,
    ClientCall,
    ProviderFactory,
    OnCompleteListener,
    OnSuccessListener,
    OnFailureListener,
    OnCanceledListener,
    InitializationStatus,
    ResultCallback,
    EventListener,
    ResponseListener,
    i20,
    org.chromium.net.c_2,
    Continuation,
    Supplier {
    companion object {
        /**
         * Gives a constructor with only a kind its starting target: kind 29 gets a state flow that
         * starts idle, 12 a latch with count 1, 19 an insertion-ordered set, 5 an
         * insertion-ordered map, and any other kind a plain hash set.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            29 -> StateFlows.create(IdleState.instance)
            12 -> CountDownLatch(1)
            19 -> LinkedHashSet<Any>()
            5 -> LinkedHashMap<Any, Any>()
            else -> HashSet<Any>()
        }

        /**
         * Volatile, so a handler stored here by one thread is seen by every other thread that
         * reads it later.
         */
        @JvmStatic
        @Volatile
        var instance: CallbackHandler? = null
    }

    /**
     * Kinds listed in initialTarget get their matching object; any other kind gets an empty hash
     * set.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)

    /**
     * Starts with a null target, so it suits only callbacks that set target first or that accept a
     * null cast, such as hideKeyboard.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Fixes kind at 4, so accept takes the branch that sends this request.
     */
    constructor(api: BlockstoreApi, request: BlockstoreRequest) : this(request, 4)

    /**
     * Kind 23 with the list as target, which is what then copies from.
     */
    constructor(list: List<Any?>) : this(list, 23)

    // EventListener
    override fun onEvent(s: String?, b: Bundle?, s1: String?) {
        // Cast before the check, so a wrong target type fails even on a call that would otherwise
        // throw.
        val target = target as EventLogger
        // Only an empty or null first argument is accepted here; any other value is rejected at
        // once.
        if (!TextUtils.isEmpty(s)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        val service = target.owner as ServiceContext
        val currentTimeMillis = System.currentTimeMillis()
        // Logs the bundle as an "_err" event with origin "auto", stamped with both wall-clock time
        // and time since boot, so both time bases come from the same moment.
        target.logEventAt("auto", "_err", b, true, true, currentTimeMillis, SystemClock.elapsedRealtime())
    }

    // ClientCall
    override fun accept(o: Any?, o1: Any?) {
        // Kind 4 sends a request to the blockstore service; every other kind goes to the recall
        // service, with target read as a RecallClient.
        when(kind) {
            4 -> {
                o as BlockstoreClient
                o1 as TaskSource
                val callback = BlockstoreCallback(0, o1)
                val e = o.getService() as BlockstoreService
                val b = target as BlockstoreRequest
                val parcel = Parcel.obtain()
                // The token, the callback binder, the presence flag and the request are written in
                // a fixed order, and the receiving service reads them in that same order; changing
                // it breaks the call.
                parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService")
                val marker = BlockstoreParcels.marker
                parcel.writeStrongBinder(callback)
                // Writes 1 before the request, the usual Parcel flag saying that a non-null
                // Parcelable follows.
                parcel.writeInt(1)
                b.writeToParcel(parcel, 0)
                e.transact(parcel, 10)
            }
            else -> {
                o1 as TaskSource
                val service = (o as RecallServiceClient).getService() as RecallService
                // The stub passes the outcome on to o1, so the task source is finished only when
                // the service replies.
                val callbacks = GamesCallbacksStub(target as RecallClient, o1)
                val proxy: fi = service as RecallServiceProxy
                val parcel = proxy.z0()
                val marker = ParcelUtils.marker
                parcel.writeStrongBinder(callbacks)
                parcel.writeString("unusedServerClientId")
                proxy.M0(parcel, 2)
            }
        }
    }

    // InstallCallback
    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // InstallCallback
    override fun onInstallResult(resultCode: Int, data: Any?) {
        // Turns a result code into a readable name for the log; codes not listed, such as 9, give
        // an empty message.
        val s = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with data passed as the throwable; all other
        // codes are logged at debug level.
        if (resultCode == 7 || resultCode == 8 || resultCode == 6) {
            Log.e("ProfileInstaller", s, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    // InitializationStatus
    override fun getAdapterStatusMap(): Map<String, AdapterStatus> {
        // Answers with a single fixed adapter key marked ready, whatever state the initializer is
        // in.
        val hashMap = HashMap<String, AdapterStatus>()
        // Fails fast if target is not a non-null AdsInitializer.
        Objects.requireNonNull(target as AdsInitializer)
        hashMap["com.google.android.gms.ads.MobileAds"] = ReadyAdapterStatus()
        return hashMap
    }

    // OnCanceledListener
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    // org.chromium.net.c_2
    @Throws(IOException::class)
    override fun e(): FileChannel {
        // A stat size of -1 means the descriptor is not a regular file, so no file channel can be
        // made from it.
        val b = target as ParcelFileDescriptor
        if (b.statSize == -1L) {
            // Closed before throwing because the stream that would otherwise own and close it is
            // never made.
            b.close()
            throw IllegalArgumentException("Not a file: $b")
        }
        // The returned channel belongs to an auto-closing stream, so closing that stream also
        // closes the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(b).channel
    }

    // ResponseListener
    override fun onResponse(s: String?, i: Int, e: Throwable?, bs: ByteArray?, map: Map<String?, List<String?>?>?) {
        (target as SessionHost).onNetworkResponse(s, i, e, bs, map)
    }

    // i20
    override fun k(resultCode: Int, s: String?, z: Boolean, s1: String?) {
        // Does nothing when the host has no listener.
        val c = (target as OverlayHost).listener
        c?.y0()
    }

    // ResultCallback
    override fun onResult(resultCode: Int, e: Throwable?, bs: ByteArray?) {
        // Handles the deferred deep link reply. Status 200, 204 and 304 carry on; any other status
        // logs a warning and stops. A non-null exception also ends with that warning.
        val b = target as DeepLinkFetcher
        var statusCode = resultCode
        if (statusCode != 200 && statusCode != 204) {
            if (statusCode != 304) {
                val logger = (b.owner as ServiceContext).logger
                ServiceContext.checkLogger(logger)
                logger.warning.h("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), e)
                return
            }
            // Assigns the same value it already holds; only 304 reaches this line.
            statusCode = 304
        }
        if (e == null) {
            val service = b.owner as ServiceContext
            val preferences = service.preferences
            val config = service.config
            val logger = service.logger
            val utils = service.utils
            ServiceContext.checkInitialized(preferences)
            // Marked as checked before the body is read, so an empty or bad reply still counts as
            // checked.
            preferences.deferredLinkChecked.set(true)
            if (bs == null || bs.isEmpty()) {
                ServiceContext.checkLogger(logger)
                logger.debug.f("Deferred Deep Link response empty.")
                return
            }
            val s = String(bs)
            try {
                val jSONObject = JSONObject(s)
                // Missing JSON fields fall back to an empty string, or to 0.0 for the timestamp.
                val optString = jSONObject.optString("deeplink", "")
                if (TextUtils.isEmpty(optString)) {
                    ServiceContext.checkLogger(logger)
                    logger.debug.f("Deferred Deep Link is empty.")
                    return
                }
                val optString2 = jSONObject.optString("gclid", "")
                val optString3 = jSONObject.optString("gbraid", "")
                val optString4 = jSONObject.optString("gad_source", "")
                val optDouble = jSONObject.optDouble("timestamp", 0.0)
                val bundle = Bundle()
                ServiceContext.checkInitialized(utils)
                // A link that fails validation is never saved. If the flag is on and an id is
                // present, a "_cmp" event is still logged with "_cis" set to "ddp", built with
                // false passed to addDeepLinkParams and without gclid.
                if (!utils.isValidDeepLink(optString)) {
                    ServiceContext.checkLogger(logger)
                    logger.warning.i("Deferred Deep Link validation failed. gclid, gbraid, deep link", optString2, optString3, optString)
                    q4_2.a()
                    if (config.isEnabled(null, FlagRegistry.DEEP_LINK_FLAG) && MeasurementUtils.hasId(service.getIdentity().getId())) {
                        utils.addDeepLinkParams(bundle, Uri.parse(optString), false)
                        bundle.putString("_cis", "ddp")
                        val m = service.eventLogger
                        ServiceContext.checkStarted(m)
                        m.logEvent("auto", bundle, "_cmp")
                    }
                    return
                }
                // gbraid and gad_source are added only when not empty, but gclid is always added,
                // even as an empty string.
                if (!TextUtils.isEmpty(optString3)) {
                    bundle.putString("gbraid", optString3)
                }
                if (!TextUtils.isEmpty(optString4)) {
                    bundle.putString("gad_source", optString4)
                }
                bundle.putString("gclid", optString2)
                bundle.putString("_cis", "ddp")
                q4_2.a()
                // The link's own parameters go into the bundle only when the flag is on and an id
                // exists; the "_cmp" event is logged either way.
                if (config.isEnabled(null, FlagRegistry.DEEP_LINK_FLAG) && MeasurementUtils.hasId(service.getIdentity().getId())) {
                    utils.addDeepLinkParams(bundle, Uri.parse(optString), true)
                }
                val m = service.eventLogger
                ServiceContext.checkStarted(m)
                m.logEvent("auto", bundle, "_cmp")
                // Saved only after the event is logged; a link with no timestamp is saved with
                // 0.0.
                utils.saveDeepLink(optString, optDouble)
            } catch (e2: JSONException) {
                val errorLogger = service.logger
                ServiceContext.checkLogger(errorLogger)
                // A body that is not valid JSON is logged as an error and dropped, with nothing
                // saved.
                errorLogger.error.g(e2, "Failed to parse the Deferred Deep Link response. exception")
            }
            return
        }
        val logger = (b.owner as ServiceContext).logger
        ServiceContext.checkLogger(logger)
        logger.warning.h("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), e)
    }

    fun logMessage(code: Int, s: String?, list: List<Any?>, z: Boolean, z1: Boolean) {
        // Picks a log level from code minus one: code 1 is debug, 2 is error, 4 is verbose, 5 is
        // warning and anything else, 3 included, is info. For error and warning, z picks the
        // monitored channel, otherwise a false z1 picks the filtered one, and z1 true picks the
        // plain one. Example: code 5, z false, z1 true gives logger.warning.
        val l: mt = when (code - 1) {
            0 -> {
                val b = target as LogBridge
                val logger = (b.owner as ServiceContext).logger
                ServiceContext.checkLogger(logger)
                logger.debug
            }
            1 -> {
                val b = target as LogBridge
                if (z) {
                    val logger = (b.owner as ServiceContext).logger
                    ServiceContext.checkLogger(logger)
                    logger.errorMonitored
                } else if (!z1) {
                    val logger = (b.owner as ServiceContext).logger
                    ServiceContext.checkLogger(logger)
                    logger.errorFiltered
                } else {
                    val logger = (b.owner as ServiceContext).logger
                    ServiceContext.checkLogger(logger)
                    logger.error
                }
            }
            3 -> {
                val b = target as LogBridge
                val logger = (b.owner as ServiceContext).logger
                ServiceContext.checkLogger(logger)
                logger.verbose
            }
            4 -> {
                val b = target as LogBridge
                if (z) {
                    val logger = (b.owner as ServiceContext).logger
                    ServiceContext.checkLogger(logger)
                    logger.warningMonitored
                } else if (!z1) {
                    val logger = (b.owner as ServiceContext).logger
                    ServiceContext.checkLogger(logger)
                    logger.warningFiltered
                } else {
                    val logger = (b.owner as ServiceContext).logger
                    ServiceContext.checkLogger(logger)
                    logger.warning
                }
            }
            else -> {
                val b = target as LogBridge
                val logger = (b.owner as ServiceContext).logger
                ServiceContext.checkLogger(logger)
                logger.info
            }
        }
        // How many arguments there are decides which logger call is made; a list of four or more
        // passes only the message and drops every argument.
        val size = list.size
        when {
            size == 0 -> {
                l.f(s)
            }
            size == 1 -> {
                l.g(list[0], s)
            }
            size == 2 -> {
                l.h(s, list[0], list[1])
            }
            size != 3 -> {
                l.f(s)
            }
            else -> {
                l.i(s, list[0], list[1], list[2])
            }
        }
    }

    // OnFailureListener
    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    // OnSuccessListener
    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    // Continuation
    override fun then(task: Task): Any? {
        val list = ArrayList<Any?>()
        // Copies the target list into a new list, so the wrapper gets a fresh list and not target
        // itself.
        list.addAll(target as List<Any?>)
        return CommonUtils.wrapAll(list)
    }

    /**
     * Reads the current value of the state flow without changing it.
     */
    fun getState(): State = (target as MutableState).getValue() as State

    fun hideKeyboard() {
        // A null view does nothing; otherwise the keyboard is hidden using the window token of
        // that view.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun putElement(element: MapElement?, key: String): Element? {
        // Returns the value that was stored under the key before, or null if none; replacing a key
        // keeps its first insertion position.
        return (target as LinkedHashMap<String, Any?>).put(key, element) as Element?
    }

    /**
     * Moves to [newState] unless the current state should be kept: an idle or final
     * state is always replaced, a progress state only by one of higher priority.
     */
    fun updateState(newState: State) {
        val flow = target as MutableState
        var o: Any?
        var current: State
        do {
            val value = flow.getValue()
            o = value
            current = value as State
            // Reads as: the current state is neither final nor the idle instance, so it may need
            // to be kept.
            if (if (current is FinalState) false else current != IdleState.instance) {
                if (current !is ProgressState) {
                    if (current !is PendingState) {
                        throw InvalidStateException(16, 0.toByte())
                    }
                    continue
                }
                if (newState.priority <= current.priority) {
                    continue
                }
            }
            current = newState
        } while (!flow.compareAndSet(o, current))
    }

    // OnCompleteListener
    override fun onComplete(task: Task) {
        // Kind 7 passes the task's result or exception on to the recall task's source, logging the
        // failure first; any other kind reduces the task to yes or no.
        when(kind) {
            7 -> {
                val d = (target as RecallTask).source
                if (task.isSuccessful()) {
                    d.setResult(task.result())
                } else {
                    val exceptionFromTask = task.exception()
                    GamesLog.logFailure(exceptionFromTask)
                    d.setException(exceptionFromTask)
                }
            }
            else -> {
                val b = target as TaskSource
                // A failed task or a false result both give NO, so a caller cannot tell those two
                // cases apart.
                if (task.isSuccessful() && (task.result() as Boolean)) {
                    b.setResult(Outcome.YES)
                } else {
                    b.setResult(Outcome.NO)
                }
            }
        }
    }

    /**
     * Returns zeroed bounds plus a noOutputDevice flag. The mode is CommonUtils.outputMode only in
     * television UI mode, otherwise the fixed value 2. That mode is mapped through deviceModes,
     * and the flag is true only when the mapping gives 1. A JSON error is logged, and the object
     * is still returned.
     */
    fun getDeviceStatus(view: View?): JSONObject {
        var z = false
        val jSONObject = OmidJson.createBounds(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = UiModes.manager
        val b = if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            CommonUtils.outputMode
        } else {
            2
        }
        when (OmidSwitchMaps.deviceModes[IntEnums.ordinal(b)]) {
            1 -> z = true
        }
        return try {
            jSONObject.put("noOutputDevice", z)
            jSONObject
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
            jSONObject
        }
    }

    // ProviderFactory
    override fun get(): Any? {
        // Builds a new helper on each call, using the context from the provider, the current
        // schema version and a fixed store name string.
        val context = (target as ValueProvider).get() as Context
        return EventStoreHelper(Integer.valueOf(EventStoreHelper.SCHEMA_VERSION), context, "com.google.android.datatransport.events")
    }

    // Supplier
    override fun getResult(): Any? {
        // Makes a new component on each call around the context reached through the holder's
        // source.
        val context = ((target as ProviderHolder).source as ContextHolder).context
        return ContextComponent(context)
    }
}
