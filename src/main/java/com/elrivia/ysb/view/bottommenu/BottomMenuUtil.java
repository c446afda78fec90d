/*
 * Keeps one shared instance that turns a list of BottomMenuVo items into two parallel string
 * lists, display contents for the caller and ids in listCode, both rebuilt on each call.
 */
package com.elrivia.ysb.view.bottommenu;

import com.elrivia.ysb.model.vo.BottomMenuVo;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuUtil {
    //单例实例
    public static BottomMenuUtil instance;

    private ArrayList<String> list=new ArrayList<>();
    public ArrayList<String> listCode=new ArrayList<>();

    //单例获取唯一实例
    public static BottomMenuUtil getInstance(){
        // Checked again inside the lock so only the first caller to get there creates the
        // instance.
        if(instance==null){
            synchronized (BottomMenuUtil.class){
                if(instance==null){
                    instance=new BottomMenuUtil();
                }
            }
        }
        return instance;
    }

    public ArrayList<String> getListCode() {
        return listCode;
    }

    public void setListCode(ArrayList<String> listCode) {
        this.listCode = listCode;
    }

    public ArrayList<String> getBottomMenuVo(List<BottomMenuVo> date){
        if(listCode.size()>0){
            listCode.clear();
        }
        if(list.size()>0){
            list.clear();
        }
        // Index i of the returned list and of listCode refer to the same item; the same list
        // objects are reused, so a list returned earlier changes too.
        for(int i=0;i<date.size();i++){
            list.add(date.get(i).getContent());
            listCode.add(date.get(i).getId());
        }
        return list;
    }
}
