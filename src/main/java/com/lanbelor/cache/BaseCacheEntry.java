/*
 * Holds one cache value with either a single key or a list of keys, depending on which constructor
 * built it.
 */
package com.lanbelor.cache;

import java.util.List;

public class BaseCacheEntry<A, B> implements SusiCacheEntry<A, B> {
    private List<A> keys = null;
    private A key = null;
    private B value = null;
    
    public BaseCacheEntry(A key, B value){
        this.key = key;
        this.value = value;
    }

    /**
     * Stores the list reference as given; key() then stays null.
     */
    public BaseCacheEntry(List<A> keys, B value){
        this.keys = keys;
        this.value = value;
    }
    
    @Override
    public B value() {
        return this.value;
    }

    @Override
    public List<A> keys() {
        return this.keys;
    }

    @Override
    public A key() {
        return this.key;
    }
}
