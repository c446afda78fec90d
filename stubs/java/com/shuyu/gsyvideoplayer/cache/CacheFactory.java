// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.cache;

/**
 * Which cache manager class plays through a local cache. This stand-in plays URLs directly, so
 * the class is only kept.
 */
public class CacheFactory {

    private static Class<?> cacheManagerClass;

    public static void setCacheManager(Class<?> cacheManager) {
        cacheManagerClass = cacheManager;
    }
}
