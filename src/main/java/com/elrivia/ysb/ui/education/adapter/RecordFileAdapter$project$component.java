/*
 * Binds the row views of item_record_file onto a RecordFileAdapter and reports that layout, with
 * no bundled views and no event wiring of its own. fillView looks up each of the adapter's
 * @InjectView fields in the given item view and casts it to the field's declared type, and
 * getLayoutResId returns the same layout that the adapter's @InjectLayout names.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

/** 注解工具自动生成 - 请勿修改*/
public class RecordFileAdapter$project$component implements InjectLayoutConstraint<RecordFileAdapter, View>,InjectViewConstraint<View> {
	@Override
	public List fillViewBundle(RecordFileAdapter viewBundleHandler){
		return new ArrayList<>();
	}

	@Override
	public void fillView(Object adapterViewHolder,Object adapter,View view){
		// The adapter argument arrives as Object and is cast here, so passing anything other than
		// a RecordFileAdapter throws ClassCastException.
		RecordFileAdapter recordfileadapter = (RecordFileAdapter)adapter;
		// Each id matches the @InjectView id on the field it fills. If an id is absent from the
		// inflated view, findViewById returns null and the field holds null.
		recordfileadapter.pll_content = (PercentLinearLayout)view.findViewById(R.id.pll_content) ;
		recordfileadapter.pll_message = (PercentLinearLayout)view.findViewById(R.id.pll_message) ;
		recordfileadapter.tv_file_name = (TextView)view.findViewById(R.id.tv_file_name) ;
		recordfileadapter.tv_date = (TextView)view.findViewById(R.id.tv_date) ;
		recordfileadapter.tv_duration = (TextView)view.findViewById(R.id.tv_duration) ;
		recordfileadapter.pll_play = (PercentLinearLayout)view.findViewById(R.id.pll_play) ;
		recordfileadapter.cb_voice_play = (CheckBox)view.findViewById(R.id.cb_voice_play) ;
		recordfileadapter.tv_voice_length = (TextView)view.findViewById(R.id.tv_voice_length) ;
		recordfileadapter.seekBar_progress = (SeekBar)view.findViewById(R.id.seekBar_progress) ;
		recordfileadapter.tv_upload = (TextView)view.findViewById(R.id.tv_upload) ;
		recordfileadapter.view_line = (View)view.findViewById(R.id.view_line) ;
		recordfileadapter.view_bottom_line = (View)view.findViewById(R.id.view_bottom_line) ;
		recordfileadapter.fl_seekBar_parent = (FrameLayout)view.findViewById(R.id.fl_seekBar_parent) ;

	}

	@Override
	public void fillViewEvent(RecordFileAdapter adapter, View view){
	}

	@Override
	public int getLayoutResId(){
		return R.layout.item_record_file;
	}

}
