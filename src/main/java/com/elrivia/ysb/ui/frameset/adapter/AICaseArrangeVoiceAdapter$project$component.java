/*
 * Wires the views of one voice-recording row into an AICaseArrangeVoiceAdapter holder for the
 * injection framework. getLayoutResId names the row layout, and fillView looks up each view in the
 * inflated convertView by id and stores it on the holder's public fields. fillViewBundle and
 * fillViewEvent add nothing: the bundle is always an empty list and no listeners are set here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AICaseArrangeVoiceAdapter$project$component implements InjectLayoutConstraint<AICaseArrangeVoiceAdapter,View>,com.elrivia.framework.constraint.InjectViewConstraint<View>{
		public AICaseArrangeVoiceAdapter$project$component(){
		}
		@Override
		public List fillViewBundle(AICaseArrangeVoiceAdapter vh){
			// Nothing is read from the holder, so the list returned is always empty; fillView
			// below never reads its bundle argument.
			List bundle = new ArrayList();
			return bundle;
		}

		@Override
		public void fillView(Object bundle,Object obj,View convertView){
			// The holder arrives as Object and is cast here; any other type throws
			// ClassCastException.
			AICaseArrangeVoiceAdapter vh=(AICaseArrangeVoiceAdapter)obj;
			// Every lookup runs on convertView, so each id must exist in the layout from
			// getLayoutResId; a missing id leaves the field null, and a view of another class
			// fails the cast.
			vh.title = (TextView)convertView.findViewById(R.id.tv_title);
			vh.lt_audio_format_result = (LinearLayout)convertView.findViewById(R.id.lt_audio_format_result);
			vh.tv_voicetime = (TextView)convertView.findViewById(R.id.tv_voicetime);
			vh.iv_payer = (ImageView)convertView.findViewById(R.id.iv_payer);
			vh.iv_voice_play = (ImageView)convertView.findViewById(R.id.iv_voice_play);
			vh.tv_format_text = (TextView)convertView.findViewById(R.id.tv_format_text);
			vh.tv_start_time = (TextView)convertView.findViewById(R.id.tv_start_time);
			vh.tv_endtime = (TextView)convertView.findViewById(R.id.tv_endtime);
			vh.tv_audio_desc = (TextView)convertView.findViewById(R.id.tv_audio_desc);
			vh.tv_expand = (TextView)convertView.findViewById(R.id.tv_expand);
			vh.et_audio_result = (AppCompatEditText)convertView.findViewById(R.id.et_audio_result);
			vh.rl_player = (RelativeLayout)convertView.findViewById(R.id.rl_player);
			// The id seekBar_progress fills the field named seekBar, the same id its @InjectView
			// carries.
			vh.seekBar = (SeekBar)convertView.findViewById(R.id.seekBar_progress);
			// The divider that the holder's bindView hides on the last row.
			vh.line = convertView.findViewById(R.id.line);
		}

		@Override
		public void fillViewEvent(AICaseArrangeVoiceAdapter vh,View convertView){
		}

    @Override
    public int getLayoutResId() {
        // Every id looked up in fillView must be present in this layout.
        return R.layout.item_casearrange_voice_layout;
        }
}
