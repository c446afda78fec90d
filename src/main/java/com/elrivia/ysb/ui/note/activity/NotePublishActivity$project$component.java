/*
 * Connects NotePublishActivity to the framework by hand. It builds the PublishNoteViewBundle and
 * stores it on the activity, attaches a click listener for each layout id that calls the matching
 * handler, creates every service object, and reports the group name and layout resource. The
 * lifecycle call methods pass the constructor, mount, refresh and back phases to the activity's
 * own methods, and answer false for push, render and update. The activity's constructor() uses
 * viewBundle and the service fields right away, so fillViewBundle and autowired have to run before
 * callConstructor.
 */
package com.elrivia.ysb.ui.note.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.service.viewoper.subjectnotice.CommonVoiceRecorderViewOper;
import com.elrivia.ysb.ui.note.bundle.PublishNoteViewBundle;
import com.elrivia.ysb.ui.note.viewOper.NoteViewOper;
import com.elrivia.ysb.ui.note.viewOper.PublishNoteViewOper;

import java.util.ArrayList;
import java.util.List;

public class NotePublishActivity$project$component implements InjectLayoutConstraint<NotePublishActivity, View>, InjectGroupConstraint, InjectCycleConstraint<NotePublishActivity>, InjectServiceConstraint<NotePublishActivity> {
	/**
	 * Creates one PublishNoteViewBundle and stores it, wrapped in a ViewBundle, in the activity's
	 * viewBundle field. It also returns the bundle in a one-item list, so the caller and the
	 * activity hold the same bundle object.
	 */
	@Override
	public List fillViewBundle(NotePublishActivity target) {
		List bundles = new ArrayList();
		PublishNoteViewBundle publishnoteviewbundle = new PublishNoteViewBundle();
		target.viewBundle = new ViewBundle(publishnoteviewbundle);
		bundles.add(publishnoteviewbundle);
		return bundles;
	}

	@Override
	public void fillViewEvent(final NotePublishActivity target, View view) {
		view.findViewById(R.id.iv_photo).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickPhoto(view);
			}
		});
		view.findViewById(R.id.fontIv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFont(view);
			}
		});
		view.findViewById(R.id.fontListIv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFontListTodo(view);
			}
		});
		view.findViewById(R.id.listDotIv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFontDot(view);
			}
		});
		view.findViewById(R.id.listNumIv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFontNum(view);
			}
		});
		view.findViewById(R.id.todoIv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFontTodo(view);
			}
		});
		view.findViewById(R.id.lineIv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFontLine(view);
			}
		});
		view.findViewById(R.id.voiceIv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickVoice(view);
			}
		});
		// The scrollview, ll_content, view_focus and openKeyView all go to clickFocus, so a tap on
		// any empty area puts the focus back on the note.
		view.findViewById(R.id.scrollview).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFocus(view);
			}
		});
		view.findViewById(R.id.ll_content).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFocus(view);
			}
		});
		view.findViewById(R.id.view_focus).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFocus(view);
			}
		});
		view.findViewById(R.id.openKeyView).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFocus(view);
			}
		});
		view.findViewById(R.id.iv_file).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickFile(view);
			}
		});
	}

	@Override
	public boolean callPush(NotePublishActivity target) {
		return false;
	}

	@Override
	public boolean callConstructor(NotePublishActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(NotePublishActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callRefresh(NotePublishActivity target) {
		target.refresh();
		return true;
	}

	@Override
	public boolean callRender(NotePublishActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(NotePublishActivity target) {
		return false;
	}

	@Override
	public boolean callBack(NotePublishActivity target) {
		target.back();
		return true;
	}

	@Override
	public String getGroup() {
		// Must match the value of the activity's InjectGroup annotation, "SUBJECT_NOTICE_GROUP".
		return "SUBJECT_NOTICE_GROUP";
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_publish_note;
	}

	@Override
	public void autowired(NotePublishActivity target) {
		target.updateImgViewOper = new CommonUpdateImageViewOper();
		FluxHandler.stateCopy(target,target.updateImgViewOper);
		target.voiceRecorderViewOper = new CommonVoiceRecorderViewOper();
		FluxHandler.stateCopy(target,target.voiceRecorderViewOper);
		target.viewOper = new PublishNoteViewOper();
		FluxHandler.stateCopy(target,target.viewOper);
		target.dialogViewOper = new CommonDialogViewOper();
		FluxHandler.stateCopy(target,target.dialogViewOper);
		target.noteViewOper = new NoteViewOper();
		FluxHandler.stateCopy(target,target.noteViewOper);
	}
}
