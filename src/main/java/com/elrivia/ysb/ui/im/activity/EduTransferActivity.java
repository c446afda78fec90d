/*
 * Displays an education transfer offer and lets the user accept it or open the education's detail
 * screen. mount() only calls state.update(), and render() reads the transfer info from State under
 * QUERY_EDU_TRANSFER_INFO to fill texts, icon and the accept button. Clicking the icon, name or
 * second row puts eduId in state.post and goes forward to ContinueEducationActivity. Clicking the
 * first row while the status is "0" puts eduId in state.data and calls accept().
 */
package com.elrivia.ysb.ui.im.activity;

import android.support.annotation.RequiresApi;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduTranserfInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.EduFransferDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.EduTranserArgeeDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.im.bundle.EduTransferViewBundle;

@InjectLayout(value = R.layout.activity_edu_transfer)
public class EduTransferActivity extends BaseActivity {
    State state;
    ViewBundle<EduTransferViewBundle> viewBundle;
    /**
     * Holds the info from the last render(); it stays null until one is found, and onClick checks
     * it before each use.
     */
    EduTranserfInfoVo transerfInfoVo;

    @AopDispatcher(value = EduFransferDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    public void mount() {
        // No view work here; the screen is filled in render().
        state.update();

    }

    /**
     * Needed because Context.getDrawable(int), used for the accept background, exists from API 21.
     */
    @RequiresApi(api = 21)
    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    public void render() {
        // object() is called on the returned data unchecked; only its result is null-checked, and
        // a null result leaves every view untouched.
        transerfInfoVo = (EduTranserfInfoVo) state.getOperationData("QUERY_EDU_TRANSFER_INFO").object();
        if (transerfInfoVo != null) {
            // The count gets 人 appended, so joinedServCount 12 shows "12人".
            viewBundle.getThis().eduTransferCount.setText(transerfInfoVo.joinedServCount + "人");
            viewBundle.getThis().eduTransferTitle.setText(transerfInfoVo.transferTitle);
            viewBundle.getThis().eduTransferName.setText(transerfInfoVo.eduTitle);
            viewBundle.getThis().eduTransferDesc.setText(transerfInfoVo.transferDesc);
            ImageLoader.loadHeader(transerfInfoVo.eduIcon).into(viewBundle.getThis().eduTransferIcon);
            // A null transferStatus throws NullPointerException here. Only "0" enables the first
            // row, with the credit selector background. "1" and "2" disable it with the grey shape
            // and differ only in label, and other codes keep the previous look.
            switch (transerfInfoVo.transferStatus) {
                case "0":
                    viewBundle.getThis().eduTransferButton1.setText(R.string.str_accept);
                    viewBundle.getThis().eduTransferRel1.setEnabled(true);
                    viewBundle.getThis().eduTransferButton1.setBackground(getDrawable(R.drawable.selector_btn_bg_credit));
                    break;
                case "1":
                    viewBundle.getThis().eduTransferButton1.setText(R.string.str_in_edu_text_accepted);
                    viewBundle.getThis().eduTransferRel1.setEnabled(false);
                    viewBundle.getThis().eduTransferButton1.setBackgroundResource(R.drawable.shape_radius_2_color_dddddd);
                    break;
                case "2":
                    viewBundle.getThis().eduTransferButton1.setText(R.string.str_in_edu_text_revoke);
                    viewBundle.getThis().eduTransferRel1.setEnabled(false);
                    viewBundle.getThis().eduTransferButton1.setBackgroundResource(R.drawable.shape_radius_2_color_dddddd);
                    break;
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.edu_transfer_rel1, R.id.edu_transfer_rel2, R.id.edu_transfer_icon, R.id.edu_transfer_name})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.edu_transfer_icon:
            case R.id.edu_transfer_name:
                // Icon and name both open the detail screen; eduId travels in state.post, which
                // goForward receives together with state.
                if (transerfInfoVo == null) break;
                state.post.put(FieldContent.eduId, transerfInfoVo.eduId);
                ContextHandler.goForward(ContinueEducationActivity.class, state);
                break;
            case R.id.edu_transfer_rel1:
                if (transerfInfoVo != null) {
                    // Repeats the rule that enables the row, so accept() runs only for a pending
                    // transfer; eduId goes into state.data here, not state.post.
                    if ("0".equals(transerfInfoVo.transferStatus)) {
                        state.data.put(FieldContent.eduId, transerfInfoVo.eduId);
                        accept();
                    }
                }
                break;
            case R.id.edu_transfer_rel2:
                // Same navigation as the icon and name branch.
                if (transerfInfoVo == null) break;
                state.post.put(FieldContent.eduId, transerfInfoVo.eduId);
                ContextHandler.goForward(ContinueEducationActivity.class, state);
                break;

        }

    }

    /**
     * Lists the agree dispatcher together with the same transfer query dispatcher that mount()
     * names; the body itself only calls state.update().
     */
    @AopDispatcher(value = {EduTranserArgeeDispatcher.class, EduFransferDispatcher.class})
    void accept() {
        state.update();
    }

}
