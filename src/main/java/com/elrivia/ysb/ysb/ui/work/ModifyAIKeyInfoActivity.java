/*
 * Edits a template's title and content and sends the change to the server. The AIKeyTemplateVo
 * comes in through state.data under "aiKeyVo" and is shown in two edit fields. The button runs
 * modifyTemplate, which checks the trimmed text, shows a loading dialog and posts the id, title
 * and content as a form. When the server's operFlag is set, the same object is updated and
 * returned through state.post under the same key via ContextHandler.response. The fields
 * viewBundle, state, aiKeyVo and loadingDialog are shared across these steps.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.widget.TextView;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.ModifyAIKeyViewBundle;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.vo.AIKeyTemplateVo;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public class ModifyAIKeyInfoActivity extends BaseActivity {

    /**
     * Set by the companion component's fillViewBundle; every view access in this class goes
     * through getThis() on it.
     */
    ViewBundle<ModifyAIKeyViewBundle> viewBundle;
    /**
     * Must be set before constructor runs, because its data map supplies the template and its post
     * map carries the edited one back.
     */
    State state;

    AIKeyTemplateVo aiKeyVo = null;

    /**
     * Holds the most recently created loading dialog, so hiddenDialog can dismiss whatever
     * showDialog last showed.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<LoadingDialog>();

    void constructor() {
        // If state.data has no "aiKeyVo" entry, this is null and the following setText calls
        // throw.
        aiKeyVo = (AIKeyTemplateVo) state.data.get("aiKeyVo");
        TextView titleName = (TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name);
        titleName.setText("编辑AI智能指令");
        viewBundle.getThis().et_title.setText(aiKeyVo.title);
        viewBundle.getThis().et_title_desc.setText(aiKeyVo.content);
        viewBundle.getThis().btn_modify.setOnClickListener(v -> {
            modifyTemplate();
        });
    }

    void modifyTemplate() {
        // Closes the keyboard for both fields, since either one may have focus when the button is
        // pressed.
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().et_title);
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().et_title_desc);
        AppCompatEditText title = viewBundle.getThis().et_title;
        AppCompatEditText titleDesc = viewBundle.getThis().et_title_desc;
        Map<String, String> map = new HashMap<>();
        // Whitespace-only input counts as empty: "   " trims to "" and stops the request with a
        // toast.
        if (TextUtils.isEmpty(title.getText().toString().trim())) {
            ToastUtil.showToast("模版标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(titleDesc.getText().toString().trim())) {
            ToastUtil.showToast("模版内容不能为空");
            return;
        }
        // The dialog appears only after both checks pass, so the early returns leave nothing open
        // to dismiss.
        showDialog("编辑关键词模板...");
        // The id comes from the template passed in, so the server updates that record rather than
        // creating a new one.
        map.put("id", aiKeyVo.id);
        map.put("title", title.getText().toString().trim());
        map.put("content", titleDesc.getText().toString().trim());
        OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.updateCopyWritingTemplate, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                if (baseVo.operFlag){
                    // Moves to the UI thread before dismissing the dialog, reading the fields and
                    // touching aiKeyVo.
                    ModifyAIKeyInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hiddenDialog();
                            // Updates the passed-in object in place, so whoever receives
                            // state.post sees the edited title and content.
                            aiKeyVo.title = title.getText().toString().trim();
                            aiKeyVo.content = titleDesc.getText().toString().trim();
                            ToastUtil.showToast("模板修改成功！");
                            state.post.put("aiKeyVo", aiKeyVo);
                            ContextHandler.response(state);
                        }
                    });
                }else {
                    hiddenDialog();
                    ToastUtil.showToast("模板修改失败！");
                }
            }

            @Override
            public void error(String s) {
                hiddenDialog();
                ToastUtil.showToast("模板修改失败！");
            }
        });
    }


    void showDialog(String str) {
        // Recreates the holder if the field was cleared, so the set call below cannot hit a null
        // reference.
        if (loadingDialog == null){
            loadingDialog=new AtomicReference<LoadingDialog>();
            LogUtil.testDebug("loadingDialog==null");
        }
        // Each call builds a new cancelable dialog on ContextHandler.currentActivity() and
        // replaces the held reference.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).
                setMessage(str).
                setCancelable(true).create());
        loadingDialog.get().show();
    }

    void hiddenDialog() {
        // Does nothing when no dialog has been created yet.
        if (loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
    }

}
