/*
 * A bottom sheet, 85% of the screen tall, that lists a meeting's comments and lets the user post
 * new ones. The constructor does everything in a fixed order: init sizes the window,
 * initView(Context) inflates and sets the layout, initView() looks up and wires the views, the
 * dialog shows itself, and getData fetches comments. Posting goes through
 * ConferenceDetailActivity.instance. Reloads from the header tap or from pull-to-refresh call
 * getData with an empty lastId. A successful response replaces the adapter's data and updates the
 * total count label on the UI thread.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.ysb.adapter.MeetingCommentAdapter;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.elrivia.ysb.ysb.vo.CommentDataVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;

public class MeetingCommentDialog extends Dialog {

    Context context;
    WXShareDialog dialog;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    MeetingCommentAdapter meetingCommentAdapter;
    /**
     * Replaced by each successful response. Until the first reply arrives it is an empty instance.
     */
    CommentDataVo commentDataVo = new CommentDataVo();
    MeetingInfo meetingInfo;
    TextView allLeaveMsg;
    View rootView;// 布局View实例
    boolean isloadMroe = false;

    public MeetingCommentDialog(@NonNull Context context, MeetingInfo meetingInfo) {
        super(context);
        this.context = context;
        this.meetingInfo = meetingInfo;
        // Construction also shows the dialog and starts a request, so callers need not call show.
        init(context);
    }


    /**
     * Must run before initView(), because that method does nothing while rootView is null.
     */
    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_show_meeting_leavemsg, null);
        setContentView(rootView);
    }


    public void init(Context context) {

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置响应外部点击关闭Dialog
        this.setCanceledOnTouchOutside(true);
        // 设置Window的参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point point = CommonUtil.getDeviceSize(context);
        params.height = (int) (point.y * 0.85);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        // The two initView overloads depend on this order: inflating first gives the no-argument
        // version a content view to search.
        initView(context);
        this.initView();
        this.show();
        getData("");
    }

    void initView() {
        if (rootView != null) {
            // These lookups search the content view set earlier, so they need setContentView to
            // have run.
            refreshLayout = findViewById(R.id.refreshLayout);
            recyclerView = findViewById(R.id.recycle_view);
            final EditText sendMsg = findViewById(R.id.sendMsg);
            sendMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the send action is handled, and taken (else the field goes on with
                    // Enter, which hands the field's send action here again). Text is trimmed,
                    // whitespace-only input just shows a toast.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // Whitespace-only input counts as empty, because the check trims first.
                        if (TextUtils.isEmpty(sendMsg.getText().toString().trim())) {
                            ToastUtil.showToast("不能发送空内容！！！");
                            return true;
                        }
                        // The trimmed text is sent, then the field is cleared.
                        ConferenceDetailActivity.instance.sendLiveMsg(sendMsg.getText().toString().trim());
                        sendMsg.setText(null);
                        return true;
                    }
                    return false;
                }
            });

            allLeaveMsg = findViewById(R.id.all_critical);
            TextView tv_new = findViewById(R.id.tv_news);
            tv_new.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the header reloads from the start by passing an empty lastId.
                    getData("");
                }
            });
            meetingCommentAdapter = new MeetingCommentAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(meetingCommentAdapter);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh indicator closes at once, before new data arrives, so the list
                    // may update after the indicator is gone.
                    refreshLayout.finishRefresh();
                    getData("");
                }
            });
            refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.finishLoadmore();
                }
            });

        }
    }


    /**
     * lastId is passed into the query parameters along with the meeting id. Every caller in this
     * class passes an empty string.
     */
    void getData(String lastId) {
        try {
            OkHttpUtil.sendSyncPostJson(Params.queryMeetingMsg(meetingInfo.getMeetingId(), lastId), CommentDataVo.class, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When operFlag is false, the list and count stay as they were, and
                            // the toast is shown only on success.
                            if (baseVo.operFlag) {
                                ToastUtil.showToast("评论已显示最新");
                                commentDataVo = (CommentDataVo) baseVo.object();
                                if (commentDataVo != null) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A response with a null commentList sets the count
                                            // label to zero and leaves the adapter's current rows
                                            // in place.
                                            if (commentDataVo != null && commentDataVo.commentList != null) {
                                                meetingCommentAdapter.setData(commentDataVo.commentList);
                                                allLeaveMsg.setText("全部评论  " + commentDataVo.totalCount);
                                            } else {
                                                allLeaveMsg.setText("全部评论   0");
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }

                @Override
                public void error(String errorMsg) {

                }
            });
        } catch (JSONException e) {
            // JSON errors raised while building or sending the request are printed and otherwise
            // ignored, so the list and count stay unchanged.
            e.printStackTrace();
        }
    }
}
