package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import core.Listener
import java.io.IOException
import kotlin.Result
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import provider.ScopeProvider
import registry.ListenerRegistry
import tasks.LaunchedTask

// kind selects which of the combined behaviours invoke() performs.
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val continuation: Any?,
) : Callback, Function1<Any?, Unit> {

    /**
     * Kind 0 runs through invokeOnCancellation in PollenFetcher. It swallows any throwable from
     * the call so the handler never throws. Kind 1 unregisters, kind 2 launches a task on the
     * immediate dispatcher, and any other kind delegates to inheritanceConflict.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                try {
                    (target as RealCall).cancel()
                } catch (_: Throwable) {
                }
            }
            1 -> (target as ListenerRegistry).unregister(continuation as Listener)
            2 -> {
                val scopeHolder = ScopeProvider.get()
                scopeHolder.scope.launch(
                    Dispatchers.Main.immediate,
                    block = LaunchedTask(target as LiveData<*>, continuation as Observer<Any?>, null),
                )
            }
            else -> (target as NonReportingOverrideStrategy).inheritanceConflict(
                continuation as CallableMemberDescriptor,
                p1 as CallableMemberDescriptor,
            )
        }
    }

    /**
     * Failures of a cancelled call are dropped. Only live calls resume the continuation with the
     * exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            (continuation as CancellableContinuation<*>).resumeWith(
                Result.failure(e)
            )
        }
    }

    /**
     * The response is passed on unclosed, so the resumed caller must close it.
     */
    override fun onResponse(call: Call, response: Response) {
        (continuation as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}
