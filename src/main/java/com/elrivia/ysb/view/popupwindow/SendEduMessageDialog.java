/*
 * Bottom sheet of actions for posting to an education item: voice recording, picture-and-text,
 * local file, collection, questionnaire and live. The constructor styles the window and inflates
 * the layout. Options not enabled in the logged-in user's valueAddedService are hidden, and a
 * spacer's weight grows to fill their slots. Each tap puts any needed parameters into the State,
 * opens the matching activity with a bottom-in transition and dismisses the sheet.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.utils.BinaryUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.collect.activity.CollectActivity;
import com.elrivia.ysb.ui.education.activity.PublishEduPicWordActivity;
import com.elrivia.ysb.ui.education.activity.RecordEduNewActivity;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionHistoryActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendEduMessageDialog extends Dialog implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, handed to HookAspectWeave before each tap is
     * handled.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Host activity, used after every tap to apply the bottom-in transition.
     */
    private Activity context;    //Activity内容
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    //底部的弹出框布局
    private View bottomView;
    /** 传递参数 */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SendEduMessageDialog.java", SendEduMessageDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.SendEduMessageDialog",
                "android.view.View", "view", "", "void"), 118);
    }

    public SendEduMessageDialog(Activity context) {
        super(context);
        this.context = context;
        init(context);
    }

    public void init(Context context) {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置dialog显示位置
        params.gravity = Gravity.BOTTOM;
        //设置窗口外的灰色背景
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        //设置窗口动画
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.dialog_send_edu_message_two, null);
        // Besides an outside touch, the click_to_dismiss view also closes the sheet through
        // onClick.
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);
        // The State comes from ContextHandler's current activity, not from the context argument,
        // and every action in onClick reads and writes it.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        if (bottomView!=null){
            // The folder entry is always hidden and gets no listener.
            bottomView.findViewById(R.id.ll_edu_folder).setVisibility(View.GONE);
            bottomView.findViewById(R.id.ll_edu_voice).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_image_font).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_file).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_collection).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_questionnaire).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_live).setOnClickListener(this);
            bottomView.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
            // The spacer weight starts at 2 and grows by one per hidden option: both shown gives
            // 2, one hidden gives 3, and both hidden gives 4.
            float num=2.0f;
            // getPositionValue on valueAddedService with index 1 decides the questionnaire entry,
            // and with index 2 the live entry.
            if (!BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService,1)){
                bottomView.findViewById(R.id.ll_edu_questionnaire).setVisibility(View.GONE);
                num++;
            }
            if (!BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService,2)){
                bottomView.findViewById(R.id.ll_edu_live).setVisibility(View.GONE);
                num++;
            }
            // With both options hidden the bottom row is removed; otherwise the spacer gets zero
            // width, one pixel of height and the computed weight, so it takes up the empty slots.
            if (num == 4){
                bottomView.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
            }else{
                bottomView.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
                bottomView.findViewById(R.id.view).setLayoutParams(new LinearLayout.LayoutParams(0, 1, num));
            }
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Ids with no case, such as click_to_dismiss, fall through to the shared tail below and
        // only close the sheet.
        switch (view.getId()) {
            case R.id.ll_edu_voice://录音
                ContextHandler.goForward(RecordEduNewActivity.class,state);
                break;
            case R.id.ll_edu_image_font://图文
                ContextHandler.goForward(PublishEduPicWordActivity.class, state);
                break;
            case R.id.ll_edu_file://本地文件
                // These keys set up the file picker for a single file; eduId is copied from
                // state.data into post so the next screen receives it.
                state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
                state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);
                state.post.put("NEED_ANIMATION",true);
                state.post.put("RETURN_IMAGES", true);
                state.post.put("FILE_VIDEO_SPECIAL",true);
                state.post.put("NEED_UPDATE_FIRST_PHOTO",false);
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                state.post.put("EDU_FILE_TYPE",true);
                ContextHandler.goForward(FileDirectoryActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.ll_edu_collection://我的收藏
                // Limits the collection screen to the FILE and VIDEO types.
                List<String> arr = new ArrayList<>();
                arr.add("FILE");
                arr.add("VIDEO");
                state.post.put(FieldContent.typeArr, arr);
                state.post.put("NEED_ANIMATION",true);
                ContextHandler.goForward(CollectActivity.class, state);
                break;
            case R.id.ll_edu_questionnaire://问卷调查
                // The questionnaire screen gets its own goForward with "EDU" and the eduId; the
                // String cast throws ClassCastException if eduId holds another type.
                QuestionHistoryActivity.goForward(state,"EDU", (String) state.data.get(FieldContent.eduId),null);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.ll_edu_live:
                // Removes any eduContentId left in post so it is not passed to the live screen
                // together with eduId.
                state.post.remove(FieldContent.eduContentId);
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                ContextHandler.goForward(CreateEduThirdPartyLiveActivity.class, state);
                break;
        }
        // Runs after every branch, including the dismiss area, before the sheet closes.
        context.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        dismiss();
    }


}
