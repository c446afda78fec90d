/*
 * Lists a team's AI instruction templates and lets the user create, edit in place, open for
 * detailed editing, and delete them. mount clears the local list, posts the team id and converts
 * each result entry into an AIKeyTemplateVo. It then rebinds the recycler through
 * recyclerLayoutViewOper. Every successful create, update or delete calls mount again to reload
 * from the server. The title bar's 新建 button toggles the inline create form, whose tv_ok button
 * submits it. Row buttons reach the activity as adapter clicks. The detail editor receives the
 * row's vo under the aiKeyVo key, and onResume copies a vo stored under that key back onto the
 * matching row.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.AIKeyViewBundle;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.work.adapter.AIKeyTemplateAdapter;
import com.elrivia.ysb.ysb.vo.AIKeyTemplateVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * AI智能指令模板管理页面<br>
 */
public class AIKeyTemplateActivity extends BaseActivity {

    /**
     * viewBundle
     */
    ViewBundle<AIKeyViewBundle> viewBundle;

    /**
     * aiKeyTemplateVoList
     */
    List<AIKeyTemplateVo> aiKeyTemplateVoList = new ArrayList<>();

    /**
     * recyclerLayoutViewOper
     */
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * state
     */
    State state;

    /**
     * dialog
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    /**
     * constructor：初始化标题栏并加载数据
     */
    void constructor() {
        // Every line here dereferences viewBundle, so it must already be assigned. Three title bar
        // children are hidden before the colors, title and right-hand action are set.
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        TextView tv_title_name = (TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name);
        tv_title_name.setText("AI智能指令模版管理");
        viewBundle.getThis().customTitleBar.setVisible(R.id.iv_one1);
        // The iv_one1 view is cast to TextView so it can carry the 新建 label and serve as the
        // toggle for the create form.
        TextView tv_one = (TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.iv_one1);
        tv_one.setText("新建");
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iv_seprate's visibility decides the toggle, and lt_text_content is always
                // switched along with it. The separator and the form therefore stay shown or
                // hidden together.
                if (viewBundle.getThis().iv_seprate.getVisibility() == View.VISIBLE) {
                    viewBundle.getThis().iv_seprate.setVisibility(View.GONE);
                    viewBundle.getThis().lt_text_content.setVisibility(View.GONE);
                } else {
                    viewBundle.getThis().iv_seprate.setVisibility(View.VISIBLE);
                    viewBundle.getThis().lt_text_content.setVisibility(View.VISIBLE);
                }
            }
        });
        // The first load runs once the title bar is ready; later loads come from the create,
        // update and delete callbacks.
        mount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies edits from the detail page without a server reload. The title and content of the
        // vo under aiKeyVo are copied onto the list item with the same id; if no id matches,
        // nothing changes.
        if (state.data.containsKey("aiKeyVo")) {
            AIKeyTemplateVo aiKeyTemplateVo = (AIKeyTemplateVo) state.data.get("aiKeyVo");
            for (AIKeyTemplateVo keyVo : aiKeyTemplateVoList
            ) {
                if (aiKeyTemplateVo.id.equals(keyVo.id)) {
                    keyVo.title = aiKeyTemplateVo.title;
                    keyVo.content = aiKeyTemplateVo.content;
                    // The adapter is rebound with the whole list once. The loop then stops, so
                    // only the first item with that id is updated.
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AIKeyTemplateAdapter.class, aiKeyTemplateVoList);
                    break;
                }
            }

        }
    }

    /**
     * mount：绑定数据
     */
    void mount() {
        // The list is cleared before the request so a reload does not append to old rows. If
        // operFlag is false, the adapter is not rebound.
        aiKeyTemplateVoList.clear();
        // Templates are fetched by the team id held statically on WorkstationFragment, so that
        // team info must be loaded before this page mounts.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", WorkstationFragment.doctorTeamInfoVo.teamId);
        OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.copyWritingTemplateListByTeamId, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                // The list additions and the rebind both run inside runOnUiThread, so the data
                // change and the view update happen together on the main thread.
                if (baseVo.operFlag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object temp : baseVo.result
                            ) {
                                // Each result entry, whatever runtime type the response parsed it
                                // into, is serialized back to JSON and read as an AIKeyTemplateVo.
                                // Pretty printing and disabled HTML escaping affect only that
                                // intermediate text.
                                AIKeyTemplateVo aiKeyTemplateVo = gson.fromJson(gson.toJson(temp), AIKeyTemplateVo.class);
                                aiKeyTemplateVoList.add(aiKeyTemplateVo);
                            }
                            // The same list instance is passed on every rebind, so the adapter
                            // shows whatever mount's clear and these additions left in it.
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AIKeyTemplateAdapter.class, aiKeyTemplateVoList);
                        }
                    });
                }
            }

            // A failed load shows no message.
            @Override
            public void error(String msg) {
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_ok)
    void submit(View view) {
        KeyBoardUtils.hideSoftInput(this, view);
        Map<String, String> params = new HashMap<>();
        // Both fields are checked after trimming, so input of only spaces counts as empty. The
        // first empty field shows a toast and stops before any request is sent.
        if (TextUtils.isEmpty(viewBundle.getThis().et_title.getText().toString().trim())) {
            ToastUtil.showToast("模版标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewBundle.getThis().et_title_desc.getText().toString().trim())) {
            ToastUtil.showToast("模版内容不能为空");
            return;
        }
        // The new template is tied to the logged-in doctor's servId, while mount lists templates
        // by teamId.
        params.put("servId", ServShareData.doctorLoginInfoVo().servId);
        params.put("title", viewBundle.getThis().et_title.getText().toString().trim());
        params.put("content", viewBundle.getThis().et_title_desc.getText().toString().trim());
        OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.addCopyWritingTemplate, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                // Success needs operFlag and at least one result entry; otherwise there is no
                // reload and no message.
                if (baseVo.operFlag && baseVo.result.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After the reload, the create form is hidden again, matching the
                            // hidden state of the 新建 toggle. Its input fields are not cleared
                            // here.
                            mount();
                            ToastUtil.showToast("模板创建成功！");
                            viewBundle.getThis().iv_seprate.setVisibility(View.GONE);
                            viewBundle.getThis().lt_text_content.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void error(String msg) {
                ToastUtil.showToast("模板创建失败！");
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_ok_update)
    void sumitTemplate(RecyclerViewAdapter<AIKeyTemplateVo> adapter) {
        // clickItemView is the row the button sits in. These lookups therefore read that row's own
        // edit fields, not the create form's fields that share the same ids.
        KeyBoardUtils.hideSoftInput(this, adapter.clickView);
        AppCompatEditText et_title = adapter.clickItemView.findViewById(R.id.et_title);
        AppCompatEditText et_title_desc = adapter.clickItemView.findViewById(R.id.et_title_desc);
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
            ToastUtil.showToast("模版标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_title_desc.getText().toString().trim())) {
            ToastUtil.showToast("模版内容不能为空");
            return;
        }
        // The loading dialog appears only after validation passes. Every outcome after this point
        // calls hiddenDialog: success, operFlag false, and error.
        showDialog("创建关键词模板...");
        params.put("id", adapter.vo().id);
        params.put("title", et_title.getText().toString().trim());
        params.put("content", et_title_desc.getText().toString().trim());
        OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.updateCopyWritingTemplate, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                // Both branches hide the dialog on the main thread; only the success branch
                // rebuilds the list from the server through mount.
                if (baseVo.operFlag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mount();
                            hiddenDialog();
                            ToastUtil.showToast("模板修改成功！");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hiddenDialog();
                            ToastUtil.showToast("模板修改失败！");
                        }
                    });
                }
            }

            @Override
            public void error(String msg) {
                hiddenDialog();
                ToastUtil.showToast("模板创建失败！");
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_edit)
    void updateTemplate(RecyclerViewAdapter<AIKeyTemplateVo> adapter) {
        KeyBoardUtils.hideSoftInput(this, adapter.clickView);
        // The row's vo is handed to ModifyAIKeyInfoActivity through state.post under aiKeyVo.
        // onResume looks up the same key in state.data.
        state.post.put("aiKeyVo", adapter.vo());
        ContextHandler.goForward(ModifyAIKeyInfoActivity.class, state);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_del)
    void delQuestion(RecyclerViewAdapter<AIKeyTemplateVo> adapter) {
        KeyBoardUtils.hideSoftInput(this, adapter.clickView);
        // The delete request is sent only from the dialog's isOk callback, after the user
        // confirms.
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "确定删除此智能提示词模板吗?", this);
        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                Map<String, String> params = new HashMap<>();
                // adapter.vo() is read when the confirmation fires, inside the callback, not when
                // the dialog is opened.
                params.put("id", adapter.vo().id);
                OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.deleteCopyWritingTemplate, new OkHttpUtil.ICallBack() {
                    @Override
                    public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                        // A successful delete shows a toast and reloads the list; when operFlag is
                        // false, nothing is shown.
                        if (baseVo.operFlag) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast("删除模板成功！");
                                    mount();
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("删除模板失败！");
                            }
                        });
                    }
                });
            }
        });
        commonCenterDialog.show();
    }


    void showDialog(String message) {
        // If the holder field is null, a new empty holder is created and logged before use.
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
        // Each call builds a new cancelable LoadingDialog on ContextHandler.currentActivity() and
        // replaces the stored one. hiddenDialog therefore dismisses only the most recent dialog.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(message).setCancelable(true).create());
        loadingDialog.get().show();
    }

    void hiddenDialog() {
        // Covers calls made before any showDialog, when the reference is still empty.
        if (loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
    }

    /**
     * back：关闭当前页面
     */
    void back() {
        // Closing goes through ContextHandler.finish rather than calling this activity's finish
        // directly.
        ContextHandler.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
