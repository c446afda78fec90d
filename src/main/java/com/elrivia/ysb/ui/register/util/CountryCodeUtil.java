/*
 * Keeps the chosen country id, dialing code and description in SharedPreferences, and holds the id
 * and code in static fields so repeated reads skip the preference lookup. getCountryId and
 * getCountryCode try the static field first, then the preference, then a fixed default, and store
 * whatever they found. saveCountry writes all three values and both fields. initCountryId puts a
 * country id into a flux State's data map only when that key is missing.
 */
package com.elrivia.ysb.ui.register.util;

import android.text.TextUtils;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;

/**
 * 国家区号工具
 */

public class CountryCodeUtil {
    private static String saveCountryId="";
    private  static  String saveCountryCode="";
    public  static  void  initCountryId(State state){
        // A null state or null data map is ignored, and an existing countryId in the map is never
        // overwritten.
        if(state!=null&&state.data!=null&&!state.data.containsKey("countryId")){
            String countryId="";
            // Unlike getCountryId, this path does not store the preference value into
            // saveCountryId.
            if(TextUtils.isEmpty(saveCountryId)){
                countryId= SharedPreferenceUtil.getValue("countryId");
            }else {
                countryId=saveCountryId;
            }
            if (TextUtils.isEmpty(countryId)) {
                countryId = "1";
            }
            state.data.put("countryId", countryId);
        }
    }
    public  static  String getCountryCode(){
        if(!TextUtils.isEmpty(saveCountryCode)){
            return saveCountryCode;
        }
        String code=SharedPreferenceUtil.getValue("countryCode");
        if(TextUtils.isEmpty(code)){
            code="+86";
        }
        // The "+86" default is stored as well, so later calls return it without reading
        // preferences until saveCountry replaces it.
        saveCountryCode=code;
        return  code;
    }
    public  static  String getCountryId(){
        if(!TextUtils.isEmpty(saveCountryId)){
            return saveCountryId;
        }
        String countryId=SharedPreferenceUtil.getValue("countryId");
        if(TextUtils.isEmpty(countryId)){
            countryId="1";
        }
        saveCountryId=countryId;
        return  countryId;
    }

    /**
     * Not held in a field, so each call reads the preference and falls back to "中国大陆" when it is
     * empty.
     */
    public  static  String getCountryCodeDesc(){
        String countryCodeDesc=SharedPreferenceUtil.getValue("countryCodeDesc");
        if(TextUtils.isEmpty(countryCodeDesc)){
            countryCodeDesc="中国大陆";
        }
        return countryCodeDesc;
    }

    /**
     * The static fields are set before the pushes, so the getters in this process see the new
     * values at once.
     */
    public static void  saveCountry(String countryId,String code,String countryCodeDesc){
        saveCountryId=countryId;
        saveCountryCode=code;
        SharedPreferenceUtil.push("countryId", countryId);
        SharedPreferenceUtil.push("countryCode", code);
        SharedPreferenceUtil.push("countryCodeDesc",countryCodeDesc );
    }
}
