/*
 * Shows a chat's images and videos as a four-column grid in which date header rows fill a whole
 * row, and opens a full-screen preview when an item is tapped. render asks imageDao for the chat's
 * records and stores the resulting rows in state.data under "TYPE". It then rewrites each row in
 * place from its JSON content into cover or image keys, paths, sizes and durations. That single
 * list feeds the adapter, the span lookup and clickImage. clickImage uses the GridLayoutManager
 * that render saved and the static animDataMap, so render must run first. back hands refresh flags
 * back through state.post or simply finishes.
 */
package com.elrivia.ysb.ui.group.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchChatRecordImageViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchImageRecordViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SearchChatRecordImageAdapter;
import com.elrivia.ysb.ui.group.bundle.SearchChatRecordImageViewBundle;
import com.elrivia.ysb.ui.group.view.MarginDecoration;
import com.google.gson.internal.LinkedHashTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_search_chat_record_image)
public class SearchChatRecordImageActivity extends BaseActivity {

    /**
     * Incoming values are read from data (CHAT_ID, CONTENT, refresh flags), and outgoing values
     * are written to post before ContextHandler.response or goForward.
     */
    State state;
    /**
     * Static, so it is shared by every instance, keyed by adapter position; only clickImage reads
     * it, and only non-null views at visible positions are used.
     */
    public static Map<Integer, ImageView> animDataMap = new HashMap<>();
    @InjectService
    SearchImageRecordViewOper imageRecordViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchChatRecordImageViewOper viewOper;
    @InjectService
    ConversationImageDao imageDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommonDownloadPictureViewOper downloadPictureViewOper;
    ViewBundle<SearchChatRecordImageViewBundle> viewBundle;
    /**
     * Set in render and read in clickImage for the visible range, so an image click before render
     * would throw a NullPointerException.
     */
    GridLayoutManager manager;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.initShowState(viewBundle);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Stops any Jzvd video still playing when the screen mounts; refresh does the same.
        Jzvd.releaseAllVideos();
        viewOper.scrollListener(viewBundle.getThis().recyclerView);
        viewBundle.getThis().recyclerView.addItemDecoration(new MarginDecoration(this));
        viewBundle.getThis().titleBar.setBackArrowClick(v -> back());
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_back_arrow);
        viewBundle.getThis().titleBar.setTitleColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        // Navigation bar, title bar and status bar all use color_191919, so the chrome stays dark
        // behind the white title and icons.
        this.setNavigationBarColor(getResources().getColor(R.color.color_191919));
        setStatusBarIconWhite();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The image-update flag is checked first, so when both keys are present only it is posted.
        // When neither is present, the screen finishes without sending any response.
        if (state.data.containsKey("IM_REFRESH_IS_IMAGE_UPDATE")) {
            state.post.put("IM_REFRESH_IS_IMAGE_UPDATE", state.data.get("IM_REFRESH_IS_IMAGE_UPDATE"));
            ContextHandler.response(state);

        } else if (state.data.containsKey("IM_REFRESH_IS_UPDATE")) {
            state.post.put("IM_REFRESH_IS_UPDATE", state.data.get("IM_REFRESH_IS_UPDATE"));
            ContextHandler.response(state);
        } else {
            ContextHandler.finish();
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        //查询所有图片
        ConversationImageVo conversationVo = new ConversationImageVo();
        conversationVo.chatId = (String) state.data.get("CHAT_ID");
        // The rows are read on the next line from state's operation data under the
        // CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE key.
        imageDao.queryTeam(conversationVo);

        // The same list instance stays under "TYPE" and is changed in place below, so the adapter,
        // span lookup and clickImage all see the rewritten fields.
        state.data.put("TYPE", state.getOperationData("CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE").rows());
        String content = (String) state.data.get("CONTENT");
        // Stays true until some item's rewritten content equals CONTENT.
        boolean hasData = true;
        for (ConversationImageVo item : (List<ConversationImageVo>) state.data.get("TYPE")) {
            // The content JSON is parsed once as a map only to test for videoObjkey, then parsed
            // again into the typed video or image value object.
            if (GsonUtil.gsonToBean(item.content, LinkedHashTreeMap.class).containsKey("videoObjkey")) {
                MessageDetailsVideoVo vo = GsonUtil.gsonToBean(item.content, MessageDetailsVideoVo.class);
                item.ossType = vo.getOssType();
                item.content = vo.getCoverObjkey();
                item.videoObjkey = vo.getVideoObjkey();
                item.chatName = "";
                // Double.valueOf(...).longValue() truncates toward zero, so a duration of 12.7
                // becomes 12.
                item.duration = Double.valueOf(vo.getDuration()).longValue();
            } else {
                LogUtil.testInfo("====图片->" + item.content);
                MessageDetailsImageVo vo = GsonUtil.gsonToBean(item.content, MessageDetailsImageVo.class);
                item.ossType = vo.getOssType();
                item.content = vo.getImageObjkey();
                // chatName holds the image's path for images and is empty for videos; clickImage
                // copies it into imagePath.
                item.chatName = vo.getImagePath();
                item.width = vo.getWidth();
                item.height = vo.getHeight();
                item.videoObjkey = "";
                item.imageOrigSize = vo.imageOrigSize;
            }
            // The comparison runs after the rewrite, so CONTENT is matched against the cover key
            // for videos and the image key for images, not against the raw JSON.
            if (null != content && content.equals(item.content)) {
                hasData = false;
            }
        }

        // If a CONTENT value was passed in but no item's key matched it, the PREVIEW_IMG group is
        // finished; a null CONTENT skips this.
        if (null != content && hasData) {
            ContextHandler.finishGroup("PREVIEW_IMG");
        }
        imageRecordViewOper.changeDate((List<ConversationImageVo>) state.data.get("TYPE"));

        // The empty-state text is shown only for a zero-length list, and the grid is left in place
        // either way.
        viewBundle.getThis().noDataTv.setVisibility(((List<ConversationImageVo>) state.data.get("TYPE")).size()!=0?View.INVISIBLE:View.VISIBLE);
        //适配器
        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView, SearchChatRecordImageAdapter.class,
                (List<ConversationImageVo>) state.data.get("TYPE"), 4);
        // The cast assumes recyclerLayoutViewOper.grid installed a GridLayoutManager.
        manager = (GridLayoutManager) viewBundle.getThis().recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A row with a non-empty subDateStr is a date header and takes all 4 spans, the
                // count passed to grid above; media rows take 1. For example, a header followed by
                // six items lays out as the header, then a row of 4, then a row of 2.
                if (!TextUtils.isEmpty(((List<ConversationImageVo>) state.data.get("TYPE")).get(position).subDateStr)) {
                    return 4;
                }
                return 1;
            }
        });
        //滑动recyclerView到最底部
        viewBundle.getThis().recyclerView.scrollToPosition(viewBundle.getThis().recyclerView.getAdapter().getItemCount() - 1);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        Jzvd.releaseAllVideos();
    }

    /**
     * 点击日期
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_image_button)
    void clickTitle(RecyclerViewAdapter<ConversationImageVo> adapter) {
        viewOper.clickAdapterCheckBox(viewBundle, adapter);
    }

    /**
     * 点击图片or视频
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_photo_picture_thumb)
    void clickImage(RecyclerViewAdapter<ConversationImageVo> adapter) {
        // Builds the preview list from media rows only, then posts it with the animation data and
        // the clicked item's index in that list.
        LogUtil.testInfo("=====================点击开始时间");

        List<ConversationImageVo> imgList = (List<ConversationImageVo>) state.data.get("TYPE");
        List<ImageContentVo> bigImgList = new ArrayList<>();
        // The screen size is passed into every ImageAnimDataVo built below.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Map<Integer, ImageAnimDataVo> imageAnimDataVoMap = new HashMap<>();
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();

        for (int i = 0; i < imgList.size(); i++) {
            ConversationImageVo item = imgList.get(i);
            // Header rows are left out, so indices in bigImgList are shifted from adapter
            // positions by the number of headers before them.
            if (TextUtils.isEmpty(item.subDateStr)) {
                ImageContentVo imageContentVo = new ImageContentVo();
                imageContentVo.imagePath = item.chatName;
                imageContentVo.imageObjKey = item.content;
                imageContentVo.videoObjkey = item.videoObjkey;
                imageContentVo.seqNbr = item.createTime;
                imageContentVo.duration = item.duration;
                imageContentVo.width = item.width;
                imageContentVo.height = item.height;
                imageContentVo.imageOrigSize = item.imageOrigSize;
                imageContentVo.setOssType(item.ossType);
                // Marks the tapped item by matching nbr against the clicked adapter value.
                if (item.nbr == adapter.vo().nbr) {
                    imageContentVo.nowPlayVideo = true;
                }
                LogUtil.testDebug("沟通图片参数 == " + imageContentVo.toString());
                bigImgList.add(imageContentVo);
            }
            // For a visible media row, bigImgList.size() - 1 is the index of the entry just added
            // for row i, so each animation key lines up with the preview list.
            if (i >= firstItem && i <= lastItem) {
                if (animDataMap.containsKey(i) && animDataMap.get(i) != null) {
                    imageAnimDataVoMap.put(bigImgList.size() - 1, new ImageAnimDataVo(animDataMap.get(i), width, height));
                }
            }
        }
        // 统计点击位置之前的日期标题数
        int position = 0;
        // Turns the adapter position into a preview index. If headers sit at 0 and 3 and position
        // 5 is tapped, two headers are counted, and the posted POSITION is 3, which is where row 5
        // sits among the media rows 1, 2, 4 and 5.
        for (int i = 0; i < adapter.position; i++) {
            if (!TextUtils.isEmpty(imgList.get(i).subDateStr)) {
                position++;
            }
        }
        state.post.put("IMAGE_ANIM_DATA", imageAnimDataVoMap);
        // The image list goes through a static field rather than state.post, so the preview screen
        // reads it directly from PreviewChatImageActivity.
        PreviewChatImageActivity.previewImgList = bigImgList;
        state.post.put("POSITION", adapter.position-position);
        state.post.put("RECORD_IMAGE_TYPE", "RECORD_IMAGE_TYPE");
        state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
        LogUtil.testInfo("=====================数据处理结束");
        ContextHandler.goForward(PreviewChatImageActivity.class, state);
        // The same animation is used for entering and leaving, applied to whichever activity is
        // current after goForward.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        LogUtil.testInfo("=====================跳转结束");
    }

    /**
     * 点击删除
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_delete)
    void clickDelete(View view) {
        // Both DAOs are handed to the confirmation tip.
        viewOper.showTip(R.string.str_delete_sure, imageDao, medchatDao);
    }

    /**
     * 点击转发
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_retransmission)
    void clickSend(View view) {
        // Forwarding only shows the str_forward toast here.
        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_forward));
    }

    /**
     * 点击下载
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_download)
    void clickDownload(View view) {
        viewOper.downPicture(downloadPictureViewOper);
    }
}
