/*
 * Shows the current team's questionnaires in a vertical list and handles the buttons on each row.
 * onResume either hands a pending "selectData" entry back through ContextHandler.response or
 * reloads the list with mount(). mount() posts the team id, turns each returned record into an
 * AIQuestionVo, parses its JSON content into items and splits the options of select items. Row
 * buttons set a questionnaire for the team, open it through the shared state for use or editing,
 * or delete it after a confirm dialog and reload. Network callbacks move all UI work onto the main
 * thread with runOnUiThread.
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.AIquestionViewBundle;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.work.adapter.AIQuestionAdapter;
import com.elrivia.ysb.ysb.vo.AIQuestionItemVo;
import com.elrivia.ysb.ysb.vo.AIQuestionOptionVo;
import com.elrivia.ysb.ysb.vo.AIQuestionVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class AIQuestionActivity extends BaseActivity {

    /**
     * Filled by the component's autowired(); it binds aiQuestionVos to the recycler view with
     * AIQuestionAdapter.
     */
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    String url;
    /**
     * Assigned by the component's fillViewBundle(); it holds the title bar and the recycler view
     * used below.
     */
    ViewBundle<AIquestionViewBundle> viewBundle;
    /**
     * Shared navigation payload: data is read in onResume, and post carries values to the next
     * screen or back through response.
     */
    State state;
    /**
     * Backing list for the adapter. mount() only appends to it, so each caller clears it first to
     * avoid duplicate rows.
     */
    List<AIQuestionVo> aiQuestionVos=new ArrayList<>();

    void constructor() {
        // Starts with an empty list before any load has run.
        aiQuestionVos.clear();
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        ((TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name)).setText("选择智能问卷");

        // The iv_one1 slot is reused as a text button for creating a new questionnaire. It is cast
        // to TextView, so the layout must define it as one or the cast throws.
        viewBundle.getThis().customTitleBar.setVisible(R.id.iv_one1);
        TextView tv_add= (TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.iv_one1);
        tv_add.setText("新建");
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates with the same state object this screen uses.
                ContextHandler.goForward(NewAIQuestionActivity.class,state);
            }
        });
    }

    void mount() {
        //请求接口
        Map<String, String> map = new HashMap<>();
        // Reads the static team info on WorkstationFragment; if it has not been set, this line
        // throws NullPointerException.
        map.put("teamId", WorkstationFragment.doctorTeamInfoVo.teamId);
        OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.Questionare_List, new OkHttpUtil.ICallBack()
        {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException
            {
                // An empty result and a false flag both take the else branch, which shows an empty
                // list rather than an error toast.
                if (baseVo.operFlag && baseVo.result.size() > 0)
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            //处理接口返回数据
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object object: baseVo.result ) {
                                // Each entry of result is untyped, so it is serialized back to
                                // JSON and parsed as AIQuestionVo to get typed fields.
                                AIQuestionVo aiQuestionVo=gson.fromJson(gson.toJson(object),AIQuestionVo.class);
                                aiQuestionVos.add(aiQuestionVo);
                            }

                            Gson gson1 =new Gson();
                            for (AIQuestionVo aiQuestionVo:aiQuestionVos) {
                                // The content field is itself a JSON array string. It is parsed
                                // here into the item list that the use and edit handlers later
                                // walk.
                                aiQuestionVo.contentList=gson1.fromJson(aiQuestionVo.content, new TypeToken<List<AIQuestionItemVo>>() {}.getType());
                                for (AIQuestionItemVo aiQuestionItemVo:aiQuestionVo.contentList) {
                                    // Options are split only for items of type "select" (in any
                                    // letter case) whose options are non-empty; all other items
                                    // keep optionVoList unset.
                                    if (!TextUtils.isEmpty(aiQuestionItemVo.options)&& aiQuestionItemVo.type.equalsIgnoreCase("select"))
                                    {
                                        List<AIQuestionOptionVo> aiQuestionOptionVoList=new ArrayList<>();
                                        // The regex escapes the comma, so "A,B,C" yields three
                                        // options, each unselected and with its button hidden.
                                        // String.split drops trailing empty strings, so "A,B,"
                                        // yields two.
                                        for (String str:aiQuestionItemVo.options.split("\\,"))
                                        {
                                            AIQuestionOptionVo aiQuestionOptionVo=new AIQuestionOptionVo();
                                            aiQuestionOptionVoList.add(aiQuestionOptionVo);
                                            aiQuestionOptionVo.title=str;
                                            aiQuestionOptionVo.isSelect=false;
                                            aiQuestionOptionVo.isShowBtn=false;
                                        }
                                        aiQuestionItemVo.optionVoList=aiQuestionOptionVoList;
                                    }
                                }
                            }
                            // Rebinds only after all parsing is done, so the adapter sees complete
                            // option lists.
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AIQuestionAdapter.class, aiQuestionVos);
                        }
                    });
                }
                else {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Clears and rebinds, so a reload that returns nothing removes rows
                            // left from an earlier load.
                            aiQuestionVos.clear();
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AIQuestionAdapter.class, aiQuestionVos);
                        }
                    });
                }



            }

            @Override
            public void error(String message) {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A network failure keeps the rows already shown and only tells the user
                        // to retry.
                        ToastUtil.showToast("获取问卷失败，请稍后重试！");
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是不是选择问卷带回数据
        if (state.data.containsKey("selectData")) {
            state.post.put("selectData", state.data.get("selectData"));
            ContextHandler.response(state);
        }
        else {
            aiQuestionVos.clear();
            mount();
        }
    }

    //设置回传数据事件
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.btn_set)
    void setQuestion(RecyclerViewAdapter<AIQuestionVo> adapter)
    {
        //请求接口
        Map<String, String> map = new HashMap<>();
        // adapter.vo() is the row whose button was clicked. Its id and the team id identify which
        // questionnaire to set for that team.
        map.put("id", adapter.vo().id);
        map.put("teamId", WorkstationFragment.doctorTeamInfoVo.teamId);
        OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.Questionare_Set, new OkHttpUtil.ICallBack()
        {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException
            {
                if (baseVo.operFlag)
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Only the local row is updated with the team id, with no reload from
                            // the server; rebinding redraws the list with that change.
                            adapter.vo().teamid= WorkstationFragment.doctorTeamInfoVo.teamId;
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AIQuestionAdapter.class, aiQuestionVos);
                        }
                    });
                }
                else {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ToastUtil.showToast("设置问卷失败，请稍后重试！");
                        }
                    });
                }
            }

            @Override
            public void error(String message) {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ToastUtil.showToast("设置问卷失败，请稍后重试！");
                    }
                });
            }
        });

    }

    //使用智能问卷事件
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.btn_user)
    void useQuestion(RecyclerViewAdapter<AIQuestionVo> adapter)
    {
        // Marks every item as not editable before passing the row object under "questionare". The
        // edit handler does the same with true, so the use and edit screens receive the same kind
        // of object in different modes.
        for (AIQuestionItemVo aiQuestionItemVo:adapter.vo().contentList) {
            aiQuestionItemVo.isEdit=false;
        }
        state.post.put("questionare", adapter.vo());
        ContextHandler.goForward(UseAIQuestionActivity.class, state);
    }

    //编辑智能问卷事件
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.btn_edit_question)
    void btn_edit_question(RecyclerViewAdapter<AIQuestionVo> adapter)
    {
        for (AIQuestionItemVo aiQuestionItemVo:adapter.vo().contentList) {
            aiQuestionItemVo.isEdit=true;
        }
        state.post.put("questionare", adapter.vo());
        ContextHandler.goForward(EditAIQuestionActivity.class,state);
    }

    //删除智能问卷事件
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.btn_del)
    void delQuestion(RecyclerViewAdapter<AIQuestionVo> adapter)
    {
        // The request is sent only from isOk, after the user confirms.
        CommonCenterDialog dialog = new CommonCenterDialog("取消", "确定", "确定删除此智能问卷吗?", this);
        dialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                //请求接口
                Map<String, String> map = new HashMap<>();
                // Deletion is keyed by the questionnaire id alone; no team id is sent.
                map.put("id", adapter.vo().id);
                OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.Del_Questionare, new OkHttpUtil.ICallBack()
                {
                    @Override
                    public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException
                    {
                        if (baseVo.operFlag)
                        {
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    ToastUtil.showToast("删除问卷成功！");
                                    // Clears the list before mount() because mount() appends to
                                    // it.
                                    aiQuestionVos.clear();
                                    mount();
                                }
                            });
                        }
                        else {
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    ToastUtil.showToast("删除问卷失败，请稍后重试！");
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String message) {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ToastUtil.showToast("删除问卷失败，请稍后重试！");
                            }
                        });
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Back closes this screen and returns to the one that opened it.
     */
    void back() {
        ContextHandler.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }



}
