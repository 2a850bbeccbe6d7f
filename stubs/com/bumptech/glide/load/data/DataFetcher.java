// Stand-in for Glide's DataFetcher and its DataCallback: data ready or load failed (MultiTypeHolder's fetcher factory
// roles).
package com.bumptech.glide.load.data;

public interface DataFetcher {
    interface DataCallback {
        void onDataReady(Object data);

        void onLoadFailed(Exception e);
    }
}
