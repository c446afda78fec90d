/*
 * Builds a questionnaire in memory out of text and select questions, lets the user edit titles and
 * options through dialogs, then validates it and posts it to the server. aiQuestionVo.contentList
 * is the one list shown by the recycler view. addNewItem appends to it and rebinds it, and the
 * adapter-click handlers edit or remove entries in place and then notify the adapter. The save
 * button in the title bar rejects any placeholder text that is left, serializes every question to
 * JSON, shows a loading dialog and sends the form. The request callback hides the dialog and, on
 * success, answers with state. The placeholder strings set in addNewItem and btn_add_options must
 * match exactly the ones the save check looks for.
 */
package com.elrivia.ysb.ysb.ui.work;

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
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.NewAIquestionViewBundle;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.work.adapter.NewAIQuestionContentAdapter;
import com.elrivia.ysb.ysb.vo.AIQuestionItemVo;
import com.elrivia.ysb.ysb.vo.AIQuestionOptionVo;
import com.elrivia.ysb.ysb.vo.AIQuestionVo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public class NewAIQuestionActivity extends BaseActivity {

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Passed to ContextHandler.response once a save succeeds.
     */
    State state;

    ViewBundle<NewAIquestionViewBundle> viewBundle;

    /**
     * Static and assigned by the component's autowired, so every instance of this activity shares
     * it.
     */
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;

    LearningManageViewOper viewOper;


    //AI问卷对象
    AIQuestionVo aiQuestionVo = new AIQuestionVo();

    /**
     * Runs after the component has filled viewBundle, because every line here dereferences it. It
     * sets up the title bar, the save button's validation and upload, and the title underline
     * colour.
     */
    void constructor() {
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);  //隐藏下划线
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one);  //隐藏左边图
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        ((TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name)).setText("新建智能问卷");
        viewBundle.getThis().customTitleBar.setVisible(R.id.iv_one1);
        //设置文字保存
        TextView addGroupText = (TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.iv_one1);
        addGroupText.setText("保存");
        addGroupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**校验数据合法性 给后台返回问卷内容*/
                String title = viewBundle.getThis().et_title.getText().toString().trim(); //标题
                // The title is trimmed first, so a title made only of spaces is also rejected.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToast("问卷标题不能为空");
                    return;
                }
                // A null list (no question ever added) and an emptied list (all questions deleted)
                // are both rejected.
                if (aiQuestionVo.contentList == null || aiQuestionVo.contentList.size() == 0) {
                    ToastUtil.showToast("问卷内容不能为空");
                    return;
                }
                JsonArray js = new JsonArray();
                // Validation runs inside the serializing loop, so the first invalid question stops
                // the whole save with a toast before any request is built. Each question becomes
                // an object with "type" and "title", and select questions also get "options".
                for (AIQuestionItemVo item : aiQuestionVo.contentList) {
                    JsonObject jo = new JsonObject();
                    js.add(jo);
                    jo.addProperty("type", item.type);
                    jo.addProperty("title", item.title);
                    if ("select".equalsIgnoreCase(item.type)) {
                        if ("设置选项标题".equalsIgnoreCase(item.title)) {
                            ToastUtil.showToast("未设置选择题型标题！");
                            return;
                        }
                        // addNewItem gives every select question four options, but the user can
                        // delete them all, which this check catches. Because the list is non-empty
                        // here, the buffer below always ends with a comma.
                        if (item.optionVoList.size() == 0) {
                            ToastUtil.showToast("选择题型选项不能为空！");
                            return;
                        }
                        StringBuffer sb = new StringBuffer();
                        for (AIQuestionOptionVo optionItem : item.optionVoList) {
                            if ("设置选项内容".equalsIgnoreCase(optionItem.title)) {
                                ToastUtil.showToast("请设置选项内容！");
                                return;
                            }
                            sb.append(optionItem.title);
                            sb.append(",");
                        }
                        // Drops the trailing comma. Options "A", "B" and "C" build "A,B,C," and
                        // are sent as "A,B,C".
                        jo.addProperty("options", sb.substring(0, sb.length() - 1));
                    } else if ("设置文本标题".equalsIgnoreCase(item.title)) {
                        ToastUtil.showToast("未设置文本题型标题！");
                        return;
                    }

                }
                //创建问卷请求网络
                showDialog("正在创建问卷...");
                // teamId is read from the static team info held by WorkstationFragment.
                Map<String, Object> params = new HashMap<>();
                params.put("teamId", WorkstationFragment.doctorTeamInfoVo.teamId);
                params.put("questionTitle", title);
                params.put("questionContent", js);
                // Both outcomes of the create request post their UI work through runOnUiThread.
                // When operFlag is false, the dialog is hidden and a failure toast is shown.
                OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.Add_Questionare, new OkHttpUtil.ICallBack() {
                    @Override
                    public void success(BaseVo baseResultVo) throws SQLException, IOException, InterruptedException, JSONException {
                        if (baseResultVo.operFlag) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast("智能问卷添加成功");
                                    hiddenDialog();
                                    ContextHandler.response(state); //返回上个页面
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hiddenDialog();
                                    ToastUtil.showToast("智能问卷添加失败");
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String s) {
                        // On error only the loading dialog is hidden, and no message is shown.
                        hiddenDialog();
                    }
                });
            }
        });

        //根据焦点改变问卷标题下横线颜色
        viewBundle.getThis().et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                KeyBoardUtils.showSoftInput(NewAIQuestionActivity.this, v);
                if (hasFocus) {
                    viewBundle.getThis().line.setBackgroundResource(R.color.color_005880);
                } else {
                    viewBundle.getThis().line.setBackgroundResource(R.color.color_e7e7e7);
                }
            }
        });


    }

    /**
     * 添加题型（0 文本题型，其他 选择题型）
     */
    void addNewItem(int type) {
        // The list is created lazily on the first added question.
        if (aiQuestionVo.contentList == null) aiQuestionVo.contentList = new ArrayList<>();
        AIQuestionItemVo questionItem = new AIQuestionItemVo();
        // Any type other than 0 produces a select question.
        if (type == 0) {
            questionItem.type = "text";
            questionItem.title = "设置文本标题";
        } else {
            questionItem.type = "select";
            questionItem.title = "设置选项标题";
            List<AIQuestionOptionVo> optionVoList = new ArrayList<>();
            // A new select question starts with four placeholder options, and each must be edited
            // before save will accept it.
            for (int i = 0; i < 4; i++) {
                AIQuestionOptionVo tempOptionVo = new AIQuestionOptionVo();
                tempOptionVo.title = "设置选项内容";
                optionVoList.add(tempOptionVo);
            }
            questionItem.optionVoList = optionVoList;
        }

        // Inserting at index size() appends to the end. The whole list is then handed to the
        // recycler again, so the view always mirrors contentList.
        aiQuestionVo.contentList.add(aiQuestionVo.contentList.size(), questionItem);
        recyclerLayoutViewOper
                .vertical(viewBundle.getThis().recyclerView, NewAIQuestionContentAdapter.class, aiQuestionVo.contentList);
    }

    /**
     * 点击选择题型
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_select)
    void addSelectQuestion(View view) {
        addNewItem(1);
    }

    /**
     * 点击文本题型
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_text)
    void addTextQuestion(View view) {
        addNewItem(0);
    }

    CenterAlertDialog dialog;

    /**
     * 编辑文本题型
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.btn_text_edit, R.id.tv_text_question_title})
    void textEditTitle(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        // The single dialog field is shared by all three edit handlers, and the listener dismisses
        // through that field, so it closes whichever dialog was opened most recently. Confirm
        // writes the entered text straight into the clicked item.
        dialog = viewOper.showAddTitleDialog(this, adapter.vo().title, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String dialogText) {
                adapter.vo().title = dialogText;
                adapter.notifyDataChange();
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除文本题型
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_text_del)
    void delTextTitle(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        // Removes the first element of contentList equal to the clicked item, then refreshes the
        // adapter showing that list.
        aiQuestionVo.contentList.remove(adapter.vo());
        adapter.notifyDataChange();
    }

    /**
     * 编辑选择题型标题
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.btn_selectedit, R.id.iv_title_select})
    void btn_selectedit(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        dialog = viewOper.showAddTitleDialog(this, adapter.vo().title, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String dialogText) {
                adapter.vo().title = dialogText;
                adapter.notifyDataChange();
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择题型添加选项
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_add_options)
    void btn_add_options(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        AIQuestionOptionVo tempOptionVo = new AIQuestionOptionVo();
        tempOptionVo.title = "设置选项内容";
        if (adapter.vo().optionVoList == null)
            adapter.vo().optionVoList = new ArrayList<>();
        // Appends after the existing options. A null option list is created first, so this also
        // works for an item that has none.
        adapter.vo().optionVoList.add(adapter.vo().optionVoList.size(), tempOptionVo);
        adapter.notifyDataChange();
    }

    /**
     * 选择题型item删除按钮
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_selectdel)
    void btn_selectdel(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        aiQuestionVo.contentList.remove(adapter.vo());
        adapter.notifyDataChange();
    }

    /**
     * 选择题型item编辑按钮
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_option_edit, R.id.tv_option})
    void btn_option_edit(RecyclerViewAdapter<AIQuestionOptionVo> adapter) {
        // Same edit flow as the question titles, but the adapter here holds options, so the new
        // text becomes the option's title.
        dialog = viewOper.showAddTitleDialog(this, adapter.vo().title, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String dialogText) {
                adapter.vo().title = dialogText;
                adapter.notifyDataChange();
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择题型item删除按钮
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_option_del)
    void btn_option_del(RecyclerViewAdapter<AIQuestionOptionVo> adapter) {
        // Removes by the clicked row's index from the list this option adapter holds, not from
        // contentList.
        adapter.getList().remove(adapter.position);
        adapter.notifyDataChange();
    }

    //dialog
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    //显示对话框
    void showDialog(String message) {
        // The field is initialised at declaration, so this branch only runs if the reference has
        // been set to null.
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
        // Each call builds a new LoadingDialog on the current activity and replaces the stored
        // reference. hiddenDialog can therefore only dismiss the most recently created dialog.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(message).setCancelable(true).create());
        loadingDialog.get().show();
    }

    //隐藏对话框
    void hiddenDialog() {
        // The null check covers hiddenDialog being called before showDialog has ever stored a
        // dialog.
        if (loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
    }

    void back() {
        // Reached through the component's callBack, and closes the page through ContextHandler
        // rather than this activity's finish.
        ContextHandler.finish();
    }
}
