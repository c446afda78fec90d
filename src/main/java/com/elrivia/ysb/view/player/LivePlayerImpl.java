/*
 * Concrete player on AdvanceLivePlayer that only forwards construction, taking either a stream
 * path or an NEMediaDataSource together with VideoOptions, and adds no behavior of its own.
 */
package com.elrivia.ysb.view.player;

import android.content.Context;

import com.netease.neliveplayer.sdk.NEMediaDataSource;

public class LivePlayerImpl extends AdvanceLivePlayer
{
    public LivePlayerImpl(Context mContext, String path, VideoOptions mVideoOptions)
    {
        super(mContext, path, mVideoOptions);
    }

    public LivePlayerImpl(Context mContext, NEMediaDataSource mMediaDataSource, VideoOptions mVideoOptions)
    {
        super(mContext, mMediaDataSource, mVideoOptions);
    }
}
