/*
 * Holds whether data-source caching is on and the cache path, both set by the constructor and
 * publicly writable.
 */
package com.elrivia.ysb.view.player;

public class CacheConfig
{
    //是否需要使用缓存功能
    public boolean isCache;
    //缓存路径
    public String cachePath;

    public CacheConfig(boolean isCache, String cachePath)
    {
        this.isCache = isCache;
        this.cachePath = cachePath;
    }
}
