/*
 * Binds a video message row and routes taps on it. After the base header is filled, the message
 * JSON is parsed into IMMessageContentVo and its custom part into MessageDetailsVideoVo. A row
 * with no linked operation shows a duration bar, and a row with a link shows the title text
 * instead. The cover is fetched as a bitmap and guarded by a per-bind token against late results.
 * A tap either opens the video in PreviewImageActivity or forwards to an academic space or
 * education page, with arguments passed through the inherited state.post map; formatTime renders
 * the duration.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcademicSortVideoViewHolder extends AcademicSortViewHolder {

    private TextView titleTv, durationTv;
    private ImageView videoCover;
    private LinearLayout llVideo;
    /**
     * Holds the ll_sort_video container, which is both the click target and the view the preview's
     * animation data is built from.
     */
    private View view;

    public AcademicSortVideoViewHolder(View view) {
        super(view);
        titleTv = (TextView) view.findViewById(R.id.tv_video_title);
        durationTv = (TextView) view.findViewById(R.id.tv_video_duration);
        videoCover = (ImageView) view.findViewById(R.id.iv_video_cover);
        this.view = view.findViewById(R.id.ll_sort_video);
        llVideo = (LinearLayout) view.findViewById(R.id.ll_common_video);
    }

    @Override
    public void bindViewHolder(final MessageDetailsVo vo, int position, SparseArray<String> timeArr) {
        super.bindViewHolder(vo, position,timeArr);
        final IMMessageContentVo imContentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        MessageDetailsVideoVo customVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imContentVo.custom), MessageDetailsVideoVo.class);
        super.initBaseData(imContentVo.favourShowInfo.getServIcon(),imContentVo.favourShowInfo.getServId(),imContentVo.favourShowInfo.getServName(),imContentVo.favourShowInfo.getCreateDateTime()+ "");

        //无关联操作：显示时长
        if (imContentVo.operationInfo == null || TextUtils.isEmpty(imContentVo.operationInfo.getOperationId())) {
            llVideo.setVisibility(View.VISIBLE);
            // The duration string is parsed as a double and truncated, so "3725000.5" becomes
            // 3725000, which formatTime reads as milliseconds.
            durationTv.setText(formatTime(Long.valueOf((long) Double.parseDouble(customVo.getDuration()))));
        } else {
            //有关联操作：显示标题
            llVideo.setVisibility(View.GONE);
            // Empty text clears the title the view may hold from an earlier message.
            if (!TextUtils.isEmpty(customVo.getText())) {
                titleTv.setText(customVo.getText());
            } else {
                titleTv.setText("");
            }
        }
        // The cover arrives as a bitmap through a callback and is set when loading completes,
        // unless the row has been bound again in the meantime.
        final Object coverToken = new Object();
        // Clears the previous message's cover so it is not shown while the new one loads.
        videoCover.setImageBitmap(null);
        videoCover.setTag(R.id.iv_video_cover, coverToken);
        ImageLoader.loadPermImg(customVo.getCoverObjkey()).size("style/500w_style").getBitmap(bitmap -> {
            if (videoCover.getTag(R.id.iv_video_cover) == coverToken) {
                videoCover.setImageBitmap(bitmap);
            }
        });
        // The lambda parameter shadows the field, so this.view below names the container field
        // explicitly.
        view.setOnClickListener(view -> {
            // No operation info or an empty type plays the video directly, the same as the "VIDEO"
            // case.
            if(imContentVo.operationInfo == null || TextUtils.isEmpty(imContentVo.operationInfo.getOperationType())){
                // The preview gets a one-item list holding the cover key, the video key, the PERM
                // storage type, and cyclicPlay and nowPlayVideo both set to true.
                List<ImageContentVo> imageList = new ArrayList<>();
                ImageContentVo mVo = new ImageContentVo();
                mVo.setImageObjKey(customVo.getCoverObjkey());
                mVo.videoObjkey = customVo.getVideoObjkey();
                mVo.setOssType("PERM");
                mVo.cyclicPlay = true;
                mVo.nowPlayVideo = true;
                imageList.add(mVo);
                state.post.put("imageList", imageList);
                // Key 0 matches the index of the single entry in imageList.
                Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                map.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), this.view));
                state.post.put("IMAGE_ANIM_DATA", map);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                // Overrides the pending transition with activity_nomal for both the entering and
                // the leaving screens.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,R.anim.activity_nomal);
            } else {
                // Types other than those listed match no case, so the tap does nothing.
                switch (imContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                    case "ZONE_QUESTION":
                        state.post.put(FieldContent.servZoneId, imContentVo.operationInfo.getOperationId());
                        state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(imContentVo.operationInfo.getSourceServId()));
                        ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                        break;
                    case "EDU":
                        // The education page gets SHOW_SOURCE set to true and the content id taken
                        // from operationInfo.
                        state.post.put("SHOW_SOURCE", true);
                        state.post.put(FieldContent.eduContentId, imContentVo.operationInfo.getOperationId());
                        ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                        break;
                    case "VIDEO": //跳转到视频播放页
                        List<ImageContentVo> imageList = new ArrayList<>();
                        ImageContentVo mVo = new ImageContentVo();
                        mVo.setImageObjKey(customVo.getCoverObjkey());
                        mVo.videoObjkey = customVo.getVideoObjkey();
                        mVo.setOssType("PERM");
                        mVo.cyclicPlay = true;
                        mVo.nowPlayVideo = true;
                        imageList.add(mVo);
                        state.post.put("imageList", imageList);
                        Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                        map.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), this.view));
                        state.post.put("IMAGE_ANIM_DATA", map);
                        ContextHandler.goForward(PreviewImageActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,R.anim.activity_nomal);
                        break;
                }
            }


        });
    }

    /**
     * 长度h:m:s
     */
    public static String formatTime(Long ms) {
        // Unit sizes are in milliseconds. A day is 86,400,000, which fits in an Integer, and each
        // product is widened to long when combined with the Long ms.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Each unit is what remains after removing the larger units: 3,725,000 ms gives day 0,
        // hour 1, minute 2, second 5, and any remainder under a second is dropped.
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        StringBuffer sb = new StringBuffer();
        // Only nonzero parts are appended, so 3,725,000 gives
        // "1"+str_hour_2+"2"+str_minute_2+"5"+str_second_2, and a value under one second gives an
        // empty string. Days are not appended, so for 90,000,000 ms only the one hour shows.
        if (hour > 0) {
            sb.append(hour +ContextHandler.currentActivity().getString(R.string.str_hour_2));
        }
        if (minute > 0) {
            sb.append(minute +ContextHandler.currentActivity().getString(R.string.str_minute_2));
        }
        if (second > 0) {
            sb.append(second +ContextHandler.currentActivity().getString(R.string.str_second_2));

        }
        return sb.toString();
    }
}
