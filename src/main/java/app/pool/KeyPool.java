/*
 * Recycles pool keys. get takes a released key from the ArrayDeque that BaseCache kind 0 provides,
 * or builds a new one, and a key's release pushes it back through recycle, up to 20. The mode
 * fixed at construction decides whether keys are ArrayKey or PoolKey. None of the inherited
 * abstract members is supported; each throws UnsupportedOperationException, so only key handling
 * may be called.
 */
package app.pool;

import app.weather.RetryPolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.text.CharacterIterator;
import java.util.ArrayList;

public final class KeyPool extends BaseCache {
    /**
     * 0 creates ArrayKey instances and any other value creates PoolKey instances; each ArrayKey's
     * release returns it to the pool that created it.
     */
    public final int mode;

    public KeyPool(int mode) {
        super(0);
        this.mode = mode;
    }

    public final Releasable createKey() {
        switch (this.mode) {
            case 0:
                return new ArrayKey(this);
            default:
                return new PoolKey(this);
        }
    }

    // A released key when there is one, else a new one.
    public final Releasable get() {
        // A reused key still holds the size and class set by its last user, so callers set them
        // before use.
        Releasable key = (Releasable) ((java.util.ArrayDeque) this.backing).poll();
        return key != null ? key : createKey();
    }

    @Override
    public Object computeValue(Object key, Object param) {
        // Fails at once rather than doing nothing, as every override below does.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFirstAdded() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onLastRemoved() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle getExtras() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SharedPreferences getPreferences() {
        throw new UnsupportedOperationException();
    }

    @Override
    public RetryPolicy getSettingsHolder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void layoutText(CharacterIterator text, int start, int end, ArrayList paragraphBidi, ArrayList lineBidi) {
        throw new UnsupportedOperationException();
    }
}
