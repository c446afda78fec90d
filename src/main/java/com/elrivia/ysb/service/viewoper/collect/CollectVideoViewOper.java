package com.elrivia.ysb.service.viewoper.collect;

import android.net.Uri;
import android.view.View;

import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.ui.collect.bundle.CollectVideoViewBundle;
import com.elrivia.ysb.ui.collect.util.CollectUtils;

/**
 * The favorite video screen: plays the video of the favorite and toggles it on a tap.
 */
public class CollectVideoViewOper extends CollectDetailViewOper {

    private CollectVideoViewBundle viewBundle;

    /**
     * The favorite's content is a chat message whose custom part is the video. Its source and
     * date go under the player, which starts at once.
     */
    public void setData(QueryFavoriteListVo favoriteListVo, CollectVideoViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(favoriteListVo.content, IMMessageContentVo.class);
        MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
        if (contentVo.favourShowInfo != null) {
            viewBundle.tvSourceDate.setText(CollectUtils.getCollectSouceDate(contentVo.favourShowInfo.getSourceDesc(), favoriteListVo.createDatetime));
        }
        if (videoVo != null && videoVo.getVideoObjkey() != null) {
            String ossType = videoVo.getOssType() == null ? "PERM" : videoVo.getOssType();
            viewBundle.player.setVideoURI(Uri.parse(OssHandler.getOssObjectKeyUrl(videoVo.getVideoObjkey(), ossType)));
            viewBundle.player.start();
        }
    }

    /** A tap on the video pauses it, or plays it again. */
    public void goForwardPlay(View view) {
        if (viewBundle == null) {
            return;
        }
        if (viewBundle.player.isPlaying()) {
            viewBundle.player.pause();
        } else {
            viewBundle.player.start();
        }
    }
}
