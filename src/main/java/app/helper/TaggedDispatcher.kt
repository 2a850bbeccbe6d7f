/*
 * Multiplexes many unrelated roles onto one object: a comma separator for item indices, a billing
 * telemetry logger, a toolbar menu callback, a bottom-sheet insets listener, a character-buffer
 * writer with quoting, a main-thread recycler, a text-direction check and a span-string builder.
 * Each constructor stores a target of a particular type and sets kind and busy. Each method casts
 * target to the type it needs, so calling a method on an instance built for another role fails
 * with ClassCastException. The busy flag is the only state the roles share, and its meaning
 * depends on the role: first-item marker, reentrancy guard, failed-initialisation flag,
 * gesture-inset switch, placeholder switch or default direction.
 */
package app.helper

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import appbar.ToolbarMenuHost
import bidi.DirectionAlgorithm
import callbacks.ScheduleCallback
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ibm.icu.util.ICUUncheckedIOException
import compat.InsetsSnapshot
import events.EventPriority
import events.TelemetryEvent
import hooks.Hook
import insets.InsetsListener
import insets.ViewHelpers
import items.ItemSink
import items.ItemSource
import java.io.IOException
import jsonio.EscapeTables
import listformat.ListFieldKind
import listformat.ListSpanKind
import menu.MenuCallback
import menu.MenuModel
import padding.InitialPadding
import telemetry.TransportSender
import text.SpanPlaceholder
import text.SpanStringBuilder

open class TaggedDispatcher : ItemSink, Hook, MenuCallback, InsetsListener {
    /**
     * Apart from the constructors, only toString reads kind: 2 selects the builder text and 10 the
     * FALL_THROUGH case.
     */
    @JvmField var kind = 0
    @JvmField var target: Any? = null
    @JvmField var busy = false

    /**
     * Starts busy as true, which appendItem reads as no item written yet, so the first index gets
     * no separator.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.busy = true
    }

    /**
     * Leaves busy false; the third parameter is never read.
     */
    constructor(target: Any?, kind: Int, ignored: Boolean) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, busy: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.busy = busy
    }

    /**
     * Kind 9 leaves target null; any other kind gets a Handler on the main looper, which runOrPost
     * needs as its target.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
            }
            else -> {
                target = Handler(Looper.getMainLooper(), MainThreadCallback(0))
            }
        }
    }

    constructor(target: DirectionAlgorithm?, busy: Boolean) {
        this.kind = 4
        this.target = target
        this.busy = busy
    }

    constructor(busy: Boolean, target: String?) {
        this.kind = 1
        this.busy = busy
        this.target = target
    }

    /**
     * The parameter is not stored as target. It is the first object inserted, with index 0, into a
     * fresh builder whose default field is LITERAL. busy is set before that call because
     * appendObject reads it to decide whether the object gets a placeholder span.
     */
    constructor(target: Any?, busy: Boolean) {
        this.kind = 2
        this.target = SpanStringBuilder()
        this.busy = busy
        val builder = this.target as SpanStringBuilder
        builder.defaultField = ListFieldKind.LITERAL
        appendObject(0, target)
    }

    /**
     * Reserves room for one char at count before writing, then advances count past it.
     */
    fun writeChar(c: Char) {
        val t = target as ResourceHolder
        t.ensureCapacity(t.count, 1)
        (t.value as CharArray)[t.count++] = c
    }

    /**
     * The source is not read; only the index is appended. With busy initially true, indices 3, 5
     * and 7 produce "3, 5, 7".
     */
    override fun appendItem(source: ItemSource?, index: Int) {
        val first = busy
        val sb = target as StringBuilder
        if (first) {
            busy = false
        } else {
            sb.append(", ")
        }
        sb.append(index)
    }

    fun isBusy(): Boolean {
        return busy
    }

    /**
     * Here busy means initialisation failed, so the event is dropped with a log line. Any
     * Throwable from the cast or the scheduling is caught and only logged.
     */
    fun logBillingEvent(event: zzlk?) {
        if (busy) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            val sender = target as TransportSender
            sender.schedule(TelemetryEvent(event, EventPriority.DEFAULT, null), ScheduleCallback(4))
        } catch (t: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }

    override fun onSubMenuSelected(menuModel: MenuModel): Boolean {
        val host = target as ToolbarMenuHost
        // Always reports the submenu as handled by returning true after forwarding it to the
        // window callback.
        host.windowCallback.onMenuOpened(108, menuModel)
        return true
    }

    override fun onMenuClosed(menuModel: MenuModel, allMenusAreClosing: Boolean) {
        // busy guards against reentry: if dismissing the overflow or popup, or the panel-closed
        // callback, leads back here, the nested call returns at once.
        if (busy) return
        busy = true
        val host = target as ToolbarMenuHost
        val wrapper = host.toolbarWrapper
        val actionMenuView = wrapper.toolbar.menuView
        if (actionMenuView != null) {
            val actionMenuPresenter = actionMenuView.mPresenter
            if (actionMenuPresenter != null) {
                actionMenuPresenter.dismissOverflow()
                val popupHelper = actionMenuPresenter.subMenuPopup
                // The overflow is dismissed first in every case; the submenu popup is dismissed
                // only while it is showing.
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss()
                }
            }
        }
        host.windowCallback.onPanelClosed(108, menuModel)
        busy = false
    }

    override fun applyWindowInsets(view: View, rect: InsetsSnapshot, initialPadding: InitialPadding?): InsetsSnapshot {
        val snapshot = rect
        var marginsChanged = false
        val typeMask = 7

        // Both masks are read from the same impl, and the top of the first is stored on the
        // behavior before any flag is checked.
        val insetsImpl = snapshot.impl
        val windowInsets = insetsImpl.getInsets(typeMask)
        val gestureInsets = insetsImpl.getInsets(32)
        val topInset = windowInsets.top
        val bottomSheetBehavior = target as BottomSheetBehavior<*>
        bottomSheetBehavior.insetTop = topInset

        val isRtl = ViewHelpers.isLayoutRtl(view)

        // Each padding starts from the view's current value, so a side whose flag is off keeps its
        // padding; top padding is never changed.
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight

        if (bottomSheetBehavior.paddingBottomSystemWindowInsets) {
            bottomSheetBehavior.insetBottom = snapshot.systemWindowBottom()
            // initialPadding must be non-null whenever any padding flag is set, or the !! throws.
            paddingBottom = initialPadding!!.bottom + bottomSheetBehavior.insetBottom
        }

        if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
            // Start and end swap in RTL. Example: RTL with initial start 16, end 8 and left inset
            // 24 gives paddingLeft 8 + 24 = 32.
            val horizontalStart = if (isRtl) initialPadding!!.end else initialPadding!!.start
            paddingLeft = horizontalStart + windowInsets.left
        }

        if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
            val horizontalEnd = if (isRtl) initialPadding!!.start else initialPadding!!.end
            paddingRight = horizontalEnd + windowInsets.right
        }

        // The cast requires the view's layout params to be margin params.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        if (bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != windowInsets.left) {
            marginLayoutParams.leftMargin = windowInsets.left
            marginsChanged = true
        }

        if (bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != windowInsets.right) {
            marginLayoutParams.rightMargin = windowInsets.right
            marginsChanged = true
        }

        if (bottomSheetBehavior.marginTopSystemWindowInsets) {
            if (marginLayoutParams.topMargin != windowInsets.top) {
                marginLayoutParams.topMargin = windowInsets.top
                marginsChanged = true
            }
        }

        // layoutParams is reassigned only when a margin actually changed, since the setter
        // requests a new layout.
        if (marginsChanged) {
            view.layoutParams = marginLayoutParams
        }

        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)

        // Here busy switches on recording the gesture bottom inset.
        if (busy) {
            bottomSheetBehavior.gestureInsetBottom = gestureInsets.bottom
        }

        // Peek height is recomputed only when insetBottom or gestureInsetBottom was just written.
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets || busy) {
            bottomSheetBehavior.updatePeekHeight()
        }

        // The snapshot is returned unchanged.
        return snapshot
    }

    override fun toString(): String {
        return when (kind) {
            2 -> (target as SpanStringBuilder).toString()
            // For kind 10, busy selects the fixed FALL_THROUGH text over the target's own text.
            10 -> if (busy) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }

    fun writeString(v: String) {
        val t = target as ResourceHolder
        t.append(v)
    }

    fun writeInt(i: Int) {
        val t = target as ResourceHolder
        t.append(Integer.toString(i))
    }

    fun writeLong(j: Long) {
        val t = target as ResourceHolder
        t.append(java.lang.Long.toString(j))
    }

    fun writeByte(b: Byte) {
        val t = target as ResourceHolder
        // Uses the signed value, so a byte with all bits set prints as -1.
        t.append(Integer.toString(b.toInt()))
    }

    fun writeShort(s: Short) {
        val t = target as ResourceHolder
        t.append(Integer.toString(s.toInt()))
    }

    fun writeQuotedString(value: String) {
        val holder = target as ResourceHolder

        // Ensure capacity for the text and both quotes
        holder.ensureCapacity(holder.count, value.length + 2)
        // chars is used only on the fast path; the slow path re-reads holder.value after each
        // ensureCapacity so that any array it installs is used.
        val chars = holder.value as CharArray

        // Add opening quote
        val start = holder.count + 1
        chars[holder.count] = '"'

        val length = value.length
        // count is not advanced yet; the text is copied unescaped right after the opening quote
        // and then scanned in place.
        value.toCharArray(chars, start, 0, length)
        val end = length + start

        // Check for anything needing escape
        for (j in start until end) {
            val c = chars[j]
            if (c.code < EscapeTables.escapeMarkers.size && EscapeTables.escapeMarkers[c.code] != 0.toByte()) {
                // Found an escape requirement, slow path
                var pos = j
                // Escaping restarts at the first flagged character: j - start is its index in
                // value and pos is its slot in the buffer, so the copied prefix is kept. Example:
                // with count 10 and value a"b, if the quote is flagged, start is 11, j is 12 and
                // the rewrite begins at value index 1.
                for (index in j - start until value.length) {
                    holder.ensureCapacity(pos, 2)
                    val ch = value[index]
                    if (ch.code < EscapeTables.escapeMarkers.size) {
                        val marker = EscapeTables.escapeMarkers[ch.code]
                        if (marker != 0.toByte()) {
                            // Marker 1 means a full replacement string from escapeStrings; any
                            // other non-zero marker is written as a backslash followed by the
                            // marker itself as a char.
                            if (marker == 1.toByte()) {
                                val escape = EscapeTables.escapeStrings[ch.code]!!
                                holder.ensureCapacity(pos, escape.length)
                                escape.toCharArray(holder.value as CharArray, pos, 0, escape.length)
                                pos += escape.length
                                holder.count = pos
                            } else {
                                val buffer = holder.value as CharArray
                                buffer[pos] = '\\'
                                buffer[pos + 1] = marker.toInt().toChar()
                                pos += 2
                                holder.count = pos
                            }
                        } else {
                            val buffer = holder.value as CharArray
                            buffer[pos++] = ch
                        }
                    } else {
                        // Characters beyond the marker table are copied unchanged.
                        val buffer = holder.value as CharArray
                        buffer[pos++] = ch
                    }
                }
                // Room for the closing quote is reserved before it is written, and count ends just
                // past it.
                holder.ensureCapacity(pos, 1)
                (holder.value as CharArray)[pos] = '"'
                holder.count = pos + 1
                return
            }
        }

        // Fast path — nothing needed escaping
        chars[end] = '"'
        // On the fast path count moves past the closing quote written at end.
        holder.count = end + 1
    }

    /**
     * The lock is reentrant on the same thread, so a nested call from recycle sees busy true and
     * posts instead of recycling recursively.
     */
    @Synchronized
    fun runOrPost(e: RecyclableResource?, z: Boolean) {
        if (busy || z) {
            val handler = target as Handler
            // Sends a message with what 1 and obj e to the handler target; e may be null on this
            // path.
            handler.obtainMessage(1, e).sendToTarget()
            return
        }
        busy = true
        // The inline path requires a non-null e.
        e!!.recycle()
        busy = false
    }

    fun checkTextDirection(charSequence: CharSequence?, i: Int): Boolean {
        // i may equal the length but not exceed it; a negative i or null text throws.
        if (charSequence == null || i < 0 || charSequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        // Without an algorithm target, busy is returned directly.
        if ((target as DirectionAlgorithm?) == null) return busy
        // Scan the first i characters until one with a strong direction is found
        var direction = 2
        var index = 0
        while (index < i && direction == 2) {
            val directionality = Character.getDirectionality(charSequence[index])
            // Java's left-to-right classes (0, 14, 15) give 1 and its right-to-left classes (1, 2,
            // 16, 17) give 0; all other classes keep the scan running.
            when (directionality) {
                0.toByte() -> direction = 1
                1.toByte() -> direction = 0
                2.toByte() -> direction = 0
                14.toByte(), 15.toByte() -> direction = 1
                16.toByte(), 17.toByte() -> direction = 0
            }
            index++
        }
        // The result is true for a right-to-left first strong character, false for left-to-right,
        // and busy when none is found, for example when i is 0.
        return when (direction) {
            0 -> true
            1 -> false
            else -> busy
        }
    }

    fun reset() {
        // Clears busy in any role; in appendItem this makes the next index get a separator.
        busy = false
    }

    fun appendDateTime(pattern: String, i: Int, obj: Any?) {
        val builder = target as SpanStringBuilder
        builder.offset = builder.size
        // High 32 bits hold the current pattern position, low 32 bits the character found there
        var state = 0L
        while (true) {
            // Scanning resumes one past the position held in state, so pattern[0] is never read.
            var pos = (state ushr 32).toInt() + 1
            // Characters above '\u0100' prefix a literal run of (char - 0x100) characters
            while (pos < pattern.length && pattern[pos] > '\u0100') {
                // Example: char 0x103 at pos 4 gives literalEnd 259 + 4 - 255 = 8, so
                // pattern[5..8) is copied, three characters. A char of exactly 0x100 does not
                // start a run.
                val literalEnd = pattern[pos].code + pos - 255
                pos++
                try {
                    builder.append(pattern, pos, literalEnd)
                    pos = literalEnd
                } catch (e2: IOException) {
                    throw ICUUncheckedIOException(e2)
                }
            }
            // -1 ends the loop once the pattern is exhausted.
            state = if (pos == pattern.length) {
                -1L
            } else {
                (pos.toLong() shl 32) or pattern[pos].code.toLong()
            }
            if (state == -1L) {
                return
            }
            if (state.toInt() == 0) {
                builder.offset = 0
                continue
            }
            // Any other character inserts obj again with index i.
            appendObject(i, obj)
        }
    }

    fun appendObject(i: Int, obj: Any?) {
        // obj must be non-null.
        val text = obj!!.toString()
        // With busy false the text is inserted without a span.
        if (!busy) {
            val builder = target as SpanStringBuilder
            builder.insert(text, null, builder.size - builder.offset)
            return
        }
        val placeholder = SpanPlaceholder()
        placeholder.spanKind = ListSpanKind.SPAN
        placeholder.fieldKind = ListFieldKind.ELEMENT
        placeholder.value = i
        // Only the length is known here; start stays -1.
        placeholder.start = -1
        placeholder.length = text.length
        val builder = target as SpanStringBuilder
        builder.insert(text, placeholder, builder.size - builder.offset)
    }

    fun onStart() {
    }

    /**
     * Like onStart, leaves target and busy untouched.
     */
    fun onStop() {
    }
}
