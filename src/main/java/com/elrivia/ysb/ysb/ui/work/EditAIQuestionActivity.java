/*
 * Lets the user edit an existing questionnaire's title and questions and save them to the server.
 * The questionnaire arrives in the state under "questionare"; mount() shows its title and binds
 * its item list, the add buttons append placeholder text or select items, and the adapter-click
 * handlers edit or delete items and options in place through a shared title dialog. Saving rejects
 * any item still carrying a placeholder title or option, turns the items into a JSON array and
 * posts them, answering the state on success.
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
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.EditAIquestionViewBundle;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.work.adapter.EditQuestionContentAdapter;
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

/**
 * 编辑ai问卷
 */
public class EditAIQuestionActivity extends BaseActivity {

    /**
     * Set by the companion component's fillViewBundle; the title bar, title field and list are
     * read through it.
     */
    ViewBundle<EditAIquestionViewBundle> viewBundle;
    /**
     * Static and assigned by the component's autowired, so all instances share the one created
     * last.
     */
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    LearningManageViewOper viewOper;
    /**
     * Supplies the questionnaire read in constructor() and is passed to ContextHandler.response
     * once a save succeeds.
     */
    State state;

    AIQuestionVo aiQuestionVo = new AIQuestionVo();
    /**
     * Holds the current loading dialog so the network callbacks can dismiss the one showDialog
     * created last.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    /**
     * Shared by the three edit handlers; each listener dismisses whatever this field holds when
     * its button is pressed, which is the dialog opened last.
     */
    CenterAlertDialog dialog;

    void constructor() {
        // Replaces the default instance, so it is null when the state carries no "questionare";
        // mount(), the save handler and addNewItem() check for that.
        aiQuestionVo = (AIQuestionVo) state.data.get("questionare");

        // Hides three title-bar items; iv_one1 is shown below and turned into the save button.
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        ((TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name)).setText("修改智能问卷");
        viewBundle.getThis().customTitleBar.setVisible(R.id.iv_one1);
        TextView iv_one1 = viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.iv_one1);
        iv_one1.setText("保存");
        iv_one1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save validation runs in order: title, then a non-empty item list, then each
                // item; the first failure shows a toast and returns before any request is sent.
                String title = viewBundle.getThis().et_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToast("问卷标题不能为空");
                    return;
                }
                if (aiQuestionVo == null || aiQuestionVo.contentList == null || aiQuestionVo.contentList.size() == 0) {
                    ToastUtil.showToast("问卷内容不能为空");
                    return;
                }
                JsonArray questionContent = new JsonArray();
                for (AIQuestionItemVo questionItemVo : aiQuestionVo.contentList) {
                    JsonObject itemVo = new JsonObject();
                    questionContent.add(itemVo);
                    itemVo.addProperty("type", questionItemVo.type);
                    itemVo.addProperty("title", questionItemVo.title);
                    if ("select".equalsIgnoreCase(questionItemVo.type)) {
                        // The placeholder strings match the ones addNewItem and btn_add_options
                        // write, so a title or option still equal to its placeholder counts as
                        // never edited; the comparison ignores case.
                        if ("设置选项标题".equalsIgnoreCase(questionItemVo.title)) {
                            ToastUtil.showToast("未设置选择标题！");
                            return;
                        }
                        // Rejecting an empty option list means the buffer below always holds at
                        // least one entry, so dropping its last character stays in range.
                        if (questionItemVo.optionVoList.size() == 0) {
                            ToastUtil.showToast("选择题型选项不能为空！");
                            return;
                        }
                        StringBuffer buffer = new StringBuffer();
                        for (AIQuestionOptionVo option : questionItemVo.optionVoList) {
                            if ("设置选项内容".equalsIgnoreCase(option.title)) {
                                ToastUtil.showToast("请设置选项内容！");
                                return;
                            } else {
                                buffer.append(option.title);
                                buffer.append(",");
                            }
                        }
                        // Drops the trailing comma: options "A" and "B" build "A,B," and are sent
                        // as "A,B".
                        itemVo.addProperty("options", buffer.substring(0, buffer.length() - 1));

                    } else {
                        if ("设置文本标题".equalsIgnoreCase(questionItemVo.title)) {
                            ToastUtil.showToast("未设置文本题型标题！");
                            return;
                        }
                    }
                }
                // The loading dialog opened here is hidden on every callback path: success,
                // refusal by the server, and error.
                showDialog("正在保存中...");
                Map<String, Object> httpParams = new HashMap<>();
                httpParams.put("id", aiQuestionVo.id);
                httpParams.put("questionTitle", title);
                httpParams.put("questionContent", questionContent);
                OkHttpUtil.sendSyncPostFormByUrl(httpParams, Url.APP.updateQuestionareById, new OkHttpUtil.ICallBack() {
                    @Override
                    public void success(BaseVo response) throws SQLException, IOException, InterruptedException, JSONException {
                        // operFlag decides the outcome: true shows a success toast, hides the
                        // dialog and answers the state through ContextHandler.response; false only
                        // hides the dialog and shows a failure toast.
                        if (response.operFlag) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast("修改问卷成功");
                                    hiddenDialog();
                                    ContextHandler.response(state);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hiddenDialog();
                                    ToastUtil.showToast("修改问卷失败");
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String reason) {
                        hiddenDialog();
                    }
                });
            }
        });
    }

    void mount() {
        // With no questionnaire from the state, only a toast is shown and the title and list stay
        // empty.
        if (aiQuestionVo == null) {
            ToastUtil.showToast("服务器错误");
            return;
        }
        viewBundle.getThis().et_title.setText(aiQuestionVo.title);
        // Binds the list with EditQuestionContentAdapter; addNewItem later rebinds the same list
        // with NewAIQuestionContentAdapter, so after the first added question every row is drawn
        // by that adapter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, EditQuestionContentAdapter.class, aiQuestionVo.contentList);
    }


    /**
     * Bound both by this annotation and by the component's fillViewEvent; either way addNewItem
     * gets 0, giving a text item.
     */
    @InjectDispatcher(id = R.id.btn_text, event = InjectDispatcher.EventType.CLICK)
    void addTextQuestion(View view) {
        addNewItem(0);
    }


    /**
     * Same as addTextQuestion but passes 1, giving a select item.
     */
    @InjectDispatcher(id = R.id.btn_select, event = InjectDispatcher.EventType.CLICK)
    void addSelectQuestion(View view) {
        addNewItem(1);
    }

    /**
     * Any type other than 0 yields a select item with four placeholder options. The item is
     * appended at the end, since inserting at size() equals a plain add, and the whole list is
     * rebound. Nothing happens when no questionnaire was loaded.
     */
    void addNewItem(int type) {
        if (aiQuestionVo == null) return;
        if (aiQuestionVo.contentList == null) aiQuestionVo.contentList = new ArrayList<>();
        AIQuestionItemVo itemVo = new AIQuestionItemVo();
        if (type == 0) {
            itemVo.type = "text";
            itemVo.title = "设置文本标题";
        } else {
            itemVo.type = "select";
            itemVo.title = "设置选项标题";
            List<AIQuestionOptionVo> optionVoList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                AIQuestionOptionVo option = new AIQuestionOptionVo();
                option.title = "设置选项内容";
                optionVoList.add(option);
            }
            itemVo.optionVoList = optionVoList;
        }
        aiQuestionVo.contentList.add(aiQuestionVo.contentList.size(), itemVo);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, NewAIQuestionContentAdapter.class, aiQuestionVo.contentList);
    }

    @InjectDispatcher(id = {R.id.btn_text_edit, R.id.et_title}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void textEditTitle(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        // Opens the title dialog prefilled with the item's current title; confirming writes the
        // entered text into the item's title and redraws, while cancelling only closes the dialog.
        dialog = viewOper.showAddTitleDialog(this, adapter.vo().title, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String content) {
                adapter.vo().title = content;
                adapter.notifyDataChange();
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }
        });
    }

    @InjectDispatcher(id = R.id.btn_text_del, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void delTextTitle(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        // remove(Object) drops the first element equal to this item from the questionnaire's list
        // before the adapter redraws.
        aiQuestionVo.contentList.remove(adapter.vo());
        adapter.notifyDataChange();
    }

    @InjectDispatcher(id = {R.id.btn_selectedit, R.id.et_select}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void btn_selectedit(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        // Same flow as textEditTitle, for the title of a select item.
        dialog = viewOper.showAddTitleDialog(this, adapter.vo().title, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String content) {
                adapter.vo().title = content;
                adapter.notifyDataChange();
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }
        });
    }

    @InjectDispatcher(id = R.id.btn_add_options, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void btn_add_options(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        // A new option starts as the placeholder, so the save rejects it until edited; a missing
        // option list is created first.
        AIQuestionOptionVo optionVo = new AIQuestionOptionVo();
        optionVo.title = "设置选项内容";
        if (adapter.vo().optionVoList == null)
            adapter.vo().optionVoList = new ArrayList<>();
        adapter.vo().optionVoList.add(adapter.vo().optionVoList.size(), optionVo);
        adapter.notifyDataChange();
    }

    @InjectDispatcher(id = R.id.btn_selectdel, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void btn_selectdel(RecyclerViewAdapter<AIQuestionItemVo> adapter) {
        // Same removal as delTextTitle, for select items.
        aiQuestionVo.contentList.remove(adapter.vo());
        adapter.notifyDataChange();
    }


    @InjectDispatcher(id = {R.id.btn_option_edit, R.id.et_select_option}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void btn_option_edit(RecyclerViewAdapter<AIQuestionOptionVo> adapter) {
        // Edits one option's title through the shared dialog; the adapter here holds options, not
        // question items.
        dialog = viewOper.showAddTitleDialog(this, adapter.vo().title, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String content) {
                adapter.vo().title = content;
                adapter.notifyDataChange();
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }
        });
    }


    @InjectDispatcher(id = R.id.btn_option_del, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void btn_option_del(RecyclerViewAdapter<AIQuestionOptionVo> adapter) {
        // Removes by the adapter's position from the adapter's own list; deleting every option
        // leaves an empty list that the save rejects.
        adapter.getList().remove(adapter.position);
        adapter.notifyDataChange();
    }


    void showDialog(String message) {
        // Recreates the holder if it was cleared, then stores and shows a new cancelable dialog
        // built on ContextHandler.currentActivity().
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(message)
                .setCancelable(true)
                .create());
        loadingDialog.get().show();
    }

    void hiddenDialog() {
        // Does nothing when no dialog has been shown yet.
        if (loadingDialog.get() != null)
            loadingDialog.get().dismiss();
    }

    void back() {
        // Reached from the component's callBack hook.
        ContextHandler.finish();
    }


    @Override
    public void finish() {
        super.finish();
    }


}
