/*
 * A multi-purpose holder whose integer kind, chosen by the constructor, decides how the shared
 * value and count fields are read. The roles are: a growable char buffer returned to a shared
 * pool; a recursive JSON tree parser over a JsonLexer; a view into a ResourceBundleImpl word; a
 * log filter; a bitmap compressor; a bitmask over an IntArray; a view-type storage; a bottom-sheet
 * state action; and an alert-dialog builder. Each method casts value to the type its role expects,
 * so calling a method from another role fails with a ClassCastException. The dialog role fills
 * AlertParams through the setters before createDialog reads them.
 */
package app.helper

import actions.ViewAction
import adapters.ViewTypeLookupImpl
import bytes.BytesResource
import clicks.DialogClickListener
import dialog.AlertController
import dialog.AlertDialog
import dialog.AlertParams
import dialog.CheckedItemAdapter
import dialog.ItemClickListener
import dialog.MultiChoiceAdapter
import dialog.MultiChoiceClickListener
import filters.NameFilter
import json.JsonArray
import json.JsonConfiguration
import json.JsonElement
import json.JsonLiteral
import json.JsonNull
import json.JsonObject
import json.JsonPrimitive
import jsonreader.CharArrayPool
import jsonreader.CharArrayPoolSize
import jsonreader.CharArrayPools
import jsonreader.JsonLexer
import jsonreader.LexerErrors
import load.Options
import logging.LogLevels
import resources.ArrayResource
import resources.ResourceBundleImpl
import resources.TableResource
import transcode.ResourceTranscoder

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.ListAdapter

import androidx.appcompat.app.AlertController.RecycleListView
import androidx.recyclerview.widget.NestedAdapterWrapper
import androidx.recyclerview.widget.ViewTypeStorage

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ibm.icu.util.UResourceTypeMismatchException

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

import kotlin.DeepRecursiveScope
import kotlin.collections.ArrayDeque

class ResourceHolder : ResourceTranscoder, ViewTypeStorage, ViewAction {
    // Selects which of the roles below this instance plays
    @JvmField
    var kind = 0

    /**
     * Role-specific payload: the char buffer, JsonLexer, ResourceBundleImpl, AlertParams,
     * CompressFormat, IntArray, log tag set, SparseArray or BottomSheetBehavior, depending on the
     * constructor used.
     */
    @JvmField
    var value: Any? = null

    /**
     * Role-specific integer: buffer length, JSON nesting depth, compression quality, bitmask of
     * set slots, packed resource word, log threshold, dialog theme or bottom-sheet state.
     */
    @JvmField
    var count = 0

    constructor(type: Int, default3: Byte) {
        kind = type
        // Type 6 starts with a one-element null list and count 1; type 13 gets ten int slots for
        // setIntAt and isBitSet; any other type is set up for compressBitmap as JPEG at quality
        // 100.
        when (type) {
            6 -> {
                count = 1
                value = Collections.singletonList<Any?>(null)
            }
            13 -> value = IntArray(10)
            else -> {
                value = Bitmap.CompressFormat.JPEG
                count = 100
            }
        }
    }

    // Only sets the kind; the char argument just selects this overload
    constructor(marker: Char, type: Int) {
        kind = type
    }

    constructor(count: Int, type: Int, value: Any?) {
        kind = type
        this.value = value
        this.count = count
    }

    //Append string
    fun append(s: String) {
        // Empty strings return before the cast, so they never touch or grow the buffer.
        val length: Int = s.length
        if (length == 0) {
            return
        }
        // Example: with count 3 and "ab", the buffer must hold at least 5 chars; the copy fills
        // indexes 3 and 4 and count becomes 5.
        ensureCapacity(count, length)
        val chars: CharArray = value as CharArray
        s.toCharArray(chars, count, 0, s.length)
        count += length
    }

    //Capacity
    fun ensureCapacity(pos: Int, len: Int) {
        val required: Int = len + pos
        var chars: CharArray = value as CharArray
        // The check is strictly greater, so a buffer exactly the required size is still
        // reallocated.
        if (chars.size > required) return
        // Growth doubles pos unless that is too small. Example: pos 10, len 5, size 12 gives
        // required 15 and newLen 20, so the copy has 20 chars. With pos 0, newLen is 0 and the
        // copy is exactly len long.
        val newLen = pos * 2
        chars = chars.copyOf(if (required < newLen) newLen else required)
        value = chars
    }

    // Returns the buffer to the shared pool while the pool stays under its limit
    fun recycle() {
        val cache: CharArrayPool = CharArrayPools.pool
        val chars: CharArray = value as CharArray

        // The pool's total and its deque are read and changed under the pool's own lock, so
        // concurrent recycles cannot both pass the limit check on a stale total.
        synchronized(lock = cache) {
            val charsTotal: Int = cache.charsTotal
            // A buffer that would push the total to MAX_CHARS or beyond is not added to the pool.
            if (chars.size + charsTotal < CharArrayPoolSize.MAX_CHARS) {
                cache.charsTotal = charsTotal + chars.size
                val arrays: ArrayDeque<CharArray> = cache.arrays as ArrayDeque<CharArray>
                arrays.addLast(chars)
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            1 -> return "ExistenceFilter{count=$count, unchangedNames=${value as NameFilter?}}"
            2 -> {
                val s: String
                // type comes from the top four bits of count through publicTypes; strings and int
                // vectors are read from the bundle, while other kinds print a fixed label.
                when (type) {
                    0 -> s = string
                    1 -> s = "(binary blob)"
                    2 -> s = "(table)"
                    7 -> {
                        // Example: count 0x7FFFFFFF passes because its top nibble is 7; shl 4 then
                        // shr 4 sign-extends the low 28 bits and prints -1, while 0x70000005
                        // prints 5.
                        if (count ushr 28 != 7) {
                            throw UResourceTypeMismatchException("")
                        }
                        s = Integer.toString(count shl 4 shr 4)
                    }
                    8 -> s = "(array)"
                    14 -> {
                        val values: IntArray = (value as ResourceBundleImpl).getIntVector(count)
                            ?: throw UResourceTypeMismatchException("")
                        // Output looks like "[3]{1, 2, 3}"; an empty vector gives "[0]{}".
                        val buf = StringBuilder("[")
                        buf.append(values.size)
                        buf.append("]{")
                        if (values.size != 0) {
                            buf.append(values[0])
                            for (i in 1 until values.size) {
                                buf.append(", ")
                                buf.append(values[i])
                            }
                        }
                        s = buf.append('}').toString()
                    }
                    else -> s = "???"
                }
                return s
            }
            // Only the first count chars are used, so spare capacity left by ensureCapacity is not
            // shown.
            7 -> return String(value as CharArray, 0, count)
            else -> return super.toString()
        }
    }

    constructor(count: Int, unchangedNames: NameFilter) {
        kind = 1
        this.count = count
        value = unchangedNames
    }

    /**
     * count starts at 0 and serves as the nesting depth that parseElement checks.
     */
    constructor(configuration: JsonConfiguration, lexer: JsonLexer) {
        kind = 8
        value = lexer
    }

    // Object reading used once nesting gets deep; child values go through the recursive function
    suspend fun DeepRecursiveScope<Unit, JsonElement>.readObjectDeep(): JsonElement {
        // Same object grammar as the inline branch of parseElement, but each child value comes
        // from callRecursive, so deep nesting uses heap frames instead of the thread stack.
        val lexer: JsonLexer = this@ResourceHolder.value as JsonLexer
        var token: Byte = lexer.consumeToken(6)
        if (lexer.peekNextToken() == 4.toByte())
            lexer.fail("Unexpected leading comma")

        val result: MutableMap<String, JsonElement> = LinkedHashMap<String, JsonElement>()
        // Entries are stored in a LinkedHashMap, so input order is kept; a repeated key overwrites
        // the earlier value in place.
        while (lexer.canConsumeValue()) {
            val key: String = lexer.consumeString()
            lexer.consumeToken(5)
            result[key] = callRecursive(Unit)
            token = lexer.nextToken()
            if (token == 4.toByte())
                continue
            if (token != 7.toByte())
                lexer.fail("Expected end of the object or comma")
            break
        }

        // token still holds the result of consumeToken(6) only when the loop read no entry; token
        // 4 at this point means the input ended with a separator.
        if (token == 6.toByte())
            lexer.consumeToken(7)
        else if (token == 4.toByte())
            LexerErrors.invalidTrailingComma(lexer, "object")
        return JsonObject(result)
    }

    fun parsePrimitive(isString: Boolean): JsonPrimitive {
        val lexer: JsonLexer = value as JsonLexer

        // Quoted input is read strictly and unquoted input leniently. Only an unquoted null
        // becomes JsonNull, so a quoted "null" stays a string literal.
        val key: String = if (isString) lexer.consumeString() else lexer.consumeStringLenient()
        if (isString != true && key == "null")
            return JsonNull
        return JsonLiteral(key, isString, null)
    }

    //Parser
    fun parseElement(): JsonElement {
        val lexer: JsonLexer = value as JsonLexer
        // Peeks without consuming so the chosen branch can consume its own opening token; any
        // token other than 1, 0, 6 or 8 ends in lexer.fail.
        val key: Byte = lexer.peekNextToken()
        if (key == 1.toByte())
            return parsePrimitive(true)

        if (key == 0.toByte())
            return parsePrimitive(false)

        if (key == 6.toByte()) {
            val result: JsonElement
            // count tracks object depth. Example: the first 199 nested objects recurse directly,
            // and the object that raises count to 200 switches to the DeepRecursiveFunction for
            // its whole subtree.
            if (++count != 200) {
                var token: Byte = lexer.consumeToken(6)
                if (lexer.peekNextToken() == 4.toByte())
                    lexer.fail("Unexpected leading comma")

                val entries: MutableMap<String, JsonElement> = LinkedHashMap<String, JsonElement>()
                while (lexer.canConsumeValue()) {
                    val entryKey: String = lexer.consumeString()
                    lexer.consumeToken(5)
                    entries.put(entryKey, parseElement())
                    token = lexer.nextToken()

                    if (token == 4.toByte())
                        continue
                    if (token != 7.toByte())
                        lexer.fail("Expected end of the object or comma")
                    break
                }

                if (token == 6.toByte())
                    lexer.consumeToken(7)
                else if (token == 4.toByte())
                    LexerErrors.invalidTrailingComma(lexer, "object")
                result = JsonObject(entries)
            } else {
                // Nesting is deep: continue on the heap instead of the call stack
                result = DeepRecursiveFunction<Unit, JsonElement> {
                    val next: Byte = lexer.peekNextToken()
                    when (next) {
                        1.toByte() -> parsePrimitive(true)
                        0.toByte() -> parsePrimitive(false)
                        6.toByte() -> readObjectDeep()
                        8.toByte() -> parseArray()
                        else -> lexer.fail("Cannot read Json element because of unexpected ${LexerErrors.tokenDescription(next)}")
                    }
                }.invoke(Unit)
            }

            // Restores the depth on both paths so sibling objects start from the same count.
            --count
            return result
        }

        if (key != 8.toByte())
            lexer.fail("Cannot read Json element because of unexpected ${LexerErrors.tokenDescription(key)}")
        return parseArray()
    }

    fun parseArray(): JsonArray {
        val lexer: JsonLexer = value as JsonLexer

        var token: Byte = lexer.nextToken()
        if (lexer.peekNextToken() == 4.toByte())
            lexer.fail("Unexpected leading comma")

        val list: ArrayList<JsonElement> = ArrayList<JsonElement>()
        // Elements are parsed by parseElement, so nested objects inside arrays also go through the
        // depth check.
        while (lexer.canConsumeValue()) {
            list.add(parseElement())
            token = lexer.nextToken()
            if (token != 4.toByte() && token != 9.toByte()) {
                lexer.fail("Expected end of the array or comma", lexer.position)
            }
        }
        // An array with no elements leaves token as returned by the first nextToken; a final
        // separator is reported as a trailing comma.
        if (token == 8.toByte()) {
            lexer.consumeToken(9)
        } else if (token == 4.toByte()) {
            LexerErrors.invalidTrailingComma(lexer, "array")
        }
        return JsonArray(list)
    }

    // Compresses the bitmap with the stored format and quality
    override fun compressBitmap(src: Resource, dst: Options): Resource {
        // The format comes from value and the quality from count, so the default constructor
        // yields JPEG at 100.
        val byteArrayOutputStream = ByteArrayOutputStream()
        (src.get() as Bitmap).compress(
            value as Bitmap.CompressFormat?,
            count,
            byteArrayOutputStream
        )
        // The source resource is recycled only after its bitmap is compressed; the returned
        // resource owns just the encoded bytes.
        src.recycle()
        return BytesResource(byteArrayOutputStream.toByteArray())
    }

    //write log
    fun logMessage(level: Int, tag: String, msg: String) {
        // Levels are compared by ordinal against the threshold stored in count; lower levels are
        // dropped.
        if (LogLevels.ordinal(level) >= LogLevels.ordinal(count)) {
            val debugTags: HashSet<String>? = value as HashSet<String>?
            if (debugTags == null || LogLevels.ordinal(
                    level
                ) > 0 || debugTags.contains(tag)
            ) {
                // Ordinals 0 to 3 map to Log.d, Log.i, Log.w and Log.e; any other ordinal throws.
                when (LogLevels.ordinal(level)) {
                    0 -> Log.d(tag, msg)
                    1 -> Log.i(tag, msg)
                    2 -> Log.w(tag, msg)
                    3 -> Log.e(tag, msg)
                    else -> throw RuntimeException("Should not reach here!")
                }
            }
        }
    }

    //Read resource as array resource
    val arrayResource: ArrayResource
        get() {
            // count is the packed resource word; a word that is not an array makes getArray return
            // null, which becomes a type-mismatch exception.
            return (value as ResourceBundleImpl).getArray(count)
                ?: throw UResourceTypeMismatchException("")
        }

    //Read resource as string
    val string: String
        get() {
            val key: String? = (value as ResourceBundleImpl).getString(count)
            return key
                ?: throw UResourceTypeMismatchException("")
        }

    //Read resource as string array
    val stringArray: Array<String?>
        get() {
            val map: ArrayResource =
                (value as ResourceBundleImpl).getArray(count) ?: throw UResourceTypeMismatchException("")

            return readStringArray(map)
        }

    //Read string array
    fun readStringArray(array: ArrayResource): Array<String?> {
        // The result has one slot per array element; an empty array returns an empty result
        // without touching the bundle.
        val key: Array<String?> = arrayOfNulls<String>(array.size)

        for (i in 0 until array.size) {
            // Each element is first resolved to its own resource word within the bundle, and that
            // word must be a string, or the whole read throws.
            val value: Int = array.getContainerResource(this.value as ResourceBundleImpl, i)
            key[i] = (this.value as ResourceBundleImpl).getString(value)
                ?: throw UResourceTypeMismatchException("")
        }

        return key
    }

    //Read resource as table resource
    val table: TableResource
        get() {
            return (value as ResourceBundleImpl).getTable(count)
                ?: throw UResourceTypeMismatchException("")
        }

    //Read resource as type
    val type: Int
        get() {
            // The top four bits of count select the public type. Example: 0x70000005 gives index
            // 7.
            return ResourceBundleImpl.publicTypes[count ushr 28]
        }

    /**
     * Theme 0 lets resolveDialogTheme pick the context's default dialog theme.
     */
    constructor(context: Context) : this(context, AlertDialog.resolveDialogTheme(context, 0)) {}

    constructor(context: Context, theme: Int) {
        kind = 10
        // AlertParams gets a context wrapped in the resolved theme, while count keeps the theme as
        // passed, which createDialog hands to AlertDialog.
        value = AlertParams(ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, theme)))
        count = theme
    }

    // Tests one bit of the mask
    fun isBitSet(position: Int): Boolean {
        // Example: with count 0b101, position 2 gives true and position 1 gives false.
        return (1 shl position) and count != 0
    }

    // Stores a value and marks its slot as set; indexes past the array are ignored
    fun setIntAt(index: Int, value: Int) {
        val array: IntArray = this.value as IntArray
        // Indexes at or past the array size are skipped without setting a bit; a negative index
        // reaches the array write and throws.
        if (index >= array.size)
            return
        // The bit is set before the value is stored, so isBitSet and the array stay in step for
        // valid indexes.
        count = count or (1 shl index)
        array[index] = value
    }

    constructor(items: ArrayList<*>) {
        kind = 6
        count = 0
        value = items
    }

    constructor(count: Int) {
        kind = 12
        value = null
        this.count = count
    }

    override fun getWrapperForGlobalType(viewType: Int): NestedAdapterWrapper {
        // A type with no entry, or with a non-wrapper entry, ends in IllegalArgumentException.
        val result = (value as SparseArray<*>)[viewType] as NestedAdapterWrapper?
            ?: throw IllegalArgumentException("Cannot find the wrapper for global view type $viewType")
        return result
    }

    // Moves the bottom sheet to the stored state
    override fun onClick(v: View?): Boolean {
        (value as BottomSheetBehavior<*>).setState(count)
        // Always reports the click as handled.
        return true
    }

    override fun createViewTypeWrapper(holder: NestedAdapterWrapper?): ViewTypeStorage.ViewTypeLookup {
        val result: ViewTypeLookupImpl = ViewTypeLookupImpl()
        result.storage = this
        // Each lookup starts with one-slot mappings and points back to this holder through
        // storage.
        result.localToGlobalMapping = SparseIntArray(1)
        result.globalToLocalMapping = SparseIntArray(1)
        result.wrapper = holder
        return result
    }

    //Create dialog
    fun createDialog(): AlertDialog {
        val config: AlertParams = value as AlertParams

        // Fields are copied from AlertParams into the dialog's controller; views that already
        // exist are updated directly as well.
        val ret: AlertDialog = AlertDialog(config.context, count)
        val controller: AlertController = ret.controller
        val customTitle = config.customTitleView
        // A custom title view takes precedence, so the title and icon are ignored whenever one is
        // set.
        if (customTitle != null) {
            controller.customTitleView = customTitle
        } else {
            val title = config.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.setText(title)
                }
            }
            val icon = config.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE)
                    iconView.setImageDrawable(icon)
                }
            }
        }
        val message = config.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.setText(message)
            }
        }
        val positiveText = config.positiveButtonText
        if (positiveText != null) {
            // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            controller.setButton(-1, positiveText, config.positiveButtonListener)
        }
        val negativeText = config.negativeButtonText
        if (negativeText != null) {
            controller.setButton(-2, negativeText, config.negativeButtonListener)
        }
        // A list is built only when items or an adapter were supplied.
        if (config.items != null || config.adapter != null) {
            val inflater: LayoutInflater = config.inflater
            val listView = inflater.inflate(controller.listLayout, null) as RecycleListView

            val adapter: ListAdapter
            // Multi-choice always builds its own adapter over items, ignoring any adapter in
            // AlertParams; other lists use the given adapter, or a CheckedItemAdapter over items.
            if (config.isMultiChoice) {
                adapter = MultiChoiceAdapter(
                    config, config.context, controller.multiChoiceItemLayout, config.items,
                    listView
                )
            } else {
                val layout = if (config.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
                adapter = config.adapter ?: CheckedItemAdapter(
                    config.context,
                    layout,
                    android.R.id.text1,
                    config.items
                )
            }
            controller.adapter = adapter
            controller.checkedItem = config.checkedItem
            // A plain click listener wins; the checkbox listener is used only when no click
            // listener is set.
            if (config.onClickListener != null) {
                listView.onItemClickListener = ItemClickListener(config, controller)
            } else if (config.onCheckboxClickListener != null) {
                listView.onItemClickListener = MultiChoiceClickListener(config, listView, controller)
            }
            if (config.isSingleChoice) {
                listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            } else if (config.isMultiChoice) {
                listView.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
            }
            controller.listView = listView
        }
        val view = config.view
        if (view != null) {
            controller.view = view
            controller.viewSpacingSpecified = false
        }
        // These values are fixed here; cancel and dismiss listeners are cleared, and only a key
        // listener from AlertParams is carried over.
        ret.setCancelable(true)
        ret.setCanceledOnTouchOutside(true)
        ret.setOnCancelListener(null)
        ret.setOnDismissListener(null)

        val keyListener = config.onKeyListener
        if (keyListener != null) {
            ret.setOnKeyListener(keyListener)
        }
        return ret
    }

    // List of items with check boxes
    fun setMultiChoiceItems(
        items: Array<CharSequence?>?,
        checkedItems: BooleanArray?,
        listener: DialogInterface.OnMultiChoiceClickListener?
    ) {
        // Only records the choices; nothing is shown until createDialog builds the list with
        // multiple-choice mode.
        val config: AlertParams = value as AlertParams
        config.items = items
        config.onCheckboxClickListener = listener
        config.checkedItems = checkedItems
        config.isMultiChoice = true
    }

    // Positive button
    fun setButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ) {
        val config: AlertParams = value as AlertParams
        config.positiveButtonText = text
        // The listener must be a DialogClickListener or null; any other OnClickListener fails the
        // cast.
        config.positiveButtonListener = listener as DialogClickListener?
    }

    // List with a single selectable item
    fun setSingleChoiceItems(
        adapter: ListAdapter?,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        val config: AlertParams = value as AlertParams
        // The given adapter is used as is by createDialog, and isSingleChoice selects
        // single-choice mode for the list.
        config.adapter = adapter
        config.onClickListener = listener
        config.checkedItem = checkedItem
        config.isSingleChoice = true
    }
}
