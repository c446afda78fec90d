/*
 * Drives a publish screen that collects up to nine image slots and an optional video. The
 * constructor builds the image list from values already in state.data and hands it to
 * viewOper.init. Refresh reads results that other screens leave in state.data, removes each key
 * once read so it is applied only once, and recomputes whether sending is allowed. Render passes
 * the list and video to viewOper.refresh, and the title bar's right button forwards to
 * viewOper.clickSend.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.viewoper.personalhomepage.PublishAcademicViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.PublishAcademicViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 发布
 */

@InjectLayout(R.layout.activity_publish_academic)
@InjectGroup("SCREENSHOT_CLOSE")
public class PublishAcademicActivity extends BaseActivity {
    @InjectService
    PublishAcademicViewOper viewOper;
    State state;
    /**
     * The same list object is given to viewOper.init and viewOper.refresh, and refresh edits it in
     * place. A trailing item with no path acts as the empty slot.
     */
    List<ImageItemVo> imageItemVos = new ArrayList<>();
    /**
     * Stays null until refresh receives a video under IM_VIDEO_MESSAGE_VO or VIDEO_LIST.
     */
    public MessageDetailsVideoVo messageDetailsVideoVo;
    ViewBundle<PublishAcademicViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setRightBtnText(ContextHandler.getApplication().getResources().getString(R.string.str_issue));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setBackArrowClick(v -> viewOper.finishActivity(ContextHandler.currentActivity()));
        // A single image path passed in by the caller becomes the first item.
        if (state.data.containsKey(FieldContent.imagePath)) {
            String imagePath = (String) state.data.get(FieldContent.imagePath);
            ImageItemVo imageItemVo = new ImageItemVo();
            imageItemVo.setPath(imagePath);
            imageItemVos.add(imageItemVo);
            viewOper.isHaveImages = true;
        }
        // Album entries carry only a cover object key, size and original-size data, and each is
        // marked original; no path is set on them.
        if (state.data.containsKey("imageDataList")) {
            List<AcademicConferenceAlbumContentVo> imageDataList = (List<AcademicConferenceAlbumContentVo>) state.data.get("imageDataList");
            if (imageDataList != null && imageDataList.size() > 0) {
                for (int i = 0; i < imageDataList.size(); i++) {
                    ImageItemVo imageItemVo = new ImageItemVo();
                    imageItemVo.setCoverObjkey(imageDataList.get(i).getPhotoObjectKey());
                    imageItemVo.setWidth(imageDataList.get(i).getWidth());
                    imageItemVo.setHeight(imageDataList.get(i).getHeight());
                    imageItemVo.setOriginal(true);
                    imageItemVo.setImageOrigSize(imageDataList.get(i).getImageOrigSize());
                    imageItemVos.add(imageItemVo);
                }
                viewOper.isHaveImages = true;
            }
        }
        // Appends the empty slot only while fewer than nine items exist. For example, three album
        // images give four items, while nine album images give nine items and no slot.
        if (imageItemVos.size() < 9) {
            ImageItemVo imageItemVo = new ImageItemVo();
            imageItemVos.add(imageItemVo);
        }
        // Runs only after the list is complete, so init sees the seeded images plus any empty
        // slot.
        viewOper.init(viewBundle.getThis(), imageItemVos);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        viewOper.refresh(imageItemVos, messageDetailsVideoVo);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        this.stopSlideBlackBack();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity(this);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    @InjectIdentification
    void clickSend(View view) {
        viewOper.clickSend();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Removing the key after reading means a later refresh does not apply the same video
        // again.
        if (state.data.get("IM_VIDEO_MESSAGE_VO") != null) {
            this.messageDetailsVideoVo = (MessageDetailsVideoVo) state.data.get("IM_VIDEO_MESSAGE_VO");
            state.data.remove("IM_VIDEO_MESSAGE_VO");
            viewOper.isHaveVideo = true;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
        }
        // Only the first entry is used. Its video path becomes the message path and its image path
        // becomes the cover key, and the duration is turned into text by concatenation, so 15
        // becomes "15".
        if (state.data.get("VIDEO_LIST") != null) {
            List<ImageItemVo> videoForumList = (List<ImageItemVo>) state.data.get("VIDEO_LIST");
            state.data.remove("VIDEO_LIST");
            if (videoForumList != null && videoForumList.size() > 0) {
                messageDetailsVideoVo = new MessageDetailsVideoVo();
                messageDetailsVideoVo.setPath(videoForumList.get(0).getVideoPath());
                messageDetailsVideoVo.setCoverObjkey(videoForumList.get(0).getPath());
                messageDetailsVideoVo.setWidth(videoForumList.get(0).getWidth());
                messageDetailsVideoVo.setHeight(videoForumList.get(0).getHeight());
                messageDetailsVideoVo.setDuration(videoForumList.get(0).getDuration() + "");
                viewOper.isHaveVideo = true;
                viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
            }
        }
        if (state.data.get("PHOTO_LIST") != null) {
            // Drops a trailing item with an empty path, such as the empty slot, before new photos
            // are appended, so that slot does not end up in the middle of the list.
            if (imageItemVos.size() > 0) {
                if (TextUtils.isEmpty(imageItemVos.get(imageItemVos.size() - 1).path)) {
                    imageItemVos.remove(imageItemVos.size() - 1);
                }
            }
            ArrayList<ImageItemVo> imageItemVoList = (ArrayList<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
            if (imageItemVoList != null && imageItemVoList.size() > 0) {
                imageItemVos.addAll(imageItemVoList);
            }
            // Re-adds the empty slot after the merge, again only while fewer than nine items
            // exist.
            if(imageItemVos.size()<9){
                ImageItemVo imageItemVo = new ImageItemVo();
                imageItemVos.add(imageItemVo);
            }
            // The count includes the empty slot. Only the slot gives size 1 and false; one photo
            // plus the slot gives 2 and true; nine photos with no slot also give true.
            viewOper.isHaveImages = imageItemVos.size() > 1;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
        }
        // Runs on every refresh, even when none of the three keys was present.
        state.update();
    }
}
