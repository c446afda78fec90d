/*
 * Lets the user pick up to nine friends to forward content to, or open a group-chat picker through
 * a header row. getDataFromLocal loads friends from FriendShareData and then posts a message, and
 * the handler for that message binds the contacts list in dealWithData. Selection changes go
 * through operatorSelectedFriend or onKeyDown. Both edit selectedFriendVoList, resize the head
 * strip in dynamicRecyclerViewCount and set the confirm button, and operatorSelectedFriend also
 * posts a StatusBean so the handler can refresh the changed rows. update re-indexes the search
 * results taken from state.data, and confirmBtn puts the selection into state.data before it shows
 * ForwardDialog.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsIndexOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ContactsAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsImageAdapter;
import com.elrivia.ysb.ui.im.adapter.ContactsSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.ContactsViewBundle;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.dialog.ForwardDialog;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@InjectGroup("FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP")
@InjectLayout(value = R.layout.activity_select_contacts)
public class SelectContactsActivity extends BaseActivity {

    /**
     * initFriendVoList holds every friend, each with refreshPosition equal to its index.
     * selectedFriendVoList keeps picks in the order they were made, and operatorSelectedFriend
     * stops it at nine. searchFriendVoList is replaced by each update. The selected list object is
     * the one stored in state.data and given to the head strip adapter, and it is not reassigned
     * in this class.
     */
    private List<FriendVo> initFriendVoList, selectedFriendVoList, searchFriendVoList;
    /**
     * Set once, when the selection reaches two, to the head strip's width as last laid out.
     * dynamicRecyclerViewCount then multiplies it by the number of picks.
     */
    private double cellSize;//一格空间宽度
    /**
     * True once cellSize holds a measurement. It is cleared when the selection empties, so later
     * selections measure again.
     */
    private boolean cellSizeFlag;
    /**
     * Set by operatorSelectedFriend: true after a removal, false after an addition. While it is
     * true, dynamicRecyclerViewCount does not scroll the head strip to its last item. Removals
     * made in onKeyDown leave it unchanged.
     */
    private boolean isDelFlag;
    State state;
    ViewBundle<ContactsViewBundle> contactsViewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ContactsIndexOper contactsIndexOper;
    /**
     * Holds the bean from the latest notify call only. The handler reads each bean from its own
     * message instead.
     */
    private StatusBean statusBean;
    @InjectService
    ContactsSearchOper contactsSearchOper;

    /**
     * Receives exactly one view, the group-chat row built in constructor. This list is passed when
     * the contacts list is bound, which is why the handler offsets contact rows by one.
     */
    List<View> headerViews = new ArrayList<>();//headerView集合

    /**
     * Receives both the load-finished message from getDataFromLocal and the row-refresh messages
     * from notify.
     */
    private Handler handler = new CustomHandler(this);

    /**
     * The class is static and holds the activity through a WeakReference, so pending messages do
     * not keep the activity alive. Once the activity has been collected, each message does
     * nothing.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<SelectContactsActivity> activityWeakReference;

        CustomHandler(SelectContactsActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SelectContactsActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Integer.MAX_VALUE marks the end of loading. Any other what value is treated as a
                // row refresh, including the 0 that Message.obtain leaves on notify's messages.
                if (msg.what != Integer.MAX_VALUE) {
                    if (activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter() != null) {
                        // The positions come from the StatusBean carried in msg.obj. The +1 skips
                        // the group-chat header at row 0, so the friend at index 3 is adapter
                        // row 4.
                        activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(((StatusBean) msg.obj).pos + 1);
                    }
                    // Search rows have no header, so searchPos is used as it is.
                    if (activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter() != null) {
                        activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(((StatusBean) msg.obj).searchPos);
                    }
                } else {
                    // Load-more is turned off before the loaded friend list is bound.
                    activity.contactsViewBundle.getThis().refreshLayout.setEnableLoadmore(false);
                    activity.dealWithData();
                }
            }
        }
    }

    /**
     * Binds initFriendVoList together with the header row, but only while the contacts panel is
     * visible; once search focus has hidden that panel, nothing is bound. With no friends, the
     * empty-list text shows, sidebar_words hides, and view_divider1 becomes 50 pixels tall instead
     * of 1.
     */
    void dealWithData() {
        if (contactsViewBundle.getThis().pfl_contacts.getVisibility() == View.VISIBLE) {
            recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsAdapter.class, initFriendVoList, headerViews);

            PercentLinearLayout.LayoutParams params = (PercentLinearLayout.LayoutParams) contactsViewBundle.getThis().view_divider1.getLayoutParams();
            if (initFriendVoList.size() > 0) {
                contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
                contactsViewBundle.getThis().sidebar_words.setVisibility(View.VISIBLE);
                params.height = 1;
            } else {
                contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                contactsViewBundle.getThis().sidebar_words.setVisibility(View.GONE);
                params.height = 50;
            }
            contactsViewBundle.getThis().view_divider1.setLayoutParams(params);
        }
    }

    /**
     * Runs after the component class has set contactsViewBundle and contactsIndexOper. The three
     * lists are created before getDataFromLocal fills initFriendVoList. The header row is added to
     * headerViews here, while the list itself is bound later by the handler. The confirm button
     * starts disabled.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        initFriendVoList = new ArrayList<>();
        selectedFriendVoList = new ArrayList<>();
        searchFriendVoList = new ArrayList<>();
        contactsViewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_select_contacts));
        contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        contactsViewBundle.getThis().btn_title_right.setEnabled(false);
        contactsIndexOper.init(contactsViewBundle.getThis());
        this.getDataFromLocal();

        //添加“选择群会话”文字View及点击
        TextView clickTextView = new TextView(this) ;
        clickTextView.setText(ContextHandler.getApplication().getResources().getString(R.string.str_select_one_group));
        clickTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f);
        clickTextView.setGravity(Gravity.CENTER_VERTICAL);
        clickTextView.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
        clickTextView.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_item_click_background));

        // The row is 55 dp tall and padded on both sides by 4.2% of the screen width. For example,
        // a 1080 px wide screen gives (int) 45.36, which is 45 px.
        int height = DensityUtils.dp2px(ContextHandler.getApplication(),55);
        int padding = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.042);
        clickTextView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,height));
        clickTextView.setPadding(padding,0,padding,0);

        if (!ChatTeamShareData.findAll().isEmpty()){ //有群时可点击进入选择群会话，没有群时显示无群提示
            clickTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转选择群会话页面
                    state.post.put("FORWARD_TYPE_MANY",state.data.get("FORWARD_TYPE_MANY"));//标记是多选转发
                    // The forward payload in state.data is copied key by key into state.post
                    // before goForward, so SelectOneGroupActivity receives the same keys plus
                    // CHAT_CONTACTS_TITLE set to SELECT_CONTACTS.
                    state.post.put("CHAT_CONTACTS_TITLE","SELECT_CONTACTS");
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE",state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                    state.post.put("FORWARD_ID", state.data.get("FORWARD_ID"));
                    state.post.put("FORWARD_TYPE",state.data.get("FORWARD_TYPE"));
                    state.post.put("FORWARD_TYPE_CARD_VO",state.data.get("FORWARD_TYPE_CARD_VO"));
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL",state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL"));
                    state.post.put("FORWARD_TYPE_COLLECT",state.data.get("FORWARD_TYPE_COLLECT"));
                    state.post.put(FieldContent.IMMessageContentVo, state.data.get(FieldContent.IMMessageContentVo));
                    state.post.put("objectKeyArr",state.data.get("objectKeyArr"));//数据接收对象
                    ContextHandler.goForward(SelectOneGroupActivity.class,state);
                }
            });
        }else {
            clickTextView.setText(ContextHandler.getApplication().getResources().getString(R.string.str_select_no_chat_group));
        }
        headerViews.add(clickTextView);//添加联系人页面的headerView
    }

    /**
     * Fills initFriendVoList from FriendShareData and resets every friend to selected "0" and
     * transStatus "0". Each friend's refreshPosition is set to its index so that notify can find
     * its row. Nothing is returned: the MAX_VALUE message sent after the loop has the handler bind
     * the list.
     */
    @AopAsync
    void getDataFromLocal() {
        initFriendVoList.addAll(FriendShareData.findAll());
        for (int i = 0; i < initFriendVoList.size(); i++) {
            initFriendVoList.get(i).setRefreshPosition(i);
            initFriendVoList.get(i).setSelected("0");//每次处于0unchecked状态(0,1,2)
            initFriendVoList.get(i).setTransStatus("0");//每次isTransparent状态
        }
        handler.sendEmptyMessage(Integer.MAX_VALUE);
    }

    /**
     * When the search box gains focus, the contacts panel is swapped for the search panel and
     * search starts over the full friend list. Losing focus changes nothing.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        //设置搜索监听
        contactsViewBundle.getThis().et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.VISIBLE);
                    contactsViewBundle.getThis().pfl_contacts.setVisibility(View.GONE);
                    contactsSearchOper.initContactSearch(contactsViewBundle.getThis(),initFriendVoList);
                    contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);//设置分割线
                }
            }
        });

    }

    /**
     * Reads the search results from state.data under CONTACTS_SEARCH_OPERATION_LIST and numbers
     * them by position. A selected friend whose servId equals a result's servId takes that
     * result's index as its searchRefreshPosition. For example, if the result at index 2 shares a
     * selected friend's servId, that friend's searchRefreshPosition becomes 2. Results with a null
     * servId match nothing.
     */
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update() {
        searchFriendVoList = (List<FriendVo>) state.data.get("CONTACTS_SEARCH_OPERATION_LIST");
        //索引结果排序冲掉存到存在searchRefreshPos位置
        for (int i = 0; i < searchFriendVoList.size(); i++) {
            searchFriendVoList.get(i).searchRefreshPosition = i;
            for (FriendVo friendVo : selectedFriendVoList) {//检索时，更新searchRefreshPos位置
                if (searchFriendVoList.get(i).getServId() != null && searchFriendVoList.get(i).getServId().equals(friendVo.getServId())) {
                    friendVo.searchRefreshPosition = searchFriendVoList.get(i).searchRefreshPosition;
                    break;
                }
            }
        }
        // Search results are rebound only while the search list is visible.
        if (contactsViewBundle.getThis().recycle_contacts_search.getVisibility() == View.VISIBLE) {
            recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_search, ContactsSearchAdapter.class, searchFriendVoList);
        }
        //动态设置右侧确认按钮状态
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().btn_title_right.setEnabled(true);
            // The label is the confirm string followed by the count in parentheses; for example,
            // three picks add "(3)".
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");
        } else {
            contactsViewBundle.getThis().btn_title_right.setEnabled(false);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        }
        dynamicRecyclerViewCount();
    }

    /**
     * 确认
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    public void confirmBtn(View v) {
        // Takes at most the first nine icons; operatorSelectedFriend already keeps the selection
        // at nine or fewer.
        List<String> headUrlList = new ArrayList<>(); //转发选中好友头像集合
        for (int i = 0; i < selectedFriendVoList.size() && i < 9; i++) {
            headUrlList.add(selectedFriendVoList.get(i).getServIcon());
        }
        // The keys are stored before the dialog is shown. FORWARD_TO_IM_BEAN_KEY holds the
        // selection list itself, so later changes to that list show through state.data.
        state.data.put("FORWARD_CHAT_TYPE", "SERV");//转发类型
        state.data.put("FORWARD_TO_IM_HEAD_URL_KEY", headUrlList);
        state.data.put("FORWARD_TO_IM_BEAN_KEY", selectedFriendVoList);
        ForwardDialog forwardDialog = new ForwardDialog(ContextHandler.currentActivity());
        forwardDialog.show();
    }

    /**
     * 长按删除已选头像
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_record, R.id.iv_select_head_img})
    public void clickDelSelectedHead(RecyclerViewAdapter recyclerViewAdapter) {
        // Sets the field selected to "1" before calling operatorSelectedFriend, whose removal
        // branch checks getSelected() for "1".
        FriendVo vo = (FriendVo) recyclerViewAdapter.vo();
        vo.selected = "1";
        operatorSelectedFriend(recyclerViewAdapter);
    }

    /**
     * 选中删除头像
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_record, R.id.iv_select_head_img})
    public void longClickDelSelectedHead(RecyclerViewAdapter recyclerViewAdapter) {
        // A tap on a head sets the same field as the long-press handler does, so tapping and
        // long-pressing a head lead to the same call.
        FriendVo vo = (FriendVo) recyclerViewAdapter.vo();
        vo.selected = "1";
        operatorSelectedFriend(recyclerViewAdapter);
    }

    /**
     * 点击操作
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_container, R.id.pll_ll_friend_root, R.id.ll_contacts_root})
    public void clickItem(RecyclerViewAdapter adapter) {
        // Taps on rows in the contacts and search lists toggle: an unselected friend is added and
        // a selected one is removed.
        operatorSelectedFriend(adapter);
    }
    /**
     * 长按、点击操作存储数据
     */
    void operatorSelectedFriend(RecyclerViewAdapter adapter) {
        FriendVo vo = (FriendVo) adapter.vo();
        // Removal sets selected back to "0", sets transStatus to "2" and drops the friend from the
        // list. Adding is refused once nine friends are selected: the hint view and dialog are
        // built, and the method returns before any state, button or row changes. Values other than
        // "0" and "1" change nothing, but the views are still refreshed.
        if ("1".equals(vo.getSelected())) {//删除处理
            isDelFlag = true;
            vo.setSelected("0");//置为0未选中状态
            vo.setTransStatus("2");//删除
            selectedFriendVoList.remove(vo);//选中的列表中删除
        } else if ("0".equals(vo.getSelected())) {//添加处理
            if (selectedFriendVoList.size() >= 9) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint, null);
                TextView tv_title = view.findViewById(R.id.tv_dialog_title);
                tv_title.setText(ContextHandler.getApplication().getString(R.string.str_most_hint0));
                final SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, view);
                //关闭按钮点击
                view.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                return;
            }
            isDelFlag = false;
            vo.setSelected("1");//置为1已选中状态
            // Every already selected friend is reset to transStatus "0" through the setter before
            // the new friend is appended.
            for (FriendVo friendVo : selectedFriendVoList) { //时候添加都要刷新整个已选列表且创建时透明度相同
                friendVo.setTransStatus("0");
            }
            selectedFriendVoList.add(vo);//选中的列表中添加
        }
        // The same list object is stored again under CHAT_SELECTED_LIST_KEY after each change.
        state.data.put("CHAT_SELECTED_LIST_KEY", selectedFriendVoList);
        dynamicRecyclerViewCount();
        //动态设置右侧确认按钮状态
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().btn_title_right.setEnabled(true);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");
        } else {
            contactsViewBundle.getThis().btn_title_right.setEnabled(false);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        }

        // Refreshes only the changed friend's rows, not the whole list.
        notify(vo);
    }

    /**
     * 刷新
     */
    void notify(FriendVo vo) {
        // A new bean on every call. The handler reads it from its own message, so each message
        // refreshes the positions of the call that sent it.
        statusBean = new StatusBean();
        // For example, a friend with refreshPosition 5 and searchRefreshPosition 1 makes the
        // handler refresh contacts row 6 and search row 1.
        Message message = Message.obtain();
        statusBean.pos = vo.refreshPosition;//原索引位置
        statusBean.searchPos = vo.searchRefreshPosition;//搜索结果位置
        message.obj = statusBean;
        handler.sendMessage(message);
    }

    /**
     * Carries the two row positions from notify to the handler; both default to 0.
     */
    class StatusBean {
        public int pos = 0;
        public int searchPos = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除handler的所有消息
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 动态设置recycleHeadView的容量
     */
    private void dynamicRecyclerViewCount() {
        // Shows the head strip while anything is selected and sizes it. Until cellSize is known,
        // the width wraps its content; the call that sees exactly two picks records cellSize but
        // still wraps. After that, the width is cellSize times the count, capped at 75% of the
        // screen. For example, with cellSize 120 on a 1080 px screen the cap is 810, so five picks
        // give 600 and seven give 810. An empty selection hides the strip, shows the search icon
        // and clears cellSizeFlag.
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.VISIBLE);
            int viewWidth = contactsViewBundle.getThis().recycle_head_view.getWidth();
            LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) contactsViewBundle.getThis().recycle_head_view.getLayoutParams();
            int temp = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.75);//75%最大尽量宽度
            if (cellSizeFlag) {
                if ((cellSize * selectedFriendVoList.size()) >= temp) {//超出范围给定为屏幕75%
                    LayoutParams.width = temp;
                } else {
                    LayoutParams.width = (int) (cellSize * selectedFriendVoList.size());
                }
            } else {//初始化单个选择高宽
                if (!cellSizeFlag && selectedFriendVoList.size() == 2) {//达到2个时候记录收集一格空间尺寸
                    cellSize = viewWidth;
                    cellSizeFlag = true;
                }
                LayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            contactsViewBundle.getThis().recycle_head_view.setLayoutParams(LayoutParams);
            // Brings the newest head into view after an addition.
            if (!isDelFlag) {
                contactsViewBundle.getThis().recycle_head_view.smoothScrollToPosition(selectedFriendVoList.size() - 1);
            }
            //有已选择人时隐藏搜索图标
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.GONE);
            //刷新adapter适配器
            if (contactsViewBundle.getThis().recycle_head_view.getAdapter() != null) {
                // The first pass binds the strip to selectedFriendVoList through horizontal; later
                // passes only notify that adapter.
                contactsViewBundle.getThis().recycle_head_view.getAdapter().notifyDataSetChanged();
            } else {
                recyclerLayoutViewOper.horizontal(contactsViewBundle.getThis().recycle_head_view, ContactsImageAdapter.class, selectedFriendVoList);
            }
        } else {
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.GONE);
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.VISIBLE);
            cellSizeFlag = false;
        }
    }

    /**
     * searchBoxEmpty is true when backspace is pressed in an empty search box.
     */
    public boolean searchBoxEmpty,passNextDelete;

    /**
     * Backspace is handled here only while friends are selected. With text in the search box, the
     * key goes to default handling. With an empty box, two presses remove the last pick. The first
     * press turns its transStatus from "0" or "2" into "1". The second press turns it into "2",
     * sets selected to "0" and removes it. For example, with picks A and B, the first press marks
     * B, the second removes B, and the button then shows (1). A handled key returns true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && selectedFriendVoList.size() > 0) {//两次按键手动添加搜索删除操作
            if (!TextUtils.isEmpty(contactsViewBundle.getThis().et_search.getText().toString())) {//搜索框有文字时不删除已选
                searchBoxEmpty = false;
            }else {
                searchBoxEmpty = true;
                // If passNextDelete is set, the key goes to default handling once and the flag is
                // cleared.
                if (passNextDelete) {
                    passNextDelete = false;
                    return super.onKeyDown(keyCode, event);
                }
            }
            if (searchBoxEmpty && selectedFriendVoList.size() > 0) {//两次连续满足条件控制删除操作
                // Only "0", "1" and "2" are matched. Any other transStatus leaves the list as it
                // is, but the views are still refreshed.
                switch (selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus) {
                    case "0":
                    case "2"://转为1预删除状态
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "1";
                        break;
                    case "1"://1预删除向2删除转变
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "2";
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).selected = "0";//恢复未选中状态
                        selectedFriendVoList.remove(selectedFriendVoList.get(selectedFriendVoList.size() - 1));//选中的列表中删除
                        break;
                }
                //刷新view
                dynamicRecyclerViewCount();
                //动态设置右侧确认按钮状态
                if (selectedFriendVoList.size() > 0) {
                    contactsViewBundle.getThis().btn_title_right.setEnabled(true);
                    contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm) + "(" + selectedFriendVoList.size() + ")");
                } else {
                    contactsViewBundle.getThis().btn_title_right.setEnabled(false);
                    contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
                }
                //刷新adapter
                if (contactsViewBundle.getThis().recycle_contacts_view.getAdapter() != null) {
                    // The whole contacts list is redrawn so that the removed friend's row shows as
                    // unselected. If the list is not bound yet, it is bound here without the
                    // header row.
                    contactsViewBundle.getThis().recycle_contacts_view.getAdapter().notifyDataSetChanged();
                } else {
                    recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_view, ContactsAdapter.class, initFriendVoList);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registers a scroll listener on the contacts list. On each scroll, the listener reads the
     * scrolled distance through recyclerLayoutViewOper and sets view_divider's visibility.
     */
    public void dealWithDivider(){
        contactsViewBundle.getThis().recycle_contacts_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scollYDistance = recyclerLayoutViewOper.getScollYDistance(recyclerView);
                if (scollYDistance > 20) {
                    contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                } else {
                    contactsViewBundle.getThis().view_divider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
