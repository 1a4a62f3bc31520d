/*
 * Typed SusiCache view over a SusiBaseCacheProvider that fixes the STL logger at construction and
 * passes it on every call. Keys and values reach the provider as Object, and results come back
 * through unchecked casts. Because of erasure, a value of the wrong type raises ClassCastException
 * only where the caller assigns it, not inside these methods.
 */
package com.lanbelor.cache.access;

import com.lanbelor.cache.SusiBaseCacheProvider;
import com.lanbelor.cache.SusiCache;
import com.lanbelor.cache.SusiCacheEntry;
import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.msg.STL;

import java.util.List;
import java.util.function.Function;

public class BaseCacheAccess<A, B> implements SusiCache<A, B> {
    private STL l;
    private SusiBaseCacheProvider cache;
    
    public BaseCacheAccess(STL l, SusiBaseCacheProvider cache){
        this.l = l;
        this.cache = cache;
    }
    
    @Override
    public List<B> get(Iterable<A> val) throws SException {
        // The cast to Iterable<Object> only satisfies the compiler; the same iterable object is
        // handed to the provider.
        return (List<B>)this.cache.get((Iterable<Object>)val, l);
    }

    @Override
    public List<B> getNN(Iterable<A> val) throws SException {
        return (List<B>)this.cache.getNN((Iterable<Object>)val, l);
    }

    @Override
    public B get(A val) throws SException {
        return (B)this.cache.get(val, l);
    }

    @Override
    public B getNN(A val) throws SException {
        return (B)this.cache.getNN(val, l);
    }
    
    @Override
    public void remove(A val) throws SException {
        this.cache.remove(val, l);
    }

    @Override
    public void remove(Iterable<A> val) throws SException {
        this.cache.remove(val, l);
    }
    
    @Override
    public void add(SusiCacheEntry<A, B> val) throws SException {
        this.cache.add(val, l);
    }

    @Override
    public void add(List<? extends SusiCacheEntry<A, B>> val) throws SException {
        this.cache.add(val, l);
    }

    @Override
    public long size() throws SException {
        return this.cache.size(l);
    }

    @Override
    public void clear() throws SException {
        this.cache.clear(l);
    }

    @Override
    public String stats() throws SException {
        return this.cache.stats(l);
    }

    @Override
    public String cacheKey() {
        // Returns the string form of the provider's getKey(), not the provider's cacheKey()
        // result.
        return this.cache.getKey().toString();
    }
    
    @Override
    public boolean exists(A val) throws SException {
        // Derived from get rather than the provider's exists, so it is true only when the stored
        // value is non-null.
        return this.cache.get(val, l) != null;
    }
    
    /**
     * Not declared in SusiCache, so it is reachable only through a BaseCacheAccess reference or a
     * subclass.
     */
    public Object computeIfAbsent(Object key, Function<Object, Object> mappingFunction) throws SException {
        return this.cache.computeIfAbsent(key, mappingFunction, l);
    }
}
