/*
 * Shows a bottom-anchored dialog for adding education content: voice recording, picture and text,
 * file, collection, questionnaire, folder and live. While building the view, it hides each option
 * that the directory or the login's valueAddedService bits do not allow. A spacer's weight grows
 * by one for each hidden option so the bottom row keeps its width. Each click runs the click hook,
 * writes the directory and a send type into the shared flux State, and then opens the chosen
 * screen or dialog, which reads those values from that State. When a fragment is given, every
 * click and every dismissal clears its dialogClicked flag.
 */
package com.elrivia.ysb.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.ui.collect.activity.CollectActivity;
import com.elrivia.ysb.ui.education.activity.LiveRealNameAuthenticationConfirmActivity;
import com.elrivia.ysb.ui.education.activity.PublishEduPicWordActivity;
import com.elrivia.ysb.ui.education.activity.RecordEduNewActivity;
import com.elrivia.ysb.ui.education.fragment.EduContentDirectoryFragment;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionHistoryActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendEduMessageTwoDialog extends Dialog implements View.OnClickListener {

    // join point metadata for the click hook
    private static JoinPoint.StaticPart onClickStaticPart = null;

    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private View bottomView;
    /**
     * Kept as an Activity because child dialogs need it and onClick calls
     * overridePendingTransition on it.
     */
    private Activity context;
    private SelectDirectoryVo directoryVo;
    String parentDir;
    /**
     * Taken from the current activity, not from the constructor's context. Entries that onClick
     * puts into post stay there for later clicks unless they are removed.
     */
    State state;
    EduContentDirectoryFragment fragment;
    /**
     * Counts how many of valueAddedService bits 2, 3 and 4 are set, so it ranges from 0 to 3. It
     * is computed once in initView. A value of 0 hides the live option, and a value above 1 opens
     * a type picker instead of going straight to the live screen.
     */
    private int liveShowSize;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SendEduMessageTwoDialog.java", SendEduMessageTwoDialog.class);
        // Built once per class, then passed to Factory.makeJP on each click to create the
        // JoinPoint for the click hook.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.SendEduMessageTwoDialog",
                        "android.view.View", "view", "", "void"), 159);
    }

    /**
     * fragment may be null. When it is set, its dialogClicked flag is reset on dismiss and on
     * click, and its list is refreshed after a folder is created.
     */
    public SendEduMessageTwoDialog( EduContentDirectoryFragment fragment,Activity context, SelectDirectoryVo directoryVo, String parentDir) {
        super(context);
        this.context = context;
        this.directoryVo = directoryVo;
        this.parentDir = parentDir;
        this.fragment=fragment;
        // Runs last because init and initView read directoryVo and fragment, so those fields must
        // already be assigned.
        init(context);
    }

    public void init(Context context) {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Fullscreen, a transparent background and zero decor padding let the layout's own content
        // fill the window edge to edge.
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //获得窗口的布局参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口的宽高
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, content height and bottom gravity make the dialog a sheet pinned to the
        // bottom of the screen.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置窗口显示的位置
        lp.gravity = Gravity.BOTTOM;
        //设置背景变暗程度
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
        // Clears dialogClicked on every dismissal, including back press and touch outside, not only
        // after a button click.
        setOnDismissListener(dialog -> {
            if (fragment!=null){
                fragment.dialogClicked=false;
            }
        });
    }

    @SuppressLint("ResourceType")
    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.dialog_send_edu_message_two, null);
        setCanceledOnTouchOutside(true);  //弹出框外围是否可以点击

        setContentView(bottomView);

        // If this activity differs from the context argument, onClick writes its values into the
        // current activity's State.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        if (null != bottomView) {
            bottomView.findViewById(R.id.ll_edu_voice).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_image_font).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_file).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_collection).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_questionnaire).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_folder).setOnClickListener(this);
            bottomView.findViewById(R.id.ll_edu_live).setOnClickListener(this);
            bottomView.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
            // Any exception in these checks is swallowed, so options already hidden stay hidden
            // and the rest keep their layout defaults.
            try{
            // Starts at 1 and gains 1 for each hidden folder, questionnaire or live option, giving
            // a range of 1 to 4. The result is used as the spacer's layout weight.
            float radio = 1f;   //权重值
            if (directoryVo == null || !directoryVo.getIsCanCreate()) { //1.不可创建文件夹
                ++radio;
                bottomView.findViewById(R.id.ll_edu_folder).setVisibility(View.GONE);
            }
            // Bit 1 of valueAddedService grants the questionnaire.
            if (!BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 1)) { //2.调查问卷权限
                ++radio;
                bottomView.findViewById(R.id.ll_edu_questionnaire).setVisibility(View.GONE);
            }
                // Bits 2, 3 and 4 each enable one live type: third party, video and audio, in the
                // order onClick checks them.
                if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 2)) {
                    liveShowSize += 1;
                }
                if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 3)) {
                    liveShowSize += 1;
                }
                if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 4)) {
                    liveShowSize += 1;
                }
            if (liveShowSize==0) { //3.视频、语音、第三方直播权限
                ++radio;
                bottomView.findViewById(R.id.ll_edu_live).setVisibility(View.GONE);
            }


                // A value of 4 means all three optional cells are hidden, so the whole bottom row
                // is hidden. For example, with the folder and live hidden, radio is 3 and the
                // spacer gets weight 3.
                if (radio == 4) {
                    bottomView.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
                } else {
                    bottomView.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);

                    View view = bottomView.findViewById(R.id.view);
                    // Zero width with a weight lets the LinearLayout size the spacer by radio.
                    // This relies on the spacer's parent being a LinearLayout.
                    view.setLayoutParams(new LinearLayout.LayoutParams(0, 1, radio));
                }
            }catch (Exception e){
            }

        }

    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        // The hook runs before any handling, including the dismiss-only click.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);

        // These three values are written for every click, even one on click_to_dismiss. That view
        // has no case below, so it only falls through to dismiss.
        state.post.put("dirData", directoryVo);
        state.post.put("SEND_EDU_TYPE", "SEND_CEDU_PLATFORM_INFO");
        state.data.put("parentDir", parentDir);
        switch (v.getId()) {
            case R.id.ll_edu_voice:
                ContextHandler.goForward(RecordEduNewActivity.class, state);
                break;

            case R.id.ll_edu_image_font:
                ContextHandler.goForward(PublishEduPicWordActivity.class, state);
                break;

            case R.id.ll_edu_file:
                state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
                // Extras for the file picker, which is limited to choosing one file.
                state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);//可以拾取文件的数量
                state.post.put("NEED_ANIMATION", true);
                state.post.put("RETURN_IMAGES", true);
                state.post.put("FILE_VIDEO_SPECIAL", true);
                state.post.put("NEED_UPDATE_FIRST_PHOTO", false);
                // Copies eduId from data into post so the next screen receives it with the other
                // extras.
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));

                state.post.put("EDU_FILE_TYPE", true);
                ContextHandler.goForward(FileDirectoryActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case R.id.ll_edu_collection:
                List<String> typeArr = new ArrayList<>();
                typeArr.add("FILE");
                typeArr.add("VIDEO");
                state.post.put(FieldContent.typeArr, typeArr);
                state.post.put("NEED_ANIMATION", true);
                ContextHandler.goForward(CollectActivity.class, state);
                break;

            case R.id.ll_edu_folder:
                // On success the folder dialog refreshes the fragment's list, if a fragment was
                // given, so the new folder appears.
                new CreateOrModifFolderDialog(context, state, "CREATE_FOLDER", new CreateOrModifFolderDialog.DialogClickListener() {
                    @Override
                    public void success(SelectDirectoryVo selectDirectoryVo) {
                        if (fragment!=null){
                            fragment.refresh();
                        }
                    }
                }).show();
                break;


            case R.id.ll_edu_questionnaire:
                QuestionHistoryActivity.goForward(state, "EDU", (String) state.data.get(FieldContent.eduId), directoryVo);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case R.id.ll_edu_live:
                // Users without real-name verification are sent to the confirmation screen
                // whatever live types they hold.
                if (ServShareData.loginInfoVo().isRealName) {
                    // With two or more live types, a picker dialog opens, and resultShowDialog is
                    // set in the shared State.
                    if (liveShowSize>1){
                        state.post.put("resultShowDialog",true);
                        new LiveTypeSelectDialog ( context ).show ();
                    }else {
                        // With exactly one type, the first set bit wins, checked in the order 2,
                        // 3, 4. For example, if only bit 3 is set, liveShowSize is 1 and type
                        // becomes EDU_VIDEO_LIVE.
                        if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 2)) {
                            state.post.put(FieldContent.type, "EDU_THIRD_PARTY_LIVE");
                        } else if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 3)) {
                            state.post.put(FieldContent.type, "EDU_VIDEO_LIVE");
                        } else if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 4)) {
                            state.post.put(FieldContent.type, "EDU_AUDIO_LIVE");
                        }
                        // Clears keys an earlier click may have left in the shared State, so the
                        // live screen starts without a content id or the picker flag.
                        state.post.remove("resultShowDialog");
                        state.post.remove(FieldContent.eduContentId);
                        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                        ContextHandler.goForward(CreateEduThirdPartyLiveActivity.class, state);
                    }
                } else {
                    ContextHandler.goForward(LiveRealNameAuthenticationConfirmActivity.class, state);
                }
                break;
        }
        context.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        if (fragment!=null){
            // Cleared here as well as in the dismiss listener, so the flag is already false before
            // dismiss runs.
            fragment.dialogClicked=false;
        }
        dismiss();
    }
}
