package com.elrivia.ysb.view.player;

/**
 * 数据源配置
 */
public class DataSourceConfig
{
    //解密
    public DecryptionConfig decryptionConfig;
    //缓存
    public CacheConfig cacheConfig;
}
