/*
 * Forwards every abstract cache operation, and newCache, to the SusiBaseCacheProvider given at
 * construction, returning its results and passing its exceptions through unchanged. The inherited
 * alive check calls add, get and remove, so checking the wrapper exercises the wrapped provider.
 * The inherited cache(STL) and remove(STL) still use the wrapper's own getKey() for the global
 * store. Only newCache builds the object through the wrapped provider.
 */
package com.lanbelor.cache;

import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.msg.STL;

import java.util.List;
import java.util.function.Function;

/**
 * this classes wrappes a SusiBaseCacheProvider and delegates all cache
 * calls to it.
 */
public class SusiCacheProviderWrapper extends SusiBaseCacheProvider {
    private static final long serialVersionUID = 1L;
    /**
     * Must not be null, since every forwarding method dereferences it without a check.
     */
    private SusiBaseCacheProvider provider = null;
    
    public SusiCacheProviderWrapper(SusiBaseCacheProvider provider){
        this.provider = provider;
    }
    
    @Override
    protected Object newCache(STL l) throws Exception {
        // Allowed although newCache is protected, because the wrapper is in the provider's
        // package. When cache(STL) runs on the wrapper, this object is stored under the wrapper's
        // key.
        return this.provider.newCache(l);
    }
    
    
    @Override
    public List<Object> get(Iterable<Object> val, STL l) throws SException {
        return this.provider.get(val, l);
    }

    @Override
    public List<Object> getNN(Iterable<Object> val, STL l) throws SException {
        return this.provider.getNN(val, l);
    }

    @Override
    public boolean exists(Object val, STL l) throws SException {
        return this.provider.exists(val, l);
    }
    
    @Override
    public Object get(Object val, STL l) throws SException {
        return this.provider.get(val, l);
    }

    @Override
    public Object getNN(Object val, STL l) throws SException {
        return this.provider.getNN(val, l);
    }
    
    @Override
    public void remove(Object val, STL l) throws SException {
        this.provider.remove(val, l);
    }
    
    @Override
    public void remove(Iterable<?> val, STL l) throws SException {
        this.provider.remove(val, l);
    }
    
    @Override
    public void add(SusiCacheEntry<?, ?> val, STL l) throws SException {
        this.provider.add(val, l);
    }
    
    @Override
    public void add(List<? extends SusiCacheEntry<?, ?>> val, STL l) throws SException {
        this.provider.add(val, l);
    }
    
    @Override
    public void clear(STL l) throws SException {
        this.provider.clear(l);
    }
    
    @Override
    public long size(STL l) throws SException {
        return this.provider.size(l);
    }
    
    @Override
    public String stats(STL l) throws SException {
        return this.provider.stats(l);
    }

    @Override
    public String cacheKey() {
        return this.provider.cacheKey();
    }

    /**
     * Empty hooks: starting or stopping the wrapper does nothing here and is not forwarded to the
     * wrapped provider.
     */
    protected void serviceStart(STL l) throws Throwable {
        
    }

    protected void serviceStop(STL l) throws Throwable {
        
    }

    @Override
    public Object computeIfAbsent(Object key, Function<Object, Object> mappingFunction, STL l) throws SException {
        return provider.computeIfAbsent(key, mappingFunction, l);
    }
}
