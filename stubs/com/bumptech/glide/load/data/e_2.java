// Stand-in for Glide's DataFetcher under its short name (MultiTypeHolder's fetcher factory roles).
package com.bumptech.glide.load.data;

public interface e_2 {
}
