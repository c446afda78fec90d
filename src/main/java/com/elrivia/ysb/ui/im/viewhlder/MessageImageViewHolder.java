/*
 * Renders an image chat message. bindHolder parses the message JSON into image details, sizes the
 * view from the image's dimensions, sets send state 1 when there is no network, and loads the
 * picture from a local file or by object key. A click gathers the conversation's images and videos
 * through medchatDao into a preview list, records the clicked index and the on-screen views for
 * the opening animation, and starts PreviewChatImageActivity. downloadImage goes through the async
 * aspect to a body that saves a server copy of the image to a local path.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageImageViewHolder extends BaseViewHolder {

    private ImageView imageView;
    /**
     * Set by bindHolder to an empty string when the message carries no key; after binding it is
     * never null.
     */
    private String imageObjectKey;
    private String imagePath;
    private MessageDetailsImageVo imageContentVo;
    private IMMessageContentVo imMessageContentVo;
    private int screenWidth = 0;
    private FrameLayout frameLayout;
    /**
     * Replaced with a new State each time the preview opens, so values posted for one preview are
     * not reused by the next.
     */
    State state;

    public MessageImageViewHolder(State state, View itemView) {
        super(state, itemView);
        this.state = state;
    }

    @Override
    protected void itemStatus() {
        // Both views are looked up on every call and nothing changes unless both exist in this
        // layout.
        ProgressBar pb = ((ProgressBar) findViewById(R.id.pb_medchat_progress_bar));
        ImageView msg_status = ((ImageView) findViewById(R.id.msg_status));
        if (pb != null && msg_status != null) {
            // State 1, which bindHolder sets when there is no network, shows the status icon.
            // State 0 hides both views and state 2 shows only the progress bar. Any other value
            // leaves visibility as it was.
            switch (message.message.sendState) {
                case 1:
                    pb.setVisibility(View.GONE);
                    msg_status.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    pb.setVisibility(View.GONE);
                    msg_status.setVisibility(View.GONE);
                    break;
                case 2:
                    pb.setVisibility(View.VISIBLE);
                    msg_status.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {

        // screenWidth is read from the current activity on each bind, not cached across holders.
        screenWidth = ContextHandler.currentActivity().getResources().getDisplayMetrics().widthPixels;
        imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        // custom is written back to JSON and parsed again, which turns the generic object from the
        // first parse into a typed MessageDetailsImageVo.
        imageContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsImageVo.class);
        imageView = findViewById(R.id.image);
        frameLayout = findViewById(R.id.image_framelayout);


        // Empty or null paths and keys become empty strings, so later code only has to test for
        // emptiness.
        if (!TextUtils.isEmpty(imageContentVo.getImagePath())) {
            imagePath = imageContentVo.getImagePath();
        } else {
            imagePath = "";
        }
        imageObjectKey = "";
        if (!TextUtils.isEmpty(imageContentVo.getImageObjkey())) {
            imageObjectKey = imageContentVo.getImageObjkey();
        }
        // Sizing happens before any image is loaded, so the bubble takes its final size at once
        // and does not jump when the bitmap arrives.
        initImageView(imageContentVo.getWidth(), imageContentVo.getHeight());
        ConnectivityManager cm = (ConnectivityManager) ContextHandler.currentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Without an active, available network the message is given send state 1, refreshed and
        // saved. The sendState check stops the update and database write from repeating on every
        // rebind.
        if (networkInfo == null || !networkInfo.isAvailable()) {
            if (message.sendState != 1) {
                message.sendState = 1;
                errorRefreshItem();
                medchatDao.update(message);
            }
        }
        // Runs after the network check, so the image is loaded even when the message has just been
        // set to state 1.
        showImage(message);
    }

    /**
     * A local file at imagePath takes priority. Otherwise the image is loaded from imageObjectKey
     * as a URL.
     */
    private void showImage(MessageDetailsVo message) {
        String filePath = imageContentVo.getImagePath();
        if (!TextUtils.isEmpty(filePath) && FileUtils.exist(filePath)) {
            ImageLoader.loadLocalImg(filePath).into(imageView);
        } else {
            String ossType = imageContentVo.getOssType();
            if (TextUtils.isEmpty(ossType)) {
                ImageLoader.loadUrlImg(imageObjectKey).into(imageView);
            } else {
                ImageLoader.loadUrlImg(imageObjectKey).into(imageView);
            }
        }

    }

    /**
     * Sizes the image view from the image's aspect ratio: the longer side is 135dp,
     * the shorter side at least 76dp.
     *
     * @param width
     * @param height
     */
    private void initImageView(int width, int height) {

        // The existing params object is changed in place and then set again so the view lays
        // itself out with the new size.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        try {

            // Example for a wide image, 400x300 on a density-3 screen: the width becomes 405px, h
            // = 405*300/400 = 303, and the 76dp floor is 228px, so the height is 303. Integer
            // division truncates.
            if (width >= height) {
                int heightnew = 76;

                params.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 135);
                // A zero width would divide by zero here, so h is taken as 0 and the height falls
                // back to the floor.
                int h = width == 0 ? 0 : params.width * height / width;
                int dpchange = DensityUtils.dp2px(ContextHandler.currentActivity(), heightnew);
                if (h > dpchange) {
                    params.height = h;
                } else {
                    params.height = dpchange;
                }

            } else {
                int widthnew = 76;
                params.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 135);
                // This branch runs only when height is greater than width. Example for 100x400 at
                // density 3: the height is 405px, w = 405*100/400 = 101, which is below the 228px
                // floor, so the width becomes 228.
                int w = params.height * width / height;

                int dpchange = DensityUtils.dp2px(ContextHandler.currentActivity(), widthnew);
                if (w > dpchange) {
                    params.width = w;
                } else {
                    params.width = dpchange;
                }

            }

            imageView.setLayoutParams(params);
            // A gray placeholder fills the sized view until showImage's loader replaces it.
            imageView.setImageDrawable(ContextHandler.currentActivity().getResources().
                    getDrawable(R.drawable.bg_gray_square));

        } catch (Exception e) {
            // Any exception is only printed. Fields already assigned on params stay changed even
            // when setLayoutParams was never reached.
            e.printStackTrace();
        }
    }

    /**
     * Built once per class load by the static block, then reused by every downloadImage call to
     * create its per-call join point.
     */
    private static JoinPoint.StaticPart downloadImageJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MessageImageViewHolder.java", MessageImageViewHolder.class);
        // Describes a method-execution join point for downloadImage with its three String
        // parameters. The names and types must match the real signature for the aspect to see
        // correct metadata.
        downloadImageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "downloadImage", "com.elrivia.ysb.ui.im.viewhlder.MessageImageViewHolder",
                        "java.lang.String:java.lang.String:java.lang.String", "ossType:imageObjectKey:filePath", "", "void"),
                226);
    }

    /**
     * The real body of downloadImage, reached only through MessageImageViewHolder$AjcClosure1.run.
     * The holder and join point are passed along but not used here.
     */
    static final void downloadImage_aroundBody0(MessageImageViewHolder holder, final String ossType, final String imageObjectKey,
            final String filePath, JoinPoint joinPoint) {
        /**
         * 1 加载服务器小图
         * 2 复制到缓存目录
         * 3 删除小图
         */
        ImageLoader.loadObjectKeyImg(imageObjectKey)
                .ossType(ossType)
                .size("style/500w_style")
                .getFile(obj -> {
                    // The copy happens only when write-storage permission is granted at callback
                    // time. Without it nothing is copied and the downloaded file is not deleted.
                    if (ActivityCompat.checkSelfPermission(ContextHandler.currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        FileUtils.copy(obj, new File(filePath));
                        FileUtils.delete(obj.getPath());
                    }
                });
    }

    /**
     * The body is not run directly: the call is packed into a closure and handed to
     * AsyncAspectWeave, which decides when run executes it.
     */
    @AopAsync
    public void downloadImage(final String ossType, final String imageObjectKey, final String filePath) {
        JoinPoint joinPoint = Factory.makeJP(downloadImageJoinPoint, this, this, new Object[]{ossType, imageObjectKey, filePath});
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        // The element order must match the casts in MessageImageViewHolder$AjcClosure1.run, where
        // index 0 is the holder and index 4 the join point.
        Object[] closureState = {this, ossType, imageObjectKey, filePath, joinPoint};
        weave.aopMethodInvoke(new MessageImageViewHolder$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected void onItemClick() {
        // Base-class handling runs first, then the preview opens at the clicked message's seqNbr.
        super.onItemClick();
        LogUtil.testInfo("----------点击按下时间");
        //这里添加跳转到大图预览界面及业务逻辑
        goForwardPreviewImageActivity(message.message.seqNbr);
    }

    /**
     * Switches the overlay drawable depending on whether the message is long-pressed.
     */
    @Override
    public void isLong() {
        if (message.message.isLong) {
            // View.setForeground exists only from API 23. Older devices put the overlay on the
            // enclosing FrameLayout, which has always supported a foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.setForeground(ContextHandler.currentActivity().
                        getDrawable(R.drawable.shape_radius_5_color_10000000));
            } else {
                frameLayout.setForeground(ContextHandler.currentActivity().
                        getResources().getDrawable(R.drawable.shape_radius_5_color_10000000));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.setForeground(ContextHandler.currentActivity().
                        getDrawable(R.drawable.shape_radius_5_color_00000000));
            } else {
                frameLayout.setForeground(ContextHandler.currentActivity().
                        getResources().getDrawable(R.drawable.shape_radius_5_color_00000000));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    public void goForwardPreviewImageActivity(int seqNbr) {
        // The new State must be given to medchatDao before the query, because queryAllImage places
        // its rows into that state and they are read back on the next line.
        state = new State(ContextHandler.current());
        medchatDao.setState(state);
        List<MessageDetailsVo> list = new ArrayList<>();
        medchatDao.queryAllImage(message.message);
        // The rows are cast to ArrayList, so this depends on the DAO storing an ArrayList under
        // QUERY_ALL_IMAGE_VIDEO.
        ArrayList<MessageDetailsVo> messageVos = (ArrayList<MessageDetailsVo>) state.getOperationData("QUERY_ALL_IMAGE_VIDEO").rows();
        List<ImageContentVo> previewImgList = new ArrayList<>();
        List<MessageDetailsVo> messageVoList = new ArrayList<>();
        // Maps each preview index to its item. The key always equals the item's index in
        // previewImgList, because position is increased exactly when an item is added to the list.
        LinkedTreeMap<Integer, ImageContentVo> map = new LinkedTreeMap();
        filterList(messageVos, messageVoList);
        String chatIdNew = "";


        int imgPosition = 0;
        int position = 0;
        // Images are always added. Videos are added only when isVideo passes and both the holder's
        // messageId and the row's messageId are non-empty.
        for (int i = 0; i < messageVoList.size(); i++) {
            MessageDetailsVo messageVoAll = messageVoList.get(i);
            IMMessageContentVo imMessage = GsonUtil.gsonToBean(messageVoAll.content, IMMessageContentVo.class);
            ImageContentVo imageConten = new ImageContentVo();
            if ("IMAGE".equals(messageVoAll.messageType)) {
                MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessage.custom), MessageDetailsImageVo.class);
                BeanUtil.beanCopy(messageDetailsImageVo, imageConten);
                imageConten.imageObjKey = messageDetailsImageVo.getImageObjkey();
                // seqNbr of a preview item holds the row's createDateTime parsed as a long. Later
                // steps use it to match visible rows to preview items, and a non-numeric value
                // throws here.
                imageConten.seqNbr = Long.parseLong(messageVoAll.createDateTime);
                previewImgList.add(imageConten);
                if (messageVoAll.seqNbr == seqNbr) {
                    // The preview opens at the clicked message's index in previewImgList. If nothing
                    // matches, it opens at 0 and CHAT_ID stays empty.
                    imgPosition = previewImgList.size() - 1;
                    chatIdNew = messageVoAll.chatId;
                }
                map.put(position, imageConten);
                position++;
            }
            if ("VIDEO".equals(messageVoAll.messageType)) {
                if (isVideo(imMessage)) {
                    MessageDetailsVideoVo messageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessage.custom), MessageDetailsVideoVo.class);
                    BeanUtil.beanCopy(messageDetailsImageVo, imageConten);
                    imageConten.videoObjkey = messageDetailsImageVo.getVideoObjkey();
                    imageConten.imageObjKey = messageDetailsImageVo.getCoverObjkey();
                    /**是否是大视频**/
                    imageConten.isBigVideo = messageDetailsImageVo.isBigVideo();
                    try {
                        // Parsed as a double and truncated, so "12.7" gives 12. On any parse
                        // failure, duration keeps its default value.
                        imageConten.duration = (long) Double.parseDouble(messageDetailsImageVo.getDuration());
                    } catch (Error e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(message.message.messageId) && !TextUtils.isEmpty(messageVoAll.messageId)) {
                        if (message.message.messageId.equals(messageVoAll.messageId)) {
                            // Marks the video that belongs to the tapped holder so the preview can
                            // start it.
                            imageConten.nowPlayVideo = true;
                        }
                        imageConten.seqNbr = Long.parseLong(messageVoAll.createDateTime);
                        previewImgList.add(imageConten);
                        if (messageVoAll.seqNbr == seqNbr) {
                            imgPosition = previewImgList.size() - 1;
                            chatIdNew = messageVoAll.chatId;
                        }
                        map.put(position, imageConten);
                        position++;
                    }
                }
            }
        }
        // The list reaches the activity through a static field rather than through state, so it
        // stays there until the next preview overwrites it.
        PreviewChatImageActivity.previewImgList = previewImgList;
        state.post.put("POSITION", imgPosition);
        state.post.put("CHAT_ID", chatIdNew);
        state.post.put("IM_COMPATIBLE_PREVIEW_IMAGE", true);
        LogUtil.testInfo("----------跳转之前时间");
        // The animation data below is optional. Any failure while collecting it skips
        // IMAGE_ANIM_DATA, but navigation still happens.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        try {
            if (layoutManager instanceof LinearLayoutManager) {
                // The loop runs only when the shared visible range is not unset. The range is
                // inclusive at both ends.
                if (IMMessageDataShareData.firstPosition != -1 || IMMessageDataShareData.lstPosition != -1) {
                    Map<Integer, ImageAnimDataVo> animDataMap = new HashMap<>();
                    for (int i = IMMessageDataShareData.firstPosition; i <= IMMessageDataShareData.lstPosition; i++) {
                        IMMessageVo imMessageVo = IMMessageDataShareData.findMessageData().get(i);
                        if ("IMAGE".equals(imMessageVo.message.messageType)) {
                            // findViewByPosition returns null for a row that is not laid out, and
                            // the exception that follows aborts the whole collection.
                            ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), layoutManager.findViewByPosition(i).findViewById(R.id.image));
                            for (Map.Entry<Integer, ImageContentVo> entry : map.entrySet()) {
                                int key = entry.getKey();
                                ImageContentVo imageContentVo = entry.getValue();
                                // A visible row matches a preview item when its createDateTime
                                // equals the seqNbr set earlier. The entry is keyed by the preview
                                // index.
                                long createDateTime = Long.parseLong(imMessageVo.message.createDateTime);
                                if (imageContentVo.seqNbr == createDateTime) {
                                    animDataMap.put(key, imageAnimDataVo);
                                }
                            }
                        }
                        if ("VIDEO".equals(imMessageVo.message.messageType)) {
                            ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), layoutManager.findViewByPosition(i).findViewById(R.id.image_video));
                            IMMessageContentVo imMessage = GsonUtil.gsonToBean(imMessageVo.message.content, IMMessageContentVo.class);
                            if (isVideo(imMessage)) {
                                for (Map.Entry<Integer, ImageContentVo> entry : map.entrySet()) {
                                    int key = entry.getKey();
                                    ImageContentVo imageContentVo = entry.getValue();
                                    long createDateTime = Long.parseLong(imMessageVo.message.createDateTime);
                                    if (imageContentVo.seqNbr == createDateTime) {
                                        animDataMap.put(key, imageAnimDataVo);
                                    }
                                }
                            }
                        }
                    }
                    // Posted only after every visible row has been processed, so a failure midway
                    // leaves no partial map in state.
                    state.post.put("IMAGE_ANIM_DATA", animDataMap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ContextHandler.goForward(PreviewChatImageActivity.class, state);
        // The same animation is passed for enter and exit so the transition does not depend on the
        // system default.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    /**
     * Non-video rows are always kept. Videos in send state 1 or 2 are dropped, so only videos in
     * other states reach the preview.
     */
    private void filterList(List<MessageDetailsVo> messageVos, List<MessageDetailsVo> messageVoList) {
        for (int j = 0; j < messageVos.size(); j++) {
            if ("VIDEO".equals(messageVos.get(j).messageType)) {
                if (2 != messageVos.get(j).sendState && 1 != messageVos.get(j).sendState) {
                    messageVoList.add(messageVos.get(j));
                }
            } else {
                messageVoList.add(messageVos.get(j));
            }
        }
    }

    /**
     * Returns true when there is no operation info or its type is empty. Otherwise it returns true
     * only when the type is exactly "VIDEO".
     */
    public boolean isVideo(IMMessageContentVo iMMessageVo) {
        boolean flag = true;
        CommonOperationContentVo commonOperationContentVo = iMMessageVo.getOperationInfo();
        if (commonOperationContentVo == null) {
            return true;
        }
        if (TextUtils.isEmpty(iMMessageVo.getOperationInfo().getOperationType())) {
            return true;
        }
        String type = iMMessageVo.getOperationInfo().getOperationType();
        switch (type) {
            case "VIDEO":
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }
}
