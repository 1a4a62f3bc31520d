/*
 * Typed cache contract in which each lookup, removal and insert comes in a single-key form and a
 * batch form over an Iterable or List. Whole-cache operations for clearing, counting, statistics
 * and the cache key sit alongside them.
 */
package com.lanbelor.cache;

import com.lanbelor.exception.SException;

import java.util.List;

public interface SusiCache<A, B> {

    List<B> get(Iterable<A> val) throws SException;
    
    List<B> getNN(Iterable<A> val) throws SException;
    
    B get(A val) throws SException;
    
    B getNN(A val) throws SException;
    
    boolean exists(A val) throws SException;

    public void remove(A val) throws SException;

    public void remove(Iterable<A> val) throws SException;

    void add(SusiCacheEntry<A, B> val) throws SException;
    
    void add(List<? extends SusiCacheEntry<A, B>> val) throws SException;
    
    void clear() throws SException;
    
    long size() throws SException;
    
    String stats() throws SException;

    String cacheKey();
}
