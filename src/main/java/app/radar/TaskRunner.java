/*
 * Lets one Runnable type carry many small deferred actions. The int chosen at construction picks a
 * branch in run, and that branch casts target to the single type it expects. If kind and target
 * are not paired to match, run throws ClassCastException. Kinds 0 through 20 each have their own
 * case, and any other value falls to the default branch. Several branches repost this same object,
 * or hand work to another executor or lock, instead of finishing inline.
 */
package app.radar;

import app.helper.ObjectHolder;

import app.sheet.SettleTracker;

import app.release.Releasable;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.util3.DataSink;
import app.util3.LocationBuilder;

import app.task.LimitGrowTask;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.net.Socket;
import java.util.Stack;
import java.util.logging.Level;

import app.call.CallStatus;
import app.call.ReadyListener;

import app.drag.DragHelper;

import app.widget.DropDownList;

import app.rpc.AdaptiveLimit;
import app.rpc.AddressChangeTask;
import app.rpc.CancelTask;
import app.rpc.Channel;
import app.rpc.CommitTask;
import app.rpc.Deframer;
import app.rpc.FlushTask;
import app.rpc.IdleExitTask;
import app.rpc.ReadyTask;
import app.rpc.RetryScheduler;
import app.rpc.RetryingStream;
import app.rpc.SerialRunner;
import app.rpc.ShutdownTask;
import app.rpc.StopOnPreviousMessagesRunnable;
import app.rpc.Subchannel;
import app.rpc.Substream;
import app.rpc.Transport;

import app.trace.Tracing;

import app.transport.AsyncSink;
import app.transport.ClientTransport;
import app.transport.StreamState;

import app.screen.ScreenEntry;
import app.screen.ScreenStack;

import app.client.ClientState;
import app.client.ConnectionTask;
import app.client.Result;
import app.client.Results;

// Runnable that runs one of several small tasks on its target, selected by kind.
public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunner(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RadarMapView radarMapView = (RadarMapView) target;
                // While playing, advances one frame and reposts this same runnable 500 ms later,
                // forming a repeating loop. Once playing turns false, any copy already queued on
                // the handler is removed, which ends the loop.
                if (radarMapView.playing) {
                    radarMapView.stepToFrame(radarMapView.currentIndex + 1);
                    radarMapView.handler.postDelayed(this, 500L);
                    return;
                }
                radarMapView.handler.removeCallbacks(this);
                return;
            }
            case 1: {
                DropDownList dropDownList = (DropDownList) target;
                // The pending reference is cleared before refreshing drawable state, so the list
                // no longer holds this runnable as outstanding.
                dropDownList.pendingRunnable = null;
                dropDownList.drawableStateChanged();
                return;
            }
            case 2: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                // The keyboard is shown only when a request is still pending. Clearing the flag
                // afterwards makes a repeated run do nothing.
                if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            }
            case 3:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 4: {
                StreamState streamState = (StreamState) target;
                try {
                    // Any throwable from tracing or delivery is passed to deframeFailed rather
                    // than escaping to the caller's thread. The pending-delivery count is raised
                    // before deliver, and only while the deframer is open.
                    Tracing.startTask();
                    Deframer deframer = streamState.deframer;
                    if (!deframer.isClosed()) {
                        deframer.pendingDeliveries += 1L;
                        deframer.deliver();
                    }
                } catch (Throwable throwable) {
                    streamState.deframeFailed(throwable);
                }
                return;
            }
            case 5:
                ((CancelTask) target).owner.cancel();
                return;
            case 6:
                ((FlushTask) target).owner.flush();
                return;
            case 7: {
                Subchannel subchannel = (Subchannel) ((AddressChangeTask) target).owner;
                // The transport is read and both pending fields are cleared before shutdown, so
                // the subchannel drops its references first.
                Transport transport = subchannel.pendingTransport;
                subchannel.pendingTask = null;
                subchannel.pendingTransport = null;
                transport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 8:
                ((Channel) ((ObjectHolder) target).value).reconnect();
                return;
            case 9: {
                IdleExitTask idleExitTask = (IdleExitTask) target;
                Channel channel = idleExitTask.channel;
                // The idle timer is always cancelled. The name resolver is refreshed only if it
                // has already been started.
                channel.idleTimer.cancel();
                if (channel.resolverStarted) {
                    channel.nameResolver.refresh();
                    return;
                }
                return;
            }
            case 10: {
                ShutdownTask shutdownTask = (ShutdownTask) target;
                Subchannel subchannel = shutdownTask.subchannel;
                CallStatus status = Channel.SHUTDOWN_STATUS;
                // The stop runnable is built with the channel's shutdown status and run on the
                // subchannel's own executor, not on this thread.
                StopOnPreviousMessagesRunnable stopOnPreviousMessagesRunnable = new StopOnPreviousMessagesRunnable(subchannel, status, 0);
                subchannel.executor.execute(stopOnPreviousMessagesRunnable);
                return;
            }
            case 11: {
                RetryScheduler retryScheduler = (RetryScheduler) target;
                // The scheduled handle is cleared first, so it no longer counts as scheduled. A
                // retry then happens only while the stopwatch is running.
                retryScheduler.scheduledRetry = null;
                if (retryScheduler.stopwatch.isRunning()) {
                    retryScheduler.retry();
                    return;
                }
                return;
            }
            case 12:
                ((ReadyListener) ((ReadyTask) target).listener).onReady();
                return;
            case 13: {
                RetryingStream retryingStream = (RetryingStream) target;
                // A cancelled stream skips draining entirely.
                if (retryingStream.cancelled) return;
                retryingStream.drainer.drain();
                return;
            }
            case 14: {
                CommitTask commitTask = (CommitTask) target;
                RetryingStream retryingStream = (RetryingStream) commitTask.state.stream;
                Substream substream = commitTask.substream;
                retryingStream.commit(substream);
                return;
            }
            case 15:
                ((SerialRunner) target).schedule();
                return;
            case 16: {
                // Writing, closing the sink and closing the socket each sit in their own try
                // block. An IOException in one step is reported to the transport and the later
                // steps still run. The buffer is written only when it holds more than zero bytes,
                // and the sink steps are skipped when sink is null.
                AsyncSink asyncSink = (AsyncSink) target;
                ClientTransport transport = asyncSink.handler;
                try {
                    DataSink sink = asyncSink.sink;
                    if (sink != null) {
                        LocationBuilder buffer = asyncSink.buffer;
                        long size = buffer.size;
                        if (size > 0L) {
                            sink.write(size, buffer);
                        }
                    }
                }
                catch (IOException iOException) {
                    transport.onException(iOException);
                }
                try {
                    DataSink sink = asyncSink.sink;
                    if (sink != null) {
                        sink.close();
                    }
                }
                catch (IOException iOException) {
                    transport.onException(iOException);
                }
                try {
                    Socket socket = asyncSink.socket;
                    if (socket != null) {
                        socket.close();
                    }
                    return;
                }
                catch (IOException iOException) {
                    transport.onException(iOException);
                    return;
                }
            }
            case 17: {
                LimitGrowTask limitGrowTask = (LimitGrowTask) target;
                long current = limitGrowTask.current;
                // Doubles the snapshot, for example 100 becomes 200. compareAndSet applies it only
                // if the value still equals the snapshot. If another thread changed it in between,
                // nothing is stored and nothing is logged.
                long increased = Math.max(2 * current, current);
                AdaptiveLimit limit = (AdaptiveLimit) limitGrowTask.owner;
                if (!limit.value.compareAndSet(current, increased)) return;
                AdaptiveLimit.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, increased});
                return;
            }
            case 18: {
                ClientTransport clientTransport = (ClientTransport) target;
                // The reader task is submitted first. Then, under the transport lock, the stream
                // limit is lifted to Integer.MAX_VALUE and waiting streams are started.
                clientTransport.executor.execute(clientTransport.readerTask);
                synchronized (clientTransport.lock) {
                    clientTransport.maxConcurrentStreams = Integer.MAX_VALUE;
                    clientTransport.startPendingStreams();
                }
                return;
            }
            case 19: {
                ScreenStack screenStack;
                // Pops entries until the stack is empty, releasing each non-null resource with
                // argument 2. onCleared runs only after the last pop.
                while (true) {
                    screenStack = (ScreenStack) target;
                    if (screenStack.entries.isEmpty()) {
                        break;
                    }
                    Stack entries = screenStack.entries;
                    if (entries.empty()) continue;
                    Releasable resource = ((ScreenEntry) entries.pop()).resource;
                    if (resource != null) {
                        resource.release(2);
                    }
                }
                screenStack.onCleared();
                return;
            }
            case 20: {
                SettleTracker settleTracker = (SettleTracker) target;
                // The pending flag is cleared first. If the drag helper is still settling, the
                // target state is handed back to settle. Otherwise the state is applied only when
                // L is 2.
                settleTracker.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                if (dragHelper != null && dragHelper.isSettling()) {
                    settleTracker.settle(settleTracker.targetState);
                    return;
                }
                if (behavior.L != 2) return;
                behavior.setStateInternal(settleTracker.targetState);
                return;
            }
            default: {
                // Sets client state to 0, logs the ERROR result with codes 24 and 6, then passes
                // the same result to onResult.
                ConnectionTask connectionTask = (ConnectionTask) target;
                ClientState client = connectionTask.client;
                client.setState(0);
                Result result = Results.ERROR;
                client.logResult(24, 6, result);
                connectionTask.onResult(result);
            }
        }
    }
}
