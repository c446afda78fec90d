/*
 * A serializable holder for one discovery page: meetings, live items and a count. getData merges
 * the meetings and live items into one list for a mixed adapter, and clear empties both lists in
 * place.
 */
package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.vo.MeetingListVo;
import com.elrivia.ysb.ui.frameset.bean.ItemDiscoverForTeacher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveVo implements Serializable {
    public List<MeetingListVo> meetingList = new ArrayList<>();
    public List<ItemDiscoverForTeacher> liveList = new ArrayList<>();
    /**
     * Not touched by clear.
     */
    public int count = 0;

    public void clear(){
        if(meetingList != null && meetingList.size() > 0){
            meetingList.clear();
        }
        if(liveList != null && liveList.size() > 0){
            liveList.clear();
        }
    }


    /**
     * Tags each meeting with viewType 0 and each live item with viewType 1, changing the stored
     * items. Meetings come first, then live items, and any live item whose title contains the
     * given region text is dropped. For example, 2 meetings and 3 lives with one matching title
     * give 4 items. T is chosen by the caller and not checked, so a wrong T fails only where the
     * items are used.
     */
    public <T> List<T> getData(){
        // 混合存放会议和直播两种类型
        List list = new ArrayList<>();
        if(meetingList != null && meetingList.size() > 0){
            for (MeetingListVo meetingListVo : meetingList) {
                meetingListVo.viewType = 0;
            }
            list.addAll(meetingList);
        }
        if(liveList != null && liveList.size() > 0){
            for (ItemDiscoverForTeacher liveVo : liveList) {
                liveVo.viewType = 1;
            }
            list.addAll(liveList);
        }

        List<T> tempList = new ArrayList<T>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object vo = list.get(i);
            if (vo instanceof ItemDiscoverForTeacher) {
                ItemDiscoverForTeacher itemDiscoverForTeacher = (ItemDiscoverForTeacher) vo;
                if (itemDiscoverForTeacher.getTitle().indexOf("台州地区") != -1) {
                    continue;
                }
            }
            tempList.add((T) vo);
        }
        return tempList;
    }

}
