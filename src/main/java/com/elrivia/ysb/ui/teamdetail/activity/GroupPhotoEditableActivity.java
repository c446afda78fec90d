/*
 * Lets the user title a photo picked on the group photo screen, preview it and publish it to the
 * group. constructor reads chatTeamId and the local momentPhotoUrl from state.data. Tapping
 * tv_right runs uploadPhoto, which sends the file through OssHandler and, on success, passes the
 * remote URL to addGroupPhoto. addGroupPhoto hands the request to the dispatcher aspect, which
 * runs addGroupPhotoBody to check ADD_TEAM_BOARD_MOMENT. On success it returns the group id, URL
 * and title through ContextHandler.response; otherwise it clears isUpload. isUpload blocks further
 * uploads until the upload or the add step fails.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.AddTeamBoardMomentDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.teamdetail.bundle.GroupPhotoEditableViewBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description：群相册编辑页面
 * <p>
 */
@InjectLayout(R.layout.activity_group_photo_editable)
public class GroupPhotoEditableActivity extends BaseActivity {

    /** addGroupPhoto 方法的切面连接点 */
    private static JoinPoint.StaticPart addGroupPhotoStaticPart = null;

    State state;

    ViewBundle<GroupPhotoEditableViewBundle> viewBundle;

    private String chatTeamId;//聊天群组id
    private String imageUrl;//图片路径
    /**
     * Set when an upload starts and cleared only by the upload error callback or a failed add
     * result; taps on tv_right while it is set do nothing.
     */
    private boolean isUpload;

    static {
        initStaticParts();
    }

    /**
     * Describes addGroupPhoto's execution with its single String parameter; addGroupPhoto reuses
     * this static part on every call.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GroupPhotoEditableActivity.java", GroupPhotoEditableActivity.class);
        addGroupPhotoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addGroupPhoto",
                        "com.elrivia.ysb.ui.teamdetail.activity.GroupPhotoEditableActivity", "java.lang.String", "title", "",
                        "void"), 144);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        chatTeamId = (String) state.data.get("chatTeamId");
        // This is the local file path passed from the group photo screen; it is displayed here and
        // later uploaded.
        imageUrl = (String) state.data.get("momentPhotoUrl");
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_complete));
        // The same drawable is used as placeholder and error image, with the ROUND style.
        GlideUtil.displayLocalImg(imageUrl, viewBundle.getThis().iv_photo, R.drawable.img_def_group_photo, R.drawable.img_def_group_photo, "ROUND");
        viewBundle.getThis().et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only shows a toast and leaves the text unchanged: a 39-character
                // title gets no warning, and one more character triggers it, again on each later
                // edit while the trimmed length stays at 40 or above.
                if(s.toString().trim().length()>=40){
                    ToastUtil.showCenterToast(getString(R.string.str_Exceed_the_maximum_length_limit));
                }
            }
        });
    }

    /**
     * 点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_right, R.id.iv_photo})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                uploadPhoto();
                break;
            case R.id.iv_photo:
                // Previews the local image as a one-item list holding only its path; localPic is
                // posted as true, while the group photo screen posts TYPE false instead.
                List<ImageContentVo> imageContentVos = new ArrayList<>();
                ImageContentVo vos = new ImageContentVo();
                vos.setImagePath(imageUrl);
                imageContentVos.add(vos);
                state.post.put("imageList", imageContentVos);
                state.post.put("position", 0);
                state.post.put(FieldContent.localPic, true);

                Map<Integer, ImageAnimDataVo> animData = new HashMap();
                animData.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
                state.post.put("IMAGE_ANIM_DATA", animData);
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
        }
    }

    /**
     * 上传图片
     */
    public void uploadPhoto() {
        // An empty or whitespace-only title returns with a toast before isUpload is touched, so
        // the user can enter a title and tap again.
        String title = viewBundle.getThis().et_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast(R.string.str_input_group_photo_title);
            return;
        }
        if (!isUpload) {
            isUpload = true;
            // The title is stored in state.data so addGroupPhotoBody can post it back once the
            // asynchronous upload and add have finished.
            state.data.put("momentTitle", title);
            List<String> imageList = new ArrayList<>();
            imageList.add(imageUrl);
            OssHandler.uploadOss("doctor/group/photo/", imageList, new OssCallback() {
                @Override
                public void success(String[] imgUrlPaths) {
                    super.success(imgUrlPaths);
                    // Only one file is sent, so index 0 is taken as its remote URL.
                    String momentpPhotoUrl = imgUrlPaths[0];//图片url
                    // This overwrites the local path under momentPhotoUrl with the remote URL
                    // before the add request runs.
                    state.data.put("momentPhotoUrl",momentpPhotoUrl);
                    addGroupPhoto(momentpPhotoUrl);
                }

                @Override
                public void error() {
                    super.error();
                    // Clearing the flag lets the next tv_right tap retry the whole upload.
                    isUpload = false;
                    ToastUtil.showToast(R.string.str_medchat_send_failure_please);
                }
            });
        }
    }


    /**
     * 添加群相册照片结果处理，由切面调度后执行
     */
    static final void addGroupPhotoBody(GroupPhotoEditableActivity activity, String momentPhotoUrl, JoinPoint point) {
        // A null result or a false operFlag clears isUpload so the user can tap again. Success
        // posts chatTeamId, the remote URL and the saved title, and sends them back through
        // ContextHandler.response.
        BaseVo resultVo = (BaseVo) activity.state.data.get("ADD_TEAM_BOARD_MOMENT");
        if (resultVo != null && resultVo.operFlag) {
            activity.state.post.put("chatTeamId", activity.chatTeamId);
            activity.state.post.put("momentPhotoUrl", momentPhotoUrl);
            activity.state.post.put("momentTitle", activity.state.data.get("momentTitle"));
            ContextHandler.response(activity.state);
        } else {
            activity.isUpload = false;
        }
    }

    /**
     * 添加群相册照片
     */
    @AopDispatcher(AddTeamBoardMomentDispatcher.class)
    public void addGroupPhoto(String momentPhotoUrl) {
        // The join point records the URL as its argument. The closure's state array must keep the
        // order activity, URL, join point, because AddGroupPhotoClosure unpacks it by index.
        JoinPoint point = Factory.makeJP(addGroupPhotoStaticPart, this, this, momentPhotoUrl);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, momentPhotoUrl, point};
        weave.aopMethodInvoke(new GroupPhotoEditableActivity$AddGroupPhotoClosure(args).linkClosureAndJoinPoint(69648));
    }
}
