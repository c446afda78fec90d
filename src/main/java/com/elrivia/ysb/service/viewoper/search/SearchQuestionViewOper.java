/*
 * Handles actions on a questionnaire found by search: clickItem opens a bottom dialog whose
 * choices send, show details, edit, copy, delete or offer a reward. Sending goes through two
 * aspect-dispatched steps. checkSend reaches checkSend$ through a closure, which either returns
 * the questionnaire to the caller when entered from chat, or fills the state for an
 * education-platform message and calls sendCEduPlatform. That call reaches sendCEduPlatform$,
 * which posts a flag and responds. All steps read and write the shared state field, which must be
 * set before use.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.content.Context;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher;
import com.elrivia.ysb.service.dispatcher.data.question.QueryQuestionnaireSendAuthDispatcher;
import com.elrivia.ysb.ui.questionnaire.activity.PublishQuestionnaireActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.elrivia.ysb.ui.redpacket.activity.SendQuestionScholarshipActivity;
import com.elrivia.ysb.view.popupwindow.DeleteDialog;
import com.elrivia.ysb.view.popupwindow.QuestionBottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchQuestionViewOper {
    /**
     * Both join point descriptions are built once in the static block and shared by every call of
     * the matching method.
     */
    private static JoinPoint.StaticPart checkSendStaticPart = null;
    private static JoinPoint.StaticPart sendCEduPlatformStaticPart = null;

    State state;

    static {
        initStaticParts();
    }

    // Join point descriptions of checkSend and sendCEduPlatform used by the dispatcher aspect
    private static void initStaticParts() {
        Factory factory = new Factory("SearchQuestionViewOper.java", SearchQuestionViewOper.class);
        checkSendStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkSend", "com.elrivia.ysb.service.viewoper.search.SearchQuestionViewOper",
                "com.elrivia.ysb.model.vo.QueryQuestionnaireListVo:android.view.View", "questionnaireListVo:view", "",
                "void"), 96);
        sendCEduPlatformStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendCEduPlatform",
                "com.elrivia.ysb.service.viewoper.search.SearchQuestionViewOper", "", "", "", "void"), 140);
    }

    /**
     * If the state holds ERROR_MESSAGE, nothing is sent. Otherwise a true isChatEnter posts the
     * questionnaire back through response, and any other case builds the platform message. The
     * view is re-enabled in every case, undoing the disable done in clickItem before checkSend.
     */
    public void checkSend$(QueryQuestionnaireListVo questionnaireListVo, View view){
        if (!state.data.containsKey("ERROR_MESSAGE")){
            if(state.data.containsKey("isChatEnter") && (Boolean) state.data.get("isChatEnter")){
                state.post.put("QUESTIONNAIRE_SEND",questionnaireListVo);
                ContextHandler.response(state);
            }else {
                initSendQuestionnaire(questionnaireListVo);
            }
        }
        view.setEnabled(true);
    }
    /**
     * The callback is used only by the delete choice and receives 0 once deletion is confirmed;
     * with a null callback, confirming does nothing.
     */
    public void clickItem(Context content , QueryQuestionnaireListVo myQuestionnaireData , Callback callback){
        new QuestionBottomDialog(content,myQuestionnaireData,(v,select,vo)->{
            switch (select) {
                case 1: // 发送
                    // The tapped view is disabled here and re-enabled at the end of checkSend$,
                    // blocking repeat sends in between.
                    v.setEnabled(false);
                    state.data.put("questionnaireId",vo.questionnaireId);
                    checkSend(myQuestionnaireData,v);
                    break;
                case 2: // 详情
                    click2Detail(myQuestionnaireData);
                    break;
                // Edit and copy each set one of isUpdate and isCopy and remove the other, so these
                // paths never post both flags.
                case 3: // 编辑
                    state.post.put("questionnaireId", myQuestionnaireData.questionnaireId);
                    state.post.put(FieldContent.isUpdate, true);
                    state.post.remove(FieldContent.isCopy);
                    ContextHandler.goForward(PublishQuestionnaireActivity.class, false, state);
                    break;
                case 4: // 复制
                    state.post.put("questionnaireId", myQuestionnaireData.questionnaireId);
                    state.post.put(FieldContent.isCopy, true);
                    state.post.remove(FieldContent.isUpdate);
                    // The key's presence is enough: true is posted even if the stored value is
                    // false.
                    if (state.data.containsKey("isChatEnter")) {
                        state.post.put("isChatEnter", true);
                    }
                    ContextHandler.goForward(PublishQuestionnaireActivity.class, false, state);
                    break;
                case 5: // 删除
                    new DeleteDialog(()->{
                        if (callback != null) {
                            state.data.put("questionnaireId",vo.questionnaireId);
                            callback.callback(0);
                        }
                    }).show();
                    break;
                case 6://悬赏
                    SendQuestionScholarshipActivity.goForward(state,myQuestionnaireData.questionnaireId);
                    break;
            }
        }).show();
    }
    /**
     * 点击查看明细
     */
    public void click2Detail(QueryQuestionnaireListVo questionnaireData){
        // The detail screen opens with a bottom-in animation, which overridePendingTransition
        // applies to the transition just started by goForward.
        state.post.put("QUESTIONNAIRE_DETAILS_SOURCE", "MY_QUESTIONNAIRE");
        state.post.put("questionnaireId", questionnaireData.questionnaireId);
        ContextHandler.goForward(QuestionnaireDetailActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
    }
    /**
     * 校验发送权限
     */
    @AopDispatcher(QueryQuestionnaireSendAuthDispatcher.class)
    public void checkSend(QueryQuestionnaireListVo questionnaireListVo , View view) {
        // Builds a join point carrying both arguments and passes aopMethodInvoke a closure over
        // this instance, the arguments and the join point; checkSend$ is reached only through that
        // closure's run.
        JoinPoint joinPoint = Factory.makeJP(checkSendStaticPart, this, this, questionnaireListVo, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, questionnaireListVo, view, joinPoint};
        weave.aopMethodInvoke(new SearchQuestionViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 初始化发送跳转数据
     */
    public void initSendQuestionnaire(QueryQuestionnaireListVo questionnaireSend) {
        // A null questionnaire returns before any state is written or anything is sent.
        if (questionnaireSend == null)
            return;
        // The questionnaire's title, id, type and cover key are copied into a message payload. The
        // payload is stored as a JSON string, together with type QUESTIONNAIRE and a one-item list
        // holding the title.
        IMMessageContentVo content = new IMMessageContentVo();
        MessageDetailsQuestionnaireVo detailQuestionnaire = new MessageDetailsQuestionnaireVo();
        detailQuestionnaire.setTitle(questionnaireSend.getQuestionnaireTitle());
        detailQuestionnaire.setQuestionnaireId(questionnaireSend.getQuestionnaireId());
        detailQuestionnaire.setQuestionnaireType(questionnaireSend.getQuestionnaireType());
        detailQuestionnaire.setImageObjectKey(questionnaireSend.getQuestionnaireCover());
        detailQuestionnaire.setOssType("PERM");
        content.setCustom(detailQuestionnaire);
        state.data.put(FieldContent.type, "QUESTIONNAIRE");
        List<String> queryStrArr = new ArrayList<>();
        queryStrArr.add(detailQuestionnaire.getTitle());
        state.data.put(FieldContent.queryStrArr, queryStrArr);
        state.data.put("content", GsonUtil.gsonString(content));


        // eduId takes whatever is stored under extId, null included; dir is set only when dirData
        // is present and non-null.
        state.data.put(FieldContent.eduId,state.data.get("extId"));
        if (state.data.containsKey("dirData") && state.data.get("dirData") != null) {
            SelectDirectoryVo selectDirectoryVo = (SelectDirectoryVo) state.data.get("dirData");
            state.data.put("dir", selectDirectoryVo.getDir());
        }
        // Sending runs only after all the state fields above are in place.
        sendCEduPlatform();
    }
    /**
     * 发送到教育平台
     */
    @AopDispatcher(SendCEduPlatformDispatcher.class)
    public void sendCEduPlatform() {
        JoinPoint joinPoint = Factory.makeJP(sendCEduPlatformStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new SearchQuestionViewOper$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Posts a true QUESTIONNAIRE_SEND flag, unlike the chat path in checkSend$, which posts the
     * questionnaire object under the same key.
     */
    void sendCEduPlatform$(JoinPoint joinPoint){
        state.post.put("QUESTIONNAIRE_SEND",true);
        ContextHandler.response(state);
    }

    /**
     * Receives the chosen action code; clickItem passes only 0, after delete confirmation.
     */
    public interface Callback{
        public void callback(int select);
    }
}
