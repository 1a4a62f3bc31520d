// Stand-in for the maker's Susi framework: a plain replacement, not the framework's code.
package com.lanbelor.exception.info;

public enum SExceptionInfoCache {
    WrongCacheValueWhileAliveCheck, CacheNotAvailable, NoCacheValue
}
