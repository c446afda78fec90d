/*
 * Pages a list of already-built Views in a ViewPager. Each page's key object is the View itself:
 * it is added to the container when the pager instantiates that position and removed when the
 * pager destroys it, so isViewFromObject needs only an identity check.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;

import java.util.List;

public class InvitedVIsitPagerAdpter extends PagerAdapter {
    Context context;
    List<View> invitedMemberVos;

    public InvitedVIsitPagerAdpter(Context context, List<View> invitedMemberVos) {
        // The context argument is not stored; the field takes the current activity from
        // ContextHandler instead.
        this.context = ContextHandler.currentActivity();
        this.invitedMemberVos = invitedMemberVos;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The position must index the same list entry that instantiateItem added for that page.
        container.removeView(invitedMemberVos.get(position));
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ((ViewPager) container).addView(invitedMemberVos.get(position));
        return invitedMemberVos.get(position);
    }


    @Override
    public int getCount() {
        // 返回大小
        return invitedMemberVos == null ? 0 : invitedMemberVos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
