/*
 * Holds one favorite entry plus an isCheck flag that no constructor sets.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryFavoriteListVo implements Serializable {
       public String createDatetime;
       public String contentId;
       public String favoriteId;
       public String content;
       public boolean isCheck;
       public String type;

       public QueryFavoriteListVo() {
       }

       /**
        * Sets only type; every other field stays null, and isCheck stays false.
        */
       public QueryFavoriteListVo(String type) {
              this.type = type;
       }
}
