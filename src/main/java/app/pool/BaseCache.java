/*
 * Base for helpers that keep all their state in one backing object, whose type the int constructor
 * picks: a plain Object, a ConcurrentHashMap, an identity-based set, a coroutine scope or a capped
 * ArrayDeque. Each concrete method casts backing to the type it needs. So getOrCompute works only
 * with the map, recycle only with the deque and updateMembership only with the set; a mismatched
 * kind throws ClassCastException. Subclasses supply computeValue and the membership callbacks, and
 * may leave the other abstract members unsupported.
 */
package app.pool;

import app.weather.RetryPolicy;

import adapter.CallbackWrapper;
import adapter.ConvertingAdapter;
import adapter.RequestScope;
import adapter.ResourceOwner;
import adapter.ResultHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.util.HashUtils;

import cache.CacheValue;
import cache.NullCacheValue;
import cache.SoftCacheValue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.SoftReference;
import java.text.CharacterIterator;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseCache implements ResourceOwner {
    /**
     * Its runtime type depends on which constructor ran; the int constructor lists the kinds.
     */
    public final Object backing;

    public BaseCache(Object backing) {
        this.backing = backing;
    }

    @Override // adapter.ResourceOwner
    public ResultHolder wrapAdapter(RequestScope adapter) {
        // Casts backing, so this works only for instances built with a CallbackWrapper through the
        // Object constructor.
        return new ConvertingAdapter((CallbackWrapper) this.backing, 2);
    }

    public abstract Object computeValue(Object key, Object param);

    public Object getOrCompute(Object key, Object param) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.backing;
        // Entries are either raw objects or CacheValue wrappers; ConcurrentHashMap rejects null
        // values, so a null result is stored as the shared NULL entry.
        Object cached = map.get(key);
        if (cached != null) {
            if (!(cached instanceof CacheValue)) {
                return cached;
            }
            CacheValue cacheValue = (CacheValue) cached;
            if (cacheValue instanceof NullCacheValue) {
                return null;
            }
            // A soft reference the garbage collector has cleared gives null here; the value is
            // then recomputed and handed to resolve.
            Object value = cacheValue.getValue();
            if (value != null) {
                return value;
            }
            Object computed = computeValue(key, param);
            return cacheValue.resolve(computed);
        }
        Object computed = computeValue(key, param);
        CacheValue entry;
        if (computed == null) {
            entry = CacheValue.NULL;
        } else {
            SoftCacheValue softValue = new SoftCacheValue();
            entry = softValue;
            softValue.reference = new SoftReference<>(computed);
        }
        // putIfAbsent settles races: if another thread stored an entry first, that entry wins and
        // its value is returned in place of ours.
        Object previous = map.putIfAbsent(key, entry);
        if (previous == null) {
            return computed;
        }
        if (!(previous instanceof CacheValue)) {
            return previous;
        }
        return ((CacheValue) previous).resolve(computed);
    }

    public void recycle(Releasable key) {
        ArrayDeque arrayDeque = (ArrayDeque) this.backing;
        // At most 20 keys are held; when the deque is full the key is dropped and left to the
        // garbage collector.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(key);
        }
    }

    public void updateMembership(Object value, boolean add) {
        Set set = (Set) this.backing;
        // Size is read before the change, so the callbacks fire only on the 0-to-1 and 1-to-0
        // transitions. E.g. removing the only member calls onLastRemoved, while removing one of
        // two calls nothing. In the identity-based set, membership is by reference, not equals.
        int size = set.size();
        if (add) {
            set.add(value);
            if (size == 0) {
                onFirstAdded();
                return;
            }
        } else if (set.remove(value) && size == 1) {
            onLastRemoved();
        }
    }

    public BaseCache(int kind) {
        switch (kind) {
            case 1:
                this.backing = new Object();
                return;
            case 2:
                this.backing = new ConcurrentHashMap<>();
                return;
            case 5:
                this.backing = Collections.newSetFromMap(new IdentityHashMap<>());
                return;
            case 6:
                {
                    // The supervisor job keeps one failed child from cancelling the scope's other
                    // children; work runs on the default dispatcher.
                    CoroutineContext.Element scopeBuilder = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(scopeBuilder, dispatcher);
                    this.backing = CoroutineScopeKt.CoroutineScope(context);
                    return;
                }
            default:
                {
                    // reading the field makes sure the defaults class is initialized
                    char[] chars = HashUtils.CHARS;
                    // Kind 0 and every other unlisted kind end here, giving the deque that recycle
                    // and KeyPool.get use.
                    this.backing = new ArrayDeque<>(20);
                    return;
                }
        }
    }

    public abstract void onFirstAdded();

    public abstract void onLastRemoved();

    public abstract boolean isEnabled();

    public abstract void release();

    public abstract Context getContext();

    public abstract Bundle getExtras();

    public abstract SharedPreferences getPreferences();

    public abstract RetryPolicy getSettingsHolder();

    public abstract int getSize();

    public abstract void onStart();

    public abstract void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    public abstract void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    public abstract void layoutText(CharacterIterator text, int start, int end, ArrayList paragraphBidi, ArrayList lineBidi);
}
