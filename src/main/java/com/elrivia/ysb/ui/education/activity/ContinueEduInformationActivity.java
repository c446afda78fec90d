/*
 * Shows a continuing-education group's icon, title and type, and opens the follow-up screen for
 * the row that is tapped. constructor reads the group record and its id from state.data, fills the
 * views, and binds the title bar's back arrow. clickView picks a destination by view id and, for
 * the icon and name rows, by the user's role. refresh applies an icon or name change that another
 * screen placed in state.data and marks IS_CHANGE in state.post. back then returns state to the
 * caller.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QueryCeduInfoByRoleVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ContinueEduInformationViewBundle;
import com.elrivia.ysb.ui.personal.activity.HeadPortraitsActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des: 继续教育账号信息
 */
@InjectLayout(R.layout.activity_continue_edu_information)
public class ContinueEduInformationActivity extends BaseActivity {

    /**
     * Assigned by the companion's fillViewBundle before constructor runs.
     */
    ViewBundle<ContinueEduInformationViewBundle> viewBundle;
    State state;
    /**
     * The group record this screen shows; refresh edits it in place so later clicks forward the
     * updated icon and title.
     */
    private QueryCeduInfoByRoleVo ceduInfo;
    private String eduId;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Both values are expected in state.data; a missing record would fail on the getEduIcon
        // call below.
        ceduInfo = (QueryCeduInfoByRoleVo) state.data.get(FieldContent.data);
        eduId = (String) state.data.get(FieldContent.eduId);
        ImageLoader.loadPermImg(ceduInfo.getEduIcon()).size("style/250px_style").into(viewBundle.getThis().iv_head);
        viewBundle.getThis().tv_name.setText(ceduInfo.getEduTitle());
        viewBundle.getThis().tv_type.setText(ceduInfo.getCeduTypeDesc());
        // The arrow goes through back() so that the arrow and the BACK cycle return the same
        // state.
        viewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_head, R.id.pll_name,
            R.id.pll_qr_code})
    void clickView(View view) {
        // All three branches read ceduInfo, so nothing is posted or opened without it.
        if (ceduInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.pll_qr_code://查看我的二维码
                if (ceduInfo != null) {
                    // The QR screen receives the group id under extId along with a fixed CEDU
                    // type, plus the icon, title, name and closed flag for display.
                    state.post.put("extId", eduId);
                    state.post.put("qrCodeType", "CEDU");
                    state.post.put(FieldContent.eduIcon, ceduInfo.getEduIcon());
                    state.post.put(FieldContent.eduTitle, ceduInfo.getEduTitle());
                    state.post.put(FieldContent.eduName, ceduInfo.getEduName());
                    state.post.put(FieldContent.isClosed, ceduInfo.isClosed());
                    ContextHandler.goForward(EduQrCodeActivity.class, state);
                }
                break;
            case R.id.pll_name:
                // Renaming is offered only to the CREATOR, HOST and GROUP roles; for any other
                // role, tapping the name row does nothing.
                if (ceduInfo != null && ("CREATOR".equals(ceduInfo.getRoleType())
                        || "HOST".equals(ceduInfo.getRoleType())
                        || "GROUP".equals(ceduInfo.getRoleType()))) {
                    state.post.put(FieldContent.eduTitle, ceduInfo.getEduTitle());
                    state.post.put(FieldContent.eduChatId, ceduInfo.getEduChatId());
                    state.post.put(FieldContent.eduId, eduId);
                    state.post.put("configKey", "eduTitle");
                    ContextHandler.goForward(ModifyContinueEduNameActivity.class, state);
                }
                break;

            case R.id.pll_head:
                // Roles outside CREATOR, HOST and GROUP get a read-only full-size preview of the
                // icon; those three roles open the icon editor in the else branch.
                if (!"CREATOR".equals(ceduInfo.getRoleType())
                        && !"HOST".equals(ceduInfo.getRoleType())
                        && !"GROUP".equals(ceduInfo.getRoleType())) {
                    List<ImageContentVo> list = new ArrayList<>();
                    ImageContentVo imageContentVo = new ImageContentVo(ceduInfo.getEduIcon());
                    imageContentVo.type = -1;
                    imageContentVo.setHeadPic(true);
                    list.add(imageContentVo);
                    state.post.put("imageList", list);
                    state.post.put("position", 0);
                    // The key 0 matches position 0 and the single image in the list, tying the
                    // opening animation to the tapped view.
                    Map<Integer, ImageAnimDataVo> data = new HashMap<>();
                    data.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
                    state.post.put("IMAGE_ANIM_DATA", data);
                    ContextHandler.goForward(PreviewImageActivity.class, false, state);
                    // Called after goForward so the transition applies to the preview activity
                    // that has just been started.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                } else {
                    state.post.put(FieldContent.eduChatId, ceduInfo.getEduChatId());
                    state.post.put(FieldContent.eduId, eduId);
                    state.post.put(FieldContent.eduIcon, ceduInfo.getEduIcon());
                    ContextHandler.goForward(HeadPortraitsActivity.class, state);
                }
                break;
        }
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The key is removed after it is applied, so a later refresh does not reload the icon; the
        // name key below is not removed.
        if (state.data.containsKey("CHANGE_CEDU_ICON")) {// 判断是否的切换头像
            // Concatenating with an empty string turns any value into a String, so a null value
            // becomes the text null.
            ceduInfo.eduIcon = "" + state.data.get("CHANGE_CEDU_ICON");
            ImageLoader.loadPermImg(ceduInfo.getEduIcon()).size("style/250px_style").into(viewBundle.getThis().iv_head);
            state.data.remove("CHANGE_CEDU_ICON");
            // IS_CHANGE stays in state.post, so back() passes it on to the previous screen.
            state.post.put("IS_CHANGE", true);
        }
        if (state.data.containsKey("CHANGE_CEDU_NAME")) {
            String changeName = (String) state.data.get("CHANGE_CEDU_NAME");
            ceduInfo.setEduTitle(changeName);
            viewBundle.getThis().tv_name.setText(changeName);
            state.post.put("IS_CHANGE", true);
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.response(state);
    }
}
