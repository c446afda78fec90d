/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at a position to the
 * container and returns that same view as the page key. destroyItem removes it, and
 * isViewFromObject matches pages by identity.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.ysb.model.vo.MeetingLiveVo;

import java.util.List;

public class LivePagerAdpter extends PagerAdapter {

    Context context;
    List<View> mViewList;
    List<MeetingLiveVo> meetingUsers;

    public LivePagerAdpter(Context context,List<View> mViewList){
        this.context = context;
        this.mViewList = mViewList;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view is looked up again by position, so the list must not shrink or reorder
        // while pages are attached.
        container.removeView(this.mViewList.get(position));

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

       View view = this.mViewList.get(position);
        container.addView(view);
        return this.mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null view list gives zero pages instead of failing.
        return mViewList == null?0:mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Reference equality works because instantiateItem returns the view itself as the key.
        return view == o;
    }
}
