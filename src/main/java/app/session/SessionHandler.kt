/*
 * Bundles several unrelated roles into one class: `kind` selects the role at construction, and the
 * untyped fields `first` and `second` hold that role's collaborators. Most methods cast `first`
 * and `second` to the types their role expects, so calling a method on an instance built for
 * another role fails with a ClassCastException. The roles shown cover HTTP call callbacks, the
 * install-referrer result, profile updates through a Retrofit service and mapper settings,
 * forwarding of fragment lifecycle events, a position lookup array with a list of SpanItem
 * entries, preference rows in a WorkDatabase, string resources, task-completion cleanup, routing
 * of sign-in providers, measurement events and value/offset arrays. Only `onComplete` reads
 * `kind`; every other method relies on the caller having picked a suitably built instance. The
 * lookup-array methods accept a null `first` and a null `second`, and `ensureCapacity` creates the
 * array when it is first needed.
 */
package app.session

import adcore.AdRegistry
import adsupport.AdHelper
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.K_2
import androidx.fragment.app.X_2
import androidx.fragment.app.z_2
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.a_2
import androidx.work.impl.WorkDatabase
import authdata.AuthResource
import authdata.AuthUser
import authdata.FlowParams
import authdata.IntentRequiredError
import authflow.ProviderResponseHandler
import bytes.ByteAccumulator
import bytes.ByteBlock
import bytes.ByteOptions
import calls.ApiCall
import calls.CallCallback
import calls.CallResponse
import calls.Failures
import com.firebase.ui.auth.ui.email.WelcomeBackEmailLinkPrompt
import com.firebase.ui.auth.ui.email.WelcomeBackPasswordPrompt
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt
import com.google.android.gms.internal.ads.zzcdu
import com.google.android.gms.internal.measurement.zzdj
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import database.SqlQuery
import handy.man.retrofit.OfferResponse
import handy.man.retrofit.PersonRequest
import handy.man.retrofit.RetrofitApiService
import helpers.BaseIntents
import http.HttpResponse
import idp.AuthError
import idp.ResponseBuilder
import com.android.installreferrer.api.InstallReferrerClient
import json.JsonStrings
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.LoadCallback
import layout.SpanItem
import loading.LoadResult
import loading.StatusRunnable
import app.login.LoginViewModel
import login.ReferrerBlock
import app.model.toPickupOffer
import repository.DispatcherSource
import app.profile.MapperSettings
import repository.PrefsWriteBlock
import app.profile.ProfileUpdateFlow
import repository.ResultStream
import repository.SaveLocationBlock
import repository.SaveNumberBlock
import results.ErrorState
import results.OfferResult
import app.state.ProfileCache
import results.SuccessState
import runnables.DispatchRunnable
import services.EventInterceptor
import services.MeasurementHost
import services.MeasurementLogger
import streams.DataStream
import streams.LambdaStream
import taskqueue.TaskRegistry
import tasktracking.TaskTracker
import workrunnables.StopWorkTask
import worklib.WorkId
import worklib.WorkProcessor

// Multi-purpose handler: `kind` selects the role, `first` and `second` hold that role's state
class SessionHandler : EventInterceptor, zzcdu, Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    OnFailureListener, OnSuccessListener<Any?>, FidListenerHandle {
    /**
     * Fixed at construction. Only onComplete branches on it: 14 goes to the TaskTracker path, and
     * any other value goes to the TaskRegistry path.
     */
    val kind: Int
    /**
     * The role's primary collaborator. In the lookup-array role it is an IntArray in which -1
     * marks a slot with no lookup.
     */
    var first: Any? = null
    /**
     * The role's secondary collaborator. In the lookup-array role it is the mutable SpanItem list,
     * or null when nothing is recorded, and every method that touches the list checks for null
     * first.
     */
    var second: Any? = null

    /**
     * Leaves both fields null, which is the starting state the lookup-array methods expect.
     */
    constructor() {
        kind = 1
    }

    // Note the order: the first argument goes to `second`, the second argument to `first`
    constructor(
        kind: Int,
        first: Any?,
        second: Any?
    ) {
        this.kind = kind
        this.second = first
        this.first = second
    }

    // Constructor for SessionHandler with RetrofitApiService and worker preferences
    constructor(
        retrofitApiService: RetrofitApiService,
        workerPreferences: MapperSettings
    ) {
        // fetchSigningContract uses the service in `first`, and the three updateProfile methods
        // use the settings in `second`.
        kind = 6
        first = retrofitApiService
        this.second = workerPreferences
    }

    constructor(
        first: Any?,
        second: Any?,
        kind: Int,
        z1: Boolean
    ) {
        // Unlike the (kind, first, second) constructor, this one keeps the arguments in their
        // given order. fromStrings builds its instance through this form with kind 3.
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Constructor for reading string resources of the given context
    constructor(context: Context) {
        kind = 12
        com.google.android.gms.common.internal.M_2.j(context)
        val resources = context.resources
        this.first = resources
        // The package that owns a fixed resource ID becomes the package that every
        // getStringResource lookup searches.
        this.second = resources.getResourcePackageName(2131951693)
    }

    // Constructor for initializing SessionHandler with a fragment manager
    constructor(fragmentManager: X_2) {
        kind = 11
        this.first = fragmentManager
        // The list starts empty. Because it is a CopyOnWriteArrayList, the lifecycle forwarders
        // iterate over a snapshot, so entries removed during a loop do not disturb that loop.
        this.second = CopyOnWriteArrayList<K_2>()
    }

    // Constructor for initializing SessionHandler with WorkDatabase
    constructor(database: WorkDatabase) {
        kind = 0
        first = database
        // The inserter is bound to the same database, and insertPreference uses it inside that
        // database's transaction.
        second = EntityInserter(database, 1)
    }

    // Constructor for initializing SessionHandler with a processor and a task executor
    constructor(
        processor: WorkProcessor,
        workTaskExecutor: executors.TaskRunner
    ) {
        kind = 8
        this.first = processor
        this.second = workTaskExecutor
    }

    /**
     * Values and offsets are paired by index, and the size comes from `values`. A shorter
     * `offsets` list throws IndexOutOfBoundsException, and an element that is not an Int or a
     * Float throws ClassCastException. For example, values [5, 9] with offsets [0.2, 0.8] give
     * first = [5, 9] and second = [0.2, 0.8].
     */
    constructor(values: ArrayList<*>, offsets: ArrayList<*>) {
        kind = 4
        val size = values.size
        val valueArray = IntArray(size)
        first = valueArray
        val offsetArray = FloatArray(size)
        second = offsetArray
        for (i in 0..<size) {
            valueArray[i] = values[i] as Int
            offsetArray[i] = offsets[i] as Float
        }
    }

    /**
     * Two values are spread at offsets 0 and 1, so (3, 7) gives first = [3, 7] and second = [0.0,
     * 1.0].
     */
    constructor(start: Int, end: Int) {
        kind = 4
        first = intArrayOf(start, end)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three values are spread evenly, so (3, 5, 7) gives first = [3, 5, 7] and second = [0.0, 0.5,
     * 1.0].
     */
    constructor(start: Int, center: Int, end: Int) {
        kind = 4
        first = intArrayOf(start, center, end)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    // Handles the install-referrer setup result and passes the referrer or an error key to the view model
    fun onReferrerSetupFinished(responseCode: Int) {
        // The view model must sit in `second` and the referrer client in `first`.
        val viewModel = second as LoginViewModel
        val client = first as InstallReferrerClient
        // These are the Play Install Referrer response codes. On 0 (OK) the referrer is read and
        // reported. On 1 (service unavailable) the connection is only closed and nothing is
        // reported. On 2 (feature not supported) a marker key is reported. Any other code is
        // neither reported nor followed by a closed connection.
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode == 2) {
                    client.endConnection()
                    // The marker string travels in the same ReferrerBlock slot as a real referrer,
                    // so the view model receives either value through one path.
                    viewModel.viewModelScope.launch(
                        block = ReferrerBlock(viewModel, "FEATURE_NOT_SUPPORTED", null)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
            } else {
                client.endConnection()
            }
        } else {
            // The query throws when the service is not connected and rethrows a RemoteException
            // of the service; a missing referrer is passed on as null.
            val referrer = client.installReferrer.installReferrer
            // The connection is closed only after the referrer has been read, because the read
            // needs a connected client.
            client.endConnection()
            viewModel.viewModelScope.launch(
                block = ReferrerBlock(viewModel, referrer, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    // Converts the raw response and hands it to the callback; conversion errors go to the failure path
    fun handleResponse(rawResponse: HttpResponse) {
        // The call lives in `second` and its callback in `first`. deliverFailure uses the same
        // pair.
        val call = second as ApiCall
        val response: CallResponse
        try {
            response = call.parseResponse(rawResponse)
        } catch (e: Throwable) {
            // A parse error that throwIfFatal does not rethrow goes to deliverFailure, and the
            // method returns, so onResponse is never called for a response that could not be
            // converted.
            Failures.throwIfFatal(e)
            deliverFailure(e)
            return
        }
        try {
            (first as CallCallback).onResponse(call, response)
        } catch (e: Throwable) {
            // An exception thrown by onResponse is printed rather than routed to onFailure, so the
            // callback never receives both onResponse and onFailure for one response.
            Failures.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * An exception thrown by the callback's onFailure is printed and not propagated to the caller,
     * unless throwIfFatal rethrows it.
     */
    fun deliverFailure(error: Throwable) {
        try {
            (first as CallCallback).onFailure(second as ApiCall, error)
        } catch (e: Throwable) {
            Failures.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    // Posts the loaded value on success, otherwise posts the status code
    fun deliverResult(result: LoadResult) {
        val status = result.status
        val handler = second as Handler
        val callback = first as LoadCallback
        // Only status 0 counts as success; any other value, negative ones included, is posted as a
        // status. Both paths post to the Handler, so the callback runs on that Handler's thread,
        // not on the caller's.
        if (status == 0) {
            handler.post(DispatchRunnable(25, callback, result.value))
        } else {
            handler.post(StatusRunnable(status, 0, callback))
        }
    }

    // Runs the block; wraps its value, or prints the failure and returns an error state
    suspend fun safeCall(block: suspend () -> Any?): Any {
        // runCatching captures any Throwable thrown by the block. A successful block may return
        // null, and that null is wrapped in SuccessState as it is.
        val result = runCatching { block() }
        if (result.isSuccess) {
            return SuccessState(result.getOrNull(), 2)
        }
        result.exceptionOrNull()?.printStackTrace()
        return ErrorState()
    }

    suspend fun fetchSigningContract(id: Int, otherId: Int): OfferResult? {
        // Uses the Retrofit service from `first`. A response without a contract ID yields null
        // instead of an OfferResult.
        val response: OfferResponse = (first as RetrofitApiService).signingContract(id, otherId)
        val code = response.contractId
        return if (code != null) {
            OfferResult(code.toInt(), toPickupOffer(response))
        } else {
            null
        }
    }

    fun stopWork(workSpecId: WorkId, reason: Int) {
        // The task is only handed to the executor in `second`, so stopWork returns before the work
        // has actually stopped.
        val task = StopWorkTask(first as WorkProcessor, workSpecId, false, reason)
        (second as TaskThreadExecutor).execute(task)
    }

    suspend fun updateProfileNumber(value: Int): ResultStream {
        val settings = second as MapperSettings
        // withContext suspends until SaveNumberBlock has finished on the settings' dispatcher, so
        // the local save completes before the request is built.
        withContext(
            DispatcherSource.contextFor(settings.dispatcher),
            SaveNumberBlock(settings, value, null) as suspend CoroutineScope.() -> Unit
        )
        // Only the cached profile ID and the new value, in the fourteenth parameter, are set;
        // every other field is null.
        val request = PersonRequest(
            ProfileCache.id, null, null, null, null, null, null, null, null, null,
            null, null, null, value, null, null
        )
        val stream = LambdaStream(ProfileUpdateFlow(this, request, null), 0)
        // The third argument is 0 here and 1 in updateProfileLocation; the stream itself is built
        // the same way in both.
        return ResultStream(stream, this, 0)
    }

    suspend fun updateProfileLocation(location: LatLng): ResultStream {
        // The cached location is updated before the save and the request, so it holds the new
        // value even if a later step throws.
        ProfileCache.location = location
        val settings = second as MapperSettings
        withContext(
            DispatcherSource.contextFor(settings.dispatcher),
            SaveLocationBlock(settings, location, null) as suspend CoroutineScope.() -> Unit
        )
        // Latitude is cut to two decimals inline in the request below, in the same way as
        // longitude.
        val latitude = location.latitude
        // Coordinates are cut to two decimal places before they are sent
        val longitude = (location.longitude * 100.0).toInt() / 100f
        // toInt truncates toward zero. A longitude of -73.98765 becomes -7398.765, then -7398,
        // then -73.98 as a Float, and a latitude of 40.71899 becomes 40.71.
        val request = PersonRequest(
            ProfileCache.id, null, null, null, null, (latitude * 100.0).toInt() / 100f, longitude,
            null, null, null, null, null, null, null, null, null
        )
        val stream = LambdaStream(ProfileUpdateFlow(this, request, null), 0)
        return ResultStream(stream, this, 1)
    }

    suspend fun updateProfileText(value: String?): DataStream {
        val settings = second as MapperSettings
        // PrefsWriteBlock receives only the settings; the new text reaches nothing but the
        // request.
        withContext(
            DispatcherSource.contextFor(settings.dispatcher),
            PrefsWriteBlock(settings, null) as suspend CoroutineScope.() -> Unit
        )
        val request = PersonRequest(
            ProfileCache.id, null, null, null, null, null, null, null, null, null, null,
            value, null, null, null, null
        )
        // Unlike the two update methods above, this one returns the LambdaStream directly, without
        // a ResultStream wrapper.
        return LambdaStream(ProfileUpdateFlow(this, request, null), 0)
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentAttached(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        // Each safe call short-circuits, so nothing is forwarded when `x`, the result of o() or
        // `n` is null. The forwarded call always passes true, whatever `recursiveOnly` was.
        fragmentHostCallback?.o()?.n?.onFragmentAttached(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            // When recursiveOnly is false, every registered entry passes this test; when it is
            // true, only entries whose `b` is set pass.
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentPreAttached(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val context = fragmentManager.v.b
        val fragmentHostCallback = fragmentManager.x
        // Same forwarding chain as onFragmentAttached, with the same unconditional true.
        fragmentHostCallback?.o()?.n?.onFragmentPreAttached(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentPreCreated(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentPreCreated(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentCreated(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentCreated(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        // Iteration runs over a snapshot of the CopyOnWriteArrayList, so registrations added
        // during the loop are not visited.
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentActivityCreated(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentActivityCreated(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentViewCreated(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentViewCreated(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentStarted(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val context = fragmentManager.v.b
        val fragmentHostCallback = fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentStarted(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentResumed(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentResumed(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentPaused(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentPaused(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event and its bundle to the parent fragment's dispatcher
    fun onFragmentSaveInstanceState(
        f: z_2,
        bundle: Bundle?,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        // The bundle is passed on unchanged and may be null.
        fragmentHostCallback?.o()?.n?.onFragmentSaveInstanceState(f, bundle, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentStopped(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentStopped(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentViewDestroyed(
        f: z_2,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        fragmentHostCallback?.o()?.n?.onFragmentViewDestroyed(f, true)
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    // Forwards the view event; a callback waiting for this fragment is unregistered and its view attached
    fun onFragmentViewRemoved(
        f: z_2,
        v: View,
        recursiveOnly: Boolean
    ) {
        val fragmentManager: X_2 = first as X_2
        val fragmentHostCallback =
            fragmentManager.x
        // Forwarding to the parent happens first, before any local entry is handled.
        fragmentHostCallback?.o()?.n?.onFragmentViewRemoved(f, v, true)
        val concurrentHashMap: CopyOnWriteArrayList<*> =
            second as CopyOnWriteArrayList<*>
        // The iterator works on a snapshot, so the removal below from a dispatcher list does not
        // affect this loop, even if that list is the same object.
        val it: Iterator<*> = concurrentHashMap.iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                val fragmentLifecycleCallbacks = next.a
                val fragmentManager2: X_2 = first as X_2
                // Matches by identity, so only callbacks registered for this exact fragment
                // instance are handled.
                if (f === fragmentLifecycleCallbacks.fragment) {
                    val dispatcher = fragmentManager2.n
                    // The index loop runs under the list's own lock, so the size it reads stays
                    // valid. Only the first entry whose `a` is the same callbacks object is
                    // removed, because of the break.
                    synchronized(dispatcher.second as CopyOnWriteArrayList<*>) {
                        val size: Int = (dispatcher.second as CopyOnWriteArrayList<*>).size
                        for (i in 0..<size) {
                            if (((dispatcher.second as CopyOnWriteArrayList<*>)[i] as K_2).a ===
                                fragmentLifecycleCallbacks
                            ) {
                                (dispatcher.second as CopyOnWriteArrayList<*>).removeAt(i)
                                break
                            }
                        }
                    }
                    val adapter: a_2 =
                        fragmentLifecycleCallbacks.adapter as a_2
                    val frameLayout: FrameLayout =
                        fragmentLifecycleCallbacks.container as FrameLayout
                    // The removed view `v` and the matched callbacks' container are handed to
                    // a_2.j.
                    a_2.j(v, frameLayout)
                }
            }
        }
    }

    // Clears all span lookups and the recorded items
    fun reset() {
        // The array keeps its length and only its contents are cleared; an array of 22 slots stays
        // at 22, all -1.
        if (first as IntArray? != null) {
            java.util.Arrays.fill(first as IntArray?, -1)
        }
        this.second = null
    }

    // Grows the lookup array (doubling) until it covers the position; new slots are -1
    fun ensureCapacity(position: Int) {
        // The first allocation holds max(position, 10) + 1 slots. For example, position 4 gives 11
        // slots and position 30 gives 31 slots, all set to -1.
        if ((first as IntArray?) == null) {
            first = IntArray(
                Math.max(
                    position,
                    10
                ) + 1
            )
            java.util.Arrays.fill(
                first as IntArray?,
                -1
            )
        } else if (position >= (first as IntArray?)!!.size) {
            val previous =
                first as IntArray?
            var length =
                previous!!.size
            // Doubles until the length exceeds position. For example, with 11 slots and position
            // 30, the length goes 11 → 22 → 44.
            while (length <= position) length *= 2
            first = IntArray(length)
            System.arraycopy(
                previous,
                0,
                first as IntArray?,
                0,
                previous.size
            )
            // Only the new tail is set to -1; the copied prefix keeps its values. In the 11 → 44
            // case, slots 11 to 43 become -1.
            java.util.Arrays.fill(
                first as IntArray?,
                previous.size,
                (first as IntArray?)!!.size,
                -1
            )
        }
    }

    fun getStringResource(name: String): String? {
        val resources = first as Resources
        val resourceIdentifier = resources.getIdentifier(
            name,
            "string",
            second as String
        )
        // getIdentifier returns 0 when no string with that name exists in the package, and that
        // case becomes null.
        return if (resourceIdentifier == 0) {
            null
        } else {
            resources.getString(resourceIdentifier)
        }
    }

    // Reads a long preference value; null when the key is missing or the value is null
    fun getLongPreference(key: String?): Long? {
        // The statement has one parameter, bound to `key` below.
        val acquire = SqlQuery.acquire(
            1,
            "SELECT long_value FROM Preference where `key`=?"
        )
        acquire.bindText(
            1,
            key
        )
        val workDatabase = first as WorkDatabase
        // Room's guard against running a blocking query inside a suspending transaction.
        workDatabase.assertNotSuspendingTransaction()
        val query: Cursor = workDatabase.query(
            acquire,
            null
        )
        return try {
            // No row, or a NULL long_value, gives null. Otherwise the first row's value is
            // returned.
            if (!query.moveToFirst() || query.isNull(0)) null else query.getLong(0)
        } finally {
            // The cursor is closed and the statement released even when reading throws.
            query.close()
            acquire.release()
        }
    }

    // Inserts a preference inside a transaction
    fun insertPreference(preference: PreferenceEntry) {
        val workDatabase = first as WorkDatabase
        workDatabase.assertNotSuspendingTransaction()
        // assertNotSuspendingTransaction must run before beginTransaction, so the check happens
        // before any transaction is opened.
        workDatabase.beginTransaction()
        // If insertEntity throws, setTransactionSuccessful() is skipped and endTransaction() still
        // runs in finally.
        try {
            (second as EntityInserter).insertEntity(preference)
            workDatabase.setTransactionSuccessful()
        } finally {
            workDatabase.endTransaction()
        }
    }

    // Passes the event on; a remote failure is only logged
    fun logEvent(
        origin: String?,
        name: String?,
        params: Bundle?,
        timestamp: Long
    ) {
        // The interceptor in `first` receives every argument unchanged.
        try {
            (first as zzdj).zza(
                origin,
                name,
                params,
                timestamp
            )
        } catch (remoteException: RemoteException) {
            // When the service in `second` has no host, the exception is dropped without any log
            // entry.
            val host: MeasurementHost? =
                (second as AppMeasurementDynamiteService).a
            if (host != null) {
                val logger: MeasurementLogger = host.logger
                MeasurementHost.checkInitialized(logger)
                logger.warnings.log(
                    "Event interceptor threw exception",
                    remoteException
                )
            }
        }
    }

    // Opens a gap of `length` empty slots at `pos` and shifts the recorded items behind it
    fun insertGap(pos: Int, length: Int) {
        // Does nothing when no array exists yet or pos is at or past its end. A gap at the very
        // end therefore shifts nothing.
        if (first as IntArray? == null || pos >= (first as IntArray?)!!.size) {
            return
        }
        // ensureCapacity makes the array longer than pos + length, so the copy count below is at
        // least 1.
        ensureCapacity(pos + length)
        val data =
            first as IntArray?
        System.arraycopy(
            data,
            pos,
            first as IntArray?,
            pos + length,
            data!!.size - pos - length
        )
        java.util.Arrays.fill(
            first as IntArray?,
            pos,
            pos + length,
            -1
        )
        val list = second as MutableList<SpanItem>?
        if (list != null) {
            for (i in list.size - 1 downTo 0) {
                val item = list[i]
                val itemPosition = item.position
                // An item exactly at pos also moves, so with pos 2 and length 3 an item at 2 ends
                // up at 5 and an item at 1 stays at 1.
                if (itemPosition >= pos) {
                    item.position =
                        itemPosition + length
                }
            }
        }
    }

    // Removes the listener from the installation's listener set
    override fun unregister() {
        // Synchronize block to ensure thread safety
        synchronized(second as FirebaseInstallations) {
            (second as FirebaseInstallations).fidListeners.remove(
                first as FidListener?
            )
        }
    }

    // Invalidates the lookups from `pos` up to the next recorded item; returns the end of the cleared range
    fun removeFrom(
        pos: Int
    ): Int {
        // Returns -1 both when no array exists and, further down, when pos is at or past the
        // array's end.
        if (first as IntArray? == null) {
            return -1
        }
        if (pos < (first as IntArray?)!!.size) {
            val list = second as MutableList<SpanItem>?
            var int = -1
            if (list != null) {

                var found: SpanItem? = null
                // Scans from the end for an item exactly at pos and removes the first match found,
                // so with duplicate positions only the last one in list order goes.
                for (i in list.size -
                        1 downTo 0) {
                    val item =
                        list[i]
                    if (item.position == pos) {
                        found = item
                        break
                    }
                }
                if (found != null) {
                    list.remove(found)
                }
                val size: Int = list.size
                var index = 0
                // Finds the first item in list order whose position is at or after pos, removes it
                // and uses its position as the end of the range to clear.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (list[index].position >= pos) {
                        break
                    }
                    index++
                }
                if (index != -1) {
                    val item =
                        list[index]
                    list.removeAt(index)
                    int = item.position
                }
            }
            if (int == -1) {
                // With no such item, or no list at all, everything from pos to the end is cleared
                // and the array length is returned.
                java.util.Arrays.fill(
                    first as IntArray?,
                    pos,
                    (first as IntArray?)!!.size,
                    -1
                )
                return (first as IntArray?)!!.size
            }
            // For example, with 20 slots and items at 3, 8 and 12, removeFrom(5) removes the item
            // at 8, clears slots 5 to 8 and returns 9. removeFrom(8) removes 8, then 12, clears
            // slots 8 to 12 and returns 13.
            val min = Math.min(
                int + 1,
                (first as IntArray?)!!.size
            )
            java.util.Arrays.fill(
                first as IntArray?,
                pos,
                min,
                -1
            )
            return min
        }
        return -1
    }

    // Closes a gap of `length` slots at `pos`; items inside it are dropped, later ones shifted back
    fun removeGap(pos: Int, length: Int) {

        // Does nothing when no array exists or pos is at or past its end.
        if (first as IntArray? == null || pos >= (first as IntArray?)!!.size) {
            return
        }
        // Growing to more than pos + length slots keeps the source range of the copy inside the
        // array.
        ensureCapacity(pos + length)
        val data =
            first as IntArray?
        System.arraycopy(
            data,
            pos + length,
            first as IntArray?,
            pos,
            data!!.size - pos - length
        )
        // The last `length` slots are emptied after the shift. With 11 slots, pos 2 and length 3,
        // slots 5 to 10 move to 2 to 7, and slots 8 to 10 become -1.
        java.util.Arrays.fill(
            first as IntArray?,
            data.size - length,
            data.size,
            -1
        )
        val list = second as MutableList<SpanItem>?
        if (list != null) {
            for (i in list.size -
                    1 downTo 0) {
                val item = list[i]
                val itemPosition = item.position
                if (itemPosition >= pos) {
                    // Items inside [pos, pos + length) are removed. Removal is safe in this
                    // backwards loop because it does not move items not yet visited. With pos 2
                    // and length 3, an item at 3 is removed and an item at 7 becomes 4.
                    if (itemPosition < pos + length) {
                        list.removeAt(i)
                    } else {
                        item.position =
                            itemPosition - length
                    }
                }
            }
        }
    }

    // Routes the e-mail to the matching welcome-back prompt for its sign-in provider
    override fun onSuccess(obj: Any?) {
        // The result string names the sign-in provider, `first` holds the e-mail address and
        // `second` holds the response handler.
        val str = obj as String?
        val handler = second as ProviderResponseHandler
        if (str == null) {
            Log.w(
                "EmailProviderResponseHa", // Tag for the log message
                "No providers known for user (" + (first as String?) + ") this email address may be reserved." // Message content
            )

            // An unknown address ends the flow with AuthError(0) after the warning is logged.
            handler.setResult(
                AuthResource.forFailure(
                    AuthError(0)
                )
            )

        } else if ("password"
                .equals(
                    str,
                    ignoreCase = true // Ignore case differences while comparing
                )
        ) {
            val context = handler.application()
            val params = handler.flowParams as FlowParams
            val str2 =
                first as String?
            val p = WelcomeBackPasswordPrompt.p

            val intent = BaseIntents.create(
                context,
                WelcomeBackPasswordPrompt::class.java,
                params
            ).putExtra(
                "extra_idp_response",
                ResponseBuilder(
                    AuthUser(
                        "password",
                        str2,
                        null,
                        null,
                        null
                    )
                ).build()
            )

            // Every branch reports through setResult as a failure that carries an intent. Each
            // prompt has its own code: 104 for password, 112 for emailLink and 103 for other
            // providers.
            handler.setResult(AuthResource.forFailure(IntentRequiredError(intent, 104)))
        } else if ("emailLink".equals(
                str,
                ignoreCase = true
            )
        ) {
            val context = handler.application()
            val params = handler.flowParams as FlowParams
            val str2 =
                first as String?
            val f = WelcomeBackEmailLinkPrompt.f

            val intent = BaseIntents.create(
                context,
                WelcomeBackEmailLinkPrompt::class.java,
                params
            ).putExtra(
                "extra_idp_response",
                ResponseBuilder(
                    AuthUser(
                        "emailLink",
                        str2,
                        null,
                        null,
                        null
                    )
                ).build()
            )

            handler.setResult(AuthResource.forFailure(IntentRequiredError(intent, 112)))
        } else {
            // Any other provider string, including an empty one, goes to the identity-provider
            // prompt with that string as the provider ID.
            val context = handler.application()
            val params = handler.flowParams as FlowParams
            val str2 = first as String?
            val intent = WelcomeBackIdpPrompt.q(
                context,
                params,
                AuthUser(
                    str,
                    str2,
                    null,
                    null,
                    null
                ),
                null
            )

            handler.setResult(AuthResource.forFailure(IntentRequiredError(intent, 103)))
        }
    }

    // Implement the onFailure method of the OnFailureListener interface
    override fun onFailure(e: Exception) {
        // Log a warning message with the provided tag and message
        Log.w(
            first as String, // Tag for the log message
            second as String, // Message content
            e // Exception object containing the failure details
        )
    }

    // Drops the finished task's completion source from the pending set
    override fun onComplete(task: Task<Any?>) {
        // Both branches remove the completion source in `second` from a pending set while holding
        // that container's lock, so removal is serialized with other code that uses the same lock.
        when (kind) {
            14 -> removeTracked(
                task
            )

            else -> {
                val registry = first as TaskRegistry
                val taskCompletionSource = second as TaskCompletionSource<*>
                synchronized(
                    registry.lock
                ) {
                    registry.pending.remove(
                        taskCompletionSource
                    )
                }
            }
        }
    }

    private fun removeTracked(task: Task<Any?>) {
        // The tracker path for kind 14 mirrors the registry path and differs only in the container
        // type cast from `first`.
        val tracker = first as TaskTracker
        val taskCompletionSource = second as TaskCompletionSource<*>
        synchronized(tracker.lock) {
            tracker.pending.remove(taskCompletionSource)
        }
    }

    // Continues a token request with a sign-in through the "apple.com" provider
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) { // Check if the task is not successful
            val exception = task.exception!! // Get the exception from the task

            com.google.android.gms.common.internal.M_2.j(
                exception
            ) // Check if the exception is not null
            // A failed token task becomes a failed Task with the same exception, and no sign-in
            // call is made.
            return Tasks.forException<Any?>(
                exception
            ) // Return a task with the exception
        }
        val firebaseAuth = second as FirebaseAuth // Get the FirebaseAuth instance from the second object
        val zzaag = FirebaseAuth.zzc(firebaseAuth)
        val token =
            (task.result as GetTokenResult).token // Get the token from the task result
        com.google.android.gms.common.internal.M_2.j(
            token
        ) // Check if the token is not null
        val zzf = FirebaseAuth.zzf(
            firebaseAuth
        )

        // The String in `first` is passed as the first argument, and the returned Task becomes the
        // result of this continuation.
        return zzaag.zza(
            first as String,
            token,
            "apple.com",
            zzf
        )
    }

    // Forwards the event to the parent fragment's dispatcher
    fun onFragmentDestroyed(f: z_2, recursiveOnly: Boolean) {
        val obj = first as X_2 // Get the fragment manager from the first object

        val fragmentHostCallback =
            obj.x
        // Same forwarding chain as the other lifecycle forwarders, again always passing true.
        fragmentHostCallback?.o()?.n?.onFragmentDestroyed(
            f,
            true
        )
        val it: Iterator<*> = (second as CopyOnWriteArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next() as K_2
            if (!recursiveOnly || next.b) {
                next.a.javaClass
            }
        }
    }

    override fun zza(value: String): Boolean {
        val settings = AdHelper.settings
        val helper = AdRegistry.instance.helper
        // Receives the Context in `first`, the String in `second` and the given value. The method
        // returns true whenever open returns without throwing.
        AdHelper.open(
            first as Context?,
            second as String?,
            value
        )
        return true
    }

    companion object {
        // Encodes every name, skips the first encoded byte and keeps the rest as a byte block
        @JvmStatic
        fun fromStrings(vararg names: String): SessionHandler {

            return try {
                val blocks =
                    arrayOfNulls<ByteBlock>(names.size)
                // One buffer is shared across all names. Each iteration writes one quoted name,
                // skips a byte and then reads buffer.size bytes, which is everything still in the
                // buffer.
                val buffer = ByteAccumulator()
                for (i in names.indices) {
                    JsonStrings.writeQuoted(
                        buffer,
                        names[i]
                    )
                    buffer.readByte()
                    blocks[i] =
                        buffer.readBlock(buffer.size)
                }
                // names.clone() copies the array, so later changes to the caller's vararg array do
                // not reach the stored names.
                SessionHandler(
                    names.clone(),
                    ByteOptions.of(blocks),
                    3,
                    false
                )
            } catch (e: IOException) {
                // An IOException from the buffer is rethrown as an AssertionError, so callers
                // never have to handle a checked exception.
                throw AssertionError(e)
            }
        }
    }
}
