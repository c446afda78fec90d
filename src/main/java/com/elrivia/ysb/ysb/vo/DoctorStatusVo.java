package com.elrivia.ysb.ysb.vo;

/**
 * Doctor video and presence states. Each constant carries a type string equal to its own name.
 */
public enum DoctorStatusVo {
    openVideo("openVideo"),
    closeVideo("closeVideo"),
    offline("offline"),
    online("online");

    String type;

    DoctorStatusVo(String type){
        this.type = type;
    }

}
