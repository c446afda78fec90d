/*
 * Builds the JSON settings for a whiteboard toolbar from a toolbar array and a customClear flag;
 * set both, then call toJson.
 */
package com.elrivia.ysb.model.vo.meeting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhiteBoardTools {
    /**
     * 定义工具栏
     */
    private JSONArray toolbar;
    private boolean customClear;

    public void setCustomClear(boolean customClear) {
        this.customClear = customClear;
    }

    public void setToolbar(JSONArray toolbar) {
        this.toolbar = toolbar;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("customClear", customClear);
            // A null toolbar leaves the key out instead of storing null, because org.json's put
            // removes the key when the value is null.
            object.put("toolbar", toolbar);
        } catch (JSONException e) {
            // On JSONException the stack trace is printed and the partly filled object is still
            // returned.
            e.printStackTrace();
        }
        return object;
    }
}
