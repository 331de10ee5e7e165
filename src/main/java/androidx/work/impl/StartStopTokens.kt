/*
 * Holds two untyped fields, lock and runs, whose contents are set by whichever constructor ran,
 * and each method casts them to the types it expects. A method called on an instance built by a
 * different constructor therefore fails at its cast. Built with an arbitrary monitor and a
 * LinkedHashMap, the instance hands out one StartStopToken per WorkGenerationalId and removes
 * tokens under that monitor. Other constructors prepare it to build data sources, closed-caption
 * tracks, codec adapters, resource string lookups, ad-failure reports, analytics routing,
 * serializer-cache lookups, or a guarded read that first checks whether the device user is
 * unlocked.
 */
package androidx.work.impl

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.RemoteException
import android.os.Trace
import android.os.UserManager
import android.view.View

import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.datastore.core.AtomicInt
import androidx.datastore.core.SimpleActor
import androidx.media3.common.ColorInfo
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.mediacodec.`AsynchronousMediaCodecAdapter$Factory$$ExternalSyntheticLambda0`
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.TsPayloadReader
import androidx.paging.SingleRunner
import androidx.recyclerview.widget.`RecyclerView$LayoutManager$1`
import androidx.room.`RoomOpenHelper$$ExternalSyntheticOutline0`
import androidx.work.impl.model.WorkGenerationalId

import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.util.TypeKey
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzbfy
import com.google.android.gms.internal.ads.zzbpm
import com.google.android.gms.internal.ads.zzbqh
import com.google.android.gms.internal.consent_sdk.zzap
import com.google.android.gms.internal.consent_sdk.zzdm
import com.google.android.gms.internal.consent_sdk.zzdn
import com.google.android.gms.internal.consent_sdk.zzdo
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzbm
import com.google.android.gms.internal.measurement.zzgi
import com.google.android.gms.internal.measurement.zzgs
import com.google.android.gms.internal.measurement.zzhb
import com.google.android.gms.internal.measurement.zzhe
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import com.quarobex.video.downloader.R

import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlin.properties.NotNullVar

import okhttp3.Dispatcher
import okhttp3.internal.http2.Huffman

class StartStopTokens : zzhb, Saver<Any?, Any>, DataSource.Factory, MediaCodecAdapter.Factory,
    MediationAdLoadCallback<Any, Any>, zzdn, zzbm {

    // What these two hold depends on the constructor that was used.
    @JvmField
    var lock: Any? = null

    /**
     * Each method casts these fields to its own expected type, so only the constructor that fits
     * that method leaves them readable by it.
     */
    @JvmField
    var runs: Any? = null

    constructor(lock: Any?, runs: Any?) {
        this.lock = lock
        this.runs = runs
    }

    /**
     * getOrPut makes repeated calls for the same id return the same token, and only the first call
     * creates one; the lock monitor makes the check and the insert one step across threads.
     */
    fun tokenFor(id: WorkGenerationalId): StartStopToken =
        synchronized(lock!!) {
            (runs as LinkedHashMap<WorkGenerationalId, StartStopToken>).getOrPut(id) { StartStopToken(id) }
        }

    /**
     * Returns null when no token is registered for this exact id and generation.
     */
    fun remove(id: WorkGenerationalId): StartStopToken? =
        synchronized(lock!!) {
            (runs as LinkedHashMap<WorkGenerationalId, StartStopToken>).remove(id)
        }

    /**
     * Drops the tokens for every generation that shares this workSpecId.
     */
    fun remove(workSpecId: String): List<StartStopToken> =
        synchronized(lock!!) {
            val runs = this.runs as LinkedHashMap<WorkGenerationalId, StartStopToken>
            // filterKeys builds a separate map, so removing entries from runs in the loop below
            // does not change the map being iterated, and the returned tokens keep their insertion
            // order.
            val matching = runs.filterKeys {
                it.workSpecId == workSpecId
            }
            for (id in matching.keys) {
                runs.remove(id)
            }
            matching.values.toList()
        }

    operator fun contains(id: WorkGenerationalId): Boolean =
        synchronized(lock!!) {
            return@synchronized (runs as LinkedHashMap<WorkGenerationalId, StartStopToken>).containsKey(id)
        }

    /**
     * Requires the context-and-kind-6 constructor: the Huffman.Node supplies the inner source and
     * the application context is passed to DefaultDataSource.
     */
    override fun createDataSource(): DataSource {
        val source = (runs as Huffman.Node).createDataSource()
        val lock = this.lock as Context
        return DefaultDataSource(lock, source)
    }

    /**
     * Requires the formats-list constructor, which sizes runs to the list; slot i receives the
     * track built for format i, so the loop ends once every format has a track.
     */
    fun createTracks(output: ExtractorOutput, generator: TsPayloadReader.TrackIdGenerator) {
        var i = 0
        while (true) {
            val runs = this.runs as Array<TrackOutput?>
            if (i >= runs.size) {
                return
            }
            // A fresh id is generated before each track so every format gets its own trackId, and
            // the uninitialized check runs before trackId is read.
            generator.generateNewId()
            generator.maybeThrowUninitializedError()
            val trackOutput = output.track(generator.trackId, 3)
            val format = (lock as List<*>)[i] as Format
            val sampleMimeType = format.sampleMimeType
            val isClosedCaption =
                "application/cea-608" == sampleMimeType || "application/cea-708" == sampleMimeType
            // The accepted MIME types here are only CEA-608 and CEA-708; isClosedCaption is false
            // for anything else.
            Log.checkArgument("Invalid closed caption MIME type provided: $sampleMimeType", isClosedCaption)
            var id = format.id
            // A format without its own id takes the generator's formatId, which is read only after
            // the uninitialized check.
            if (id == null) {
                generator.maybeThrowUninitializedError()
                id = generator.formatId
            }
            val builder = Format.Builder()
            builder.id = id
            builder.sampleMimeType = MimeTypes.normalizeMimeType(sampleMimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            `RoomOpenHelper$$ExternalSyntheticOutline0`.m(builder, trackOutput)
            runs[i] = trackOutput
            i++
        }
    }

    /**
     * Entering and leaving the counters monitor makes this call wait for any thread that holds it
     * before the handler post; with a null handler nothing is posted.
     */
    fun disabled(counters: DecoderCounters) {
        synchronized(counters) {}
        val lock = this.lock as Handler?
        if (lock != null) {
            lock.post(`Processor$$ExternalSyntheticLambda2`(this, 9, counters))
        }
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, and returns the first child that
     * matches the preferred flags; failing that, it returns the last visited child that matched
     * the acceptable flags, or null. For example, 0 to 3 visits 0, 1, 2, while 3 to -1 visits 3,
     * 2, 1, 0; equal indices visit nothing.
     */
    fun findOneViewWithinBoundFlags(
        fromIndex: Int,
        toIndex: Int,
        preferredColorSpace: Int,
        acceptableColorSpace: Int
    ): View? {
        val lock = this.lock as `RecyclerView$LayoutManager$1`
        val parentStart = lock.getParentStart()
        val parentEnd = lock.getParentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var view: View? = null
        var i = fromIndex
        while (i != toIndex) {
            // Both branches read child i from the same parent.
            val childAt = when (lock.`$r8$classId`) {
                0 -> lock.`this$0`.getChildAt(i)
                else -> lock.`this$0`.getChildAt(i)
            }
            val childStart = lock.getChildStart(childAt)
            val childEnd = lock.getChildEnd(childAt)
            // The builder created by the layoutHelper constructor is reused as a holder for the
            // four bounds and the flags, and boundsMatch evaluates them together.
            val runs = this.runs as ColorInfo.Builder
            runs.colorRange = parentStart
            runs.colorTransfer = parentEnd
            runs.lumaBitdepth = childStart
            runs.chromaBitdepth = childEnd
            // A zero flag value turns that check off, so passing 0 for both makes the method
            // return null.
            if (preferredColorSpace != 0) {
                runs.colorSpace = preferredColorSpace
                if (runs.boundsMatch()) {
                    return childAt
                }
            }
            if (acceptableColorSpace != 0) {
                runs.colorSpace = acceptableColorSpace
                if (runs.boundsMatch()) {
                    view = childAt
                }
            }
            i += step
        }
        return view
    }

    /**
     * Requires the kind-16 constructor, where runs holds the resource package name; getIdentifier
     * returns 0 when no string with this name exists in that package, and this method maps that
     * case to null.
     */
    fun getString(name: String): String? {
        val runs = this.runs as String?
        val lock = this.lock as Resources
        val identifier = lock.getIdentifier(name, "string", runs)
        if (identifier == 0) {
            return null
        }
        return lock.getString(identifier)
    }

    /**
     * Same bounds set-up as in findOneViewWithinBoundFlags, but tested for one view against one
     * fixed flag value instead of a preferred and an acceptable one.
     */
    fun isViewWithinBoundFlags(view: View): Boolean {
        val lock = this.lock as `RecyclerView$LayoutManager$1`
        val parentStart = lock.getParentStart()
        val parentEnd = lock.getParentEnd()
        val childStart = lock.getChildStart(view)
        val childEnd = lock.getChildEnd(view)
        val runs = this.runs as ColorInfo.Builder
        runs.colorRange = parentStart
        runs.colorTransfer = parentEnd
        runs.lumaBitdepth = childStart
        runs.chromaBitdepth = childEnd
        runs.colorSpace = 24579
        return runs.boundsMatch()
    }

    override fun onFailure(error: AdError) {
        val lock = this.lock as zzbpm
        val canonicalName: String?
        val code: Int
        // If reading the adapter class name or the error code fails, the error is logged and the
        // callback on lock is never told of the failure.
        try {
            canonicalName = (runs as zzbqh).zza.javaClass.canonicalName
            code = error.zza
        } catch (e: RemoteException) {
            zzm.zzh("", e)
            return
        }
        val message = error.zzb
        // The three lock calls share one try, so a RemoteException in an earlier one skips the
        // later ones.
        try {
            zzm.zze(
                canonicalName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message +
                    ". ErrorDomain = " + error.zzc
            )
            lock.zzh(error.zza())
            lock.zzi(code, message)
            lock.zzg(code)
        } catch (e: RemoteException) {
            zzm.zzh("", e)
        }
    }

    /**
     * A verbose log is written only when the tag is loggable at level 2, which is VERBOSE.
     */
    fun onMessageTriggered(id: Int, bundle: Bundle) {
        val locale = Locale.US
        val text = "Analytics listener received message. ID: $id, Extras: $bundle"
        if (android.util.Log.isLoggable("FirebaseCrashlytics", 2)) {
            android.util.Log.v("FirebaseCrashlytics", text, null)
        }
        // A message without a name is ignored after logging.
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            // A missing params bundle becomes an empty one, so its origin lookup is null and the
            // event goes to the runs receiver.
            if (params == null) {
                params = Bundle()
            }
            // Events whose _o origin equals clx go to the receiver in lock; all others go to runs,
            // and a null receiver drops the event.
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                this.lock as SimpleActor?
            } else {
                runs as NotNullVar?
            }
            if (receiver != null) {
                receiver.onEvent(params, name)
            }
        }
    }

    /**
     * Delegates saving to the two-argument function stored in lock.
     */
    override fun save(holder: SaveableHolder, value: Any?): Any? {
        return (lock as Function2<Any?, Any?, Any?>).invoke(holder, value)
    }

    /**
     * Synchronizes on this instance, not on lock; the key is the untyped TypeKey for the class,
     * and a cache miss returns null.
     */
    fun untypedValueSerializer(type: Class<*>): JsonSerializer<Any>? {
        synchronized(this) {
            return (lock as HashMap<Any?, Any?>)[TypeKey(type, false)] as JsonSerializer<Any>?
        }
    }

    /**
     * Same lookup as the Class overload, keyed on a JavaType instead.
     */
    fun untypedValueSerializer(type: JavaType): JsonSerializer<Any>? {
        synchronized(this) {
            return (lock as HashMap<Any?, Any?>)[TypeKey(type, false)] as JsonSerializer<Any>?
        }
    }

    override fun zza_3(): OperationImpl {
        val application = (lock as zzdo).zza as Application
        val zzap1 = (runs as zzdm).zza_3() as zzap
        return OperationImpl(17, application, zzap1, false)
    }

    /**
     * On any exception the holder is released if it exists, otherwise the raw codec is released,
     * and the exception is rethrown, so the codec does not outlive a failed creation.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): SingleRunner.Holder {
        val name = configuration.codecInfo.name
        var holder: SingleRunner.Holder? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format = configuration.format
            val sdkInt = Util.SDK_INT
            val enqueuer: MediaCodecBufferEnqueuer
            val flags: Int
            // Older platforms, and non-video codecs before API 35, use the asynchronous enqueuer.
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypes.isVideo(format.sampleMimeType)) {
                enqueuer = AsynchronousMediaCodecBufferEnqueuer(
                    codec,
                    (runs as `AsynchronousMediaCodecAdapter$Factory$$ExternalSyntheticLambda0`).get() as HandlerThread
                )
                flags = 0
            } else {
                // This path passes flags 4 to configuration, whereas the asynchronous enqueuer
                // path passes 0.
                enqueuer = AtomicInt(28, codec)
                flags = 4
            }
            // The lock supplier provides the callback thread, and in the asynchronous branch the
            // runs supplier provides the enqueuer thread.
            holder = SingleRunner.Holder(
                codec,
                (lock as `AsynchronousMediaCodecAdapter$Factory$$ExternalSyntheticLambda0`).get() as HandlerThread,
                enqueuer
            )
            Trace.endSection()
            SingleRunner.Holder.`_access$100`(
                holder,
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto,
                flags
            )
            return holder
        } catch (e: Exception) {
            if (holder == null) {
                if (codec != null) {
                    codec.release()
                }
            } else {
                holder.release()
            }
            throw e
        }
    }

    /**
     * Records the string in runs together with the argument on the Dispatcher in lock and returns
     * that same Dispatcher.
     */
    override fun zza(zzaq: zzaq): Dispatcher {
        val runs = this.runs as String
        val lock = this.lock as Dispatcher
        lock.zza(runs, zzaq)
        return lock
    }

    /**
     * Returns null without reading when lock is null, when the user is found locked, or when the
     * read throws an IllegalStateException, SecurityException or NullPointerException.
     */
    override fun zza(workTaskExecutor: String): Any? {
        val lock = this.lock as Context?
        if (lock != null) {
            // The unlocked state is cached in zzgs.zzb and is checked again under the class
            // monitor, so only one thread queries UserManager at a time; only a positive result is
            // cached, so a locked result is checked again on the next call.
            val alreadyUnlocked = zzgs.zzb
            var unlocked = true
            if (!alreadyUnlocked) {
                synchronized(zzgs::class.java) {
                    if (!zzgs.zzb) {
                        // Up to two attempts to ask the UserManager whether the user is unlocked.
                        var attempt = 1
                        while (true) {
                            if (attempt <= 2) {
                                // The UserManager is cached in zzgs.zza_2; if getSystemService
                                // gives null, the loop breaks with unlocked still true.
                                if (zzgs.zza_2 == null) {
                                    zzgs.zza_2 = lock.getSystemService(UserManager::class.java)
                                }
                                val userManager = zzgs.zza_2 ?: break
                                try {
                                    // The user counts as locked only when it is running and not
                                    // yet unlocked.
                                    if (!userManager.isUserUnlocked &&
                                        userManager.isUserRunning(android.os.Process.myUserHandle())
                                    ) {
                                        unlocked = false
                                    }
                                } catch (e: NullPointerException) {
                                    android.util.Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)
                                    zzgs.zza_2 = null
                                    attempt++
                                    continue
                                }
                            } else {
                                unlocked = false
                            }
                            if (unlocked) {
                                zzgs.zza_2 = null
                            }
                            break
                        }
                        if (unlocked) {
                            zzgs.zzb = unlocked
                        }
                    }
                }
            }
            if (unlocked) {
                val failure: RuntimeException = try {
                    val impl = WorkLauncherImpl(21, false)
                    impl.processor = this
                    impl.workTaskExecutor = workTaskExecutor
                    val value: Any? = try {
                        impl.zza_3()
                    } catch (e: SecurityException) {
                        val callingIdentity = Binder.clearCallingIdentity()
                        try {
                            impl.zza_3()
                        } finally {
                            Binder.restoreCallingIdentity(callingIdentity)
                        }
                    }
                    return value as String?
                } catch (e: IllegalStateException) {
                    e
                } catch (e: SecurityException) {
                    e
                } catch (e: NullPointerException) {
                    e
                }
                android.util.Log.e("GservicesLoader", "Unable to read GServices for: $workTaskExecutor", failure)
            }
        }
        return null
    }

    /**
     * Each of the four delegate calls after the drawable has its own try, so a RemoteException in
     * one is logged and the rest still run; runs stays null if unwrapping fails.
     */
    constructor(delegate: zzbfy) {
        this.lock = delegate
        var drawable: Drawable? = null
        try {
            val wrapper: IObjectWrapper? = delegate.zzf()
            if (wrapper != null) {
                drawable = ObjectWrapper.unwrap(wrapper)
            }
        } catch (e: RemoteException) {
            zzm.zzh("", e)
        }
        runs = drawable
        try {
            (this.lock as zzbfy).zze()
        } catch (e: RemoteException) {
            zzm.zzh("", e)
        }
        try {
            (this.lock as zzbfy).zzb()
        } catch (e: RemoteException) {
            zzm.zzh("", e)
        }
        try {
            (this.lock as zzbfy).zzd()
        } catch (e: RemoteException) {
            zzm.zzh("", e)
        }
        try {
            (this.lock as zzbfy).zzc()
        } catch (e: RemoteException) {
            zzm.zzh("", e)
        }
    }

    /**
     * Kind 6 prepares createDataSource, kind 16 prepares getString, and any other kind registers a
     * content observer on zzgi.zza that also covers descendant URIs.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            6 -> {
                val node = Huffman.Node(3)
                this.lock = context.applicationContext
                runs = node
            }
            16 -> {
                zzah.checkNotNull(context)
                val resources = context.resources
                this.lock = resources
                runs = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
            else -> {
                this.lock = context
                val observer = zzhe(null)
                runs = observer
                context.contentResolver.registerContentObserver(zzgi.zza, true, observer)
            }
        }
    }

    /**
     * Kind 14 gives the 64-entry serializer map used by untypedValueSerializer, and any unlisted
     * kind gives the monitor and token map used by tokenFor and remove.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            1 -> {
                lock = null
                runs = null
            }
            14 -> {
                lock = HashMap<Any?, Any?>(64)
                runs = AtomicReference<Any?>()
            }
            24 -> {
                lock = AtomicInteger()
                runs = AtomicInteger()
            }
            else -> {
                lock = Any()
                runs = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            }
        }
    }

    /**
     * runs starts as all nulls, one slot per format, and createTracks fills it.
     */
    constructor(formats: List<*>) {
        this.lock = formats
        runs = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * The builder starts with colorSpace 0 and is overwritten on every bounds check.
     */
    constructor(layoutHelper: `RecyclerView$LayoutManager$1`) {
        this.lock = layoutHelper
        val builder = ColorInfo.Builder(0)
        builder.colorSpace = 0
        runs = builder
    }

    constructor()

    companion object {
        // A single process-wide slot for an instance, null until assigned.
        @JvmField
        var instance: StartStopTokens? = null
    }
}
