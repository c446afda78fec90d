/*
 * Drives the search box of the delete-participants screen. Typing clears the previous results and
 * switches between the contact list and the search panel; for non-empty text it runs a remote
 * query through the RemoteAspectWeave aspect. The query body copies the
 * QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST rows from the shared State into searchContacts and posts
 * a message to the handler, which shows either the result list or a no-result hint. A remote error
 * posts the same message, so the handler decides from whatever searchContacts then holds.
 * initContactSearch must run first, since it creates searchContacts and stores the view bundle the
 * handler reads.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.bundle.DeleteParticipantsAndMeetingsViewBundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteParticipantsAndMeetingsOper {
    //织入方法的连接点信息
    private static JoinPoint.StaticPart searchRemoteCeduStaticPart = null;
    /**
     * Join-point descriptions for the woven searchRemoteCedu and the click handler, built once in
     * the static initializer and reused for every call.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    State state;
    /**
     * Shared by the text watcher, the remote body and the handler; it stays null until
     * initContactSearch runs.
     */
    List<FriendVo> searchContacts;
    DeleteParticipantsAndMeetingsViewBundle deleteParticipantsAndMeetingsViewBundle;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DeleteParticipantsAndMeetingsOper.java", DeleteParticipantsAndMeetingsOper.class);
        searchRemoteCeduStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "searchRemoteCedu",
                "com.elrivia.ysb.service.viewoper.im.DeleteParticipantsAndMeetingsOper", "java.lang.String", "content",
                "", "void"), 115);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.service.viewoper.im.DeleteParticipantsAndMeetingsOper$2", "android.view.View",
                "v", "", "void"), 126);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * handleMessage runs on that thread.
     */
    Handler handler = new DeleteParticipantsAndMeetingsOper.SearchMedcardHandle(this);
    //避免内存泄漏 ，采用弱引用的方式
    private static class SearchMedcardHandle extends Handler {
        /**
         * Held weakly so a pending message does not keep the oper alive; messages that arrive
         * after it is collected are dropped.
         */
        private WeakReference<DeleteParticipantsAndMeetingsOper> operWeakReference;
        SearchMedcardHandle(DeleteParticipantsAndMeetingsOper deleteParticipantsAndMeetingsOper) {
            this.operWeakReference = new WeakReference<>(deleteParticipantsAndMeetingsOper);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeleteParticipantsAndMeetingsOper oper = operWeakReference.get();
            if (oper != null)
                if (oper.searchContacts.size() > 0) {
                    oper.deleteParticipantsAndMeetingsViewBundle.tv_no_data.setVisibility(View.GONE);
                    oper.deleteParticipantsAndMeetingsViewBundle.recycle_contacts_search.setVisibility(View.VISIBLE);
                    // Publishes the results under CONTACTS_SEARCH_OPERATION_LIST and asks the
                    // lifecycle handler to redraw the state's target.
                    oper.state.data.put("CONTACTS_SEARCH_OPERATION_LIST", oper.searchContacts);
                    LifecycleHandler.processUpdate(oper.state.target);
                } else {
                    oper.deleteParticipantsAndMeetingsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
                    oper.deleteParticipantsAndMeetingsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
                    oper.deleteParticipantsAndMeetingsViewBundle.tv_no_data.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_result_hint));
                    // Reattaches the click listener, so tapping the hint clears the search.
                    oper.registerListener(oper.deleteParticipantsAndMeetingsViewBundle);
                }
        }
    }

    /**
     * state must also be set before any typing, because the text watcher synchronizes on it.
     */
    public void initContactSearch(DeleteParticipantsAndMeetingsViewBundle viewBundle) {
        searchContacts = new ArrayList<>();
        this.deleteParticipantsAndMeetingsViewBundle = viewBundle;
        viewBundle.et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //首先 删除之前已缓存
                synchronized (state) {
                    // Clearing before searching means that an empty text or a failed query leaves
                    // no stale results for the handler to show.
                    searchContacts.clear();
                    setSearchState(viewBundle, charSequence.toString());
                    search(viewBundle, charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Non-empty text highlights the underline and shows the search panel; empty text restores the
     * normal contact list.
     */
    private void setSearchState(DeleteParticipantsAndMeetingsViewBundle viewBundle, String content) {
        if (content.length() > 0) {
            viewBundle.view_below_et_search.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_179b16));
            viewBundle.pfl_contacts_search.setVisibility(View.VISIBLE);
            viewBundle.pfl_contacts.setVisibility(View.GONE);
        } else {
            viewBundle.view_below_et_search.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_bcbcbc));
            viewBundle.pfl_contacts_search.setVisibility(View.GONE);
            viewBundle.pfl_contacts.setVisibility(View.VISIBLE);
        }
    }

    private void search(DeleteParticipantsAndMeetingsViewBundle viewBundle, String content) {
        if (!TextUtils.isEmpty(content)) {
            state.data.put("SEARCH_CONTENT", content);
            state.data.put("keyword", content);
            searchRemoteCedu(content);
        } else {
            viewBundle.recycle_contacts_search.setVisibility(View.GONE);
            viewBundle.tv_no_data.setVisibility(View.GONE);
            // Empty text only hides the results and the hint, and no remote call is made.
            registerListener(viewBundle);
        }
    }

    @AopRemote("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST")
    private void searchRemoteCedu(String content) {
        //方法体作为闭包交给远程切面执行
        JoinPoint point = Factory.makeJP(searchRemoteCeduStaticPart, this, this, content);
        // The real body is not called directly: it is packed with this, content and the join point
        // into a closure, and the remote aspect decides when to run it.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, content, point};
        weave.aopMethodInvoke(new DeleteParticipantsAndMeetingsOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs only when the aspect invokes the closure. It replaces searchContacts with the rows the
     * query left in State, then posts to the handler so the views change on the handler's thread.
     */
    static final void searchRemoteCedu_aroundBody0(DeleteParticipantsAndMeetingsOper oper, String content, JoinPoint point) {
        oper.searchContacts.clear();
        oper.searchContacts.addAll(oper.state.getOperationData("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST").rows());
        Message message = Message.obtain();
        message.obj = content;
        oper.handler.sendMessage(message);
    }

    private void registerListener(DeleteParticipantsAndMeetingsViewBundle viewBundle) {
        viewBundle.tv_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the hook aspect before the views change.
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                viewBundle.pfl_contacts_search.setVisibility(View.GONE);
                viewBundle.pfl_contacts.setVisibility(View.VISIBLE);
                viewBundle.tv_no_data.setText("");
                // Clearing the text fires onTextChanged with empty content, which clears
                // searchContacts and, through setSearchState and search, restores the contact list
                // and hides the results.
                viewBundle.et_search.setText("");
                viewBundle.et_search.clearFocus();
            }
        });
    }

    /**
     * Reached through the generated component when the remote type fails; the empty message makes
     * the handler show the no-result hint if searchContacts is still empty from the clear in
     * onTextChanged.
     */
    @InjectRemoteError("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST")
    void errorSearchRemoteCedu(BaseVo vo) {
        handler.sendMessage(Message.obtain());
    }
}
