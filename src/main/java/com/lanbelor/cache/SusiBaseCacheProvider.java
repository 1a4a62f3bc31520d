package com.lanbelor.cache;

import com.lanbelor.cache.entry.ObjectCacheEntry;
import com.lanbelor.exception.SException;
import com.lanbelor.exception.info.SExceptionInfo;
import com.lanbelor.exception.info.SExceptionInfoCache;
import com.lanbelor.susi.core.service.StatusCheckRsp;
import com.lanbelor.susi.core.service.SusiBaseServiceImpl;
import com.lanbelor.susi.core.service.SusiService;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * this is a special susi service. it provides a global shareable cache that can be
 * used in other services.
 * its realized with holding the cache in a static variable. when the same variable
 * will be created more than ones, then always the same entity (same java Object) will
 * be returned.
 */
public abstract class SusiBaseCacheProvider extends SusiBaseServiceImpl {
    private static final long serialVersionUID = 1L;
    /**
     * Static, so cached objects outlive provider instances; providers returning the same getKey()
     * share one cache object.
     */
    private static final Map<String, Object> GLOBAL_CACHE_STORE = new HashMap<>();
    
    
    /**
     * create a new Cache
     * @return the new cache
     * @throws Exception
     */
    protected abstract Object newCache(STL l) throws Exception;
    
    /**
     * returns the cache. 
     * it holds the cache in a static conatiner. when it is no reload the
     * newCache() method will be executed. for the same key
     * always the same cache will be returned
     * @return the cache stored under the key of this provider
     * @throws Throwable something if something went wrong
     */
    protected Object cache(STL l) throws Throwable {
        // A stored null counts as missing, so a null from newCache is rebuilt on every call.
        Object obj = GLOBAL_CACHE_STORE.get(getKey());
        if(obj == null){
            l.debug("SusiBaseCache - create '" + getKey() + "' was no reload - was a new start or redeploy");
            obj = newCache(l);
            // Stored only after newCache returns, so if it throws, nothing is kept and the next
            // call tries again.
            GLOBAL_CACHE_STORE.put(getKey(), obj);
        }else{
            l.debug("SusiBaseCache - return '" + getKey() + "' from global cache - was a reload");
        }
        return obj;
    }
    
    /**
     * this removes the current cache from the global cache store.
     * it is called when the provider is undeployed
     * @param l main logger for logging
     */
    protected void remove(STL l){
        l.debug("SusiBaseCache - remove '" + getKey() + "' from global cache");
        // After this, the next cache() call builds a fresh cache through newCache.
        GLOBAL_CACHE_STORE.remove(getKey());
    }
    
    protected void undeploy(STL l) {
        l.debug("SusiBaseCache - undeploy '" + getKey() + "' now");
        remove(l);
    }
    
    public abstract List<Object> get(Iterable<Object> val, STL l) throws SException;
    
    public abstract List<Object> getNN(Iterable<Object> val, STL l) throws SException;
    
    public abstract boolean exists(Object val, STL l) throws SException;
    
    public abstract Object get(Object val, STL l) throws SException;
    
    public abstract Object getNN(Object val, STL l) throws SException;
    
    public abstract void remove(Object val, STL l) throws SException;
    
    public abstract void remove(Iterable<?> val, STL l) throws SException;
    
    public abstract void add(SusiCacheEntry<?, ?> val, STL l) throws SException;
    
    public abstract void add(List<? extends SusiCacheEntry<?, ?>> val, STL l) throws SException;
    
    public abstract void clear(STL l) throws SException;
    
    public abstract long size(STL l) throws SException;
    
    public abstract String stats(STL l) throws SException;
    
    public abstract String cacheKey();
    
    public abstract Object computeIfAbsent(Object key, Function<Object, Object> mappingFunction, STL l)throws SException;

    @Override
    public StatusAliveRsp alive(STL l, SusiService con) throws SException {
        l.trace("start alive check of CacheProvider :" + this.buildCfgHierarchyInfo());
        StatusAliveRsp aliveStatus = super.alive(l, con);
        // NOT_REPEATED is passed back unchanged, and the write/read probe is skipped.
        if(aliveStatus.equals(StatusAliveRsp.NOT_REPEATED)){
            return aliveStatus;
        }else {
            try {
                // A random key keeps the probe apart from real entries and from other alive checks
                // running at the same time.
                String cacheKey = "aliveCheck_" + UUID.randomUUID().toString();
                String cacheValue = "alive check cache test of :" + this.buildCfgHierarchyInfo();
                add(new ObjectCacheEntry(cacheKey, cacheValue), l);
                String loadedCacheValue = (String)get(cacheKey, l);
                // The probe is removed before the compare, so a mismatch does not leave it in the
                // cache.
                remove(cacheKey, l);
                // A mismatch only records a failed check and keeps the status from super. A null
                // read value throws here and is caught below, which sets ERROR.
                if(!loadedCacheValue.equals(cacheValue)){
                    this.addCheck(new StatusCheckRsp(this, false, STLLevel.ERROR, null, new SException(SExceptionInfoCache.WrongCacheValueWhileAliveCheck, "should be :" + cacheValue + ", but is :" + loadedCacheValue, buildCfgHierarchyInfo())));
                }else{
                    this.addCheck(new StatusCheckRsp(this, true, STLLevel.INFO, "cache provider successfully verified"));
                }
            }catch(Exception ex) {
                // Only exceptions change the returned status; the failure detail goes into the
                // added check.
                aliveStatus = StatusAliveRsp.ERROR;
                this.addCheck(new StatusCheckRsp(this, false, STLLevel.ERROR, null, new SException(SExceptionInfo.StatusAliveCheckFailed, ex.getMessage(), buildCfgHierarchyInfo())));
            }
        }
        return aliveStatus;
    }
}
