/*
 * Lets the user edit one of two profile texts, the introduction (docIntr) or the speciality text
 * (docHobby), in a single text field. Which one is chosen from state.data "type" when the screen
 * is constructed. The right title-bar button rejects empty input, writes the type key and the text
 * into state.data and calls setServInfo, which hands control to the dispatcher aspect. The result
 * then reaches setServInfoBody through IntroduceActivity$AjcClosure3. On success the new text is
 * copied into ServShareData's login info, and the activity finishes whether or not the save
 * succeeded.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.text.TextUtils;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.SetServInfoByTypeDispatcher;
import com.elrivia.ysb.ui.authentication.bundle.IntroHobbyBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 个人设置——简介/擅长
 */
@InjectLayout(R.layout.activity_introduce)
public class IntroduceActivity extends BaseActivity {
    // static join point handed to the dispatcher aspect when setServInfo runs
    private static final JoinPoint.StaticPart SET_SERV_INFO_PART;

    static {
        // The static part is built once, when the class is loaded, and every setServInfo call
        // reuses it to make its join point.
        Factory factory = new Factory("IntroduceActivity.java", IntroduceActivity.class);
        SET_SERV_INFO_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setServInfo", "com.elrivia.ysb.ysb.ui.my.IntroduceActivity", "", "", "",
                "void"), 112);
    }

    /**
     * Assigned by IntroduceActivity$project$component.fillViewBundle.
     */
    ViewBundle<IntroHobbyBundle> viewBundle;
    State state;
    /**
     * True when editing the introduction, false for the speciality text. It is set in
     * constructor() and read by the click handler and by setServInfoBody to choose the toast
     * message, the type value and the login-info field.
     */
    boolean source = false ;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_new_f9f9f9));
        TextView tv_right = (TextView) viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right);
        tv_right.setText("完成");
        tv_right.setTextColor(getResources().getColor(R.color.color_005a80));
        // The listener is registered before source is assigned below. It reads source only when
        // clicked, so it sees the final value.
        tv_right.setOnClickListener(v -> {
            // Empty input shows a toast that depends on source and returns without writing to
            // state.data or calling setServInfo.
            if (TextUtils.isEmpty(viewBundle.getThis().et_desc_int_hobby.getText().toString())) {
                if(source){
                    ToastUtil.showCenterToast("个人简介不能为空");
                }else{
                    ToastUtil.showCenterToast("请添加您的擅长介绍");
                }
                return;
            }
            // Sends docIntr or docHobby as the type, matching the login-info field that
            // setServInfoBody updates on success.
            if(source){
                state.data.put(FieldContent.type,"docIntr");
            }else {
                state.data.put(FieldContent.type,"docHobby");
            }
            state.data.put("value",viewBundle.getThis().et_desc_int_hobby.getText().toString());
            setServInfo();
        });
        LogUtil.testDebug("source="+state.data.get("type"));
        // Only the exact string "introduce" selects introduction mode. Any other value, including
        // a missing key that yields null, falls to the speciality branch.
        if("introduce".equals(state.data.get("type"))){
            source = true ;
            viewBundle.getThis().title_bar.setTitle("我的简介");
            String introducation = ServShareData.doctorLoginInfoVo().identificationInfo.docIntr ;
            // With no saved text the field stays empty and shows a grey hint. Otherwise the saved
            // text is preloaded for editing.
            if(TextUtils.isEmpty(introducation)){
                viewBundle.getThis().et_desc_int_hobby.setHintTextColor(getResources().getColor(R.color.color_8a8a8a));
                viewBundle.getThis().et_desc_int_hobby.setHint("个人简介（包括但不限于教育经历、师从、协会任职全方位立体化的向患者和同行展示您的个人风采）.");
            }else{
                viewBundle.getThis().et_desc_int_hobby.setText(introducation);
            }
        }else{
            source = false ;
            viewBundle.getThis().title_bar.setTitle("我的擅长");
            String introducation = ServShareData.doctorLoginInfoVo().identificationInfo.docHobby ;
            if(TextUtils.isEmpty(introducation)){
                viewBundle.getThis().et_desc_int_hobby.setHint("详细的描述您的擅长（有助于老患者方便的找到您、推荐您给他的亲朋好友）.");
                viewBundle.getThis().et_desc_int_hobby.setHintTextColor(getResources().getColor(R.color.color_8a8a8a));
            }else{
                viewBundle.getThis().et_desc_int_hobby.setText(introducation);
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){

    }

    @AopDispatcher(SetServInfoByTypeDispatcher.class)
    public void setServInfo(){
        JoinPoint point = Factory.makeJP(SET_SERV_INFO_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure unpacks this array by position: index 0 is the activity and index 1 is the
        // join point.
        Object[] args = {this, point};
        // the dispatcher runs the request, then calls setServInfoBody through the closure
        weave.aopMethodInvoke(new IntroduceActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onBackPressed() {
        try {
            // Back handling goes through the framework lifecycle. Any throwable is printed and
            // swallowed rather than propagated.
            LifecycleHandler.processBack(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after the dispatcher has done its work. operFlag on the I01_SET_SERV_INFO_BY_TYPE
     * result decides between success and failure. The method is static and takes the activity as a
     * parameter, so the closure can call it with its stored state.
     */
    static final void setServInfoBody(IntroduceActivity activity, JoinPoint joinPoint){
        if (((BaseVo) activity.state.getOperationData("I01_SET_SERV_INFO_BY_TYPE")).operFlag) {
            if(activity.source){
                // The text is read again from the field rather than from state.data and stored in
                // the login-info field that matches source.
                ServShareData.doctorLoginInfoVo().identificationInfo.docIntr = activity.viewBundle.getThis().et_desc_int_hobby.getText().toString() ;
            }else{
                ServShareData.doctorLoginInfoVo().identificationInfo.docHobby = activity.viewBundle.getThis().et_desc_int_hobby.getText().toString() ;
            }
            ToastUtil.showCenterToast("保存成功");
        }else{
            ToastUtil.showCenterToast("保存失败");
        }
        // Reached in both outcomes, so a failed save also closes the screen after its toast.
        ContextHandler.finish();
    }
}
