/*
 * checks the map provider against the base class's rules: one cache per key, shared across
 * instances until undeploy; the alive check's outcomes; that the wrapper and the typed access hand
 * each call on; and the split between get giving null and getNN throwing. Each test uses its own
 * key, since a cache kept per key outlives a provider instance and would otherwise carry entries
 * from one test into another.
 */
package com.lanbelor.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.cache.access.StringCacheAccess;
import com.lanbelor.cache.entry.StringCacheEntry;
import com.lanbelor.cache.example.MapCacheProvider;
import com.lanbelor.exception.SException;
import com.lanbelor.susi.core.service.StatusCheckRsp;
import com.lanbelor.susi.core.service.SusiService.StatusAliveRsp;
import com.lanbelor.translog.log.msg.STL;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SusiCacheTest {
    private final STL l = new STL();

    /**
     * only sets the key, which is all that cache needs to find the store for that key in these
     * tests.
     */
    private static <P extends SusiBaseCacheProvider> P deploy(P provider, String key) {
        provider.setKey(key);
        return provider;
    }

    /**
     * addCheck appends, so the newest check is last; an empty list would throw
     * IndexOutOfBoundsException.
     */
    private static StatusCheckRsp lastCheck(SusiBaseCacheProvider provider) {
        List<StatusCheckRsp> checks = provider.getChecks();
        return checks.get(checks.size() - 1);
    }

    @Test
    void globalStoreKeepsOneCachePerKeyUntilUndeploy() throws Throwable {
        MapCacheProvider provider = deploy(new MapCacheProvider(), "store");
        Object cache = provider.cache(l);
        assertSame(cache, provider.cache(l));
        assertSame(cache, deploy(new MapCacheProvider(), "store").cache(l));
        // a different key gets its own map.
        assertNotSame(cache, deploy(new MapCacheProvider(), "other store").cache(l));

        // after undeploy the same provider gets a new map, and a new instance with the old key
        // sees that new one, not the old.
        provider.undeploy(l);
        Object fresh = provider.cache(l);
        assertNotSame(cache, fresh);
        assertSame(fresh, deploy(new MapCacheProvider(), "store").cache(l));
    }

    @Test
    void aliveCheckVerifiesARoundTrip() throws Exception {
        MapCacheProvider provider = deploy(new MapCacheProvider(), "alive");
        assertEquals(StatusAliveRsp.ALIVE, provider.alive(l, provider));
        assertTrue(lastCheck(provider).passed);
        assertEquals("cache provider successfully verified", lastCheck(provider).message);
        // size 0 shows the check takes its test value out again after reading it back.
        assertEquals(0, provider.size(l));
    }

    @Test
    void aliveCheckFailsOnAWrongValueAndOnAThrowingProvider() throws Exception {
        // get always answers stale, so the round trip reads a wrong value: the check is recorded
        // as failed, yet alive still answers ALIVE.
        MapCacheProvider wrong = deploy(new MapCacheProvider() {
            @Override
            public Object get(Object val, STL l) {
                return "stale";
            }
        }, "alive wrong");
        assertEquals(StatusAliveRsp.ALIVE, wrong.alive(l, wrong));
        assertFalse(lastCheck(wrong).passed);
        // the message starts with the info name because SException puts the info first.
        assertTrue(lastCheck(wrong).exception.getMessage().startsWith("WrongCacheValueWhileAliveCheck"));

        // a throwing newCache leaves no cache, which turns alive into ERROR with a
        // StatusAliveCheckFailed check.
        MapCacheProvider broken = deploy(new MapCacheProvider() {
            @Override
            protected Object newCache(STL l) throws Exception {
                throw new Exception("no cache");
            }
        }, "alive broken");
        assertEquals(StatusAliveRsp.ERROR, broken.alive(l, broken));
        assertFalse(lastCheck(broken).passed);
        assertTrue(lastCheck(broken).exception.getMessage().startsWith("StatusAliveCheckFailed"));
    }

    @Test
    void wrapperHandsEveryCallOn() throws SException {
        MapCacheProvider provider = deploy(new MapCacheProvider(), "wrapped");
        SusiCacheProviderWrapper wrapper = new SusiCacheProviderWrapper(provider);
        wrapper.add(new StringCacheEntry(List.of("a", "b"), "ab"), l);
        assertEquals("ab", provider.get("a", l));
        assertEquals(List.of("ab", "ab"), wrapper.getNN(List.<Object>of("a", "b"), l));
        assertEquals("made", wrapper.computeIfAbsent("c", k -> "made", l));
        wrapper.remove("c", l);
        // a and b remain after c is removed, both coming from the one key-list entry.
        assertEquals(2, wrapper.size(l));
        assertEquals("wrapped", wrapper.cacheKey());
        wrapper.clear(l);
        assertEquals(0, provider.size(l));
    }

    @Test
    void typedAccessByOneKeyAndByAKeyList() throws SException {
        MapCacheProvider provider = deploy(new MapCacheProvider(), "access");
        StringCacheAccess strings = new StringCacheAccess(l, provider);
        strings.add(new StringCacheEntry("one", "1"));
        strings.add(List.of(new StringCacheEntry(List.of("a", "b"), "ab"), new StringCacheEntry("two", "2")));
        assertEquals("1", strings.get("one"));
        assertEquals("1", strings.getNN("one"));
        assertEquals(List.of("ab", "ab", "2"), strings.get(List.of("a", "b", "two")));
        assertEquals(List.of("ab", "2"), strings.getNN(List.of("b", "two")));
        assertTrue(strings.exists("a"));
        assertEquals("made for x", strings.computeIfAbsent("x", k -> "made for " + k));
        // one, a, b, two and x; the key-list entry counts twice.
        assertEquals(5, strings.size());
        strings.remove("one");
        strings.remove(List.of("a", "b"));
        assertFalse(strings.exists("a"));
        // only two and x remain after the removes.
        assertEquals("access: 2 entries", strings.stats());
        assertEquals("access", strings.cacheKey());
        strings.clear();
        assertEquals(0, provider.size(l));
    }

    @Test
    void getNNThrowsForAnAbsentKeyWhereGetGivesNull() throws SException {
        StringCacheAccess strings = new StringCacheAccess(l, deploy(new MapCacheProvider(), "absent"));
        strings.add(new StringCacheEntry("one", "1"));
        assertNull(strings.get("missing"));
        // Arrays.asList is used because List.of rejects null elements.
        assertEquals(Arrays.asList("1", null), strings.get(List.of("one", "missing")));
        assertThrows(SException.class, () -> strings.getNN("missing"));
        // throws although one is present, so no partial result is returned.
        assertThrows(SException.class, () -> strings.getNN(List.of("one", "missing")));
    }
}
