/*
 * Runs the two-tab group chat screen. Position 0 is an EducationFragment and position 1 a
 * GroupChatFragment, and the pager draws both from one array. state.data "GROUP_CHAT_MENU" records
 * the active tab as "EDUCATION" or "CHAT". Page changes write that value, and changeTopMenu reads
 * it to recolor the tab headers and move the pager. On each page change the search bar is closed,
 * one fragment gets updateUI(""), and the title bar's search listener is attached again if its
 * search field is visible.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.activity.GroupChatActivity;
import com.elrivia.ysb.ui.group.bundle.GroupChatViewBundle;
import com.elrivia.ysb.ui.group.fragment.EducationFragment;
import com.elrivia.ysb.ui.group.fragment.GroupChatFragment;

public class GroupChatViewOper {

    /**
     * Both fragments are created once with this object, and their array positions fix the tab
     * order that the pager and the casts below rely on.
     */
    public Fragment[] fragmentArr =  {
            new EducationFragment(),
            new GroupChatFragment()};

    State state;
    GroupChatViewBundle groupChatViewBundle;
    EditText etSearch;
    public void init(final Activity context, final GroupChatViewBundle groupChatViewBundle){
        this.groupChatViewBundle = groupChatViewBundle;
        // getItem returns the same instances each time, so the pager never holds more than these
        // two fragments.
        groupChatViewBundle.viewpager.setAdapter(new FragmentPagerAdapter(ContextHandler.currentActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArr[position];
            }

            @Override
            public int getCount() {
                return fragmentArr.length;
            }
        });
        groupChatViewBundle.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Needs the bundle stored by init; closeKeybord reads that field.
                closeKeybord();
                // The menu value is read before the branch below writes the new one, so it still
                // names the tab being left, and that fragment is the one that receives
                // updateUI("").
                if("EDUCATION".equals(state.data.get("GROUP_CHAT_MENU"))){
                    ((EducationFragment)fragmentArr[0]).updateUI("");
                }else if("CHAT".equals(state.data.get("GROUP_CHAT_MENU"))){
                    ((GroupChatFragment)fragmentArr[1]).updateUI("");
                }

                // Assumes state.target is the GroupChatActivity and that its title bar contains an
                // et_search view.
                etSearch = (EditText) ((GroupChatActivity)state.target).groupChatViewBundle.getThis()
                                .title_bar.findViewById(R.id.et_search);
                if (etSearch.getVisibility() == View.VISIBLE) {
                    ((GroupChatActivity)state.target).groupChatViewBundle.getThis().
                            title_bar.setOnSearchTextChangeListener(((GroupChatActivity)state.target).textWatcher);
                }
                // The active tab gets the green text and underline, and the other tab gets grey
                // text with a light grey underline. The pager has only two pages, so positions 0
                // and 1 are the only cases.
                if(position == 0){
                    groupChatViewBundle.tv_con_edu.setTextColor(context.getResources().getColor(R.color.color_46c01b));
                    groupChatViewBundle.v_con_edu.setBackgroundColor(context.getResources().getColor(R.color.color_46c01b));
                    groupChatViewBundle.tv_group_chat.setTextColor(context.getResources().getColor(R.color.color_636363));
                    groupChatViewBundle.v_group_chat.setBackgroundColor(context.getResources().getColor(R.color.color_d9d9d9));
                    state.data.put("GROUP_CHAT_MENU","EDUCATION");
                }else if(position == 1){
                    groupChatViewBundle.tv_con_edu.setTextColor(context.getResources().getColor(R.color.color_636363));
                    groupChatViewBundle.v_con_edu.setBackgroundColor(context.getResources().getColor(R.color.color_d9d9d9));
                    groupChatViewBundle.tv_group_chat.setTextColor(context.getResources().getColor(R.color.color_46c01b));
                    groupChatViewBundle.v_group_chat.setBackgroundColor(context.getResources().getColor(R.color.color_46c01b));
                    state.data.put("GROUP_CHAT_MENU","CHAT");
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * GROUP_CHAT_MENU must be set before this call, since switching on a null String throws
     * NullPointerException. Any value other than the two cases leaves the screen unchanged.
     */
    public void changeTopMenu(Activity activity,GroupChatViewBundle groupChatViewBundle){

        switch (((String) state.data.get("GROUP_CHAT_MENU"))) {
            case "EDUCATION":
                groupChatViewBundle.tv_group_chat.setTextColor(activity.getResources().getColor(R.color.color_636363));
                groupChatViewBundle.v_group_chat.setBackgroundColor(activity.getResources().getColor(R.color.color_d9d9d9));
                groupChatViewBundle.tv_con_edu.setTextColor(activity.getResources().getColor(R.color.color_46c01b));
                groupChatViewBundle.v_con_edu.setBackgroundColor(activity.getResources().getColor(R.color.color_46c01b));
                // Jumps without animation. If the page actually changes, onPageSelected also
                // fires, repeats the same colors and writes the same menu value.
                groupChatViewBundle.viewpager.setCurrentItem(0, false);
                break;
            case "CHAT":
                groupChatViewBundle.tv_group_chat.setTextColor(activity.getResources().getColor(R.color.color_46c01b));
                groupChatViewBundle.v_group_chat.setBackgroundColor(activity.getResources().getColor(R.color.color_46c01b));
                groupChatViewBundle.tv_con_edu.setTextColor(activity.getResources().getColor(R.color.color_636363));
                groupChatViewBundle.v_con_edu.setBackgroundColor(activity.getResources().getColor(R.color.color_d9d9d9));
                groupChatViewBundle.viewpager.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * Does nothing unless the search bar is showing. Otherwise it hides the bar, brings back the
     * title and dismisses the keyboard.
     */
    public void closeKeybord(){
        //软键盘
        if(groupChatViewBundle.pll_search_root.getVisibility()== View.VISIBLE){
            groupChatViewBundle.pll_search_root.setVisibility(View.GONE);
            groupChatViewBundle.tv_title_name.setVisibility(View.VISIBLE);
            InputMethodUtil.closeKeybord(groupChatViewBundle.et_search,ContextHandler.currentActivity() );
        }
    }

}
