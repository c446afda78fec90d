/*
 * Binds the views of the voice item layout onto an AddCaseVoiceAdapter holder. getLayoutResId
 * names the layout to inflate, and fillView finds each child by id in the inflated view and
 * assigns it to the matching holder field. The bundle and event hooks add nothing here. The
 * holder's bindView dereferences these fields, so fillView has to fill them first.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AddCaseVoiceAdapter$project$component implements InjectLayoutConstraint<AddCaseVoiceAdapter, View>,
											InjectViewConstraint<View>
{  
	/**
	 * Returns a new empty list on each call, so no extra views are bundled for this holder.
	 */
	public List fillViewBundle(AddCaseVoiceAdapter target)
	{
    return new ArrayList();
  }
	public int getLayoutResId()
	{
            return R.layout.item_addcase_voice_layout;
  }
	/**
	 * s_ is ignored. t_ must be an AddCaseVoiceAdapter or the cast throws ClassCastException. An
	 * id that is absent from v_ leaves its field null.
	 */
	public void fillView(Object s_, Object t_, View v_)
  {
    AddCaseVoiceAdapter temp=(AddCaseVoiceAdapter)t_;
    temp.root_voiceview=(RelativeLayout) v_.findViewById(R.id.root_voiceview);
    temp.title=(TextView) v_.findViewById(R.id.tv_addcase_title);
    temp.name=(TextView) v_.findViewById(R.id.tv_addcase_name);
    temp.time=(TextView) v_.findViewById(R.id.tv_addcase_time);
    temp.allTime=(TextView) v_.findViewById(R.id.tv_addcase_alltime);
    temp.cb_voice_play=(ImageView) v_.findViewById(R.id.iv_voice_play);
    temp.seekBar=(SeekBar) v_.findViewById(R.id.seekBar_progress);
    temp.delIcon=(ImageView) v_.findViewById(R.id.iv_del_icon);

  }
	/**
	 * No listeners are attached here, so nothing is wired up for the click-annotated fields at
	 * this point.
	 */
	public void fillViewEvent(AddCaseVoiceAdapter temp, View v_)
  {

  }
}
