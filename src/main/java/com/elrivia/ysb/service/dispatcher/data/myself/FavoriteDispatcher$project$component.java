package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/*Dispatcher 代码生成*/

public class FavoriteDispatcher$project$component implements InjectDispatcherMethodConstraint<FavoriteDispatcher>,AopRemoteConstraint{
    /*InjectDispatcherMethodConstraint*/

    public void callDispatcherMethod(FavoriteDispatcher o){
        o.function();
    }

    /*AopRemoteConstraint*/

    public String getValue(String key){
        // Only "function" maps to FAVORITE. Any other key gives an empty string, not null.
        switch (key){
            case "function":
                return "FAVORITE";
        }
        return "";
    }

    /**
     * Interception is on only for "function".
     */
    public boolean getIntercept(String key){
        switch (key){
            case "function":
                return true;
        }
        return false;
    }

    /**
     * This always returns false, so errors are never ignored.
     */
    public boolean getIgnoreError(String key){
        switch (key){
            case "function":
                return false;
        }
        return false;
    }
}
