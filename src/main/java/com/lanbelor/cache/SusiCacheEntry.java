/*
 * Serializable cache entry exposing its value and either one key or several.
 */
package com.lanbelor.cache;

import java.io.Serializable;
import java.util.List;

public interface SusiCacheEntry<A, B> extends Serializable {
    public B value();

    public List<A> keys();

    public A key();
}
