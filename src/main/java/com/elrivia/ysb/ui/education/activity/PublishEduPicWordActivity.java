/*
 * Screen for composing a picture-and-text post with up to nine grid entries, one video and an
 * optional directory. The constructor hook reads incoming data from state.data and builds the
 * image list with an empty add slot at the end. It then hands the list, video and directory to
 * viewOper.init. The render hook passes the same objects to viewOper.refresh, and the refresh hook
 * merges picker results and recomputes whether sending is allowed before calling state.update.
 * getVideoData and getImageData remove VIDEO_LIST and PHOTO_LIST once read, so each picker result
 * is merged only once.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.viewoper.education.PublishPicWordViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.PublishPicWordViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：发布图文类教育活动
 */
@InjectLayout(R.layout.activity_publish_pic_word)
public class PublishEduPicWordActivity extends BaseActivity {
    @InjectService
    PublishPicWordViewOper viewOper;
    ViewBundle<PublishPicWordViewBundle> viewBundle;
    State state;
    /**
     * Grid entries. An ImageItemVo with an empty path stands for the add button, and when present
     * it is kept as the last element.
     */
    List<ImageItemVo> imageItemVos = new ArrayList<>();
    public MessageDetailsVideoVo messageDetailsVideoVo;
    public SelectDirectoryVo directoryVo;

    //构造方法执行
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setRightBtnText(ContextHandler.getApplication().getResources().getString(R.string.str_issue));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        //设置背景颜色
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setBackArrowClick(v -> back());

        // If dirData is present with a null value, the directory is cleared and dir is stored as
        // an empty string. If the key is missing, both are left as they were.
        if (state.data.containsKey("dirData")) {
            if (state.data.get("dirData") != null) {
                directoryVo = (SelectDirectoryVo) state.data.get("dirData");
                state.data.put("dir",directoryVo.getDir());
            }else {
                directoryVo=null;
                state.data.put("dir","");
            }
        }


        // The collected video is removed from state.data after reading, so a later refresh does
        // not apply it again. A VIDEO_LIST result read just below replaces it.
        if(state.data.containsKey("collectVideoData")){
            messageDetailsVideoVo = (MessageDetailsVideoVo) state.data.get("collectVideoData");
            state.data.remove("collectVideoData");
            viewOper.isHaveVideo=true;
            viewBundle.getThis().bntTitleRight.setEnabled(true);
        }
        MessageDetailsVideoVo videoData = getVideoData();
        if(videoData!=null){
            messageDetailsVideoVo = videoData;
            viewOper.isHaveVideo = true;
            viewBundle.getThis().bntTitleRight.setEnabled(true);
        }
        List<ImageItemVo> imageData = getImageData();
        if (imageData != null && imageData.size() > 0) {
            imageItemVos.addAll(imageData);
            viewOper.isHaveImages = true;
            viewBundle.getThis().bntTitleRight.setEnabled(true);
        }
        // With fewer than 9 images the add slot is appended after them so it is last. refresh()
        // depends on that to find it and drop it.
        if (imageItemVos.size() < 9) {
            imageItemVos.add(new ImageItemVo());
        }
        // init receives the same list instance that refresh() later edits in place.
        viewOper.init(viewBundle.getThis(), imageItemVos, messageDetailsVideoVo,directoryVo);
    }

    //访问真实dom元素后执行
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        viewOper.refresh(imageItemVos, messageDetailsVideoVo,directoryVo);
    }

    /**
     * 默认配置的有滑动返回的，这里关闭
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        this.stopSlideBlackBack();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity(this, true);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // This video's text is cleared before use. Send is enabled if any one of images, content
        // or video is present.
        if (state.data.get("IM_VIDEO_MESSAGE_VO") != null) {
            messageDetailsVideoVo = (MessageDetailsVideoVo) state.data.get("IM_VIDEO_MESSAGE_VO");
            messageDetailsVideoVo.setText(null);
            state.data.remove("IM_VIDEO_MESSAGE_VO");
            viewOper.isHaveVideo = true;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
        }
        MessageDetailsVideoVo videoData = getVideoData();
        if (videoData != null) {
            messageDetailsVideoVo = videoData;
            viewOper.isHaveVideo = true;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
        }
        List<ImageItemVo> imageData = getImageData();
        // Example: 3 images plus the slot (size 4), then 2 picked. The slot is removed (3), the 2
        // are added (5), and a slot is appended (6). With 8 images plus the slot, adding 1 gives
        // 9, so no slot is appended.
        if (imageData != null && imageData.size() > 0) {
            //去除添加按钮
            if (imageItemVos.size() > 0) {
                if (TextUtils.isEmpty(imageItemVos.get(imageItemVos.size() - 1).path)) {
                    imageItemVos.remove(imageItemVos.size() - 1);
                }
            }
            imageItemVos.addAll(imageData);
            if (imageItemVos.size() < 9) {
                imageItemVos.add(new ImageItemVo());
            }
            // The count includes the trailing slot, so a size above 1 means at least one real
            // image whenever the slot is present.
            viewOper.isHaveImages = imageItemVos.size()>1;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
        }
        if (state.data.containsKey("dirData")) {
            if (state.data.get("dirData") != null) {
                directoryVo = (SelectDirectoryVo) state.data.get("dirData");
                state.data.put("dir",directoryVo.getDir());
            }else {
                directoryVo=null;
                state.data.put("dir","");
            }
        }
        // Called once, after all state.data edits for this refresh are done.
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    @InjectIdentification
    void clickSend(View view) {
        viewOper.clickSend();
    }

    /**
     * 获取视频数据
     */
    public MessageDetailsVideoVo getVideoData() {
        // Only the first list entry is used. Its path is the video path and its image path becomes
        // the cover key. Duration is turned into text by concatenation, so 15 becomes "15".
        // Returns null when the key is missing, when its value is null (the key is then left in
        // place), or when the list is empty.
        if (state.data.containsKey("VIDEO_LIST")) {
            if (state.data.get("VIDEO_LIST") != null) {
                List<ImageItemVo> videoList = (List<ImageItemVo>) state.data.get("VIDEO_LIST");
                state.data.remove("VIDEO_LIST");
                if (videoList != null && videoList.size() > 0) {
                    MessageDetailsVideoVo messageDetailsVideoVo = new MessageDetailsVideoVo();
                    messageDetailsVideoVo.setPath(videoList.get(0).getVideoPath());
                    messageDetailsVideoVo.setCoverObjkey(videoList.get(0).getPath());
                    messageDetailsVideoVo.setWidth(videoList.get(0).getWidth());
                    messageDetailsVideoVo.setHeight(videoList.get(0).getHeight());
                    messageDetailsVideoVo.setDuration(videoList.get(0).getDuration() + "");
                    return messageDetailsVideoVo;
                }
            }
        }
        return null;
    }

    /**
     * 获取图片数据
     */
    public List<ImageItemVo> getImageData() {
        // Returns null when PHOTO_LIST is missing or null. An empty list is returned as is, and
        // callers skip it by checking its size.
        List<ImageItemVo> list = null;
        if (state.data.containsKey("PHOTO_LIST")) {
            if (state.data.get("PHOTO_LIST") != null) {
                list = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
                state.data.remove("PHOTO_LIST");
            }
        }
        return list;
    }
}
