/*
 * backs a cache provider with a plain HashMap and runs a demo of the typed accesses against it.
 * Every operation fetches the map again through map(l), which asks the base class for the cache,
 * so no method holds its own reference. The list forms of get, getNN, remove and add loop over the
 * single-key forms in order. main puts several typed accesses on one wrapper, then shows removal,
 * clearing, the alive check and how undeploy replaces the cache.
 */
package com.lanbelor.cache.example;

import com.lanbelor.cache.SusiBaseCacheProvider;
import com.lanbelor.cache.SusiCacheEntry;
import com.lanbelor.cache.SusiCacheProviderWrapper;
import com.lanbelor.cache.access.ByteCacheAccess;
import com.lanbelor.cache.access.ObjectCacheAccess;
import com.lanbelor.cache.access.ObjectMapCacheAccess;
import com.lanbelor.cache.access.StringCacheAccess;
import com.lanbelor.cache.access.StringMapCacheAccess;
import com.lanbelor.cache.entry.ByteCacheEntry;
import com.lanbelor.cache.entry.ElementCacheEntry;
import com.lanbelor.cache.entry.ListCacheEntry;
import com.lanbelor.cache.entry.ObjectCacheEntry;
import com.lanbelor.cache.entry.ObjectMapCacheEntry;
import com.lanbelor.cache.entry.StringCacheEntry;
import com.lanbelor.cache.entry.StringMapCacheEntry;
import com.lanbelor.exception.SException;
import com.lanbelor.exception.info.SExceptionInfoCache;
import com.lanbelor.translog.log.msg.STL;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * the example of a caller's cache provider: a map that newCache makes and that
 * SusiBaseCacheProvider keeps under the provider's key. An entry with a key list
 * is stored under each of its keys.
 * main goes through the module's classes with it.
 */
public class MapCacheProvider extends SusiBaseCacheProvider {
    private static final long serialVersionUID = 1L;

    /**
     * map casts whatever this returns to a Map; the tests show a second provider with the same key
     * gets this same map, so anything put in it is seen by every provider of that key until
     * undeploy.
     */
    @Override
    protected Object newCache(STL l) throws Exception {
        return new HashMap<Object, Object>();
    }

    /**
     * catching Throwable also turns a failing newCache, or a ClassCastException from the cast,
     * into CacheNotAvailable; the cause survives only as its String.valueOf text.
     */
    @SuppressWarnings("unchecked")
    private Map<Object, Object> map(STL l) throws SException {
        try {
            return (Map<Object, Object>) cache(l);
        } catch (Throwable t) {
            throw new SException(SExceptionInfoCache.CacheNotAvailable, String.valueOf(t), buildCfgHierarchyInfo());
        }
    }

    /**
     * the result has one slot per key, in key order, with null for an absent key, e.g. keys [one,
     * missing] give [1, null].
     */
    @Override
    public List<Object> get(Iterable<Object> val, STL l) throws SException {
        List<Object> values = new ArrayList<>();
        for (Object key : val) {
            values.add(get(key, l));
        }
        return values;
    }

    /**
     * stops at the first absent key with NoCacheValue, so no partial list comes back.
     */
    @Override
    public List<Object> getNN(Iterable<Object> val, STL l) throws SException {
        List<Object> values = new ArrayList<>();
        for (Object key : val) {
            values.add(getNN(key, l));
        }
        return values;
    }

    @Override
    public boolean exists(Object val, STL l) throws SException {
        return map(l).containsKey(val);
    }

    @Override
    public Object get(Object val, STL l) throws SException {
        return map(l).get(val);
    }

    /**
     * a key mapped to null cannot be told apart from an absent key here; both throw.
     */
    @Override
    public Object getNN(Object val, STL l) throws SException {
        Object value = get(val, l);
        if (value == null) {
            throw new SException(SExceptionInfoCache.NoCacheValue, "no value under '" + val + "'", buildCfgHierarchyInfo());
        }
        return value;
    }

    @Override
    public void remove(Object val, STL l) throws SException {
        map(l).remove(val);
    }

    @Override
    public void remove(Iterable<?> val, STL l) throws SException {
        for (Object key : val) {
            remove(key, l);
        }
    }

    /**
     * when keys() is not null, key() is not used and each key gets the same value object, so keys
     * [s1, s2] add two map entries and size grows by 2; an empty key list stores nothing and a
     * repeated key overwrites.
     */
    @Override
    public void add(SusiCacheEntry<?, ?> val, STL l) throws SException {
        Map<Object, Object> map = map(l);
        if (val.keys() == null) {
            map.put(val.key(), val.value());
        } else {
            for (Object key : val.keys()) {
                map.put(key, val.value());
            }
        }
    }

    @Override
    public void add(List<? extends SusiCacheEntry<?, ?>> val, STL l) throws SException {
        for (SusiCacheEntry<?, ?> entry : val) {
            add(entry, l);
        }
    }

    @Override
    public void clear(STL l) throws SException {
        map(l).clear();
    }

    /**
     * counts map entries rather than added entries, so a key-list entry counts once per key.
     */
    @Override
    public long size(STL l) throws SException {
        return map(l).size();
    }

    @Override
    public String stats(STL l) throws SException {
        return getKey() + ": " + map(l).size() + " entries";
    }

    @Override
    public String cacheKey() {
        return getKey();
    }

    /**
     * HashMap runs the function only when the key is absent or mapped to null; if the function
     * returns null, nothing is stored and null is returned.
     */
    @Override
    public Object computeIfAbsent(Object key, Function<Object, Object> mappingFunction, STL l) throws SException {
        return map(l).computeIfAbsent(key, mappingFunction);
    }

    /**
     * all accesses below share the wrapper and so one map under key example, which is why size and
     * clear on strings cover entries of every type.
     */
    public static void main(String[] args) throws Throwable {
        STL l = new STL();
        MapCacheProvider provider = new MapCacheProvider();
        provider.setKey("example");
        SusiCacheProviderWrapper wrapper = new SusiCacheProviderWrapper(provider);

        StringCacheAccess strings = new StringCacheAccess(l, wrapper);
        strings.add(new StringCacheEntry("greeting", "hello"));
        strings.add(new StringCacheEntry(List.of("s1", "s2"), "shared"));
        System.out.println("string: " + strings.get("greeting") + ", by key list: " + strings.getNN(List.of("s1", "s2")));

        ObjectCacheAccess objects = new ObjectCacheAccess(l, wrapper);
        objects.add(new ObjectCacheEntry("answer", 42));
        // uses the wrapper's add(List) directly; the ListCacheEntry value is stored under both l1
        // and l2.
        wrapper.add(List.of(new ListCacheEntry(List.of("l1", "l2"), List.of("a", "b")),
            new ElementCacheEntry("element", DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("susi"))), l);
        System.out.println("object: " + objects.get("answer") + ", lists by key list: " + objects.get(List.of("l1", "l2"))
            + ", element: " + objects.getNN("element"));

        ByteCacheAccess bytes = new ByteCacheAccess(l, wrapper);
        bytes.add(new ByteCacheEntry("bytes", "susi".getBytes(StandardCharsets.UTF_8)));
        System.out.println("bytes: " + new String(bytes.getNN("bytes"), StandardCharsets.UTF_8));

        StringMapCacheAccess stringMaps = new StringMapCacheAccess(l, wrapper);
        stringMaps.add(new StringMapCacheEntry("colors", Map.of("sky", "blue")));
        ObjectMapCacheAccess objectMaps = new ObjectMapCacheAccess(l, wrapper);
        objectMaps.add(List.of(new ObjectMapCacheEntry(List.of("m1", "m2"), Map.of("count", 3))));
        System.out.println("string map: " + stringMaps.get("colors") + ", object maps by key list: " + objectMaps.getNN(List.of("m1", "m2")));

        // lazy is absent, so computeIfAbsent stores made for lazy, and that entry outlives the
        // removes below.
        System.out.println("exists 'greeting': " + strings.exists("greeting") + ", computeIfAbsent: " + strings.computeIfAbsent("lazy", k -> "made for " + k));
        strings.remove("greeting");
        strings.remove(List.of("s1", "s2"));
        System.out.println("after remove: exists 'greeting': " + strings.exists("greeting") + ", size: " + strings.size()
            + ", stats: " + strings.stats() + ", access cache key: " + strings.cacheKey());
        strings.clear();
        System.out.println("after clear: size " + strings.size());

        // get(0) is the check recorded by this alive call, the first one on this provider.
        System.out.println("alive: " + provider.alive(l, provider) + ", check: " + provider.getChecks().get(0).message);
        Object cache = provider.cache(l);
        // a fresh instance with the same key finds the cache already kept for example, so this
        // prints true.
        MapCacheProvider reloaded = new MapCacheProvider();
        reloaded.setKey("example");
        System.out.println("a reload gets the same cache: " + (reloaded.cache(l) == cache));
        // undeploy drops the kept cache, so the next cache call makes a new map through newCache.
        provider.undeploy(l);
        System.out.println("after undeploy a new cache: " + (provider.cache(l) != cache));
    }
}
