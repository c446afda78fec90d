package com.elrivia.ysb.view.player;

import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;

/**
 * @Despciption 断网重连参数配置类
 */
public class AutoRetryConfig extends NEAutoRetryConfig
{
}
