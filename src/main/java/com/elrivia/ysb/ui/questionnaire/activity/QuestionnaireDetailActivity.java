/*
 * Shows one questionnaire with its title, text, images, options and participants, and lets the
 * user select options and submit a vote. construct picks a query path from the
 * QUESTIONNAIRE_DETAILS_SOURCE entry in state.data. On the "MY_QUESTIONNAIRE" path the page is
 * read-only and tapping an option opens its participant list; otherwise the user can vote while
 * not yet a participant and the questionnaire is open. Both paths end in renderUI, which fills the
 * widgets and builds questionnaireOptionResultVoList. itemClick then changes that list and
 * questionnaireOptionIdArr, and the confirm button leads to submitOption, which re-renders with
 * the vote results. The State object is shared throughout: data carries inputs and results, and
 * post carries the arguments given to the next screen through ContextHandler.goForward.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.model.vo.QuestionnaireOptionResultVo;
import com.elrivia.ysb.model.vo.QuestionnairePackageInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireVoteVo;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryPubQuestionnaireDetailDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireDetailDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireScholarshipPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireVoteDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailPraiseActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.QuestionnaireOptionAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.questionnaire.bundle.QuestionnaireDetailBundle;
import com.elrivia.ysb.view.dialog.CommonDialog;
import com.elrivia.ysb.view.dialog.EduPackageDialog;
import com.elrivia.ysb.view.dialog.QuestionnairePackageDialog;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_questionnaire_detail)
public class QuestionnaireDetailActivity extends BaseActivity {

    /**
     * Filled by the companion component's fillViewBundle. Every widget is reached through
     * viewBundle.getThis().
     */
    ViewBundle<QuestionnaireDetailBundle> viewBundle;

    /**
     * Selection limit set by initSelectCondition: 1 for rule type "0", optionMaxCount for rule
     * type "1", and 0 for anything else. itemClick treats 0 as "no upper limit".
     */
    public int canSelectedChoices = 0;

    /**
     * Participant count of the option tapped last, parsed in itemClick (0 when parsing fails). It
     * only decides whether a participant list may be opened.
     */
    private int optionSelectedCount = 0;

    /**
     * Ids of the options the user has checked. construct creates it only on the
     * non-"MY_QUESTIONNAIRE" path; on the other path it stays null, but itemClick returns before
     * touching it there.
     */
    List<String> questionnaireOptionIdArr;

    /**
     * Rows backing rv_question_choices. itemClick flips the checked flag on these same objects and
     * then refreshes the adapter so the change becomes visible.
     */
    List<QuestionnaireOptionResultVo> questionnaireOptionResultVoList;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    AdAdapterViewOper adapterViewOper;

    State state;

    /**
     * The detail currently shown, set by renderUI(String). submitOption changes it in place and
     * renders it again, and SlideBottomPopup receives this same object.
     */
    QuestionnaireDetailVo questionnaireDetailVo;

    /**
     * Runs as the constructor cycle hook, and again from submitOption when the REFRESH flag is
     * set. When offline it disables the share button, shows a toast and returns without querying,
     * so the page stays unrendered.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void construct() {
        stopSlideBlackBack();
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
            viewBundle.getThis().pll_icon_two.setClickable(false);
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
            return;
        }

        // The creator's own questionnaire cannot be voted on, so no selection list is created on
        // this path.
        if ("MY_QUESTIONNAIRE".equals(state.data.get("QUESTIONNAIRE_DETAILS_SOURCE"))) {
            getPubQuestionnaireDetailData();
        } else {
            // Recreated on every call, including the refresh from submitOption, so any earlier
            // selections are discarded.
            questionnaireOptionIdArr = new ArrayList<>();
            getQuestionnaireDetailData();
        }
    }

    /**
     * Unlike the other query path, this one has no blank-page check. It always shows the content
     * layer and renders the QUERY_QUESTIONNAIRE_DETAIL result.
     */
    @AopDispatcher(QueryPubQuestionnaireDetailDispatcher.class)
    void getPubQuestionnaireDetailData() {
        viewBundle.getThis().rl_close_root.setVisibility(View.GONE);
        viewBundle.getThis().ll_content_root.setVisibility(View.VISIBLE);
        renderUI("QUERY_QUESTIONNAIRE_DETAIL");
    }

    @AopDispatcher(QueryQuestionnaireDetailDispatcher.class)
    void getQuestionnaireDetailData() {
        // The blank-page marker selects the error layer: tv_delete shows ERROR_MESSAGE from
        // state.data, the content is hidden and sharing is disabled. The marker is removed first,
        // so a later call shows the error only if the marker has been set again.
        if ("QUESTIONNAIRE_BLANK_PAGE".equals(state.data.get("QUESTIONNAIRE_BLANK_PAGE"))) {
            state.data.remove("QUESTIONNAIRE_BLANK_PAGE");
            viewBundle.getThis().tv_delete.setText((String) state.data.get("ERROR_MESSAGE"));
            viewBundle.getThis().rl_close_root.setVisibility(View.VISIBLE);
            viewBundle.getThis().ll_content_root.setVisibility(View.GONE);
            viewBundle.getThis().pll_icon_two.setClickable(false);
        } else {
            viewBundle.getThis().rl_close_root.setVisibility(View.GONE);
            viewBundle.getThis().ll_content_root.setVisibility(View.VISIBLE);
            renderUI("QUERY_QUESTIONNAIRE_CONTENT");
        }
    }


    /**
     * isUpdate is true only when called from submitOption after a vote, and false on the first
     * load. A null responseVo renders nothing, and the share button becomes clickable only when
     * isCanForward() returns true.
     */
    void renderUI(QuestionnaireDetailVo responseVo, boolean isUpdate) {
        if (responseVo != null) {
            if (!responseVo.isCanForward()) {
                viewBundle.getThis().pll_icon_two.setClickable(false);
            } else {
                viewBundle.getThis().iv_two.setImageResource(R.drawable.ic_ad_share);
                viewBundle.getThis().pll_icon_two.setClickable(true);
            }
            // Must run before any option tap, because itemClick reads canSelectedChoices to decide
            // between free toggling, single choice and a capped multi-choice.
            initSelectCondition(responseVo);
            //问卷id
            responseVo.setQuestionnaireId((String) state.data.get("questionnaireId"));
            viewBundle.getThis().title_bar.setTitle(responseVo.getQuestionnaireTypeDesc());
            viewBundle.getThis().tv_questionnaire_title.setText(responseVo.getQuestionnaireTitle());
            if (!TextUtils.isEmpty(responseVo.getQuestionnaireContent())) {
                viewBundle.getThis().tv_questionnaire_desc.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_questionnaire_desc.setText(responseVo.getQuestionnaireContent());
            } else {
                viewBundle.getThis().tv_questionnaire_desc.setVisibility(View.GONE);
            }
            // A single image goes to iv_image, using width, height and key from imageInfoArr[0].
            // Two or more go to the grid. When the image list is null or empty, neither view is
            // touched.
            if (responseVo.getQuestionnaireImageArr() != null && responseVo.getQuestionnaireImageArr().size() > 0) {
                if (responseVo.getQuestionnaireImageArr().size() == 1) {
                    viewBundle.getThis().iv_image.setVisibility(View.VISIBLE);
                    ImageUtils.setImageShowForWeChat(viewBundle.getThis().iv_image, responseVo.getQuestionnaireImageJson().imageInfoArr.get(0).width,
                            responseVo.getQuestionnaireImageJson().imageInfoArr.get(0).height, responseVo.getQuestionnaireImageJson().imageInfoArr.get(0).imageObjectKey, false);
                } else {
                    viewBundle.getThis().ng_questionnaire_pic.setVisibility(View.VISIBLE);
                    List<String> sizeList = new ArrayList<>();
                    // sizeList stays index-aligned with the image list: a missing size at index i
                    // is caught and replaced by "". If the image JSON or imageInfoArr is null,
                    // nothing is added and the list stays empty.
                    for (int i = 0; i < responseVo.getQuestionnaireImageArr().size(); i++) {
                        if (responseVo.getQuestionnaireImageJson() != null) {
                            if (responseVo.getQuestionnaireImageJson().imageInfoArr != null) {
                                try {
                                    sizeList.add(responseVo.getQuestionnaireImageJson().imageInfoArr.get(i).imageOrigSize);
                                } catch (Exception e) {
                                    sizeList.add("");
                                }
                            }
                        }
                    }
                    // Both values scale with screen width. For example, a 1080 px screen gives a
                    // total width of 1080*564/720 = 846 and a gap of 1080*10/720 = 15.
                    viewBundle.getThis().ng_questionnaire_pic.setTotalWidth
                            (DeviceUtil.getScreenWidth(ContextHandler.getApplication()) * 564 / 720);
                    viewBundle.getThis().ng_questionnaire_pic.setGap
                            (DeviceUtil.getScreenWidth(ContextHandler.getApplication()) * 10 / 720);
                    viewBundle.getThis().ng_questionnaire_pic.setImagesData(responseVo.getQuestionnaireImageArr(), sizeList, state);
                }
            }
            viewBundle.getThis().tv_questionnaire_choice_desc.setText(responseVo.getOptionRuleDesc());
            viewBundle.getThis().tv_questionnaire_anonymous.setVisibility(responseVo.isAnonymous() ? View.VISIBLE : View.GONE);
            // After a vote, the server's result rows are reused and given their id and content by
            // index from the vo's parallel arrays. The result list must therefore be no longer
            // than those arrays.
            if (isUpdate) {
                questionnaireOptionResultVoList = new ArrayList<>();
                questionnaireOptionResultVoList = responseVo.getQuestionnaireOptionResultArr();
                for (int i = 0; i < questionnaireOptionResultVoList.size(); i++) {
                    questionnaireOptionResultVoList.get(i).setQuestionnaireOptionId(responseVo.questionnaireOptionIdArr.get(i));
                    questionnaireOptionResultVoList.get(i).setQuestionnaireOptionContent(responseVo.questionnaireOptionContentArr.get(i));
                }

            } else {
                // The creator, or a user who has already voted, sees the result rows. Everyone
                // else gets fresh unchecked rows built by pairing id[i] with content[i]; for
                // example, ids [a, b] and contents [x, y] give rows (a, x) and (b, y).
                if ("MY_QUESTIONNAIRE".equals(state.data.get("QUESTIONNAIRE_DETAILS_SOURCE")) || responseVo.isParticipant()) {
                    questionnaireOptionResultVoList = responseVo.getQuestionnaireOptionResultArr();
                    for (int i = 0; i < questionnaireOptionResultVoList.size(); i++) {
                        questionnaireOptionResultVoList.get(i).setQuestionnaireOptionId(responseVo.questionnaireOptionIdArr.get(i));
                        questionnaireOptionResultVoList.get(i).setQuestionnaireOptionContent(responseVo.questionnaireOptionContentArr.get(i));
                    }

                } else {
                    questionnaireOptionResultVoList = new ArrayList<>();
                    for (int i = 0; i < responseVo.getQuestionnaireOptionIdArr().size(); i++) {
                        questionnaireOptionResultVoList.add(new QuestionnaireOptionResultVo(responseVo.getQuestionnaireOptionIdArr().get(i), responseVo.getQuestionnaireOptionContentArr().get(i)));
                    }

                }
            }
            recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_question_choices, QuestionnaireOptionAdapter.class, questionnaireOptionResultVoList, null, false);
            viewBundle.getThis().tv_questionnaire_create_time.setText(responseVo.getEndDateTime());
            viewBundle.getThis().tv_questionnaire_deadline.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_questionnaire_create_name.setText(responseVo.getServName());
            if (responseVo.getParticipantInfoArr() != null && responseVo.getParticipantInfoArr().size() > 0) {
                viewBundle.getThis().ll_questionnaire_participant_root.setVisibility(View.VISIBLE);
                viewBundle.getThis().v_questionnaire_participant_divider.setVisibility(View.VISIBLE);
                viewBundle.getThis().ptv_praise.setEllipsis(true);
                adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, responseVo.getParticipantInfoArr(), true);
            } else {
                viewBundle.getThis().ll_questionnaire_participant_root.setVisibility(View.GONE);
                viewBundle.getThis().v_questionnaire_participant_divider.setVisibility(View.GONE);
            }

            // Outside the creator view the confirm button always starts non-clickable. Its label
            // shows closed, already-involved or commit, and itemClick makes it clickable only once
            // at least one option is checked.
            if (!"MY_QUESTIONNAIRE".equals(state.data.get("QUESTIONNAIRE_DETAILS_SOURCE"))) {
                viewBundle.getThis().tv_detail_confirm.setVisibility(View.VISIBLE);
                if (responseVo.isClosed()) {
                    viewBundle.getThis().tv_detail_confirm.setClickable(false);
                    viewBundle.getThis().tv_detail_confirm.setText(ContextHandler.getApplication().getResources().getString(R.string.str_launch_e));
                    viewBundle.getThis().tv_detail_confirm.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.shape_questionnaire_involed));
                } else {
                    viewBundle.getThis().tv_detail_confirm.setClickable(false);
                    if (responseVo.isParticipant()) {
                        viewBundle.getThis().tv_detail_confirm.setText(ContextHandler.getApplication().getResources().getString(R.string.str_questionnaire_involved));
                        viewBundle.getThis().tv_detail_confirm.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.shape_questionnaire_involed));
                    } else {
                        viewBundle.getThis().tv_detail_confirm.setText(ContextHandler.getApplication().getResources().getString(R.string.str_commit));
                        viewBundle.getThis().tv_detail_confirm.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_btn_bg_credit_not_selected));
                    }
                }
                viewBundle.getThis().space.setVisibility(View.GONE);
            } else {
                // In the creator view no vote can be cast, so the button is hidden and the spacer
                // takes its place.
                viewBundle.getThis().tv_detail_confirm.setVisibility(View.GONE);
                viewBundle.getThis().space.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the stored result for the given event from state, keeps it as questionnaireDetailVo
     * and renders it as a first load.
     */
    void renderUI(String resEvent) {
        questionnaireDetailVo = (QuestionnaireDetailVo) state.getOperationData(resEvent).object();
        renderUI(questionnaireDetailVo, false);
    }

    /**
     * A null or empty rule type returns early and leaves canSelectedChoices at its previous value,
     * which is 0 on the first load.
     */
    void initSelectCondition(QuestionnaireDetailVo detailVo) {
        if (TextUtils.isEmpty(detailVo.optionRuleType)) {
            return;
        }
        switch (detailVo.optionRuleType) {
            case "0":
                canSelectedChoices = 1;
                break;
            case "1":
                canSelectedChoices = detailVo.optionMaxCount;
                break;
            default:
                canSelectedChoices = 0;
                break;
        }
    }

    /**
     * Decides, in order, between opening a participant list, ignoring the tap, and toggling a
     * selection. Only a non-participant on an open, non-creator questionnaire reaches the toggling
     * code and the confirm-button update at the end.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_bg)
    public void itemClick(RecyclerViewAdapter<QuestionnaireOptionResultVo> adapter) {
        QuestionnaireOptionResultVo questionnaireOptionResultVo = adapter.vo();
        try {
            // A null or non-numeric count becomes 0, and 0 prevents any participant list from
            // opening.
            optionSelectedCount = Integer.parseInt(questionnaireOptionResultVo.getParticipantCount());
        } catch (Exception e) {
            optionSelectedCount = 0;
        }
        // In the creator view a tap never toggles anything. It opens the option's participant list
        // only when someone chose that option.
        if ("MY_QUESTIONNAIRE".equals(state.data.get("QUESTIONNAIRE_DETAILS_SOURCE"))) {
            if (optionSelectedCount > 0) {
                state.post.put("questionnaireOptionId", questionnaireOptionResultVo.getQuestionnaireOptionId());
                state.post.put("questionnaireId", state.data.get("questionnaireId"));
                // These four post entries (option id, questionnaire id, type 4 and the
                // QUESTIONNAIRE_OPTION marker) are set the same way in all three places that open
                // the per-option list.
                state.post.put(FieldContent.type, 4);
                state.post.put("QUESTIONNAIRE_OPTION", "QUESTIONNAIRE_OPTION");
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
            }
            return;
        }
        if (questionnaireDetailVo.isParticipant()) {
            // For an anonymous questionnaire a participant may see an option's voters only when
            // the logged-in servId equals the questionnaire's servId. For a non-anonymous one, any
            // participant may see them when the count is above 0.
            if (questionnaireDetailVo.isAnonymous()) {
                if (optionSelectedCount > 0 && ServShareData.loginInfoVo().servId.equals(questionnaireDetailVo.getServId())) {
                    state.post.put("questionnaireOptionId", questionnaireOptionResultVo.getQuestionnaireOptionId());
                    state.post.put("questionnaireId", state.data.get("questionnaireId"));
                    state.post.put(FieldContent.type, 4);
                    state.post.put("QUESTIONNAIRE_OPTION", "QUESTIONNAIRE_OPTION");
                    ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
                }
            } else {
                if (optionSelectedCount > 0) {
                    state.post.put("questionnaireOptionId", questionnaireOptionResultVo.getQuestionnaireOptionId());
                    state.post.put("questionnaireId", state.data.get("questionnaireId"));
                    state.post.put(FieldContent.type, 4);
                    state.post.put("QUESTIONNAIRE_OPTION", "QUESTIONNAIRE_OPTION");
                    ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
                }
            }

            return;
        }
        if (questionnaireDetailVo.isClosed()) {
            return;
        }

        // With no limit, each tap simply toggles that one row, and only that row is refreshed.
        if (canSelectedChoices == 0) {
            if (questionnaireOptionResultVo.isChecked()) {
                questionnaireOptionResultVo.setChecked(false);
                questionnaireOptionIdArr.remove(questionnaireOptionResultVo.getQuestionnaireOptionId());
            } else {
                questionnaireOptionResultVo.setChecked(true);
                questionnaireOptionIdArr.add(questionnaireOptionResultVo.getQuestionnaireOptionId());
            }
            viewBundle.getThis().rv_question_choices.getAdapter().notifyItemChanged(adapter.position);
        } else {
            // Single choice: checking a row first unchecks every row and clears the id list, so at
            // most one id remains. The whole list is rebound because several rows may have
            // changed.
            if ("0".equals(questionnaireDetailVo.optionRuleType)) {
                if (questionnaireOptionResultVo.isChecked()) {
                    questionnaireOptionResultVo.setChecked(false);
                    questionnaireOptionIdArr.remove(questionnaireOptionResultVo.getQuestionnaireOptionId());
                } else {
                    for (int i = 0; i < questionnaireOptionResultVoList.size(); i++) {
                        questionnaireOptionResultVoList.get(i).setChecked(false);
                    }
                    questionnaireOptionIdArr.clear();
                    questionnaireOptionResultVo.setChecked(true);
                    questionnaireOptionIdArr.add(questionnaireOptionResultVo.getQuestionnaireOptionId());
                }
                recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_question_choices, QuestionnaireOptionAdapter.class, questionnaireOptionResultVoList);
            } else {
                if (questionnaireOptionResultVo.isChecked()) {
                    questionnaireOptionResultVo.setChecked(false);
                    questionnaireOptionIdArr.remove(questionnaireOptionResultVo.getQuestionnaireOptionId());
                } else {
                    // The cap blocks only new checks; unchecking is always allowed. For example,
                    // with a limit of 3 and 3 ids already selected, a fourth tap opens the hint
                    // dialog and returns before the confirm button is updated.
                    if (this.questionnaireOptionIdArr.size() >= canSelectedChoices) {
                        View v = LayoutInflater.from(this).inflate(R.layout.dialog_select_contacts_hint1, null);
                        TextView tv_dialog_title = (TextView) v.findViewById(R.id.tv_dialog_title);
                        TextView tv_dialog_delete = (TextView) v.findViewById(R.id.tv_dialog_delete);
                        tv_dialog_delete.setText(ContextHandler.getApplication().getString(R.string.str_close_1));
                        tv_dialog_title.setText(ContextHandler.getApplication().getString(R.string.str_most_hint4));
                        SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(this, v);
                        tv_dialog_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        return;
                    } else {
                        questionnaireOptionResultVo.setChecked(true);
                        questionnaireOptionIdArr.add(questionnaireOptionResultVo.getQuestionnaireOptionId());
                    }
                }
                viewBundle.getThis().rv_question_choices.getAdapter().notifyItemChanged(adapter.position);
            }
        }

        // Runs after every toggle, so the confirm button is enabled exactly when the id list is
        // non-empty.
        if (questionnaireOptionIdArr.size() > 0) {
            viewBundle.getThis().tv_detail_confirm.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_btn_bg_credit));
            viewBundle.getThis().tv_detail_confirm.setClickable(true);
        } else {
            viewBundle.getThis().tv_detail_confirm.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_btn_bg_credit_not_selected));
            viewBundle.getThis().tv_detail_confirm.setClickable(false);
        }
    }

    /**
     * Receives every click routed from the component. The questionnaireDetailVo cases assume
     * renderUI has already loaded a detail.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.rl_close,
            R.id.tv_detail_confirm,
            R.id.tv_questionnaire_create_name,
            R.id.tv_more_colleague,
            R.id.pll_icon_one,
            R.id.iv_image,
            R.id.pll_icon_two
    })
    @InjectIdentification
    void clickView(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
            case R.id.pll_icon_one:
                // Both close controls end the activity through the overridden finish, which plays
                // the bottom-out animation.
                ContextHandler.finish();
                break;
            case R.id.pll_icon_two:
                new SlideBottomPopup(ContextHandler.currentActivity(), questionnaireDetailVo).showPopupWindow();
                break;
            case R.id.iv_image:
                // iv_image is only shown for a single image, so the preview list holds just
                // imageInfoArr[0] at position 0. IMAGE_ANIM_DATA maps index 0 to the clicked view.
                ImageContentVo imageContentVo = new ImageContentVo();
                imageContentVo.imageOrigSize = questionnaireDetailVo.getQuestionnaireImageJson().imageInfoArr.get(0).imageOrigSize;
                imageContentVo.width = questionnaireDetailVo.getQuestionnaireImageJson().imageInfoArr.get(0).width;
                imageContentVo.height = questionnaireDetailVo.getQuestionnaireImageJson().imageInfoArr.get(0).height;
                imageContentVo.setImageObjKey(questionnaireDetailVo.getQuestionnaireImageJson().imageInfoArr.get(0).imageObjectKey);
                List<ImageContentVo> imageContentVos = new ArrayList<>();
                imageContentVos.add(imageContentVo);
                state.post.put("imageList", imageContentVos);
                state.post.put("position", 0);
                Map<Integer, ImageAnimDataVo> imageAnimDataVoMap = new HashMap<>();
                imageAnimDataVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), v));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDataVoMap);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,
                        R.anim.activity_nomal);
                break;
            case R.id.tv_questionnaire_create_name:
                state.post.put("servId", questionnaireDetailVo.servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
                break;
            case R.id.tv_detail_confirm:
                // The selected ids are stored in state.data before the confirmation dialog opens.
                // submitOption runs only on confirm; cancel does nothing.
                state.data.put("questionnaireOptionIdArr", questionnaireOptionIdArr);
                new CommonDialog(this, ContextHandler.getApplication().getResources().getString(R.string.str_friend_certify_tip_1),
                        new CommonDialog.DialogClickListener() {
                            @Override
                            public void confirmClick() {
                                submitOption();
                            }

                            @Override
                            public void cancelClick() {

                            }
                        }).show();
                break;
            case R.id.tv_more_colleague:
                // Opens the participant list for the whole questionnaire. The option-specific keys
                // that itemClick may have left in post are removed, so the next screen does not
                // receive a stale option.
                state.post.put("questionnaireId", state.data.get("questionnaireId"));
                state.post.remove("questionnaireOptionId");
                state.post.remove("QUESTIONNAIRE_OPTION");
                state.post.put(FieldContent.type, 4);
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
                break;
        }
    }

    /**
     * When the REFRESH flag is set, the flag is removed and the page reloads through construct,
     * which also resets the selections. Otherwise the QUESTIONNAIRE_VOTE result is applied to
     * questionnaireDetailVo.
     */
    @AopDispatcher(QuestionnaireVoteDispatcher.class)
    void submitOption() {
        if ("REFRESH".equals(state.data.get("REFRESH"))){
            state.data.remove("REFRESH");
            construct();
            return;
        }
        QuestionnaireVoteVo questionnaireVoteVo = (QuestionnaireVoteVo) state.getOperationData("QUESTIONNAIRE_VOTE").object();
        // Set before the re-render so that renderUI takes the already-voted branches: result rows
        // for the list and the involved label for the confirm button.
        questionnaireDetailVo.isParticipant = true;
        if (questionnaireVoteVo != null) {
            questionnaireDetailVo.questionnaireOptionResultArr = questionnaireVoteVo.questionnaireOptionResultArr;
            questionnaireDetailVo.participantInfoArr = questionnaireVoteVo.participantInfoArr;
            renderUI(questionnaireDetailVo, true);
        }
        questionnaireDetailVo.setParticipant(true);
        // Runs even when no vote result was returned, so the button shows the involved state after
        // every submit.
        viewBundle.getThis().tv_detail_confirm.setText(ContextHandler.getApplication().getResources().getString(R.string.str_questionnaire_involved));
        viewBundle.getThis().tv_detail_confirm.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.shape_questionnaire_involed));
        // A non-empty trade number is stored under FieldContent.tradeNo before the package query
        // runs.
        if (questionnaireVoteVo!=null&&!TextUtils.isEmpty(questionnaireVoteVo.getTradeNo())){
            state.data.put(FieldContent.tradeNo,questionnaireVoteVo.getTradeNo());
            queryQuestionnairePackageInfo();
        }
    }

    /**
     * Returns the same object that submitOption changes; it is null until the first render.
     */
    public QuestionnaireDetailVo getQuestionnaireDetailVo() {
        return questionnaireDetailVo;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal,
                R.anim.activity_bottom_out);
    }

    @AopDispatcher(QueryQuestionnaireScholarshipPackageDispatcher.class)
    public void queryQuestionnairePackageInfo(){
        // The package dialog is shown only when a result exists and no fragment tagged
        // EduPackageDialog.TAG is present in the current activity's fragment manager.
        QuestionnairePackageInfoVo vo = (QuestionnairePackageInfoVo) state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO").object();
        if (vo != null){
            FragmentManager fm = ContextHandler.currentActivity().getSupportFragmentManager();
            Fragment tagDialog = fm.findFragmentByTag(EduPackageDialog.TAG);
            if (tagDialog == null) {
                QuestionnairePackageDialog.newInstance(vo).show(fm,state);
            }
        }
    }
}
