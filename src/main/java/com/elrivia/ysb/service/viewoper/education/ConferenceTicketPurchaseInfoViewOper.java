/*
 * Runs the conference ticket purchase form: a ticket-count field with add and subtract controls, a
 * participant list shown in a RecyclerView, a price request for paid tickets and the final submit.
 * A count change from typing or the buttons is clamped, then applied at once through
 * setTicketNumber for free tickets, or for paid tickets only after the price-calculation
 * dispatcher returns. setTicketNumber and addTicketServ keep servVoList in step with currentCount
 * by adding or removing a trailing placeholder entry. Request parameters and results pass through
 * the shared flux state, and arguments for the next screen go into its post map. init must run
 * before setData, and setData must run before any count change, because the watcher and the count
 * logic read baseVo.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ConferenceTicketBaseVo;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.model.vo.TicketPriceDescVo;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceTicketPriceCalcDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceTicketSubmitDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketServFillListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.activity.ConferenceTicketPurchaseInfoActivity;
import com.elrivia.ysb.ui.education.activity.ModifyParticipantsActivity;
import com.elrivia.ysb.ui.education.adapter.ConferenceTicketPurchaseInfoAdapter;
import com.elrivia.ysb.ui.education.bundle.ConferenceTicketPurchaseInfoViewBundle;
import com.elrivia.ysb.ui.im.activity.CouponOrderActivity;
import com.elrivia.ysb.ui.im.activity.RegistrationSelectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ConferenceTicketPurchaseInfoViewOper {
    State state;
    private RecyclerLayoutViewOper recyclerLayoutViewOper;
    private ConferenceTicketPurchaseInfoActivity activity;
    private ConferenceTicketPurchaseInfoViewBundle viewBundle;
    /**
     * Participants in display order. An entry whose mobileDesc is empty counts as a placeholder
     * slot, and only the last entry is checked for this, so the number of real participants is
     * size minus one when the last entry is empty.
     */
    private List<ConferenceTicketServVo> servVoList;
    private ConferenceTicketBaseVo baseVo;
    /**
     * Ticket count last committed to the field. For paid tickets it changes only once a price
     * result arrives.
     */
    private int currentCount;
    /**
     * Creates servVoList, so it must run before setData or any list method. Nested scrolling is
     * turned off for the list.
     */
    public void init(ConferenceTicketPurchaseInfoActivity activity, ConferenceTicketPurchaseInfoViewBundle viewBundle, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;

        viewBundle.ctb_title_bar.setIconLeft(R.drawable.img_why_close);
        viewBundle.ctb_title_bar.setBackArrowClick(v -> finishActivity());

        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.recycleView, false);

        servVoList = new ArrayList<>();

        viewBundle.et_ticket_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher does nothing until setData supplies baseVo. It also stays idle when
                // the purchase limit is reached, so setData writing "0" into the locked field is
                // ignored.
                if (baseVo != null && !baseVo.isPurchaseOverflow()) {
                    if (baseVo != null && isNumbericString(s.toString())) {
                        int n = Integer.parseInt(s.toString());
                        int size;
                        // size is the number of real participants, with a trailing placeholder
                        // left out.
                        if (servVoList.size() > 0 && TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())) {
                            size = servVoList.size() - 1;
                        } else {
                            size = servVoList.size();
                        }
                        // Clamps to maxCount. A value under minCount or under the participant
                        // count is raised to minCount or to the participant count, whichever is
                        // larger. For example, with min 1 and 3 participants, typing 0 gives 3.
                        if (n > baseVo.getMaxCount()) {
                            n = baseVo.getMaxCount();
                        } else if (n < baseVo.getMinCount() || n < size) {
                            if (baseVo.getMinCount() > size) {
                                n = baseVo.getMinCount();
                            } else {
                                n = size;
                            }
                        }
                        // setText inside this watcher fires it again. The re-entry finds
                        // currentCount equal to n and the text already equal to n, so the
                        // recursion stops after one pass.
                        if (currentCount != n) {
                            if (baseVo.isFree()) {
                                setTicketNumber(n);
                            } else {
                                // While a price request is pending, a typed value is dropped
                                // rather than queued.
                                if (!isRequesting) {
                                    isRequesting = true;
                                    state.data.put(FieldContent.count, n);
                                    getTicketPriceDesc(n);
                                }
                            }
                        } else {
                            // The count is unchanged, but the text may still differ. For example,
                            // with currentCount 5 and maxCount 5, typing "9" clamps n to 5, and
                            // "09" also parses to 5. Both are rewritten to "5".
                            if (!s.toString().equals(n + "")) {
                                viewBundle.et_ticket_number.setText(n + "");
                                viewBundle.et_ticket_number.setSelection((n + "").length());
                            }
                        }
                    } else if (baseVo != null && s.toString().trim().isEmpty()) {
                        // An emptied field is refilled with the real participant count, raised to
                        // minCount if that is larger. The rewrite fires the watcher again with a
                        // numeric string.
                        int n;
                        if (servVoList.size() > 0 && TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())) {
                            n = servVoList.size() - 1;
                        } else {
                            n = servVoList.size();
                        }
                        if (baseVo.getMinCount() > n) {
                            n = baseVo.getMinCount();
                        }
                        viewBundle.et_ticket_number.setText(n + "");
                        viewBundle.et_ticket_number.setSelection((n + "").length());
                    } else {
                        // Any other text, such as a sign or a space, is replaced by the committed
                        // count.
                        viewBundle.et_ticket_number.setText(currentCount + "");
                        viewBundle.et_ticket_number.setSelection((currentCount + "").length());
                    }
                }

            }
        });
    }

    public static boolean isNumbericString(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // With the ^ and $ anchors, find only succeeds when the whole string is digits. "12a" and
        // "-1" both give false.
        Pattern pattern = Pattern.compile("^[0-9]+$");
        return pattern.matcher(str).find();
    }

    public void setAttendanceNumShow() {
        int size;
        if (servVoList.size() > 0 && TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())) {
            size = servVoList.size() - 1;
        } else {
            size = servVoList.size();
        }
        // Shows only real participants, so a trailing placeholder is not counted.
        viewBundle.tv_attendance_number.setText("(" + size + ")");
    }

    public void setData(ConferenceTicketBaseVo vo) {
        if (vo != null) {
            baseVo = vo;
            viewBundle.tv_ticket_name.setText(vo.getTicketName());
            viewBundle.tv_ticket_price.setText(vo.getTicketPriceDesc());
            viewBundle.tv_ticket_purchase_info.setText(vo.getTicketPurchaseIntro());

            // The limit is reached: the count is locked at 0, both buttons and the field are
            // disabled, and the limit notice replaces the bottom bar and the attendance section.
            if (vo.isPurchaseOverflow()) {
                viewBundle.iv_subtract.setEnabled(false);
                viewBundle.iv_add.setEnabled(false);
                viewBundle.et_ticket_number.setText("0");
                viewBundle.et_ticket_number.setFocusable(false);
                viewBundle.et_ticket_number.setFocusableInTouchMode(false);
                viewBundle.et_ticket_number.setCursorVisible(false);
                viewBundle.iv_subtract.setEnabled(false);
                viewBundle.iv_add.setEnabled(false);
                viewBundle.ll_bottom.setVisibility(View.GONE);
                viewBundle.ll_ticket_limit.setVisibility(View.VISIBLE);
                viewBundle.ll_attendance.setVisibility(View.GONE);
            } else {
                viewBundle.ll_bottom.setVisibility(View.VISIBLE);
                viewBundle.ll_ticket_limit.setVisibility(View.GONE);
                viewBundle.ll_attendance.setVisibility(View.VISIBLE);

                // The count starts at minCount. For paid tickets the field is filled only when the
                // price result arrives.
                currentCount = vo.getMinCount();
                if (vo.isFree()) {
                    viewBundle.ll_total_price.setVisibility(View.GONE);
                    setTicketNumber(vo.getMinCount());
                } else {
                    viewBundle.ll_total_price.setVisibility(View.VISIBLE);
                    state.data.put(FieldContent.count, vo.getMinCount());
                    getTicketPriceDesc(vo.getMinCount());
                }

                // The list is cleared after setTicketNumber runs for free tickets. On a first call
                // the list is already empty, so that call only sets the button states.
                servVoList.clear();

                // For a first purchase, the stored mobile number is sent as a one-entry
                // mobileInfoArr, and the returned participants prefill the list. Otherwise a
                // placeholder is added if currentCount is above zero.
                if (vo.isPurchaseFirst()) {
                    ConferenceTicketServVo servVo = new ConferenceTicketServVo();
                    servVo.setMobile(SharedPreferenceUtil.getValue("mobile"));
                    List<ConferenceTicketServVo> voList = new ArrayList<>();
                    voList.add(servVo);
                    state.data.put("mobileInfoArr", voList);

                    getMyTicketServ();
                } else {
                    addTicketServ(null);
                }
            }
        }
    }

    // The body runs after the dispatcher has put its result into the state
    @AopDispatcher(QueryAcademicConferenceTicketServFillListDispatcher.class)
    public void getMyTicketServ() {
        // If the query returns no rows, servVoList stays as setData cleared it.
        List<ConferenceTicketServVo> voList = state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST").rows();
        if (voList != null) {
            if (voList.size() > 0) {
                addTicketServ(voList);
            }
        }
    }

    /**
     * isRequesting is cleared once the price request returns, with or without a result. Until
     * then, the count cannot change.
     */
    @AopDispatcher(AcademicConferenceTicketPriceCalcDispatcher.class)
    public void getTicketPriceDesc(int number) {
        // The count is committed through setTicketNumber only when a price came back. Without one,
        // currentCount and the list stay as they were.
        TicketPriceDescVo ticketPriceDescVo = (TicketPriceDescVo) state.getOperationData("ACADEMIC_CONFERENCE_TICKET_PRICE_CALC").object();
        if (ticketPriceDescVo != null) {
            viewBundle.tv_total_price.setText(ticketPriceDescVo.getTicketPriceDesc());
            setTicketNumber(number);
        }
        isRequesting = false;
    }

    /**
     * Guards paid-ticket count changes so only one price request is in flight.
     */
    private boolean isRequesting;

    /**
     * Requires baseVo, because it reads minCount and maxCount.
     */
    public void setTicketNumber(int n) {
        currentCount = n;
        // Writing the text fires the watcher, which then sees currentCount equal to the text and
        // does nothing more.
        viewBundle.et_ticket_number.setText(currentCount + "");
        viewBundle.et_ticket_number.setSelection((currentCount + "").length());

        if (servVoList.size() > 0) {
            if (TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())) {
                // Real participants now equal the count, so the slot is no longer needed. For
                // example, with 2 real entries plus a placeholder (size 3) and the count lowered
                // to 2, 2 equals 3 − 1, and the placeholder is removed. Subtract is then disabled,
                // since the count may not drop below the participants.
                if (currentCount == servVoList.size() - 1) {
                    servVoList.remove(servVoList.size() - 1);
                    viewBundle.tv_hint.setVisibility(View.GONE);
                    refreshServData();
                    viewBundle.iv_subtract.setEnabled(false);
                } else {
                    if (currentCount > baseVo.getMinCount()) {
                        viewBundle.iv_subtract.setEnabled(true);
                    } else {
                        viewBundle.iv_subtract.setEnabled(false);
                    }
                }
            } else {
                // Every entry is real and the count now exceeds them, so one placeholder is
                // appended for the next participant.
                if (servVoList.size() < currentCount) {
                    servVoList.add(new ConferenceTicketServVo());
                    viewBundle.tv_hint.setVisibility(View.VISIBLE);
                    viewBundle.iv_subtract.setEnabled(true);
                    refreshServData();
                } else {
                    viewBundle.iv_subtract.setEnabled(true);
                }
            }
        }

        // Add is enabled only below maxCount. This is the only bound applied to the add and
        // subtract buttons.
        if (currentCount < baseVo.getMaxCount()) {
            viewBundle.iv_add.setEnabled(true);
        } else {
            viewBundle.iv_add.setEnabled(false);
        }
    }

    /**
     * Incoming participants replace the placeholder, and a new placeholder is appended only while
     * real entries are fewer than currentCount. For example, with count 3, 1 real entry plus a
     * placeholder, and 1 new entry, the result is 2 real entries plus a placeholder. With null or
     * empty input, a placeholder is added only to an empty list when currentCount is above zero.
     */
    public void addTicketServ(List<ConferenceTicketServVo> servVoList) {
        if (servVoList != null && servVoList.size() > 0) {
            if (this.servVoList.size() > 0 && TextUtils.isEmpty(this.servVoList.get(this.servVoList.size() - 1).getMobileDesc())) {
                this.servVoList.remove(this.servVoList.get(this.servVoList.size() - 1));
            }
            this.servVoList.addAll(servVoList);
            if (this.servVoList.size() < currentCount) {
                this.servVoList.add(new ConferenceTicketServVo());
                viewBundle.tv_hint.setVisibility(View.VISIBLE);
                viewBundle.iv_subtract.setEnabled(true);
            } else {
                viewBundle.tv_hint.setVisibility(View.GONE);
                viewBundle.iv_subtract.setEnabled(false);
            }
            refreshServData();
        } else if (this.servVoList.size() == 0 && this.servVoList.size() < currentCount) {
            this.servVoList.add(new ConferenceTicketServVo());
            viewBundle.tv_hint.setVisibility(View.VISIBLE);
            viewBundle.iv_subtract.setEnabled(false);
            refreshServData();
        }
        setAttendanceNumShow();
    }

    public void updateTicketServ(ConferenceTicketServVo servVo, int position) {
        // Replaces the entry in place and refreshes that single row, not the whole adapter.
        this.servVoList.set(position, servVo);
        ((RecyclerViewAdapter) viewBundle.recycleView.getAdapter()).notifyItemChanged(this.servVoList, position);
    }

    public void deleteTicketServ(int position) {
        servVoList.remove(position);
        // Removing a participant frees a slot, so a placeholder is ensured at the end unless one
        // is already there.
        if (servVoList.size() == 0 || !TextUtils.isEmpty(servVoList.get(servVoList.size() - 1).getMobileDesc())) {
            servVoList.add(new ConferenceTicketServVo());
        }
        viewBundle.tv_hint.setVisibility(View.VISIBLE);
        viewBundle.iv_subtract.setEnabled(true);
        refreshServData();
        setAttendanceNumShow();
    }

    public void enterAddTicketServActivity() {
        // The copy drops the placeholder, so the next screen receives only real participants.
        List<ConferenceTicketServVo> list = new ArrayList<>(servVoList);
        if (list.size() > 0 && TextUtils.isEmpty(list.get(list.size() - 1).getMobileDesc())) {
            list.remove(list.get(list.size() - 1));
        }
        state.post.put(FieldContent.dataList, list);
        // With a trailing placeholder, size − 1 is the real count, so this is the number of open
        // slots. For example, count 5 with 2 real entries plus a placeholder gives 5 − 2 = 3.
        state.post.put("MAX_MEMBER", currentCount - (servVoList.size() - 1));
        state.post.put("ticketId", state.data.get("ticketId"));

        ContextHandler.goForward(RegistrationSelectActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    public void enterUpdateTicketServActivity(RecyclerViewAdapter<ConferenceTicketServVo> viewAdapter) {
        // The row position is kept in state.data, and the row's value object goes to the next
        // screen through post.
        state.data.put("position", viewAdapter.position);
        state.post.put(FieldContent.data, viewAdapter.vo());
        state.post.put("ticketId", state.data.get("ticketId"));

        ContextHandler.goForward(ModifyParticipantsActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * No bound check here; the add control's enabled state, set in setTicketNumber, is what limits
     * it. Paid tickets store the new count in state before the dispatched price call, the same
     * order used in the watcher and in setData.
     */
    public void addTicketNumber() {
        if (baseVo.isFree()) {
            setTicketNumber(currentCount + 1);
        } else {
            if (!isRequesting) {
                isRequesting = true;
                state.data.put(FieldContent.count, currentCount + 1);
                getTicketPriceDesc(currentCount + 1);
            }
        }
    }

    /**
     * Mirrors addTicketNumber with a decrement. The lower bound is likewise left to the subtract
     * control's enabled state.
     */
    public void subtractTicketNumber() {
        if (baseVo.isFree()) {
            setTicketNumber(currentCount - 1);
        } else {
            if (!isRequesting) {
                isRequesting = true;
                state.data.put(FieldContent.count, currentCount - 1);
                getTicketPriceDesc(currentCount - 1);
            }
        }
    }

    public void refreshServData() {
        // Rebinds the whole list to a new vertical adapter.
        recyclerLayoutViewOper.vertical(viewBundle.recycleView, ConferenceTicketPurchaseInfoAdapter.class, servVoList);
    }

    public void setSubmitData() {
        // ticketCount is written even if validation below stops the submit.
        state.data.put("ticketCount", currentCount);
        List<ConferenceTicketServVo> voList = new ArrayList<>();
        for (int i = 0; i < servVoList.size(); i++) {
            // A real participant without a work unit aborts the submit with a toast. Placeholder
            // entries are skipped and are not sent.
            if (TextUtils.isEmpty(servVoList.get(i).getWorkUnit()) && !TextUtils.isEmpty(servVoList.get(i).getMobileDesc())) {
                ToastUtil.showToast(R.string.str_please_add_the_unit_name);
                return;
            }
            if (!TextUtils.isEmpty(servVoList.get(i).getMobileDesc())) {
                voList.add(servVoList.get(i));
            }
        }
        state.data.put("servInfoArr", voList);

        // Disabled before the request so repeated taps cannot submit twice. submitData enables it
        // again once the call returns.
        viewBundle.tv_submit.setEnabled(false);
        submitData();
    }

    @AopDispatcher(AcademicConferenceTicketSubmitDispatcher.class)
    public void submitData() {
        // Unlike the other result reads here, this result is read from state.data, not from
        // getOperationData.
        BaseVo vo = (BaseVo) state.data.get("ACADEMIC_CONFERENCE_TICKET_SUBMIT");
        if (vo != null) {
            if (vo.operFlag) {
                ContextHandler.goForward(CouponOrderActivity.class);
                // On success the order screen opens first, and this form is finished 200 ms later.
                new Handler().postDelayed(() -> ContextHandler.finishAppointActivity(ConferenceTicketPurchaseInfoActivity.class), 200);
            }
        }
        viewBundle.tv_submit.setEnabled(true);
    }

    public void finishActivity() {
        ContextHandler.finish();
        // Closes with the bottom slide-out animation, matching the bottom slide-in used for the
        // sub-screens opened here.
        activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
