package com.elrivia.ysb.ui.live.player.listener;

import com.elrivia.ysb.ui.live.player.model.VideoModel;

/**
 * Told by BaseLiveVideo when an item of its play list starts and when it completes.
 */
public interface VideoPlayPositionChangeListener {

    void onStartPlayPosition(int position);

    void onCompletePosition(int position, VideoModel videoModel);
}
