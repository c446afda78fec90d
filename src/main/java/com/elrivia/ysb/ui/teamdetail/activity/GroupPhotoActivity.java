/*
 * Shows a team's group photo list and drives adding, previewing and deleting photos through the
 * shared State. constructor reads chatTeamId and servIdentityAuthInfo from state.data and
 * initialises the view operator, and render attaches a vertical GroupPhotoAdapter list. mount
 * hands the moment-list query to the dispatcher aspect, which runs mountBody to show or hide the
 * refresh layout. A new photo, from the camera in onActivityResult or as PHOTO_LIST in refresh, is
 * forwarded with chatTeamId to GroupPhotoEditableActivity. When refresh instead finds a non-empty
 * momentPhotoUrl, it resets the adapter and calls mount again.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.QueryTeamBoardMountListVo;
import com.elrivia.ysb.model.vo.ServStatusForTeamVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryTeamBoardMomentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.GroupPhotoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.teamdetail.adapter.GroupPhotoAdapter;
import com.elrivia.ysb.ui.teamdetail.bundle.GroupPhotoViewBundle;
import com.elrivia.ysb.view.popupwindow.AddImageDialog;
import com.elrivia.ysb.view.popupwindow.DeletePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description： 群相册页面
 * <p>
 */
@InjectLayout(R.layout.activity_group_photo)
public class GroupPhotoActivity extends BaseActivity {

    /** mount 方法的切面连接点 */
    private static JoinPoint.StaticPart mountStaticPart = null;

    /**
     * data is read for incoming values and query results; post collects the values sent to the
     * next screen by ContextHandler.goForward.
     */
    State state;

    @InjectService
    GroupPhotoViewOper groupPhotoViewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<GroupPhotoViewBundle> viewBundle;

    private ImagePicker imagePicker;
    /**
     * Read once in constructor and posted again with every new photo, so the edit screen knows
     * which group to add it to.
     */
    private String chatTeamId;//聊天群组id
    private ServStatusForTeamVo servStatusForTeamVo;

    static {
        initStaticParts();
    }

    /**
     * Builds the static description of mount's execution once per class; mount reuses it on every
     * call to create a fresh runtime join point.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GroupPhotoActivity.java", GroupPhotoActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.teamdetail.activity.GroupPhotoActivity", "", "",
                        "", "void"), 89);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        imagePicker = ImagePicker.getInstance();
        chatTeamId = (String) state.data.get("chatTeamId");
        servStatusForTeamVo = (ServStatusForTeamVo) state.data.get("servIdentityAuthInfo");
        state.data.put("VIEW", viewBundle.getThis().smart_refresh_Layout);
        groupPhotoViewOper.init(viewBundle.getThis(), servStatusForTeamVo);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, GroupPhotoAdapter.class, null);
    }

    /**
     * 查询列表结果处理，由切面调度后执行
     */
    static final void mountBody(GroupPhotoActivity activity, JoinPoint point) {
        // A null or empty row list hides the refresh layout. Only a non-empty result makes it
        // visible and calls state.update.
        List rows = activity.state.getOperationData("QUERY_TEAM_BOARD_MOMENT_LIST").rows();
        if (rows != null && rows.size() > 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.state.update();
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
        }
    }

    /**
     * 查询列表
     */
    @AopDispatcher(QueryTeamBoardMomentListDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount does no work itself: it packs the activity and a new join point into the closure,
        // and the aspect decides when the closure runs mountBody.
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new GroupPhotoActivity$MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Only the first item is used: with three items in PHOTO_LIST, just photoList.get(0).path
        // is forwarded.
        List<ImageItemVo> photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        if (photoList != null && photoList.size() > 0) {
            List<String> list = new ArrayList<String>();
            ImageItemVo imageItemVo = photoList.get(0);
            list.add(imageItemVo.path);
            state.post.put("momentPhotoUrl", imageItemVo.path);
            state.post.put("chatTeamId", chatTeamId);
            ContextHandler.goForward(GroupPhotoEditableActivity.class, false, state);
            // Removing PHOTO_LIST after forwarding stops the next refresh from forwarding the same
            // photo again.
            state.data.remove("PHOTO_LIST");
        } else if (!TextUtils.isEmpty((String) state.data.get("momentPhotoUrl"))) {
            state.data.remove("momentPhotoUrl");
            ((RecyclerViewAdapter) viewBundle.getThis().recycleview.getAdapter()).setRefreshState();
            mount();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照后结果响应
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            String path = imagePicker.getTakeImageFile().getAbsolutePath();
            state.post.put("momentPhotoUrl", path);
            state.post.put("chatTeamId", chatTeamId);
            ContextHandler.goForward(GroupPhotoEditableActivity.class, false, state);
        }
    }

    /**
     * 添加照片
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void addPhoto(View view) {
        AddImageDialog addImageDialog = new AddImageDialog(ContextHandler.currentActivity(), imagePicker);
        addImageDialog.show();
    }


    /**
     * 长按删除
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.ll_photo)
    public void deletePhoto(RecyclerViewAdapter<QueryTeamBoardMountListVo> adpater) {
        //是否可删除标识
        if (adpater.vo().isAllowDelete) {
            new DeletePopup(ContextHandler.currentActivity(), state, adpater).showPopWindowForTouchLocation(touchX, touchY);
        }
    }

    /**
     * 点击查看相册大图
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_photo)
    public void clickAdapter(RecyclerViewAdapter<QueryTeamBoardMountListVo> adapter) {
        // The preview list holds just the tapped item, so position 0 and the animation key 0 both
        // point at it.
        List<ImageContentVo> imageContentVos = new ArrayList<>();
        imageContentVos.add(new ImageContentVo(adapter.vo().momentPhotoUrl, adapter.vo().servName, adapter.vo().servId, adapter.vo().servName, adapter.vo().servIcon));
        state.post.put("imageList", imageContentVos);
        state.post.put("position", 0);
        state.post.put("TYPE", false);

        Map<Integer, ImageAnimDataVo> animData = new HashMap();
        animData.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickView));
        state.post.put("IMAGE_ANIM_DATA", animData);
        ContextHandler.goForward(PreviewImageActivity.class, false, state);
        // Called right after goForward so that the activity_nomal animation is used for this
        // transition.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }
}
