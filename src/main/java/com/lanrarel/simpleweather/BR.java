package com.lanrarel.simpleweather;

/** Ids of the bindable properties; 0 stands for all of them. */
public class BR {
    public static final int _all = 0;
}
