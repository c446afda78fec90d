/*
 * Binds a chat row that shows a video message and opens the chat's media preview when the row is
 * tapped. bindHolder parses the message JSON twice, first into IMMessageContentVo and then its
 * custom part into MessageDetailsVideoVo. From that it sizes the thumbnail against the screen
 * width, shows the formatted duration, loads the cover, and marks the message failed when there is
 * no network. On click, goForwardPreviewImageActivity asks medchatDao to fill a fresh State with
 * the chat's image and video messages. It then builds the preview list, the selected index and
 * animation views for the visible rows, and navigates to PreviewChatImageActivity. The view fields
 * are only assigned in bindHolder, so isLong and initImageView rely on a prior bind.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MessageVideoViewHolder extends BaseViewHolder {


    private ImageView                  imageVideoView;
    private FrameLayout frameLayout;
    /**
     * Video details from the current item's custom payload, replaced on every bind; they supply
     * the size, duration, cover keys and OSS type.
     */
    private MessageDetailsVideoVo imageContentVo;
    /**
     * Recomputed at the start of each bind because initImageView scales from it.
     */
    private int screenWidth = 0;
    private IMMessageContentVo imMessageContentVo;
    private TextView                   videoDuration;
    /**
     * Holds the constructor's State until goForwardPreviewImageActivity replaces it with a new one
     * for the DAO query.
     */
    State state;

    public MessageVideoViewHolder(State state, View itemView) {
        super(state, itemView);
        this.state = state;
    }

    /**
     * Maps send codes to indicator visibility: 0 hides both views, 1 shows the failure icon, 2
     * shows the progress bar.
     */
    @Override
    protected void itemStatus() {

        ProgressBar sendingProgress = findViewById(R.id.pb_medchat_progress_bar);
        ImageView sendFailureLabel= findViewById(R.id.msg_status);
        // A layout lacking either view shows no send status at all.
        if(sendingProgress == null || sendFailureLabel==null){
            return;
        }
        switch (message.message.sendState){
            //发送成功
            case 0:
                sendingProgress.setVisibility(View.GONE);
                sendFailureLabel.setVisibility(View.GONE);
                break;
            //发送失败
            case 1:
                sendingProgress.setVisibility(View.GONE);
                sendFailureLabel.setVisibility(View.VISIBLE);
                break;
            //发送中
            case 2:
                sendingProgress.setVisibility(View.VISIBLE);
                sendFailureLabel.setVisibility(View.GONE);
                break;
            // Any other code leaves both views as they were.
            default:
                break;
        }
    }
    /**
     * Parsing, sizing, duration and cover loading all run on each bind; when offline, the cover is
     * not loaded and the item is marked failed instead.
     */
    @Override
    public void bindHolder(MessageDetailsVo item, int position, IMAdapter adapter) {
        screenWidth = ContextHandler.getApplication().getResources().getDisplayMetrics().widthPixels;
        imMessageContentVo = GsonUtil.gsonToBean(item.content, IMMessageContentVo.class);
        // custom is turned back into JSON and parsed again, so that the generic parsed value
        // becomes a MessageDetailsVideoVo.
        imageContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
        imageVideoView = findViewById(R.id.image_video);
        videoDuration = findViewById(R.id.video_duration);
        frameLayout = findViewById(R.id.image_video_framelayout);
        //初始化大小
        initImageView(imageContentVo.getWidth(),imageContentVo.getHeight());
        //渲染数据
        try {
            // Duration is a millisecond string; a null or non-numeric value throws and falls back
            // to timeParse(0), which shows "00:00".
            videoDuration.setText(timeParse(Double.parseDouble(imageContentVo.getDuration())));
        } catch (Exception e) {
            videoDuration.setText(timeParse(0));
        }

        ConnectivityManager cm = (ConnectivityManager) ContextHandler.currentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isAvailable();

        if (isConnected) {
            // Send code 3 always loads the cover by object key; any other code prefers the local
            // cover file and falls back to the object key.
            if (item.sendState == 3) {
                String ossType = imageContentVo.getOssType();
                if (TextUtils.isEmpty(ossType)) {
                    // An empty OSS type defaults to "TEMP" before the remote load.
                    ossType = "TEMP";
                }
                ImageLoader.loadObjectKeyImg(imageContentVo.getCoverObjkey()).ossType(ossType).into(imageVideoView);
            } else {
                //加载本地封面
                if(!TextUtils.isEmpty(imageContentVo.getCoverLocalPath())) {
                    ImageLoader.loadLocalImg(imageContentVo.getCoverLocalPath()).into(imageVideoView);
                }else {
                    //进行网络请求
                    String ossType = imageContentVo.getOssType();
                    if (TextUtils.isEmpty(ossType)) {
                        ossType = "TEMP";
                    }
                    ImageLoader.loadObjectKeyImg(imageContentVo.getCoverObjkey()).ossType(ossType).into(imageVideoView);
                }
            }
        }else {
            //无网络时标记为发送失败
            if(item.sendState!=1) {
                // The sendState != 1 guard keeps each rebind from repeating the row refresh and
                // the database write.
                item.sendState = 1;
                errorRefreshItem();
                medchatDao.update(item);
            }
        }
    }


    /**
     * 视频时长转时间
     *
     * <pre>
     *     1.小于等于0或超过一天, 时间恒定00:00
     *     2.如果大于一个小时, 我们需要转时分秒
     *     3.否则显示分秒, 两位数显示, 不足一秒按一秒计
     *
     * </pre>
     */

    public static String timeParse(double duration) {
        // Input is in milliseconds; zero, negative, or 86,400,000 and above (one day) all give
        // "00:00".
        if(duration<=0||duration>=24*3600*1000){
            return "00:00";
        }
        int time = 0;
        if (duration < 1000) {
            // Any positive value under one second is raised to 1000 so it shows "00:01", e.g. 250
            // ms becomes 00:01.
            time = 1000;
        } else {
            time = (int) duration;
        }
        // Integer division truncates, e.g. 65,400 ms gives 65 s, which formats as minutes 1 and
        // seconds 5, i.e. "01:05".
        long totalSeconds = (long) Math.floor(time / 1000);
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        // Hours are not zero-padded, e.g. 3,725,000 ms gives 3725 s and "1:02:05".
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }


    /**
     * 根据宽高，初始化layout的宽高
     */
    private void initImageView(int imageWidth, int imageHeight) {
        // The longer side is fixed at 38% of screen width; e.g. on a 1080-px screen a 1920x1080
        // video gets width 410 (410.4 truncated) and height 230 (410.4*1080/1920 = 230.85).
        ViewGroup.LayoutParams layoutParams = imageVideoView.getLayoutParams();
        if (imageWidth >= imageHeight) {
            //宽大于高
            layoutParams.width = (int) (screenWidth * 0.38);
            layoutParams.height = (int) (screenWidth * 0.38 * imageHeight / imageWidth);
        } else {
            //高大于宽
            layoutParams.height = (int) (screenWidth * 0.38);
            // Arithmetic is in double, so a zero dimension gives no integer division error, and
            // the cast truncates the result.
            layoutParams.width = (int) (screenWidth * 0.38 * imageWidth / imageHeight);
            if (layoutParams.width < screenWidth / 5) {
                // Narrow portrait videos are clamped to a fifth of screen width; e.g. on a 1080-px
                // screen, 1080x2400 computes 184 and is raised to 216.
                layoutParams.width = screenWidth / 5;
            }
        }
        //设置长宽
        imageVideoView.setLayoutParams(layoutParams);
    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The tapped message's seqNbr is what picks the selected entry in the preview list.
        goForwardPreviewImageActivity(message.message.seqNbr);
    }



    /**
     * 条目被长按时，是否已复制样式
     */

    @Override
    public void isLong() {
        // The message's isLong flag picks between the two foreground drawables, one used while the
        // message isLong and the other otherwise.
        if (message.message.isLong) {
            // View.setForeground exists only from API 23, so older devices set the foreground on
            // the FrameLayout, which has long supported it.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                imageVideoView.setForeground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_radius_5_color_10000000));
            }else{
                frameLayout.setForeground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.shape_radius_5_color_10000000));
            }
        } else {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                imageVideoView.setForeground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_radius_5_color_00000000));
            }else{
                frameLayout.setForeground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.shape_radius_5_color_00000000));

            }
        }
    }

    /**
     * Results pass to the preview through the static previewImgList and the State's post map,
     * which carries POSITION, CHAT_ID, the compatibility flag and, when available,
     * IMAGE_ANIM_DATA.
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    /**
     * 查询所有聊天图片
     * seqNo 点击的图片
     */
    public void goForwardPreviewImageActivity(final int seqNo) {
        state = new State(ContextHandler.current());
        // The DAO must hold this State before queryAllImage, because the rows are read back from
        // it under "QUERY_ALL_IMAGE_VIDEO".
        medchatDao.setState(state);
        List<MessageDetailsVo> messageList = new ArrayList<>();
        //查询本地所有图片
        medchatDao.queryAllImage(message.message);
        messageList = (ArrayList<MessageDetailsVo>) state.getOperationData("QUERY_ALL_IMAGE_VIDEO").rows();
        //所有图片
        List<ImageContentVo> imageList = new ArrayList<>();
        //所有图片消息
        List<MessageDetailsVo> imageMessgeList = new ArrayList<>();
        //下标与图片内容的对应集合
        Map<Integer, ImageContentVo> mapViews = new LinkedTreeMap<>();

        // Video messages still sending or failed are dropped; images pass regardless of state.
        filterList(messageList, imageMessgeList);

        String imChatId = "";
        int selectPosition = 0;
        int index = 0;
        for (int i = 0; i < imageMessgeList.size(); i++) {
            MessageDetailsVo imessageChatVo = imageMessgeList.get(i);
            IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(imessageChatVo.content, IMMessageContentVo.class);
            ImageContentVo imageContentVo = new ImageContentVo();

            if ("IMAGE".equals(imessageChatVo.messageType)) {
                MessageDetailsImageVo iMImageContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsImageVo.class);
                BeanUtil.beanCopy(iMImageContentVo, imageContentVo);
                imageContentVo.imageObjKey = iMImageContentVo.getImageObjkey();
                // seqNbr on the preview entry holds the message's createDateTime, parsed as a
                // long; the animation step later matches visible rows by this value, not by the
                // message's seqNbr.
                imageContentVo.seqNbr = Long.parseLong(imessageChatVo.createDateTime);
                imageList.add(imageContentVo);
                if (imessageChatVo.seqNbr == seqNo) {
                    // The selected position is the index in imageList, so it counts only entries
                    // actually added.
                    selectPosition = imageList.size() - 1;
                    imChatId = imessageChatVo.chatId;
                }
                mapViews.put(index, imageContentVo);
                index++;
            }

            // Video messages whose operation type is set to something other than "VIDEO" are
            // skipped.
            if ("VIDEO".equals(imessageChatVo.messageType) && isVideo(messageContentVo)) {
                MessageDetailsVideoVo iMImageContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVideoVo.class);
                BeanUtil.beanCopy(iMImageContentVo, imageContentVo);
                imageContentVo.videoObjkey = iMImageContentVo.getVideoObjkey();
                imageContentVo.imageObjKey = iMImageContentVo.getCoverObjkey();
                imageContentVo.isBigVideo = iMImageContentVo.isBigVideo();
                try {
                    // A missing or malformed duration is printed and leaves the entry's duration
                    // at its default.
                    imageContentVo.duration = (long) Double.parseDouble(iMImageContentVo.getDuration());
                } catch (Error error) {
                    error.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A video joins imageList only when both the tapped message and this one have
                // message ids; nowPlayVideo marks the entry for the tapped video itself.
                if (!TextUtils.isEmpty(message.message.messageId) && !TextUtils.isEmpty(imessageChatVo.messageId)) {
                    if (message.message.messageId.equals(imessageChatVo.messageId)) {
                        imageContentVo.nowPlayVideo = true;
                    }
                    imageContentVo.seqNbr = Long.parseLong(imessageChatVo.createDateTime);
                    imageList.add(imageContentVo);
                    if (imessageChatVo.seqNbr == seqNo) {
                        selectPosition = imageList.size() - 1;
                        imChatId = imessageChatVo.chatId;
                    }
                }
                // The mapViews entry is added whether or not the video went into imageList.
                mapViews.put(index, imageContentVo);
                index++;
            }

        }
        PreviewChatImageActivity.previewImgList = imageList;
        state.post.put("POSITION", selectPosition);
        state.post.put("CHAT_ID", imChatId);
        state.post.put("IM_COMPATIBLE_PREVIEW_IMAGE", true);
        LogUtil.testInfo("----------跳转之前时间");
        //添加集合，用于动画播放
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();



        try {
            if (layoutManager instanceof LinearLayoutManager) {
                // Animation data is built only when the shared visible range is known, i.e. not
                // both bounds are -1.
                if (IMMessageDataShareData.firstPosition != -1 || IMMessageDataShareData.lstPosition != -1) {
                    Map<Integer, Object> mapViewMaps = new HashMap<>();
                    for (int position = IMMessageDataShareData.firstPosition; position <= IMMessageDataShareData.lstPosition; position++) {
                        // Visible positions index the shared message data directly, so the range
                        // must match that list.
                        IMMessageVo imessageChatVo = (IMMessageVo) IMMessageDataShareData.findMessageData().get(position);
                        if ("IMAGE".equals(imessageChatVo.message.messageType)) {
                            // findViewByPosition returns null for a position with no laid-out
                            // view; the resulting exception is caught below.
                            View itemView = layoutManager.findViewByPosition(position).findViewById(R.id.image);
                            ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), itemView);

                            for (Map.Entry<Integer, ImageContentVo> entry : mapViews.entrySet()) {
                                int key = entry.getKey();
                                ImageContentVo value = entry.getValue();
                                long seq = Long.parseLong(imessageChatVo.message.createDateTime);
                                // A visible row is tied to a preview entry by equal
                                // createDateTime, and the animation map is keyed by the mapViews
                                // index.
                                if (value.seqNbr == seq) {
                                    mapViewMaps.put(key, imageAnimDataVo);
                                }
                            }

                        }
                        if ("VIDEO".equals(imessageChatVo.message.messageType)) {
                            View itemView = layoutManager.findViewByPosition(position).findViewById(R.id.image_video);
                            ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), itemView);
                            if (isVideo(GsonUtil.gsonToBean(imessageChatVo.message.content ,IMMessageContentVo.class))) {
                                for (Map.Entry<Integer, ImageContentVo> entry : mapViews.entrySet()) {
                                    int key = entry.getKey();
                                    ImageContentVo value = entry.getValue();
                                    long seq = Long.parseLong(imessageChatVo.message.createDateTime);
                                    if (value.seqNbr == seq) {
                                        mapViewMaps.put(key, imageAnimDataVo);
                                    }
                                }
                            }
                        }
                    }
                    state.post.put("IMAGE_ANIM_DATA", mapViewMaps);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        ContextHandler.goForward(PreviewChatImageActivity.class, state);
        // The same animation is used for enter and exit to replace the default transition.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);

    }

    /**
     * 过滤掉发送失败和发送中的视频消息
     */
    private void filterList(List<MessageDetailsVo> in , List<MessageDetailsVo> out){
        // Order is kept; a video is copied only when its sendState is neither 2 (sending) nor 1
        // (failed), matching itemStatus's codes.
        for (int i = 0; i < in.size(); i++) {
            if("VIDEO".equals(in.get(i).messageType)){
                if( 2 !=  in.get(i).sendState
                        && 1 !=  in.get(i).sendState){
                    out.add(in.get(i));
                }

            }else{
                out.add(in.get(i));
            }


        }

    }

    /**
     * Returns true when there is no operation info or its type is empty, and otherwise only when
     * the type is "VIDEO".
     */
    public boolean isVideo(IMMessageContentVo messageContentVo) {
        if (messageContentVo.getOperationInfo() != null) {
            if (!TextUtils.isEmpty(messageContentVo.getOperationInfo().getOperationType())) {
                switch (messageContentVo.getOperationInfo().getOperationType()) {
                    case "VIDEO":
                        return true;
                    default:
                        return false;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
