/*
 * Wraps a search term found in text in an HTML font tag and returns the markup string unparsed, so
 * the caller renders it; an exact-case hit wraps every occurrence.
 */
package com.elrivia.ysb.service.viewoper.search;

/**
 * 遮盖绿色内容
 */
public class ShadeGreenContent {
    public String gainGreenStr(String textContent, String strFind){
        if(textContent.contains(strFind)){
            textContent = textContent.replace(strFind, "<font color ='#09bb07'>" + strFind + "</font>");
        }else{
            String lowerContent = textContent.toLowerCase();
            String lowerStr = strFind.toLowerCase();
            if (lowerContent.contains(lowerStr)) {
                // Otherwise the original-case slice at the first case-insensitive hit is wrapped,
                // along with any later copies in that same casing.
                String searchStr = textContent.substring(lowerContent.indexOf(lowerStr),lowerContent.indexOf(lowerStr)+lowerStr.length());
                textContent = textContent.replace(searchStr, "<font color ='#09bb07'>" + searchStr + "</font>");
            }
        }
        return textContent;
    }

}
