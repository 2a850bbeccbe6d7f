/*
 * Adapts each incoming value to what a downstream Collector expects, picking the adaptation by the
 * fixed integer kind given at construction. Nearly every branch ends by handing one value to
 * delegate.process; the others drop the item or throw. Kinds 0 and 3 rebuild a FlowPair, kind 4
 * filters forecasts to those active now, kind 5 unwraps a store state, and the rest forward one
 * field of a holder. A kind paired with the wrong item type fails with a ClassCastException from
 * the unchecked casts.
 */
package app.concurrent

import app.flow.Collector
import app.flow.MappedFlow
import app.flow.MergedFlow
import app.flow.ZipFlow
import app.lambda.ErrorHandler
import app.lambda.IdentityMapper
import app.model.CardItemModel
import app.model.MapState
import app.model.RequestHolder
import app.model.ModelHolder
import app.model.ResultHolder
import app.model.TypedValue
import app.store.StoreData
import app.store.StoreFailure
import app.store.StoreInitial
import app.store.StoreState
import app.store.StoreUnknown
import app.util.toEntryList
import com.lanrarel.shared_resources.weatherdata.model.WeatherDataHolder
import java.time.ZonedDateTime

/**
 * The kind is never range-checked, so any value outside 0 to 17 falls to the last branch and
 * treats the item as a RequestHolder.
 */
class CaseDispatcher(
    private val delegate: Collector,
    private val kind: Int,
) : Collector {
    override suspend fun process(item: Any?) {
        when (kind) {
            0 ->
                delegate.process(
                    (item as ScopeHolder).run {
                        // The new channel merges two flows: a zip of ZeroBlock with the inner
                        // scope's producer, and TrailingBlock. The pair reuses the parent's
                        // scheduler and dispatcher.
                        FlowPair(
                            MergedFlow(
                                ZipFlow(ZeroBlock(this, null), innerScope.producer),
                                TrailingBlock(this, null),
                            ),
                            parent.scheduler,
                            parent.dispatcher,
                            ErrorHandler(this, 3),
                        )
                    },
                )

            // A null second element is dropped, so the delegate receives nothing for that pair.
            1 -> (item as Pair<*, *>).second?.let { delegate.process(it) }
            // Null items are skipped and only non-null values reach the delegate.
            2 -> item?.let { delegate.process(it) }
            3 ->
                delegate.process(
                    (item as FlowPair).run {
                        // Keeps the scheduler and dispatcher but swaps in a mapped channel and
                        // IdentityMapper as the handler.
                        FlowPair(
                            MappedFlow(channel, MapState(2, null), 0),
                            scheduler,
                            dispatcher,
                            IdentityMapper,
                        )
                    },
                )

            4 ->
                delegate.process(
                    when (val forecasts = (item as WeatherDataHolder?)?.forecasts) {
                        // A null holder or null forecast list still forwards a value, an empty
                        // list, rather than skipping the call.
                        null -> listOf()
                        else ->
                            ArrayList<CardItemModel>(forecasts.size).apply {
                                // Read once so every entry is compared against the same instant.
                                val now = ZonedDateTime.now()
                                for (entry in forecasts) {
                                    // Keeps entries whose start is at or before now and whose end
                                    // is strictly after it. With now at 10:00, a 9:00–10:00 entry
                                    // is dropped and a 10:00–11:00 entry is kept.
                                    if (!entry.getStartTime().isAfter(now) &&
                                        entry.getEndTime().isAfter(now)
                                    ) {
                                        add(CardItemModel(entry))
                                    }
                                }
                            }
                    },
                )

            // A failure rethrows its cause out of process, and only a data state forwards its
            // payload.
            5 ->
                when (val state = item as StoreState) {
                    is StoreFailure -> throw state.cause

                    is StoreData -> delegate.process(state.payload)

                    is StoreInitial, is StoreUnknown -> {
                        // This means a bug in DataStore occurred
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                        )
                    }
                }

            6 -> delegate.process((item as ResultHolder).items)
            7 -> delegate.process((item as ResultHolder).text)
            8 -> delegate.process((item as ResultHolder).source)
            9 -> delegate.process((item as ResultHolder).extras)
            10 -> delegate.process((item as ResultHolder).flag)
            // Items of any other type, and null, are dropped without a call.
            11 ->
                if (item is TypedValue) {
                    delegate.process(item)
                }

            12 -> delegate.process((item as ModelHolder).cardState)
            // The entries are converted with toEntryList before forwarding.
            13 -> delegate.process(toEntryList((item as ModelHolder).entries))
            14 -> delegate.process((item as ModelHolder).summaries)
            15 -> delegate.process((item as RequestHolder).weatherConditions())
            16 -> delegate.process((item as RequestHolder).location)
            17 -> delegate.process((item as RequestHolder).items)
            else -> delegate.process((item as RequestHolder).flag)
        }
    }
}
