/*
 * Drives the contact search box on the participant and meeting picker. Each text change clears the
 * results and adjusts the selected items and the activity's passNextDelete flag. It then either
 * calls the remote QUERY_CEDU_ALL_SERV_LIST search through the AspectJ remote aspect or, in the
 * two-argument initContactSearch, filters a list given up front. Results land in searchServInfos,
 * and CustomHandler shows them by switching between the result list and the no-data text. The text
 * watcher, the aspect callbacks and the handler all share state, the view bundle and
 * searchServInfos.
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
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity;
import com.elrivia.ysb.ui.im.bundle.ParticipantsAndMeetingsViewBundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ParticipantsAndMeetingsSearchOper {
	// join point descriptions handed to the woven aspects
	private static JoinPoint.StaticPart searchRemoteCeduJoinPoint = null;
	private static JoinPoint.StaticPart onClickJoinPoint = null;
	/**
	 * Set only by the two-argument initContactSearch; the local filter iterates it, so it must be
	 * non-null whenever text is typed there.
	 */
	List<FriendVo> initFriendVoList;
    /**
     * Holds the current results; it is cleared on every text change, and CustomHandler reads it to
     * choose between the list and the no-data views.
     */
    List<FriendVo> searchServInfos = new ArrayList<FriendVo>();
    State state;
    ParticipantsAndMeetingsViewBundle participantsAndMeetingsViewBundle;
    /**
     * Built with no Looper argument, so its messages are handled on the looper of the thread that
     * creates this object.
     */
    Handler handler = new CustomHandler(this);

    static {
    	prepareJoinPoints();
    }

    /**
     * Builds the static join point descriptions that searchRemoteCedu and the tv_no_data click
     * listener pass to the aspects.
     */
    private static void prepareJoinPoints() {
    	Factory factory = new Factory("ParticipantsAndMeetingsSearchOper.java", ParticipantsAndMeetingsSearchOper.class);
    	searchRemoteCeduJoinPoint = factory.makeSJP("method-execution",
    			factory.makeMethodSig("2", "searchRemoteCedu",
    			"com.elrivia.ysb.service.viewoper.im.ParticipantsAndMeetingsSearchOper", "java.lang.String", "content",
    			"", "void"), 181);
    	onClickJoinPoint = factory.makeSJP("method-execution",
    			factory.makeMethodSig("1", "onClick",
    			"com.elrivia.ysb.service.viewoper.im.ParticipantsAndMeetingsSearchOper$3", "android.view.View",
    			"v", "", "void"), 161);
    }

    /**
     * In this remote variant, typing runs search(), which asks the server only for non-empty text.
     */
    public void initContactSearch(final ParticipantsAndMeetingsViewBundle participantsAndMeetingsViewBundle) {
    	// 数据列表
    	searchServInfos = new ArrayList<FriendVo>();
    	this.participantsAndMeetingsViewBundle = participantsAndMeetingsViewBundle;
    	participantsAndMeetingsViewBundle.et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Serializes text events on the state object while the selected list and
				// searchServInfos are being updated.
				synchronized(state){
					// With non-empty text every selected item gets transStatus "0" and passNextDelete turns
					// false; empty text only sets passNextDelete back to true.
					List<FriendVo> mRightdata = (List<FriendVo>) state.data.get("CHAT_SELECTED_LIST_KEY");
					if(mRightdata != null && mRightdata.size() > 0){
						if (!TextUtils.isEmpty(s.toString())){
							for(FriendVo fr : mRightdata){
								fr.setTransStatus("0");
							}
							LifecycleHandler.processUpdate(state.target);
							((SelectParticipantsAndMeetingsActivity)state.target).passNextDelete = false;
						}else{
							((SelectParticipantsAndMeetingsActivity)state.target).passNextDelete = true;
						}
					 }
					// Old results are dropped first, so an error or an empty search leaves the
					// list empty and the handler shows the no-data view.
					searchServInfos.clear();
					search(participantsAndMeetingsViewBundle,s.toString());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
    	registerListener(participantsAndMeetingsViewBundle);
    }

	/**
	 * In this local variant no request is made; the servName of each item in initFriendVoList is
	 * matched against the text.
	 */
	public void initContactSearch(final ParticipantsAndMeetingsViewBundle participantsAndMeetingsViewBundle,final List<FriendVo> initFriendVoList) {
		// 数据列表
		searchServInfos = new ArrayList<FriendVo>();
		this.initFriendVoList = initFriendVoList;
		this.participantsAndMeetingsViewBundle = participantsAndMeetingsViewBundle;
		participantsAndMeetingsViewBundle.et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				synchronized(state){
					List<FriendVo> mRightData = (List<FriendVo>) state.data.get("CHAT_SELECTED_LIST_KEY");
					if(mRightData != null && mRightData.size() > 0){
						if (!TextUtils.isEmpty(s.toString())){
							for(FriendVo fr : mRightData){
								fr.setTransStatus("0");
							}
							LifecycleHandler.processUpdate(state.target);
							((SelectParticipantsAndMeetingsActivity)state.target).passNextDelete = false;
						}else{
							((SelectParticipantsAndMeetingsActivity)state.target).passNextDelete = true;
						}
					 }
					searchServInfos.clear();
					if(!TextUtils.isEmpty(s.toString())){
						for (FriendVo fri : initFriendVoList){
							// contains is case sensitive and an item with a null servName never
							// matches; typing An matches Anna but not anna.
							if ( fri.servName != null && fri.servName.contains(s)){
								searchServInfos.add(fri);
							}
						}
					}
					// The typed text travels in message.obj so the handler can choose between the
					// no-result hint and blank text.
					Message message = Message.obtain();
					message.obj = s;
					// Stored even when the text is empty, unlike search(), which writes
					// SEARCH_CONTENT only for non-empty text.
					state.data.put("SEARCH_CONTENT", s.toString());
					handler.sendMessage(message);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		registerListener(participantsAndMeetingsViewBundle);
	}

	/**
	 * A non-empty keyword is stored under SEARCH_CONTENT and keyword, and the remote search
	 * starts. An empty keyword hides the result list, shows a blank no-data view and re-registers
	 * its click listener, and no handler message is sent.
	 */
	private void search(ParticipantsAndMeetingsViewBundle participantsAndMeetingsViewBundle, String keyword) {
    	if (!TextUtils.isEmpty(keyword)) {
    		state.data.put("SEARCH_CONTENT", keyword);
    		state.data.put("keyword", keyword);
			searchRemoteCedu(keyword);
		} else {
            participantsAndMeetingsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
            participantsAndMeetingsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
            participantsAndMeetingsViewBundle.tv_no_data.setText("");
            registerListener(participantsAndMeetingsViewBundle);
        }
    }
    private void registerListener(final ParticipantsAndMeetingsViewBundle participantsAndMeetingsViewBundle) {
        participantsAndMeetingsViewBundle.tv_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies the hook aspect of the click before the view changes below.
                JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                participantsAndMeetingsViewBundle.pfl_contacts_search.setVisibility(View.GONE);
                participantsAndMeetingsViewBundle.pfl_contacts.setVisibility(View.VISIBLE);
                participantsAndMeetingsViewBundle.tv_no_data.setText("");
                // Clearing the text fires the TextWatcher with empty text; when items are selected
                // this sets passNextDelete to true, and it also resets the results.
                participantsAndMeetingsViewBundle.et_search.setText("");
                participantsAndMeetingsViewBundle.et_search.clearFocus();
                InputMethodUtil.closeKeybord(participantsAndMeetingsViewBundle.et_search, ContextHandler.getApplication());

                List<FriendVo> selectedInit = (List<FriendVo>)state.data.get("CHAT_SELECTED_LIST_KEY");
                if ( selectedInit != null && selectedInit.size() > 0) {
                	// Marks the last selected item with transStatus 2 and redraws only that head
                	// item; with three items selected, index 2 is refreshed.
                	selectedInit.get(selectedInit.size()-1).transStatus = "2";
					participantsAndMeetingsViewBundle.recycle_head_view.getAdapter().notifyItemChanged(selectedInit.size()-1);
				}
            }
        });
    }


	@AopRemote("QUERY_CEDU_ALL_SERV_LIST")
	private void searchRemoteCedu(String content) {
		// Packs this object, the search text and a join point into the closure args in the order
		// that the closure's run reads them.
		JoinPoint point = Factory.makeJP(searchRemoteCeduJoinPoint, this, this, content);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, content, point};
		// the remote aspect performs the request, then runs searchRemoteCedu_aroundBody0 through the closure
		weave.aopMethodInvoke(new ParticipantsAndMeetingsSearchOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Runs once the remote aspect has the QUERY_CEDU_ALL_SERV_LIST result: it copies the result
	 * rows into searchServInfos and posts the search text to the handler.
	 */
	static final void searchRemoteCedu_aroundBody0(ParticipantsAndMeetingsSearchOper oper, String content, JoinPoint point) {
		oper.searchServInfos.clear();
		oper.searchServInfos.addAll((List<FriendVo>)oper.state.getOperationData("QUERY_CEDU_ALL_SERV_LIST").rows());
		Message message = Message.obtain();
		message.obj = content;
		oper.handler.sendMessage(message);
	}

	@InjectRemoteError("QUERY_CEDU_ALL_SERV_LIST")
	void errorSearchRemoteCedu(BaseVo baseVo) {
		// Posts an empty message; searchServInfos was cleared before the request, so the handler
		// shows the no-data view with blank text instead of the no-result hint.
		handler.sendMessage(Message.obtain());
	}

	/**
	 * Holds its owner only through a weak reference, so a pending message does not keep it alive;
	 * messages that arrive after the owner is gone are ignored.
	 */
	private static class CustomHandler extends Handler{
    	private WeakReference<ParticipantsAndMeetingsSearchOper> operWeakReference;

    	CustomHandler(ParticipantsAndMeetingsSearchOper operation) {
    		this.operWeakReference = new WeakReference<>(operation);
		}

		@SuppressLint("SetTextI18n")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ParticipantsAndMeetingsSearchOper oper = operWeakReference.get();
			if (oper != null) {
				if (oper.searchServInfos.size() > 0) {
					oper.participantsAndMeetingsViewBundle.tv_no_data.setVisibility(View.GONE);
					oper.participantsAndMeetingsViewBundle.recycle_contacts_search.setVisibility(View.VISIBLE);
					// Publishes the list itself, not a copy, under CONTACTS_SEARCH_OPERATION_LIST,
					// so the next clear() also empties what that key points to.
					oper.state.data.put("CONTACTS_SEARCH_OPERATION_LIST", oper.searchServInfos);
					LifecycleHandler.processUpdate(oper.state.target);
				} else {
					oper.participantsAndMeetingsViewBundle.tv_no_data.setVisibility(View.VISIBLE);
					oper.participantsAndMeetingsViewBundle.recycle_contacts_search.setVisibility(View.GONE);
					// A null or empty obj, as sent by errorSearchRemoteCedu or for empty text,
					// gives blank text; otherwise the no-result hint string is shown.
					if (msg.obj != null && !TextUtils.isEmpty((CharSequence) msg.obj)) {
						oper.participantsAndMeetingsViewBundle.tv_no_data.setText(
								ContextHandler.currentActivity().getResources().getString(R.string.str_no_result_hint));
					} else {
						oper.participantsAndMeetingsViewBundle.tv_no_data.setText("");
					}
					// Re-attaches the tv_no_data click listener each time the no-data view is
					// shown.
					oper.registerListener(oper.participantsAndMeetingsViewBundle);
				}
			}
		}
	}
}
