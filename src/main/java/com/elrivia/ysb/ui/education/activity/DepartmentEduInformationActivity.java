/*
 * Shows the icon, hospital name and department name of the QueryDeduInfo passed in state.data, and
 * routes taps on the head and QR-code rows. Admins and assistants tapping the head go to
 * HeadPortraitsActivity with the chat id, eduId, D_EDU type and icon. Others open
 * PreviewImageActivity on a one-image list. refresh() picks up a changed icon returned under
 * CHANGE_CEDU_ICON, redraws it, and posts it with IS_CHANGE so back() passes both on.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QueryDeduInfo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduInformationViewBundle;
import com.elrivia.ysb.ui.personal.activity.HeadPortraitsActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学科行政数据页
 */
@InjectLayout(R.layout.activity_department_edu_information)
public class DepartmentEduInformationActivity extends BaseActivity {
    /**
     * constructor() dereferences this at once, so the caller must put a QueryDeduInfo under
     * FieldContent.data.
     */
    private QueryDeduInfo dEduInfo;
    /**
     * Read from state.data in constructor(); only the QR-code branch uses it, sent as extId.
     */
    private String eduId;
    State state;
    ViewBundle<DepartmentEduInformationViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        dEduInfo = (QueryDeduInfo) state.data.get(FieldContent.data);
        eduId = (String) state.data.get(FieldContent.eduId);
        // Loads the icon with a fallback drawable on error; refresh() repeats this chain after the
        // icon changes.
        ImageLoader.loadPermImg(dEduInfo.getEduIcon())
                .error(R.drawable.img_ic_dedu)
                .size("style/100px_style")
                .into(viewBundle.getThis().iv_head);
        viewBundle.getThis().tv_hospital.setText(dEduInfo.getHospitalName());
        viewBundle.getThis().tv_department.setText(dEduInfo.getDepartmentName());
        viewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            private JoinPoint.StaticPart ajc$tjp_0;

            {
                Factory factory = new Factory("DepartmentEduInformationActivity.java", getClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.ui.education.activity.DepartmentEduInformationActivity$1", "android.view.View",
                        "v", "", "void"), 62);
            }

            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                // Lets the click hook aspect run before back() returns state.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                back();
            }
        });
    }

    /**
     * view事件点击区
     *
     * @param view 被点击的view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_head, R.id.pll_qr_code})
    void clickView(View view) {
        if (dEduInfo != null) {
            switch (view.getId()) {
                case R.id.pll_head:
                    // Admins and assistants get the icon-change screen; the outgoing type is fixed
                    // to D_EDU.
                    if (dEduInfo.isAdmin() || dEduInfo.isAssistant()) {
                        state.post.put(FieldContent.eduChatId, dEduInfo.getEduChatId());
                        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                        state.post.put(FieldContent.type, "D_EDU");
                        state.post.put(FieldContent.eduIcon,dEduInfo.getEduIcon());
                        ContextHandler.goForward(HeadPortraitsActivity.class, state);
                    } else {
                        List<ImageContentVo> imageList = new ArrayList();
                        ImageContentVo imageContentVo;
                        // An empty or null icon URL falls back to the bundled drawable, so the
                        // preview still has one image at position 0.
                        if (!TextUtils.isEmpty(dEduInfo.getEduIcon())) {
                            imageContentVo = new ImageContentVo(dEduInfo.getEduIcon());
                        } else {
                            imageContentVo = new ImageContentVo();
                            imageContentVo.imageRes = R.drawable.img_ic_dedu;
                        }
                        imageContentVo.setHeadPic(true);
                        imageList.add(imageContentVo);
                        state.post.put("imageList", imageList);
                        state.post.put("position", 0);
                        // Pairs preview index 0 with the current activity and the tapped view,
                        // matching the position 0 posted above.
                        Map<Integer, ImageAnimDataVo> images = new HashMap<>();
                        images.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
                        state.post.put("IMAGE_ANIM_DATA", images);
                        ContextHandler.goForward(PreviewImageActivity.class, false, state);
                        // Called right after the start so this transition applies to that launch.
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                    }
                    break;
                case R.id.pll_qr_code:
                    if (dEduInfo != null) {
                        // Sends eduId as extId with qrCodeType DEDU, plus the icon, the hospital
                        // name as title and the department name as name.
                        state.post.put("extId", eduId);
                        state.post.put("qrCodeType", "DEDU");
                        state.post.put(FieldContent.eduIcon, dEduInfo.getEduIcon());
                        state.post.put(FieldContent.eduTitle, dEduInfo.getHospitalName());
                        state.post.put(FieldContent.eduName, dEduInfo.getDepartmentName());
                        ContextHandler.goForward(EduQrCodeActivity.class, state);
                    }
                    break;
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A changed icon comes back in state.data; it is turned into a String by concatenation, so
        // a null value becomes the text "null".
        if (state.data.containsKey("CHANGE_CEDU_ICON")) {
            dEduInfo.eduIcon = state.data.get("CHANGE_CEDU_ICON") + "";
            ImageLoader.loadPermImg(dEduInfo.getEduIcon())
                    .error(R.drawable.img_ic_dedu)
                    .size("style/100px_style")
                    .into(viewBundle.getThis().iv_head);
            // Removing the key stops the next refresh from redoing this; IS_CHANGE is the key
            // DeduAssistantMemberActivity.refresh() checks in its data.
            state.data.remove("CHANGE_CEDU_ICON");
            state.post.put("CHANGE_CEDU_ICON", dEduInfo.getEduIcon());
            state.post.put("IS_CHANGE", true);
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.response(state);
    }


}
