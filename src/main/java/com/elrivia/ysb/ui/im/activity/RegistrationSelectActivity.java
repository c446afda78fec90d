/*
 * Lets the user choose conference ticket participants in one of two tabs and sends the result on
 * through ContextHandler.response. The rb_choose_colleague_friend tab shows a form whose name,
 * mobile and work unit come back from separate input screens through refresh. The
 * rb_choose_admire_me tab shows a contact list loaded by getContacts, a search box filtered in
 * update and a horizontal strip of chosen contacts. Both paths put a list under mobileInfoArr in
 * state.data and end in queryAcademicConferenceTicketServInfo. Each row carries a selected status
 * ("0" free, "1" chosen, "2" fixed) and a transStatus that drives the two-press delete in
 * onKeyDown.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.model.vo.TicketTelMobileVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryTicketTelMobileListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketServFillListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.authentication.activity.YourNameActivity;
import com.elrivia.ysb.ui.authentication.activity.YourWorkUnitActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.InputPhoneNumberActivity;
import com.elrivia.ysb.ui.im.adapter.RegistrationSearchSelectAdapter;
import com.elrivia.ysb.ui.im.adapter.RegistrationSelectAdapter;
import com.elrivia.ysb.ui.im.adapter.TicketMobileImageAdapter;
import com.elrivia.ysb.ui.im.bundle.RegistrationViewBundle;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_registration_select)
public class RegistrationSelectActivity extends BaseActivity {

    /**
     * Chosen contacts in the order they were picked. The last element is the one that the delete
     * key highlights or removes, and the one the head strip scrolls to.
     */
    public List<TicketTelMobileVo> selectedFriendVoList = new ArrayList<>();
    /**
     * Full contact list from the server. getContacts_aroundBody0 replaces it and sets each row's
     * refreshPosition to its index, which message 1 uses to refresh that row.
     */
    private List<TicketTelMobileVo> initFriendVoList = new ArrayList<>();
    /**
     * Rows of initFriendVoList whose servName contains the search text, rebuilt on each update. It
     * holds the same objects, so a selection made here also changes the row in the main list.
     */
    private List<TicketTelMobileVo> searchFriendsList = new ArrayList<>();

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    public GroupChatOper groupChatOper;
    ViewBundle<RegistrationViewBundle> contactsViewBundle;
    @InjectService
    SearchViewOper searchViewOper;
    /**
     * Framework state for this screen. data carries values in from other screens and between
     * methods; post carries values to the next screen or back through ContextHandler.response.
     */
    State state;


    /**
     * searchBoxEmpty is true when delete is pressed with an empty search box. passNextDelete is set
     * when update ran with empty search text, and lets exactly one later delete press pass through.
     */
    public boolean searchBoxEmpty;
    public boolean passNextDelete;
    /**
     * Set by operatorSelectedFriend. It is true after a removal, which stops
     * dynamicRecyclerViewCount from scrolling the head strip to its end.
     */
    private boolean isDelFlag;
    /**
     * cellSizeFlag tells whether cellSize, the width of one chosen-contact cell, has been
     * measured. It is reset when the selection becomes empty.
     */
    private boolean cellSizeFlag;
    /**
     * Set only by message 0. Until then, switching to the contact tab creates standardDialog.
     */
    private boolean loadDataSuccess;
    private double cellSize;

    /**
     * Created when the contact tab opens before the data has loaded. Message 0 dismisses it if it
     * exists.
     */
    private StandardDialog standardDialog;
    /**
     * Posts UI work from the data methods: message 0 after the contacts load, and message 1 to
     * refresh one row.
     */
    private Handler handler = new CustomHandler(this);

    /**
     * Form values returned by the input screens and read in refresh; empty means not yet entered.
     * servName, mobile and workUnit must all be non-empty to enable the confirm button on the form
     * tab, and countryId and countryCode arrive together with mobile.
     */
    private String servName = "";
    private String mobile = "";
    private String workUnit = "";
    private String countryId = "";
    private String countryCode="";

    // 切面织入用的连接点静态信息
    private static JoinPoint.StaticPart getContactsPart;
    private static JoinPoint.StaticPart ticketParticipantsVerifyPart;
    private static JoinPoint.StaticPart queryTicketServInfoPart;

    static {
        // Built once when the class loads, so every call to the three wrappers can create its
        // JoinPoint from these StaticParts without rebuilding the signature.
        initJoinPointParts();
    }

    /**
     * Each part describes the execution of a no-argument void method named as a plain string.
     * Renaming getContacts, ticketParticipantsVerify or queryAcademicConferenceTicketServInfo
     * therefore leaves these descriptions pointing at the old name.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("RegistrationSelectActivity.java", RegistrationSelectActivity.class);
        getContactsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getContacts", "com.elrivia.ysb.ui.im.activity.RegistrationSelectActivity",
                "", "", "", "void"), 267);
        ticketParticipantsVerifyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "ticketParticipantsVerify",
                "com.elrivia.ysb.ui.im.activity.RegistrationSelectActivity", "", "", "", "void"), 458);
        queryTicketServInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryAcademicConferenceTicketServInfo",
                "com.elrivia.ysb.ui.im.activity.RegistrationSelectActivity", "", "", "", "void"), 472);
    }

    /**
     * Builds the StaticPart for one onClick(View) execution in the given listener class. Each
     * anonymous listener calls it while initialising its own field, so a new part is built every
     * time a listener is created.
     */
    private static JoinPoint.StaticPart makeOnClickPart(Class<?> listenerClass, String listenerTypeName, int line) {
        Factory factory = new Factory("RegistrationSelectActivity.java", listenerClass);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", listenerTypeName, "android.view.View", "v", "", "void"), line);
    }


    @Override
    public void finish() {
        // overridePendingTransition is called right after super.finish so that the exit uses the
        // bottom-out animation instead of the default one.
        super.finish();
        //底出动画
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
    /**
     * 限制成员数，默认为40（40是最大值
     */
    int maxMember = 40;
    /**
     * 超出成员数时弹窗的提示
     */
    String hint = "";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        contactsViewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        ServiceHandler.INSTANCE.autowired(groupChatOper);
        if(state.data.get("MAX_MEMBER")!=null){
            // The value must be an Integer; the cast unboxes it and throws for any other type.
            maxMember = (int)state.data.get("MAX_MEMBER");
            if (maxMember > 40){
                maxMember = 40;
                hint=ContextHandler.getApplication().getString(R.string.str_most_hint5);
            }else {
                hint=ContextHandler.getApplication().getString(R.string.str_most_hint4);
            }
        }

        contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete));
        // Starts disabled and is enabled only once the current tab has something to submit.
        contactsViewBundle.getThis().btn_title_right.setEnabled(false);

        RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) contactsViewBundle.getThis().rb_choose_admire_me.getLayoutParams();
        // Sets rb_choose_admire_me to half the screen width, for example 540 px on a 1080 px
        // screen. The cast needs the button's parent to be a RadioGroup.
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) / 2f);
        contactsViewBundle.getThis().rb_choose_admire_me.setLayoutParams(layoutParams);

        RegistrationSelectActivity activity = this;
        // Switches between the form and the contact list, and recomputes the confirm button for
        // the tab that became checked.
        contactsViewBundle.getThis().rg_group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_choose_colleague_friend:
                    activity.contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete));
                    if (!TextUtils.isEmpty(servName) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(workUnit)) {
                        activity.contactsViewBundle.getThis().btn_title_right.setEnabled(true);
                    } else {
                        activity.contactsViewBundle.getThis().btn_title_right.setEnabled(false);
                    }

                    activity.contactsViewBundle.getThis().ll_fill_info.setVisibility(View.VISIBLE);
                    activity.contactsViewBundle.getThis().ll_contacts_info.setVisibility(View.GONE);
                    // Hides the keyboard that the contact tab's search box may have left open.
                    InputMethodUtil.closeKeybord(activity.contactsViewBundle.getThis().et_search, ContextHandler.getApplication());

                    break;
                case R.id.rb_choose_admire_me:
                    // The label is str_complete plus the count in parentheses; for example, three
                    // chosen contacts append "(3)".
                    if (activity.selectedFriendVoList.size() > 0) {
                        activity.contactsViewBundle.getThis().btn_title_right.setEnabled(true);
                        activity.contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete) + "(" + activity.selectedFriendVoList.size() + ")");

                    } else {
                        activity.contactsViewBundle.getThis().btn_title_right.setEnabled(false);
                        activity.contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete));

                    }

                    activity.contactsViewBundle.getThis().ll_fill_info.setVisibility(View.GONE);
                    activity.contactsViewBundle.getThis().ll_contacts_info.setVisibility(View.VISIBLE);

                    // If the search panel was showing when the user left this tab, it is restored
                    // with focus and keyboard, and the handler returns without rebinding the
                    // contact list.
                    if (activity.contactsViewBundle.getThis().pfl_contacts_search.getVisibility() == View.VISIBLE) {
                        activity.contactsViewBundle.getThis().pfl_contacts.setVisibility(View.GONE);
                        activity.contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.VISIBLE);
                        InputMethodUtil.openKeyboard(activity.contactsViewBundle.getThis().et_search, activity);
                        activity.contactsViewBundle.getThis().et_search.requestFocus();
                        return;
                    }
                    activity.contactsViewBundle.getThis().pfl_contacts.setVisibility(View.VISIBLE);
                    activity.contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.GONE);

                    // Before message 0 has arrived, a StandardDialog is created for message 0 to
                    // dismiss. After that, either the list or the empty text is shown, based on
                    // initFriendVoList.
                    if (!loadDataSuccess) {
                        activity.standardDialog = new StandardDialog(ContextHandler.currentActivity());
                    } else {
                        if (activity.initFriendVoList.size() > 0) {
                            activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
                            activity.contactsViewBundle.getThis().pll_search_root.setVisibility(View.VISIBLE);
                            activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
                        } else {
                            activity.contactsViewBundle.getThis().pll_search_root.setVisibility(View.GONE);
                            activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                            activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.GONE);
                            activity.contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_friend));

                        }
                    }
                    // The list adapter, the search box setup and the focus listener are redone on
                    // every switch to this tab.
                    activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, RegistrationSelectAdapter.class, activity.initFriendVoList);
                    activity.searchViewOper.initRegistrationSearch(activity.contactsViewBundle.getThis().et_search);
                    // Focusing the search box enters search mode. registerListener then hides the
                    // result list and shows the no-data view until update fills in results.
                    activity.contactsViewBundle.getThis().et_search.setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            activity.contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.VISIBLE);
                            activity.contactsViewBundle.getThis().pfl_contacts.setVisibility(View.GONE);
                            registerListener();
                        }
                    });
                    break;
            }
        });
        // Starts loading contacts once the views and the tab listener are set up.
        getContacts();
    }

    /**
     * Body of getContacts. Unless state.data holds "BLANK_PAGE" under the key BLANK_PAGE, it
     * replaces initFriendVoList with the rows of the tel-mobile list operation, numbering each row
     * and marking purchased rows "2" and the others "0". It then marks as "2" every row whose
     * mobile and countryId both match an entry in state.data's dataList. With BLANK_PAGE set, the
     * list keeps its current contents. All view work is left to message 0.
     */
    static final void getContacts_aroundBody0(RegistrationSelectActivity activity, JoinPoint joinPoint) {
        if (!"BLANK_PAGE".equals(activity.state.data.get("BLANK_PAGE"))) {
            activity.initFriendVoList = (List<TicketTelMobileVo>) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST").rows();
            for (int i = 0; i < activity.initFriendVoList.size(); i++) {
                activity.initFriendVoList.get(i).refreshPosition = i;
                if (activity.initFriendVoList.get(i).isPurchased()) {
                    activity.initFriendVoList.get(i).setSelected("2");
                } else {
                    activity.initFriendVoList.get(i).setSelected("0");

                }
                // Every row starts with transStatus "0", the value that onKeyDown moves to "1" on
                // a first delete press.
                activity.initFriendVoList.get(i).setTransStatus("0");
            }
        }
        if (activity.state.data.get(FieldContent.dataList) != null && activity.initFriendVoList.size() > 0) {
            for (ConferenceTicketServVo ticketServVo : (List<ConferenceTicketServVo>) activity.state.data.get(FieldContent.dataList)) {
                for (int i = 0; i < activity.initFriendVoList.size(); i++) {
                    if (ticketServVo.mobile.equals(activity.initFriendVoList.get(i).mobile) && ticketServVo.countryId.equals(activity.initFriendVoList.get(i).countryId)) {
                        activity.initFriendVoList.get(i).setSelected("2");
                    }
                }
            }
        }
        // View updates are posted to the handler instead of being done here, so they run on the
        // handler's looper after this body returns.
        Message message = Message.obtain();
        message.what = 0;
        activity.handler.sendMessage(message);
    }

    @AopDispatcher(QueryTicketTelMobileListDispatcher.class)
    void getContacts() {
        JoinPoint joinPoint = Factory.makeJP(getContactsPart, this, this);
        Object[] args = {this, joinPoint};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new RegistrationSelectActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        if (state.data.get("servName") != null) {
            servName = (String) state.data.get("servName");
            state.data.remove("servName");
            contactsViewBundle.getThis().tv_name_input.setText(servName);
            contactsViewBundle.getThis().tv_name_input.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));

        }
        if (state.data.get("mobile") != null) {
            mobile = (String) state.data.get("mobile");
            countryId = (String) state.data.get("countryId");
            countryCode = (String) state.data.get("countryCode");
            state.data.remove("mobile");
            state.data.remove("countryId");
            state.data.remove("countryCode");
            contactsViewBundle.getThis().tv_mobile_input.setText(countryCode+" "+mobile);
            contactsViewBundle.getThis().tv_mobile_input.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));

        }
        if (state.data.get("workUnit") != null) {
            workUnit = (String) state.data.get("workUnit");
            state.data.remove("workUnit");
            contactsViewBundle.getThis().tv_unit_input.setText(workUnit);
            contactsViewBundle.getThis().tv_unit_input.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));

        }
        // Only the form tab's button depends on these values; on the contact tab, the selection
        // count controls the button.
        if (contactsViewBundle.getThis().rg_group.getCheckedRadioButtonId() == R.id.rb_choose_colleague_friend) {
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete));

            if (!TextUtils.isEmpty(servName) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(workUnit)) {
                contactsViewBundle.getThis().btn_title_right.setEnabled(true);
            } else {
                contactsViewBundle.getThis().btn_title_right.setEnabled(false);
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update() {
        String searchContent = (String) state.data.get("SEARCH_CONTENT");
        searchFriendsList.clear();
        if (!TextUtils.isEmpty(searchContent)) {
            // Typing cancels any delete highlight on the chosen contacts and disarms
            // passNextDelete.
            for (TicketTelMobileVo ticketTelMobileVo : selectedFriendVoList){
                ticketTelMobileVo.setTransStatus("0");
            }
            passNextDelete = false;
            for (int i = 0; i < initFriendVoList.size(); i++) {
                if (initFriendVoList.get(i).servName.contains(searchContent)) {
                    initFriendVoList.get(i).searchRefreshPosition = searchFriendsList.size();
                    searchFriendsList.add(initFriendVoList.get(i));
                }
            }
            // With no match, the no-data text is shown, and registerListener lets a tap on it
            // leave search.
            if (searchFriendsList.size() <= 0) {
                contactsViewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
                contactsViewBundle.getThis().tv_no_data.setText(ContextHandler.getApplication().getResources().getString(R.string.str_no_data));
                registerListener();
            } else {
                contactsViewBundle.getThis().tv_no_data.setVisibility(View.GONE);
                contactsViewBundle.getThis().recycle_contacts_search.setVisibility(View.VISIBLE);
                recyclerLayoutViewOper.vertical(contactsViewBundle.getThis().recycle_contacts_search, RegistrationSearchSelectAdapter.class, searchFriendsList);
            }
        } else {
            // Empty search text: a blank no-data view that also leaves search when clicked. It
            // arms passNextDelete for onKeyDown.
            passNextDelete = true;
            contactsViewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            contactsViewBundle.getThis().tv_no_data.setText("");
            registerListener();
        }
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().btn_title_right.setEnabled(true);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete) + "(" + selectedFriendVoList.size() + ")");

        } else {
            contactsViewBundle.getThis().btn_title_right.setEnabled(false);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete));

        }
        dynamicRecyclerViewCount();
    }

    /**
     * Shows the no-data view in place of the search results and sets its click to leave search
     * mode. The click shows the contact list, clears the text and focus, closes the keyboard and
     * clears the delete highlight on the last chosen contact. Each call installs a new listener in
     * place of the previous one.
     */
    public void registerListener() {
        contactsViewBundle.getThis().recycle_contacts_search.setVisibility(View.GONE);
        contactsViewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
        //点击无数据视图时退出搜索，回到联系人列表
        contactsViewBundle.getThis().tv_no_data.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart onClickPart = makeOnClickPart(getClass(),
                    "com.elrivia.ysb.ui.im.activity.RegistrationSelectActivity$1", 392);

            @Override
            public void onClick(View v) {
                JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
                // The hook runs before the click's own work.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                contactsViewBundle.getThis().pfl_contacts_search.setVisibility(View.GONE);
                contactsViewBundle.getThis().pfl_contacts.setVisibility(View.VISIBLE);
                contactsViewBundle.getThis().tv_no_data.setText("");
                contactsViewBundle.getThis().et_search.setText("");
                contactsViewBundle.getThis().et_search.clearFocus();
                InputMethodUtil.closeKeybord(contactsViewBundle.getThis().et_search, ContextHandler.getApplication());

                //去掉selected状态
                if (selectedFriendVoList != null && selectedFriendVoList.size() > 0) {
                    // transStatus "2" on the last chosen contact removes any highlight that a
                    // first delete press set, and the head strip redraws that item.
                    selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "2";
                    contactsViewBundle.getThis().recycle_head_view.getAdapter().notifyItemChanged(selectedFriendVoList.size() - 1);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btn_title_right, R.id.rl_name_root, R.id.rl_mobile_root, R.id.rl_unit_root})
    public void confirmBtn(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right:
                state.data.remove("mobileInfoArr");
                if (contactsViewBundle.getThis().rg_group.getCheckedRadioButtonId() == R.id.rb_choose_colleague_friend) {
                    //学术会议收集用户的手机号
                    state.data.put("mobile", mobile);
                    state.data.put("countryId", countryId);
                    // The form path goes through remote verification, whose body stores the list
                    // and then runs the query.
                    ticketParticipantsVerify();
                } else if (contactsViewBundle.getThis().rg_group.getCheckedRadioButtonId() == R.id.rb_choose_admire_me) {
                    // Contact path: one entry per chosen contact in pick order, with name, mobile
                    // and countryId but no work unit, passed straight to the query.
                    List<ConferenceTicketServVo> servVoList = new ArrayList<>();

                    for (TicketTelMobileVo ticketTelMobileVo : selectedFriendVoList){
                        ConferenceTicketServVo conferenceTicketServVo = new ConferenceTicketServVo();
                        conferenceTicketServVo.setServName(ticketTelMobileVo.servName);
                        conferenceTicketServVo.setMobile(ticketTelMobileVo.mobile);
                        conferenceTicketServVo.setCountryId(ticketTelMobileVo.countryId);
                        servVoList.add(conferenceTicketServVo);
                    }

                    state.data.put("mobileInfoArr", servVoList);
                    queryAcademicConferenceTicketServInfo();
                }
                break;
            case R.id.rl_mobile_root:
                state.post.put("mobile", mobile);
                state.post.put("countryCode", countryCode);
                state.post.put("countryId", countryId);
                ContextHandler.goForward(InputPhoneNumberActivity.class, state);
                break;
            case R.id.rl_name_root:
                state.post.put("servName", servName);
                ContextHandler.goForward(YourNameActivity.class, state);
                break;
            case R.id.rl_unit_root:
                state.post.put("workUnit", workUnit);
                ContextHandler.goForward(YourWorkUnitActivity.class, state);

                break;

        }
    }

    static final void ticketParticipantsVerify_aroundBody2(RegistrationSelectActivity activity, JoinPoint joinPoint) {
        // Body of ticketParticipantsVerify. It puts a one-element list with all four form values
        // under mobileInfoArr, then calls the query wrapper.
        ConferenceTicketServVo conferenceTicketServVo = new ConferenceTicketServVo();
        conferenceTicketServVo.setServName(activity.servName);
        conferenceTicketServVo.setMobile(activity.mobile);
        conferenceTicketServVo.setCountryId(activity.countryId);
        conferenceTicketServVo.setWorkUnit(activity.workUnit);
        activity.state.data.put("mobileInfoArr", Arrays.asList(conferenceTicketServVo));
        activity.queryAcademicConferenceTicketServInfo();
    }

    @AopRemote("ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY")
    void ticketParticipantsVerify() {
        JoinPoint joinPoint = Factory.makeJP(ticketParticipantsVerifyPart, this, this);
        Object[] args = {this, joinPoint};
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new RegistrationSelectActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAcademicConferenceTicketServInfo_aroundBody4(RegistrationSelectActivity activity, JoinPoint joinPoint) {
        // Body of the query. When the fill-list operation returned rows, they are posted under
        // dataList and the state is passed to ContextHandler.response. An empty result sends
        // nothing and leaves the screen as it is.
        List<ConferenceTicketServVo> list = (List<ConferenceTicketServVo>) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST").rows();
        if (!list.isEmpty()) {
            activity.state.post.put(FieldContent.dataList, list);
            ContextHandler.response(activity.state);
        }
    }

    @AopDispatcher(QueryAcademicConferenceTicketServFillListDispatcher.class)
    void queryAcademicConferenceTicketServInfo() {
        JoinPoint joinPoint = Factory.makeJP(queryTicketServInfoPart, this, this);
        Object[] args = {this, joinPoint};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new RegistrationSelectActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_img, R.id.iv_select_head_record})
    public void clkDelSelectedHead(RecyclerViewAdapter recyclerViewAdapter) {
        TicketTelMobileVo ticketTelMobileVo = (TicketTelMobileVo) recyclerViewAdapter.vo();
        ticketTelMobileVo.selected = "1";
        operatorSelectedFriend(recyclerViewAdapter);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.iv_select_head, R.id.iv_select_head_img, R.id.iv_select_head_record})
    public void longClkDelSelectedHead(RecyclerViewAdapter recyclerViewAdapter) {
        TicketTelMobileVo ticketTelMobileVo = (TicketTelMobileVo) recyclerViewAdapter.vo();
        ticketTelMobileVo.selected = "1";
        operatorSelectedFriend(recyclerViewAdapter);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_contacts_root, R.id.ll_search_contacts_root})
    public void clickItem(RecyclerViewAdapter recyclerViewAdapter) {
        operatorSelectedFriend(recyclerViewAdapter);
    }

    void operatorSelectedFriend(RecyclerViewAdapter recyclerViewAdapter) {
        // Toggles one contact. "0" adds it unless maxMember contacts are already chosen; in that
        // case a dialog shows hint and nothing changes, so with maxMember 40 the 41st tap only
        // shows the dialog. "1" removes it and sets its transStatus to "2". "2" rows are fixed and
        // return at once. After a change, the list is stored under CHAT_SELECTED_LIST_KEY, the
        // head strip and confirm button are updated, and the row is refreshed through message 1.
        TicketTelMobileVo ticketTelMobileVo = (TicketTelMobileVo) recyclerViewAdapter.vo();
        switch (ticketTelMobileVo.getSelected()) {
            case "0":
                if (selectedFriendVoList.size() >= maxMember) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint, null);
                    SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, inflate);
                    ((TextView) inflate.findViewById(R.id.tv_dialog_title)).setText(hint);
                    inflate.findViewById(R.id.tv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                        private final JoinPoint.StaticPart onClickPart = makeOnClickPart(getClass(),
                                "com.elrivia.ysb.ui.im.activity.RegistrationSelectActivity$2", 522);

                        @Override
                        public void onClick(View v) {
                            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
                            HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                            // The dialog's delete button only closes the dialog.
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                isDelFlag = false;
                ticketTelMobileVo.setSelected("1");
                // Clearing transStatus on earlier picks cancels any pending delete highlight.
                for (TicketTelMobileVo ticketTelMobileVo1 : selectedFriendVoList){
                    ticketTelMobileVo1.setTransStatus("0");
                }
                selectedFriendVoList.add(ticketTelMobileVo);
                break;
            case "1":
                isDelFlag = true;
                ticketTelMobileVo.setSelected("0");
                ticketTelMobileVo.setTransStatus("2");
                // isDelFlag keeps the head strip where it is after this removal.
                selectedFriendVoList.remove(ticketTelMobileVo);
                break;
            case "2":
                return;

        }
        state.data.put("CHAT_SELECTED_LIST_KEY", selectedFriendVoList);
        dynamicRecyclerViewCount();
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().btn_title_right.setEnabled(true);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete) + "(" + selectedFriendVoList.size() + ")");
        } else {
            contactsViewBundle.getThis().btn_title_right.setEnabled(false);
            contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete));
        }
        notify(ticketTelMobileVo);
    }


    void notify(TicketTelMobileVo ticketTelMobileVo) {
        // Puts the row's positions in the main list and the search list into a StatusBean and
        // posts message 1, which refreshes that index in each adapter that is present.
        StatusBean statusBean = new StatusBean();
        Message message = Message.obtain();
        statusBean.pos = ticketTelMobileVo.refreshPosition;
        statusBean.searchPos = ticketTelMobileVo.searchRefreshPosition;
        message.obj = statusBean;
        message.what = 1;
        handler.sendMessage(message);
    }


    private void dynamicRecyclerViewCount() {
        //        顶部选择好友列表动态显示
        if (selectedFriendVoList.size() > 0) {
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.VISIBLE);
            int childWidth = contactsViewBundle.getThis().recycle_head_view.getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contactsViewBundle.getThis().recycle_head_view.getLayoutParams();
            int maxSize = (int) (DeviceUtil.getScreenWidth(this) * 0.75);
            if (!cellSizeFlag) {
                //尚未记录单元宽度时宽度自适应，选中数为2时记录当前宽度作为单元宽度
                if (selectedFriendVoList.size() == 2) {
                    cellSize = childWidth;
                    cellSizeFlag = true;
                }
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else if (cellSize * selectedFriendVoList.size() >= maxSize) {
                layoutParams.width = maxSize;
            } else {
                layoutParams.width = (int) (cellSize * selectedFriendVoList.size());
            }

            contactsViewBundle.getThis().recycle_head_view.setLayoutParams(layoutParams);
            if (!isDelFlag) {
                // Scrolls to the newest pick; this is skipped after a removal.
                contactsViewBundle.getThis().recycle_head_view.smoothScrollToPosition(selectedFriendVoList.size() - 1);
            }
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.GONE);
            // The horizontal adapter is created on first use; later calls only notify it.
            if (contactsViewBundle.getThis().recycle_head_view.getAdapter() != null) {
                contactsViewBundle.getThis().recycle_head_view.getAdapter().notifyDataSetChanged();
            } else {
                recyclerLayoutViewOper.horizontal(contactsViewBundle.getThis().recycle_head_view, TicketMobileImageAdapter.class, selectedFriendVoList);
            }

        } else {
            contactsViewBundle.getThis().pll_recycle_head_root.setVisibility(View.GONE);
            contactsViewBundle.getThis().iv_search_icon.setVisibility(View.VISIBLE);
            // Cleared so that the cell width is measured again the next time two contacts are
            // chosen.
            cellSizeFlag = false;
        }
    }

    /**
     * 监听删除键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only DEL with at least one chosen contact is handled here, and when the search box has
        // text the key deletes text normally. With an empty box, a press armed by passNextDelete
        // passes through once. Otherwise presses act on the last chosen contact in two steps: the
        // first sets transStatus "1", and the second removes the contact. For example, with A and
        // B chosen, two presses leave only A, and the key is consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && selectedFriendVoList.size() > 0) {
            if (!TextUtils.isEmpty(contactsViewBundle.getThis().et_search.getText().toString())) {
                searchBoxEmpty = false;
            } else {
                searchBoxEmpty = true;
                if (passNextDelete) {
                    passNextDelete = false;
                    return super.onKeyDown(keyCode, event);
                }
            }
            if (searchBoxEmpty && selectedFriendVoList.size() > 0) {
                TicketTelMobileVo ticketTelMobileVo = selectedFriendVoList.get(selectedFriendVoList.size() - 1);
                // "0" and "2" mean not highlighted, so the press only highlights; "1" means
                // already highlighted, so the press removes the contact.
                switch (selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus) {
                    case "0":
                    case "2":
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "1";
                        break;
                    case "1":
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).transStatus = "2";
                        selectedFriendVoList.get(selectedFriendVoList.size() - 1).selected = "0";
                        selectedFriendVoList.remove(selectedFriendVoList.get(selectedFriendVoList.size() - 1));
                        break;
                }
                dynamicRecyclerViewCount();
                notify(ticketTelMobileVo);
                if (selectedFriendVoList.size() > 0) {
                    contactsViewBundle.getThis().btn_title_right.setEnabled(true);
                    contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete) + "(" + selectedFriendVoList.size() + ")");
                } else {
                    contactsViewBundle.getThis().btn_title_right.setEnabled(false);
                    contactsViewBundle.getThis().btn_title_right.setText(ContextHandler.currentActivity().getString(R.string.str_complete));
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so that no queued UI update runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Holds the activity weakly so that queued messages do not keep it alive; a message that
     * arrives after the activity is collected does nothing.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<RegistrationSelectActivity> activityWeakReference;

        CustomHandler(RegistrationSelectActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegistrationSelectActivity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    // Contacts loaded: shows the list or the empty text, sets loadDataSuccess so
                    // that later tab switches skip the dialog, and dismisses any dialog created
                    // before loading finished.
                    case 0:
                        if (activity.initFriendVoList.size() > 0) {
                            activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.VISIBLE);
                            activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.GONE);
                            activity.contactsViewBundle.getThis().pll_search_root.setVisibility(View.VISIBLE);
                            activity.recyclerLayoutViewOper.vertical(activity.contactsViewBundle.getThis().recycle_contacts_view, RegistrationSelectAdapter.class, activity.initFriendVoList);
                        } else {
                            activity.contactsViewBundle.getThis().recycle_contacts_view.setVisibility(View.GONE);
                            activity.contactsViewBundle.getThis().pll_search_root.setVisibility(View.GONE);
                            activity.contactsViewBundle.getThis().tv_no_friend.setVisibility(View.VISIBLE);
                            activity.contactsViewBundle.getThis().tv_no_friend.setText(ContextHandler.getApplication().getString(R.string.str_no_colleague_friend));
                        }
                        activity.loadDataSuccess = true;
                        if (activity.standardDialog != null) {
                            activity.standardDialog.dismiss();
                        }
                        break;
                    // Row refresh: notifies pos in the contact list and searchPos in the search
                    // list, each only when that list has an adapter.
                    case 1:
                        if (msg.obj != null) {
                            StatusBean refreshPosition = (StatusBean) msg.obj;
                            if (activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter() != null) {
                                activity.contactsViewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(refreshPosition.pos);
                            }
                            if (activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter() != null) {
                                activity.contactsViewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(refreshPosition.searchPos);
                            }
                        }
                        break;

                }
            }
        }
    }

    /**
     * Row positions carried by message 1; both default to 0.
     */
    static class StatusBean {
        public int pos = 0;
        public int searchPos = 0;
    }


}
