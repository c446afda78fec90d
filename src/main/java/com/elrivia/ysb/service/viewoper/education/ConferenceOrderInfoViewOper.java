/*
 * Runs a conference order detail screen. setData fills the text fields and builds the participant
 * list from the order, and the add, update and delete calls then edit servVoList and redraw the
 * recycler through refreshServData. servVoList may end with an empty ConferenceTicketServVo
 * placeholder row while fewer participants than tickets exist; a row counts as a placeholder when
 * its mobile description is empty. Navigation methods put values into the shared State before
 * calling ContextHandler.goForward, and submitData and queryOrderPersonList read results that
 * their dispatcher annotations leave in State. init must run before setData, and state must be
 * assigned before any navigation or submit call because this class never sets it.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceOrderModifyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceOrderPersonListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.activity.ConferenceOrderInfoActivity;
import com.elrivia.ysb.ui.education.activity.ConferenceOrderPayInfoActivity;
import com.elrivia.ysb.ui.education.activity.ModifyParticipantsActivity;
import com.elrivia.ysb.ui.education.adapter.ConferenceOrderServAdapter;
import com.elrivia.ysb.ui.education.bundle.ConferenceOrderInfoViewBundle;
import com.elrivia.ysb.ui.group.activity.TicketShareActivity;
import com.elrivia.ysb.ui.im.activity.RegistrationSelectActivity;
import com.elrivia.ysb.view.dialog.CommonDialog;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import java.util.ArrayList;
import java.util.List;

public class ConferenceOrderInfoViewOper  {
    /**
     * Used for colours, strings, transition animations and dialogs; assigned only in init.
     */
    ConferenceOrderInfoActivity activity;
    private ConferenceOrderInfoViewBundle viewBundle;
    private RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Participants shown in the list, possibly followed by one placeholder row.
     */
    private List<ConferenceTicketServVo> servVoList;
    /**
     * Participants as loaded from the order or from the last person-list query;
     * queryOrderPersonList compares its size with the server result.
     */
    private List<ConferenceTicketServVo> oldServVoList;
    private ConferenceOrderInfoVo infoVo;

    /**
     * Never assigned in this class, so it must be set before any method that reads state.data or
     * state.post.
     */
    State state;

    /**
     * The lists are created here so that the clear, set and add calls in later methods have a list
     * to work on.
     */
    public void init(ConferenceOrderInfoActivity activity, ConferenceOrderInfoViewBundle viewBundle, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.recycleView, false);

        oldServVoList = new ArrayList<>();
        servVoList = new ArrayList<>();

        // The back arrow goes through finishActivity so that State, including any IS_CHANGE flag,
        // is returned by ContextHandler.response.
        viewBundle.ctb_title_bar.setBackArrowClick(view -> ConferenceOrderInfoViewOper.this.finishActivity());
    }

    /**
     * A null order is ignored and ll_content stays in whatever visibility it already had.
     */
    public void setData(ConferenceOrderInfoVo infoVo){
        if (infoVo != null){
            this.infoVo = infoVo;
            viewBundle.tv_ticket_name.setText(infoVo.getTicketName());
            viewBundle.tv_ticket_count.setText("x" + infoVo.getTicketCount());
            viewBundle.tv_price_desc.setText(infoVo.getTicketPriceDesc());

            // Defaults only; each switch branch below overwrites both flags.
            boolean isCanChange = false;
            boolean isShowTitle = true;
            if(infoVo.isFree()){
                viewBundle.ll_state_desc.setVisibility(View.GONE);
            }
            else{
                viewBundle.ll_state_desc.setVisibility(View.VISIBLE);
            }
            viewBundle.tv_all_amount.setText(infoVo.getAllAmount());
            viewBundle.tv_state_desc.setText(infoVo.getOrderPayStateDesc());
            // The order state must not be null, because a string switch on null throws
            // NullPointerException. For example, "1" hides the bottom bar and clears both flags.
            // The default branch also disables tv_state_desc and hides the attendance title when
            // the order has no participants.
            switch (infoVo.getOrderState()){
                case "0":
                    viewBundle.tv_state_desc.setTextColor(ContextCompat.getColor(activity, R.color.color_FF9500));
                    viewBundle.tv_state_desc.setEnabled(true);
                    viewBundle.tv_share.setVisibility(View.GONE);
                    viewBundle.ll_bottom.setVisibility(View.VISIBLE);
                    isCanChange = true;
                    isShowTitle = true;
                    break;
                case "1":
                    viewBundle.tv_state_desc.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.tv_state_desc.setEnabled(true);
                    viewBundle.tv_share.setVisibility(View.GONE);
                    viewBundle.ll_bottom.setVisibility(View.GONE);
                    isCanChange = false;
                    isShowTitle = false;
                    break;
                case "2":
                    viewBundle.tv_state_desc.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.tv_state_desc.setEnabled(true);
                    viewBundle.tv_share.setVisibility(View.VISIBLE);
                    viewBundle.ll_bottom.setVisibility(View.VISIBLE);
                    isCanChange = false;
                    isShowTitle = true;
                    break;
                case "3":
                    viewBundle.tv_state_desc.setTextColor(ContextCompat.getColor(activity, R.color.color_191919));
                    viewBundle.tv_state_desc.setEnabled(true);
                    viewBundle.tv_share.setVisibility(View.GONE);
                    viewBundle.ll_bottom.setVisibility(View.VISIBLE);
                    isCanChange = true;
                    isShowTitle = true;
                    break;
                default:
                    viewBundle.tv_state_desc.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    viewBundle.tv_state_desc.setEnabled(false);
                    viewBundle.tv_share.setVisibility(View.GONE);
                    viewBundle.ll_bottom.setVisibility(View.GONE);
                    isCanChange = false;
                    isShowTitle = false;
                    if(infoVo.getServInfoArr() == null || infoVo.getServInfoArr().size() == 0){
                        viewBundle.ll_attendance_title.setVisibility(View.GONE);
                    }
                    break;
            }

            // Both lists hold the same objects, so the setCanChange call below is seen through
            // either list.
            servVoList.clear();
            oldServVoList.clear();
            if(infoVo.getServInfoArr() != null && infoVo.getServInfoArr().size() > 0){
                for (ConferenceTicketServVo servVo : infoVo.getServInfoArr()) {
                    servVo.setCanChange(isCanChange);
                    servVoList.add(servVo);
                    oldServVoList.add(servVo);
                }
                // The count shows real participants only and is set before any placeholder is
                // appended.
                setServSizeShow(infoVo.getServInfoArr().size());
            }
            else{
                setServSizeShow(0);
            }

            // Example: state "0" with ticket count 3 and 2 participants gives 3 rows, the last one
            // empty. States "1" and the default never get a placeholder.
            if(isShowTitle && servVoList.size() < infoVo.getTicketCount()){
                servVoList.add(new ConferenceTicketServVo());
            }
            refreshServData();
            // setIsCanShare reads the last element, so an empty list must not reach it.
            if(servVoList.size() > 0){
                setIsCanShare();
            }

            viewBundle.ll_content.setVisibility(View.VISIBLE);
        }
    }

    public void setServSizeShow(int size) {
        viewBundle.tv_attendance_number.setText("(" + size + ")");
    }
    /**
     * Share is shown only in state "2" when the last row is a placeholder, that is, while seats
     * remain. servVoList must not be empty.
     */
    public void setIsCanShare(){
        if("2".equals(infoVo.getOrderState()) && TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())){
            viewBundle.tv_share.setVisibility(View.VISIBLE);
        }
        else{
            viewBundle.tv_share.setVisibility(View.GONE);
        }
    }

    /**
     * The trailing placeholder is removed, the new rows are appended and counted, and a
     * placeholder is added again if seats remain. Example: ticket count 4 and [A, empty] plus [B,
     * C] gives [A, B, C], a count of 3, then [A, B, C, empty].
     */
    public void addTicketServ(List<ConferenceTicketServVo> dataList){
        if (dataList == null || dataList.size() <= 0)
            return;
        if(servVoList.size() > 0 && TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())){
            servVoList.remove(servVoList.get(servVoList.size() - 1));
        }
        servVoList.addAll(dataList);
        setServSizeShow(servVoList.size());
        if(servVoList.size() < infoVo.getTicketCount()){
            servVoList.add(new ConferenceTicketServVo());
        }
        refreshServData();
        setIsCanShare();
        viewBundle.tv_submit.setEnabled(true);
    }

    /**
     * position must be a valid index. The cast assumes the adapter that refreshServData installed.
     * Only this row is notified instead of rebuilding the whole list.
     */
    public void updateTicketServ(ConferenceTicketServVo serviceVo, int position){
        servVoList.set(position, serviceVo);
        RecyclerViewAdapter<ConferenceTicketServVo> adapter = (RecyclerViewAdapter<ConferenceTicketServVo>) viewBundle.recycleView.getAdapter();
        adapter.notifyItemChanged(servVoList, position);
        viewBundle.tv_submit.setEnabled(true);
    }

    /**
     * After the removal, a placeholder is added if the list is empty, or if seats remain and the
     * last row is real. Example: ticket count 2 and [A, B], deleting 0, gives [B, empty] with a
     * count of 1. [A, empty], deleting 0, gives [empty] with a count of 0.
     */
    public void deleteTicketServ(int position){
        servVoList.remove(position);
        if(servVoList.size() == 0 || (servVoList.size() < infoVo.getTicketCount() && !TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())) ){
            servVoList.add(new ConferenceTicketServVo());
        }
        refreshServData();

        // The count leaves out a trailing placeholder; the list is never empty here because of the
        // step above.
        setServSizeShow(TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc()) ? servVoList.size() - 1 : servVoList.size());
        setIsCanShare();
        viewBundle.tv_submit.setEnabled(true);
    }

    public void enterAddTicketServActivity(){
        // Copied so that removing the placeholder does not change the displayed list.
        List<ConferenceTicketServVo> dataList = new ArrayList<>(servVoList);
        if(dataList.size() > 0 && TextUtils.isEmpty(dataList.get(dataList.size() - 1).getMobileDesc())){
            dataList.remove(dataList.get(dataList.size() - 1));
        }
        state.post.put(FieldContent.dataList, dataList);
        // Example: ticket count 5 with [A, B, empty] passes 5 − 2 = 3 as MAX_MEMBER.
        state.post.put("MAX_MEMBER", infoVo.getTicketCount() - (servVoList.size() - 1));
        state.post.put("ticketId", infoVo.getTicketId());
        ContextHandler.goForward(RegistrationSelectActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    public void enterUpdateTicketServActivity(RecyclerViewAdapter<ConferenceTicketServVo> parAdapter){
        // The position goes into state.data, while the participant and ticketId go into state.post
        // for the next screen.
        state.data.put("position", parAdapter.position);
        state.post.put(FieldContent.data, parAdapter.vo());
        state.post.put("ticketId", infoVo.getTicketId());
        ContextHandler.goForward(ModifyParticipantsActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    public void enterTicketShareActivity(RecyclerViewAdapter<ConferenceTicketServVo> parAdapter){
        // Only states "1" and "2" open the share screen. ticketId, which other navigation methods
        // put, is removed so the share screen gets personId without it.
        if("1".equals(infoVo.getOrderState()) || "2".equals(infoVo.getOrderState())){
            state.post.put("personId", parAdapter.vo().getPersonId());
            state.post.remove("ticketId");
            ContextHandler.goForward(TicketShareActivity.class, state);
            activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }

    /**
     * Rebuilds the vertical adapter from the whole servVoList on every call.
     */
    public void refreshServData(){
        recyclerLayoutViewOper.vertical(viewBundle.recycleView, ConferenceOrderServAdapter.class, servVoList);
    }

    /**
     * The parameter shadows the field, so the shared State is reached as this.state. IS_CHANGE
     * travels back through finishActivity. The participant list and ll_bottom are left unchanged.
     */
    public void refreshOrderState(String state){
        this.state.post.put("IS_CHANGE", true);

        infoVo.setOrderState(state);
        infoVo.setOrderPayStateDesc(activity.getString(R.string.str_in_review));

        viewBundle.tv_state_desc.setText(activity.getString(R.string.str_in_review));
        viewBundle.tv_state_desc.setTextColor(ContextCompat.getColor(activity, R.color.color_191919));
        viewBundle.tv_state_desc.setEnabled(true);
        viewBundle.tv_share.setVisibility(View.GONE);
    }

    public void orderPay(){
        // orderId is copied from state.data, where it must already be present, into state.post.
        state.post.put("orderId", state.data.get("orderId"));
        state.post.put("orderState", infoVo.getOrderState());
        state.post.put("allAmount", infoVo.getAllAmount());
        ContextHandler.goForward(ConferenceOrderPayInfoActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * Placeholder rows, which have an empty mobile description, are skipped. A real participant
     * without a work unit shows a toast and stops the whole submit, so nothing is stored or sent.
     */
    public void setSubmitData(){

        List<ConferenceTicketServVo> continueDataList = new ArrayList<>();
        for(int i = 0; i < servVoList.size(); i++){
            if(TextUtils.isEmpty(servVoList.get(i).getWorkUnit()) && !TextUtils.isEmpty(servVoList.get(i).getMobileDesc())){
                ToastUtil.showToast(R.string.str_please_add_the_unit_name);
                return;
            }
            else if(!TextUtils.isEmpty(servVoList.get(i).getMobileDesc()))
                continueDataList.add(servVoList.get(i));
        }
        // submitData reads the participants under this key.
        state.data.put("servInfoArr", continueDataList);

        submitData();
    }

    /**
     * The dispatcher leaves its result under ACADEMIC_CONFERENCE_ORDER_MODIFY. When operFlag is
     * set, the method sets IS_CHANGE and closes. When errCode is "000000" without operFlag, a
     * dialog shows the message, and confirming either remounts the activity or refreshes the
     * person list, depending on subErrcode. Any other result, including null, shows a generic
     * error toast.
     */
    @AopDispatcher(AcademicConferenceOrderModifyDispatcher.class)
    public void submitData() {
        BaseVo vo = (BaseVo) state.data.get("ACADEMIC_CONFERENCE_ORDER_MODIFY");
        if (vo != null && vo.operFlag) {
            state.post.put("IS_CHANGE", true);
            finishActivity();
        } else if (vo != null && "000000".equals(vo.errCode)) {
            CommonDialog commonDialog = new CommonDialog(activity, vo.message, new CommonDialog.DialogClickListener() {
                @Override
                public void confirmClick() {
                    if ("0X00E00001".equals(vo.subErrcode)) {
                        activity.mount();
                    } else if("0X00E00002".equals(vo.subErrcode)){
                        //更新
                        refreshOrderPersonList();
                    }
                }
                @Override
                public void cancelClick() {
                }
            });
            commonDialog.setButtonContent(activity.getString(R.string.str_know), "");
            commonDialog.show();
        } else {
            ToastUtil.showToast(activity.getString(R.string.error_code_999));
        }
    }

    public void showShareDialog(){
        new SlideBottomPopup(activity, infoVo).showPopupWindow();
    }

    /**
     * Hands the shared State back to the previous screen.
     */
    public void finishActivity() {
        ContextHandler.response(state);
    }

    /**
     * The person list is queried only for orders in state "2".
     */
    public void refreshOrderPersonList(){
        if(infoVo != null && "2".equals(infoVo.getOrderState())){
            queryOrderPersonList();
        }
    }

    /**
     * Runs only when the server returns rows and their count differs from oldServVoList, so an
     * equal count leaves the screen unchanged even if the contents differ. Server rows are locked
     * as not changeable and become the new oldServVoList. Local editable rows that have a mobile
     * description are appended after them.
     */
    @AopDispatcher(QueryAcademicConferenceOrderPersonListDispatcher.class)
    public void queryOrderPersonList() {
        List<ConferenceTicketServVo> responseDataList = (List<ConferenceTicketServVo>) state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_PERSON_LIST").rows();
        if (responseDataList != null && responseDataList.size() > 0 && responseDataList.size() != oldServVoList.size()) {
            for(int i = 0; i < responseDataList.size(); i++){
                responseDataList.get(i).setCanChange(false);
            }
            oldServVoList = new ArrayList<>(responseDataList);
            for (int i = 0; i < servVoList.size(); i++) {
                ConferenceTicketServVo servVo = servVoList.get(i);
                if (servVo.isCanChange && !TextUtils.isEmpty(servVo.getMobileDesc())) {
                    responseDataList.add(servVo);
                }
            }
            // Example: 3 server rows plus 2 local editable rows give a count of 5. With a ticket
            // count of 6, a placeholder is then added.
            setServSizeShow(responseDataList.size());
            if (responseDataList.size() < infoVo.getTicketCount()) {
                responseDataList.add(new ConferenceTicketServVo());
            }
            // The query result list itself becomes the displayed list.
            servVoList = responseDataList;
            refreshServData();
            setIsCanShare();
        }
    }
}
