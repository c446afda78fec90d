/*
 * Builds and maintains a colleague list shown in a RecyclerView of FriendVo rows. initShowData
 * fills the list with four fixed entry rows, an optional followed-zone section, a sworn-follower
 * section, all friends and a footer count row. initRecycleView and initSideBar wire the adapter,
 * clicks, long-click popups and letter jumps. refreshDate rebuilds the list when FriendShareData
 * asks for it, and refreshRedTip copies badge values from shared preferences onto the entry rows
 * and broadcasts a total. initRecycleView must run before refreshDate(List, RecyclerView) or any
 * click, since they use the adapter field; state must also be set before then, because those paths
 * dereference it.
 */
package com.elrivia.ysb.service.viewoper.colleague;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.frameset.ShowZoneOperDispatcher;
import com.elrivia.ysb.ui.admireman.activity.AdmireManActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.ui.findpeer.activity.NewFindPeerActivity;
import com.elrivia.ysb.ui.frameset.adapter.ColleagueListNativeAdapter;
import com.elrivia.ysb.ui.group.activity.GroupChatActivity;
import com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColleagueTestViewOper {
    /**
     * Maps a section initial to the lowest list index holding it; rebuilt on every side-bar
     * change.
     */
    private Map<String, Integer> letterMap = new HashMap<>();
    /**
     * Schedules hiding the letter overlay; only that delayed hide is ever posted on it.
     */
    private Handler handler = new Handler();
    /**
     * Set by moveToPosition when the target row was below the screen, so the next onScrolled call
     * can finish aligning row mIndex to the top.
     */
    private boolean move = false;
    private int mIndex = 0;
    State state;
    ColleagueListNativeAdapter adapter;
    AcademicNoticePopupWindow popupWindow = null;

    /**
     * Side-bar letters map to rows through each FriendVo's initial, so header rows with empty
     * initials are never jump targets.
     */
    public void initSideBar(final RecyclerView recyclerView, final SideBar sideBar, final TextView textView, List data) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    move = false;
                    // Converts the adapter position into a child index among the currently
                    // attached views, since getChildAt counts only visible children.
                    int n = mIndex - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // The check skips the alignment if the target is still not laid out, instead
                    // of failing on a missing child.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });
        sideBar.setOnWordsChangeListener(new SideBar.onWordsChangeListener() {
            @Override
            public void wordsChange(String words) {
                updateWord(textView, words);
                letterMap.clear();
                // Iterating from the end means earlier indices overwrite later ones, so each
                // initial maps to its first row; for example rows 9, 10 and 11 with "B" leave B
                // mapped to 9.
                for (int i = data.size() - 1; i >= 0; i--) {
                    letterMap.put(((FriendVo) data.get(i)).initial, i);
                }
                /* 根据字母选中对应item */
                if (letterMap.get(words) != null) {
                    int pos = letterMap.get(words);
                    // A result of 1 is sent to the very top with scrollToPosition(0) rather than
                    // through moveToPosition.
                    if (pos == 1) {
                        recyclerView.scrollToPosition(0);
                    } else {
                        moveToPosition(pos, recyclerView);
                    }
                }
            }
        });
    }

    /**
     * Picks one of three scroll strategies from the visible range; for example with rows 5 to 12
     * visible, target 3 jumps directly, target 8 scrolls by the top offset of child 3, and target
     * 20 needs a second pass.
     */
    private void moveToPosition(int position, RecyclerView recyclerView) {
        // 第一个可见位置
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // At or above the first visible row, scrollToPosition already places the row at the top
        // edge.
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // The target is already on screen, so scrolling by its top offset brings it flush to
            // the top.
            int top = recyclerView.getChildAt(position - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            // Below the screen, scrollToPosition only brings the row into view at the bottom, so
            // the flag lets onScrolled scroll it up once layout has happened.
            recyclerView.scrollToPosition(position);
            mIndex = position;
            move = true;
        }
    }

    private void updateWord(final TextView textView, String words) {
        textView.setText(words);
        textView.setVisibility(View.VISIBLE);
        // Cancelling pending hides keeps the overlay visible until 500 ms after the last letter
        // change, not the first.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setVisibility(View.GONE);
            }
        }, 500);
    }

    private void initHeaderData(List<FriendVo> data) {
        // Without login info no entry rows are added, and the friend sections then start at index
        // 0.
        if (null == ServShareData.loginInfoVo()) return;
        FriendVo item;
        item = new FriendVo();
        // The type codes 1, 2, 3 and 6 are what clickItem and refreshRedTip match to find each
        // entry row.
        item.type = 1;
        item.servName = getStr(R.string.str_new_colleague);
        item.drawableRes = R.drawable.ic_new_colleague;
        item.initial = "";
        data.add(item);
        item = new FriendVo();
        item.type = 2;
        item.servName = getStr(R.string.str_found_colleague);
        item.drawableRes = R.drawable.ic_found_colleague;
        item.initial = "";
        data.add(item);
        item = new FriendVo();
        item.type = 3;
        item.servName = getStr(R.string.str_admire_title);
        item.drawableRes = R.drawable.ic_admire_man;
        item.initial = "";
        data.add(item);
        item = new FriendVo();
        item.type = 6;
        item.servName = getStr(R.string.str_rostrum);
        item.initial = "";
        data.add(item);

    }

    public void initShowData(List<FriendVo> data) {
        // Clearing first makes the method a full rebuild, so calling it again never duplicates
        // rows.
        data.clear();
        initHeaderData(data);
        FriendVo item;
        List<FriendVo> zoneFollow = new ArrayList<>();
        for (FriendVo vo : FriendShareData.findZoneList()) {
            // New FriendVo objects are built from the shared zone list before type and initial are
            // changed on them below.
            zoneFollow.add(new FriendVo(vo));
        }
        for (FriendVo vo : zoneFollow) {
            vo.type = 8;
            vo.initial = "--";
        }
        // A type -2 row is a section header; the initials "--", "-" and "---" distinguish the
        // zone, sworn-follower and all-friends sections, and deleteAcademicNotice looks for "--".
        if (zoneFollow.size() > 0) {
            item = new FriendVo();
            item.type = -2;
            item.initial = "--";
            data.add(item);
            data.addAll(zoneFollow);
        }
        List<FriendVo> swornFollower = new ArrayList<>();
        for (FriendVo vo : FriendShareData.findSwornFollowerList()) {
            FriendVo swornFollowerMemberItem = new FriendVo(vo);
            swornFollowerMemberItem.initial = "-";
            swornFollowerMemberItem.type = 7;
            swornFollower.add(swornFollowerMemberItem);
        }
        if (swornFollower.size() > 0) {
            item = new FriendVo();
            item.initial = "-";
            item.type = -2;
            data.add(item);
            data.addAll(swornFollower);
        }
        // The all-friends header appears only when there are friends, but the footer row is added
        // in every case.
        if (0 != FriendShareData.findAll().size()) {
            item = new FriendVo();
            item.initial = "---";
            item.type = -2;
            data.add(item);
        }
        data.addAll(FriendShareData.findAll());
        item = new FriendVo();
        item.type = -1;
        // The footer row carries the number of friends rather than a badge count.
        item.tipCount = FriendShareData.findAll().size();
        data.add(item);
    }

    private String getStr(@StringRes int resId) {
        return ContextHandler.getApplication().getString(resId);
    }

    /**
     * Avatar taps open the detail page for any row type, ahead of the type checks.
     */
    public void clickItem(View view, FriendVo vo, List<FriendVo> data, ColleagueListNativeAdapter adapter, int pos) {
        if (vo.type == 0 || vo.type == 7 || view.getId() == R.id.iv_head) { // 头像 详情
            state.post.put("servId", vo.servId);
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        } else if (vo.type == 8) {
            QueryServInfoVo queryServInfoVo = new QueryServInfoVo();
            queryServInfoVo.servName = vo.servName;
            queryServInfoVo.servIcon = vo.servIcon;
            queryServInfoVo.servId = vo.servId;
            state.post.put("TYPE", queryServInfoVo);
            state.post.put(FieldContent.operType, "VISIT");
            state.post.put("LOADING_TYPE", false);
            ContextHandler.goForward(AcademicSpaceActivity.class, state);
            // Opening a zone row also consumes its notice, so the row and possibly its section
            // header leave the list.
            deleteAcademicNotice(data, adapter, pos, vo);
        } else {
            switch (vo.type) {
                case 3: // 仰慕
                    // Entry rows open their page without passing state.
                    ContextHandler.goForward(AdmireManActivity.class);
                    break;
                case 1:// 新同行
                    ContextHandler.goForward(NewPeerActivity.class);
                    break;
                case 2:// 发现同行
                    ContextHandler.goForward(NewFindPeerActivity.class);
                    break;
                case 6:// 讲台
                    ContextHandler.goForward(GroupChatActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Expects the entry rows in positions 0 to 3; any exception, such as a short list or missing
     * login info, is caught and printed, leaving badges unchanged.
     */
    public void refreshRedTip(List<FriendVo> data, boolean refresh, RecyclerView mRecyclerView) {
        try {
            int newApply = SharedPreferenceUtil.getValueInt("NEW_FRIEND_APPLY");
            int newAdmire = SharedPreferenceUtil.getValueInt("NEW_ADMIRE_COUNT");
            String handleAdmire = SharedPreferenceUtil.getValue("ADMIRE_TRACK_MESSAGE_ICON");
            int group = SharedPreferenceUtil.getValueInt("EDUCATION_COMMENT_MESSAGE_COUNT");
            String discovery = SharedPreferenceUtil.getValue("EDUCATION_UPDATE_MESSAGE_ICON");
            String group1 = SharedPreferenceUtil.getValue("EDUCATION_INTERESTED_MESSAGE_ICON");
            String academic = SharedPreferenceUtil.getValue("ACADEMIC_CONFERENCE_MESSAGE_ICON");
            String newPeer = SharedPreferenceUtil.getValue("RECORD_SERV_NOTICE");
            String findPeer = SharedPreferenceUtil.getValue("NEW_DISCOVERY_SERV_COUNT");
            LogUtil.testInfo("===============红点数量统计-好友申请数量" + newApply + "--仰慕 数量" + newAdmire + "--群聊中消息" + group);
            LogUtil.testInfo("===============红点数量统计-仰慕学术空间提醒" + handleAdmire + "--已加入的继教消息" + discovery + "感兴趣的继教消息" + group1);
            boolean isNew = false;
            // Only these three numeric counts add up; the string-valued keys can only turn on a
            // number-less dot.
            int tipCount = newApply + newAdmire + group;
            if (tipCount == 0) {
                // The non-short-circuit | evaluates every test; for example with counts all zero,
                // handleAdmire empty, newPeer set and academic set, both groups are true and
                // tipCount becomes -1. The login info is read only when handleAdmire is non-empty,
                // because of &&.
                if (((!TextUtils.isEmpty(handleAdmire) && ServShareData.loginInfoVo().isShowZone) |
                        !TextUtils.isEmpty(newPeer) |
                        !TextUtils.isEmpty(findPeer) |
                        !TextUtils.isEmpty(discovery)) &&
                        (SharedPreferenceUtil.getValueBoolean("EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP") |
                        !TextUtils.isEmpty(academic) |
                        !TextUtils.isEmpty(group1))) {
                    LogUtil.testInfo("==========有小红点展示");
                    isNew = true;
                    tipCount = -1;
                }
            }
            // The broadcast receives -1 for a dot without a number, otherwise the summed count.
            seriaColleagueMsgCount(isNew ? -1 : tipCount);
            for (int i = 0; i < 4; i++) {
                FriendVo vo = data.get(i);
                if (vo.type == 1) {
                    vo.tipCount = newApply;
                    vo.tipIcon = newPeer;
                    vo.isHaveQuestion = SharedPreferenceUtil.getValueBoolean("QUESTION_NEW_FRIEND");
                }
                if (vo.type == 2) {
                    // The find-colleague row never shows a number, only an icon.
                    vo.tipCount = 0;
                    vo.tipIcon = findPeer;
                    vo.isHaveQuestion = SharedPreferenceUtil.getValueBoolean("QUESTION_FIND_FRIEND");
                }
                if (vo.type == 3) {
                    vo.tipCount = newAdmire;
                    vo.tipIcon = handleAdmire;
                    vo.isHaveQuestion = SharedPreferenceUtil.getValueBoolean("QUESTION_ADMIRE");
                }
                if (vo.type == 6) {
                    vo.tipCount = group;
                    String groupTip = SharedPreferenceUtil.getValue("GROUP_TIP_TIME_FIRST");
                    // The stored key names which message icon the platform row shows; an unknown
                    // key leaves the previous tipIcon in place.
                    if (TextUtils.isEmpty(groupTip))
                        vo.tipIcon = "";
                    else if (groupTip.equals("EDUCATION_UPDATE_MESSAGE_ICON"))
                        vo.tipIcon = discovery;
                    else if (groupTip.equals("EDUCATION_INTERESTED_MESSAGE_ICON"))
                        vo.tipIcon = group1;
                    else if (groupTip.equals("ACADEMIC_CONFERENCE_MESSAGE_ICON"))
                        vo.tipIcon = academic;
                }
            }
            // Only the four entry rows are redrawn; a full rebuild notifies through state instead.
            if (refresh)
                mRecyclerView.getAdapter().notifyItemRangeChanged(0, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshDate(List<FriendVo> data, RecyclerView mRecyclerView) {
        // Sets the push notification flag on every refresh, whether or not the list is rebuilt.
        PushContent.PUSH_NOTIFICATION = true;
        if (FriendShareData.isRefresh()) {
            FriendShareData.setRefresh(false);
            initShowData(data);
            // Badges are filled without notifying the adapter here because state.update() follows
            // and redraws the rebuilt list.
            refreshRedTip(data, false, mRecyclerView);
            state.update();
        } else {
            refreshRedTip(data, true, mRecyclerView);
        }
        // A pending clear request removes the first zone row for that servId; the request is reset
        // only if a matching row is found.
        if (!TextUtils.isEmpty(FriendShareData.clearZoneMessageServId)) {
            int i = -1;
            for (FriendVo vo : data) {
                i++;
                if (FriendShareData.clearZoneMessageServId.equals(vo.servId) && vo.type == 8 && "--".equals(vo.initial)) {
                    deleteAcademicNotice(data, adapter, i, vo);
                    FriendShareData.clearZoneMessageServId = "";
                    // the list was modified, so iteration must stop here
                    break;
                }
            }
        }
    }

    /**
     * This overload only rebuilds data when flagged and touches no badges or views.
     */
    public void refreshDate(List data) {
        PushContent.PUSH_NOTIFICATION = true;
        if (FriendShareData.isRefresh()) {
            FriendShareData.setRefresh(false);
            initShowData(data);
        }
    }

    public void initRecycleView(final RecyclerView recyclerView, final List<FriendVo> data) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(ContextHandler.currentActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ColleagueListNativeAdapter(ContextHandler.currentActivity(), data);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The adapter is told whether scrolling is in progress for every state change,
                // idle or not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.setScrolling(false);
                } else {
                    adapter.setScrolling(true);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        adapter.setOnClickItemListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onClickListener(View view, Object object, int position) {
                clickItem(view, (FriendVo) object, data, adapter, position);
            }

            @Override
            public void onLongClickListener(View view, ImageView imageView, Object object, int position) {
                FriendVo vo = (FriendVo) object;
                // The current flag is read from FriendShareData rather than from the row, so the
                // popup label follows the stored setting.
                vo.isShowZone = FriendShareData.findFriend(vo.servId).isShowZone;
                popupWindow = new AcademicNoticePopupWindow(view, recyclerView, vo.isShowZone);
                popupWindow.showPopWindowForTouchLocation(BaseActivity.touchX, BaseActivity.touchY);
                popupWindow.onClick((v) -> {
                    // The servId and the toggled value are placed in state.data before
                    // changeServConfig runs.
                    state.data.put("servId", vo.servId);
                    state.data.put(FieldContent.isShowZone, !vo.isShowZone);
                    changeServConfig(data, adapter, position, vo);
                });
                popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing restores the item's question icon and background, whichever
                        // way the popup closes.
                        imageView.setImageResource(R.drawable.selector_question_tip);
                        view.setBackgroundResource(R.drawable.selector_item_colleague_background);
                    }
                });
            }

        });
    }

    @AopDispatcher(ShowZoneOperDispatcher.class)
    final void changeServConfig(List<FriendVo> data, ColleagueListNativeAdapter adapter, int position, FriendVo vo) {
        boolean show = vo.isShowZone;
        for (int i = 0; i < data.size(); i++) {
            FriendVo tempvo = data.get(i);
            if (tempvo.servId != null && tempvo.servId.equals(vo.servId)) {
                tempvo.isShowZone = !show;
                if (tempvo.type == 8) {
                    deleteAcademicNotice(data,adapter,i,tempvo);
                    // Removing a zone row shifts later indices, so the scan restarts from 0; rows
                    // already flipped are set to the same value again.
                    i = -1;
                }
            }
        }
        FriendShareData.updateShowZone(vo.servId, !show);
        // The message depends on the state before the flip: closing notices if it was shown,
        // accepting them if it was hidden.
        ToastUtil.showToast(ContextHandler.currentActivity().getString(show ? R.string.str_close_academic_inform_tip : R.string.str_accept_academic_inform_tip, vo.servName));
    }

    public void deleteAcademicNotice(List<FriendVo> data, ColleagueListNativeAdapter adapter, int i, FriendVo vo) {
        // The adapter is notified right after each removal so its positions stay in step with
        // data.
        data.remove(i);
        adapter.notifyItemRemoved(i);
        // After removal, index i holds the row that followed; if the row before is the "--" header
        // and no zone row follows, the section is empty and its header is removed too.
        if (data.get(i - 1).type == -2 && data.get(i).type != 8 && "--".equals(data.get(i - 1).initial)) {
            data.remove(i - 1);
            adapter.notifyItemRemoved(i - 1);
        }
        // A full range refresh redraws rows whose positions shifted.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        // The zone message is also removed from shared data, so a rebuild of the list does not
        // show it again.
        FriendShareData.deleteZoneMessage(vo.servId, false);
    }

    /**
     * Dismisses the last long-click popup if one was created.
     */
    public void clearPopup() {
        if (null != popupWindow)
            popupWindow.dismiss();
    }

    /**
     * Sends the colleague badge total as the COUNT extra of a MAIN_COLLEAGUE broadcast, where -1
     * stands for a dot without a number.
     */
    private static synchronized void seriaColleagueMsgCount(int msgCount) {
        Intent intent = new Intent();
        intent.putExtra("COUNT", msgCount);
        intent.setAction("MAIN_COLLEAGUE");
        ContextHandler.getApplication().sendBroadcast(intent);
    }
}
