/*
 * Asks for a folder name, either to create a folder or to rename one depending on type, and hands
 * the outcome to a DialogClickListener. onCreate sizes the window and bindEvent wires the buttons,
 * title and pre-filled text. On confirm, onClick stores the trimmed name in state.data "dirName"
 * and calls createNewFolder or modifyEduContentDirectory. Each passes a join point and an around
 * closure to DispatcherAspectWeave. The closure's run calls the matching _aroundBody method, which
 * reports to the listener and dismisses.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.CreateEduContentDirectoryDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ModifyEduContentDirectoryDispatcher;
import com.elrivia.ysb.ui.im.util.StatusBarHeightUtil;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("ALL")
public class CreateOrModifFolderDialog extends Dialog implements View.OnClickListener {

    /**
     * These describe the executions of onClick, createNewFolder and modifyEduContentDirectory.
     * They are filled once by ajc$preClinit in the static initializer and passed to Factory.makeJP
     * on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private Activity context;
    private State state;
    private View popupView;
    private EditText etContent;
    /**
     * Compared with CREATE_FOLDER and MODIF_FOLDER_NAME. Any other value gets the rename title and
     * a confirm that only dismisses.
     */
    private String type; // 创建目录或者修改目录名称
    private DialogClickListener clickListener;
    public static final String CREATE_FOLDER = "CREATE_FOLDER";
    public static final String MODIF_FOLDER_NAME = "MODIF_FOLDER_NAME";

    static {
        ajc$preClinit();
    }

    // AspectJ join point metadata for the woven methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateOrModifFolderDialog.java", CreateOrModifFolderDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.CreateOrModifFolderDialog",
                "android.view.View", "v", "", "void"), 106);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "createNewFolder", "com.elrivia.ysb.view.dialog.CreateOrModifFolderDialog",
                "", "", "", "void"), 134);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "modifyEduContentDirectory",
                "com.elrivia.ysb.view.dialog.CreateOrModifFolderDialog", "", "", "", "void"), 147);
    }

    public CreateOrModifFolderDialog(final Activity context, State state, String type, DialogClickListener clickListener) {
        // Only stores the arguments; views are built in onCreate, so etContent stays null until
        // the dialog is first shown.
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        this.state = state;
        this.type = type;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_create_folder, null);
        setContentView(popupView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
        // 87% of the screen width, truncated to an int: a 1080 px screen gives 939 px.
        lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);// 宽度
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // With bottom gravity, y lifts the window from the bottom edge: if 30dp is 90 px and the
        // status bar is 72 px, it sits 18 px up.
        lp.y = DensityUtils.dp2px(context, 30) - StatusBarHeightUtil.getStatusBarHeight(context);
        dialogWindow.setAttributes(lp);
        bindEvent();
    }


    private void bindEvent() {
        if (popupView != null) {
            TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(this);
            TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(this);
            TextView tv_title = popupView.findViewById(R.id.tv_title);
            if (CREATE_FOLDER.equals(type)) {
                tv_title.setText(context.getString(R.string.str_create_folder));
            } else {
                tv_title.setText(context.getString(R.string.str_rename_folder));
            }

            etContent = popupView.findViewById(R.id.et_input_content);
            // Pre-fills only when the key holds a non-empty string. The create path removes the
            // key afterwards, while a rename leaves the last name there for the next dialog on
            // this state.
            if (state.data.containsKey("dirName") && !TextUtils.isEmpty((String) state.data.get("dirName"))) {
                etContent.setText((String) state.data.get("dirName"));
            }
            etContent.requestFocus();
            // The keyboard is requested 300 ms later so the dialog window can take focus first.
            etContent.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
            // Hides the keyboard however the dialog closes: cancel, confirm or back.
            this.setOnDismissListener(dialog -> KeyBoardUtils.hideSoftInput(context, etContent));

        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String content = etContent.getText().toString().trim();

                // A blank or all-space name shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(R.string.str_enter_name);
                    return;
                }
                // Written before dispatch, so the name is in state when the create or rename runs.
                state.data.put("dirName", content);

                if (CREATE_FOLDER.equals(type)) { // 创建
                    createNewFolder();
                } else if (MODIF_FOLDER_NAME.equals(type)) { // 修改
                    modifyEduContentDirectory();
                } else {
                    dismiss();
                }
                break;
        }
    }


    /**
     * Body of createNewFolder, run through AjcClosure1. It clears "dirName" first, then takes the
     * object stored for "CREATE_EDU_CONTENT_DIRECTORY". If that object is null, the listener is
     * not called and the dialog stays open.
     */
    static final void createNewFolder_aroundBody0(CreateOrModifFolderDialog dialog, JoinPoint joinPoint) {
        dialog.state.data.remove("dirName");
        SelectDirectoryVo vo = (SelectDirectoryVo) (dialog.state.getOperationData("CREATE_EDU_CONTENT_DIRECTORY")).object();
        if (vo == null) {
            return;
        }
        dialog.clickListener.success(vo);
        dialog.dismiss();
    }

    @AopDispatcher(CreateEduContentDirectoryDispatcher.class)
    void createNewFolder() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        // The array must hold this and then the join point, the order in which the closure's run
        // casts state[0] and state[1].
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new CreateOrModifFolderDialog$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of modifyEduContentDirectory, run through AjcClosure3. It reads no result from state
     * and always reports a new VO carrying only the trimmed field text.
     */
    static final void modifyEduContentDirectory_aroundBody2(CreateOrModifFolderDialog dialog, JoinPoint joinPoint) {
        SelectDirectoryVo vo = new SelectDirectoryVo();
        vo.dirName = dialog.etContent.getText().toString().trim();
        dialog.clickListener.success(vo);
        dialog.dismiss();
    }

    @AopDispatcher(ModifyEduContentDirectoryDispatcher.class)
    void modifyEduContentDirectory() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new CreateOrModifFolderDialog$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }


    /**
     * 回调函数接口
     */
    public interface DialogClickListener {
        /**
         * Receives the created folder taken from state or, for a rename, a fresh VO with only
         * dirName set.
         */
        void success(SelectDirectoryVo vo);
    }
}
