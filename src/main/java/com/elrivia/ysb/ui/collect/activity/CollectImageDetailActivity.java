/*
 * Shows one saved image favorite. mount reads the favorite from state.data, parses its JSON
 * content in two steps, loads the picture and fills the source-and-date line. A tap on the more
 * icon opens the detail service's bottom menu for that favorite. A tap on the picture posts a
 * one-image list and animation data into state, then moves to PreviewImageActivity. clickImage
 * needs the imageVo that mount fills, so a tap before a successful mount does nothing.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.viewoper.collect.CollectDetailViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.collect.bundle.CollectImageBundle;
import com.elrivia.ysb.ui.collect.util.CollectUtils;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_collect_image_detail)
public class CollectImageDetailActivity extends BaseActivity {
    /**
     * Package-private so the sibling component class can assign it in autowired; the same holds
     * for viewBundle.
     */
    @InjectService
    CollectDetailViewOper collectImageViewOper;
    ViewBundle<CollectImageBundle> viewBundle;
    State state;

    private QueryFavoriteListVo favoriteListVo;
    private IMMessageContentVo contentVo;
    private MessageDetailsImageVo imageVo;

    /**
     * Does nothing when no favorite was passed under FAVORITE_KEY. In that case imageVo stays null
     * and a tap on the picture does nothing.
     */
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        favoriteListVo = (QueryFavoriteListVo) state.data.get("FAVORITE_KEY");

        if (favoriteListVo != null) {
            // content is JSON for the whole message. Its custom part is turned back into a JSON
            // string and parsed again as the image type.
            contentVo = GsonUtil.gsonToBean(favoriteListVo.content, IMMessageContentVo.class);
            imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
            ImageLoader.loadPermImg(imageVo.getImageObjkey()).into(viewBundle.getThis().ivPicture);
            viewBundle.getThis().tvSourceDate.setText(CollectUtils.getCollectSouceDate(contentVo.favourShowInfo.getSourceDesc(), favoriteListVo.createDatetime));
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        // favoriteListVo is null here when no favorite was passed, and it is handed on as is.
        collectImageViewOper.popBottomMenu(state, favoriteListVo);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_image_picture)
    void clickImage(View view) {
        if (imageVo == null) {
            return;
        }
        // This local contentVo is a new ImageContentVo and hides the field of the same name inside
        // this method.
        List<ImageContentVo> list = new ArrayList<>();
        ImageContentVo contentVo = new ImageContentVo();
        contentVo.setImageObjKey(imageVo.getImageObjKey());
        // "PERM" matches mount loading the picture through loadPermImg.
        contentVo.setOssType("PERM");
        contentVo.setImageOrigSize(imageVo.getImageOrigSize());
        contentVo.setHeight(imageVo.getHeight());
        contentVo.setWidth(imageVo.getWidth());
        list.add(contentVo);

        state.post.put("imageList", list);
        // Key 0 is the index of the only image in the list, which ties the opening animation to
        // the tapped view.
        Map<Integer, ImageAnimDataVo> imageAnimDatas = new HashMap<>();
        imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
        state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
        // The same animation resource is passed for enter and exit, on whatever activity is
        // current after goForward.
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }
}
