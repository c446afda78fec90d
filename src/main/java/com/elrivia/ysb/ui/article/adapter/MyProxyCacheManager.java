package com.elrivia.ysb.ui.article.adapter;

/**
 * The cache manager that AdNativeDetailActivity hands to GSY's CacheFactory for the native
 * advert video. The video URL itself is already turned into a local proxy URL by
 * VideoProxyManager before playing, so this manager adds no caching of its own.
 */
public class MyProxyCacheManager {
}
