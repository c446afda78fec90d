/*
 * Shows a bottom-sheet dialog that lists a meeting's participants, with counts for guests, members
 * and people online. The constructor sets up the window, the header and the bottom action bar,
 * then registers pull-to-refresh. showDialog opens the dialog and fetches participant rows for the
 * meeting. On the UI thread, initData merges those rows with the meeting's guest list and the live
 * room entries, marks who is online, removes duplicates, fills the counters, sorts and binds the
 * list. refreshData swaps in new meeting and live data and rebuilds the list only while the dialog
 * is visible.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.adapter.ParticepateAdapter;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.elrivia.ysb.ysb.ui.conference.RTCCommon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public class PartipateManagerDialog extends Dialog {

    /**
     * Rebuilding is skipped while hidden; the next fetch's initData then uses these values. The
     * current list is not cleared, and entries are only added when their servId is missing, so
     * rebuilding here does not add a second copy of a servId that is already listed.
     */
    public void refreshData(MeetingInfo meetingInfo, List<MeetingLiveVo> onlines) {
        this.meetingInfo = meetingInfo;
        this.meetingLiveVos = onlines;
        if (isShowing()) {
            initData();
        }
    }

    /**
     * Each method is called from a bottom-bar click, after the dialog has been dismissed; any
     * exception it throws is caught and dropped by that click handler.
     */
    public interface Listener {

        void slientAllMan() throws JSONException;

        void onInvitePartipate();

        void onInviteTeacher();

    }

    View rootView;
    ConferenceDetailActivity context;
    /**
     * This list object is handed to the adapter. A successful fetch replaces the reference with
     * the server's rows, and initData then changes it in place.
     */
    List<ParticipantsInfoVo> partipates = new ArrayList<>();
    ParticepateAdapter particepateAdapter;
    SmartRefreshLayout smartRefreshLayout;
    public Listener listener;
    LinearLayout ltData;
    TextView tvInviter, tvMan, tvOnline;
    /**
     * Room entries used to add members who joined without an invite and to set online and sharing
     * flags; initData iterates it, so it must be non-null by then.
     */
    List<MeetingLiveVo> meetingLiveVos;
    MeetingInfo meetingInfo;

    public PartipateManagerDialog(@NonNull ConferenceDetailActivity context, MeetingInfo meetingInfo, List<MeetingLiveVo> onlines) {
        super(context);
        // All fields are assigned before init because init reads meetingInfo for the action bar,
        // the header and the title.
        this.context = context;
        this.meetingInfo = meetingInfo;
        this.meetingLiveVos = onlines;
        init(context);
    }

    public void initView(Context context) {
        // Only after this can init look up child views; init skips all setup if rootView is still
        // null.
        rootView = View.inflate(context, R.layout.dialog_show_partipates, null);
        setContentView(rootView);

    }

    public void init(Context context) {

        // Strips the decor padding and sets a transparent background so the layout fills the
        // bottom-anchored window edge to edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtil.getDeviceSize(context).y;
        // Height is 85% of the device height, truncated; for example, a height of 2000 px gives
        // 1700 px.
        lp.height = (int) (lp.height * 0.85);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);

        if (rootView != null) {
            LinearLayout ltBottom = rootView.findViewById(R.id.lt_bottom);
            // The current user's role in the meeting decides the action bar: -1 hides it, and any
            // other value shows all three actions.
            int type = RTCCommon.getPartipateType(meetingInfo, ServShareData.doctorLoginInfoVo().imUser);
            if (type == -1) {//隐藏底部操作栏
                ltBottom.setVisibility(View.GONE);
            } else {
                ltBottom.setVisibility(View.VISIBLE);
                LinearLayout ltAllSilent = rootView.findViewById(R.id.lt_all_slient);
                LinearLayout ltInvitePartipate = rootView.findViewById(R.id.lt_invite_partipate);
                LinearLayout ltInviteTeacher = rootView.findViewById(R.id.lt_invite_teacher);
                // Each action dismisses the dialog before calling the listener, so the sheet is
                // closed even when the listener is null or throws.
                ltAllSilent.setOnClickListener(v -> {

                    ToastUtil.showCenterToast("全部静音");
                    try {
                        dismiss();
                        if (listener != null) {
                            listener.slientAllMan();
                        }
                    } catch (Exception e) {

                    }
                });


                ltInvitePartipate.setOnClickListener(v -> {
                    try {
                        dismiss();
                        if (listener != null) {
                            listener.onInvitePartipate();
                        }
                    } catch (Exception e) {

                    }

                });

                ltInviteTeacher.setOnClickListener(v -> {
                    try {
                        dismiss();
                        // Waits 300 ms after dismissing before the teacher-invite callback runs.
                        Thread.sleep(300);
                        if (listener != null) {
                            listener.onInviteTeacher();
                        }
                    } catch (Exception e) {

                    }
                });

            }

            RoundedImageView roundedImageView = rootView.findViewById(R.id.iv_head);
            if (meetingInfo != null) {

                // The header uses the first guest whose servId equals the creator's servId. If no
                // guest matches, the avatar and host label keep their layout defaults.
                for (GuestInfoVo guestInfoVo : meetingInfo.getGuestInfoArr()) {
                    if (meetingInfo.getCreateServId().equals(guestInfoVo.servId)) {
                        ImageLoader.loadPermImg(guestInfoVo.servIcon).into(roundedImageView);
                        TextView tvType = rootView.findViewById(R.id.tv_type);
                        tvType.setText("主持人：" + guestInfoVo.servName);
                        break;
                    }
                }
            }

            ((TextView) rootView.findViewById(R.id.tv_meetingName)).setText(meetingInfo.getMeetingTitle());

            tvInviter = rootView.findViewById(R.id.tv_guest);
            tvMan = rootView.findViewById(R.id.tv_man);
            tvOnline = rootView.findViewById(R.id.tv_online);


            // Only registers the pull-to-refresh handler; the first load comes from showDialog.
            refresh();
        }

    }


    public void showDialog() {

        // The dialog is shown before the connectivity check, so when offline the user sees it with
        // a toast and no request is sent.
        show();
        if (!NetWorkUtil.isNetworkConnected(context)) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }
        // Gives the anonymous callbacks a final holder through which they reach the loading
        // dialog.
        final AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
        loadingDialog.set(new LoadingDialog.Builder(context)
                .setShowMessage(true)
                .setMessage("数据加载中...")
                .setCancelable(true)
                .create());
        loadingDialog.get().show();
        try {
            OkHttpUtil.sendSyncPostJson(Params.queryPartipate(meetingInfo.getMeetingId()), ParticipantsInfoVo.class, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) {
                    // The loading dialog is closed on both success and error. On error the list
                    // and counters are left as they were.
                    if (loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When operFlag is set, the list is cleared and then replaced by
                            // non-empty rows; empty rows leave it empty. When operFlag is false,
                            // the old entries stay. initData runs in every success case.
                            if (baseVo.operFlag) {
                                partipates.clear();
                                LogUtil.testDebug("获取学员数成功：");
                                if (baseVo.rows() != null && baseVo.rows().size() > 0) {
                                    LogUtil.testDebug("获取学员数==：" + partipates.size());
                                    partipates = baseVo.rows();
                                } else {
                                    LogUtil.testDebug(baseVo.message);
                                }
                            }
                            initData();
                        }
                    });
                }

                @Override
                public void error(String msg) {
                    if (loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void initData() {


        if (rootView != null) {
            // Guests not yet listed by servId are added as type "B". For example, with rows [A]
            // and guests [A, B], only B is added.
            for (GuestInfoVo guestInfoVo : meetingInfo.getGuestInfoArr()) {
                boolean isContain = false;
                for (ParticipantsInfoVo participant : partipates) {
                    if (guestInfoVo.servId.equals(participant.servId)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {

                    ParticipantsInfoVo vo = new ParticipantsInfoVo();
                    vo.imUser = guestInfoVo.imUser;
                    vo.servName = guestInfoVo.servName;
                    vo.servIcon = guestInfoVo.servIcon;
                    vo.servId = guestInfoVo.servId;
                    vo.type = "B";
                    partipates.add(vo);
                }

            }
            // Whoever is in the room and is still missing (joined, not invited) is listed as a
            // member, type "C".
            for (MeetingLiveVo live : meetingLiveVos) {
                boolean isContain = false;
                for (ParticipantsInfoVo participant : partipates) {
                    if (live.servId.equals(participant.servId)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    ParticipantsInfoVo vo = new ParticipantsInfoVo();
                    vo.imUser = live.imUser;
                    vo.servName = live.servName;
                    vo.servIcon = live.servIcon;
                    vo.servId = live.servId;
                    vo.type = "C";
                    partipates.add(vo);
                }
            }
            // With no rows, guests or live entries, the counters and the adapter are left
            // untouched.
            if (partipates.size() > 0) {

                //设置在线状态
                if (partipates != null && partipates.size() > 0) {
                    // Every entry is first reset and then marked online only if its servId is in
                    // the room list. Online entries get sort 1 and offline ones sort 0, and the
                    // sharing flag is copied from the matching room entry.
                    for (ParticipantsInfoVo p : partipates) {
                        p.isOnline = false;
                        p.sort = 0;
                        for (MeetingLiveVo live : meetingLiveVos) {
                            if (p.servId.equals(live.servId)) {
                                p.isOnline = true;
                                p.sort = 1;
                                p.isShare = live.isOpenShare;
                                break;
                            }
                        }
                    }
                }

                List<ParticipantsInfoVo> teachers = new ArrayList<>();
                List<ParticipantsInfoVo> partipatesNew = new ArrayList<>();

                int onLineMen = 0;

                // Only type "C" counts as a member; every other type, including server rows, is
                // counted as a guest. Each entry needs a non-null type here.
                for (ParticipantsInfoVo part : partipates) {
                    if (part.type.equals("C")) {//participant
                        partipatesNew.add(part);
                    } else {//teacher
                        teachers.add(part);
                    }
                }
                // Removes members whose servId is also a guest; the i-- re-checks the index after
                // removal shifts the list. For example, members [A, B] and guests [B] leave
                // members [A].
                for (int i = 0; i < partipatesNew.size(); i++) {
                    for (int j = 0; j < teachers.size(); j++) {
                        if (partipatesNew.get(i).servId.equals(teachers.get(j).servId)) {
                            partipatesNew.remove(partipatesNew.get(i));
                            i--;
                            break;
                        }
                    }

                }
                // Rebuilds the shared list in place with guests first and members after, which is
                // the order the later sort keeps within each group.
                partipates.clear();
                partipates.addAll(teachers);
                partipates.addAll(partipatesNew);
                // Online entries are counted after members that are also guests are removed.
                for (ParticipantsInfoVo part : partipates) {
                    if (part.isOnline) {
                        onLineMen++;
                    }
                }


                // Takes the screen-sharing entries out and re-appends them, so before sorting they
                // sit at the end of the list.
                List<ParticipantsInfoVo> tempShares = new ArrayList<>();
                // Moves sharing entries to the end; the i-- keeps the index on the element that
                // slid into the removed slot.
                for (int i = 0; i < partipates.size(); i++) {
                    if (partipates.get(i).isShare) {

                        tempShares.add(partipates.get(i));
                        partipates.remove(i);
                        i--;
                    }
                }
                partipates.addAll(tempShares);
                // Counts reflect the deduplicated groups: guests, members without a guest
                // duplicate, and online entries from both.
                tvInviter.setText(teachers.size() + "人\n邀请嘉宾");
                tvMan.setText(partipatesNew.size() + "人\n参会成员");
                tvOnline.setText(onLineMen + "人\n在线人数");

                LogUtil.testDebug("与会专家：" + teachers.size());
                LogUtil.testDebug("参会成员：" + partipatesNew.size());

                // Sorts descending on sort, so online entries come before offline ones.
                // Collections.sort is stable, so guest-before-member and sharers-last order holds
                // within each group. For example, [G1 offline, G2 online, M1 online sharing]
                // becomes [G2, M1, G1].
                Collections.sort(partipates, new Comparator<ParticipantsInfoVo>() {
                    @Override
                    public int compare(ParticipantsInfoVo o1, ParticipantsInfoVo o2) {
                        return o2.sort - o1.sort;
                    }
                });

                // A new layout manager and adapter are attached on each call, both wrapping the
                // same list object.
                RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                particepateAdapter = new ParticepateAdapter(getContext(), partipates, meetingInfo);
                recyclerView.setAdapter(particepateAdapter);
                recyclerView.setNestedScrollingEnabled(false);
            }

        }


    }


    public void setListener(Listener listener) {
        // The listener is read when a button is clicked, so it can be set after construction.
        this.listener = listener;
    }

    void refresh() {
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is stopped right away, before the request returns.
                smartRefreshLayout.finishRefresh();

                try {
                    OkHttpUtil.sendSyncPostJson(Params.queryPartipate(meetingInfo.getMeetingId()), ParticipantsInfoVo.class, new OkHttpUtil.ICallBack() {
                        @Override
                        public void success(BaseVo baseVo) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Unlike showDialog, the list is replaced only when rows are
                                    // non-empty; empty or unsuccessful responses keep the current
                                    // entries. Errors are ignored, and initData runs after every
                                    // successful response.
                                    if (baseVo.operFlag) {
                                        if (baseVo.rows() != null && baseVo.rows().size() > 0) {
                                            partipates.clear();
                                            partipates = baseVo.rows();
                                        } else {
                                            LogUtil.testDebug(baseVo.message);
                                        }
                                    }
                                    initData();
                                }
                            });
                        }

                        @Override
                        public void error(String msg) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
