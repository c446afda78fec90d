/*
 * Lists appointment intervals. Each row shows the interval, its diagnosis count and its booked
 * count, each count followed by 个. The booked count is highlighted when above zero. Holders look
 * up their three text views once; onBindViewHolder fills them by position.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;

import java.util.List;

public class HasAppointIntervalAdapter extends RecyclerView.Adapter  {

	Context context;
	List<ScheduleDetailVo> schduleIntervalList;

	public HasAppointIntervalAdapter(Context context, List<ScheduleDetailVo> schduleIntervalList) {
		this.context = context;
		this.schduleIntervalList = schduleIntervalList;

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_has_appoint_interval, parent,false);
		return new HasAppointViewHold(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		HasAppointViewHold hold =(HasAppointViewHold) holder;
		ScheduleDetailVo intervalVo =schduleIntervalList.get(position);
		LogUtil.testDebug(intervalVo.toString());
		// tv_1 is the interval, tv_2 the diagnosis count, tv_3 the booked count.
		hold.tv_1.setText(intervalVo.interval);
		hold.tv_2.setText(intervalVo.diagnosisCount +"个");
		hold.tv_3.setText(intervalVo.hasAppontCount+"个");
		// hasAppontCount must be an integer string, or parseInt throws NumberFormatException. For
		// example, 3 shows 3个 in 005a80, and 0 shows 0个 in 191919.
		if (Integer.parseInt(intervalVo.hasAppontCount)>0) {
			hold.tv_3.setTextColor(Color.parseColor("#005a80"));
		}else  {
			hold.tv_3.setTextColor(Color.parseColor("#191919"));
		}
	}


	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return schduleIntervalList == null ? 0 : schduleIntervalList.size();
	}

	class HasAppointViewHold extends RecyclerView.ViewHolder {
		TextView tv_1;
		TextView tv_2;
		TextView tv_3;

		public HasAppointViewHold(View itemView) {
			super(itemView);
			 tv_1=itemView.findViewById(R.id.tv_1);
			 tv_2=itemView.findViewById(R.id.tv_2);
			 tv_3=itemView.findViewById(R.id.tv_3);

		}
	}
}
