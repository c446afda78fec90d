/*
 * Holds one certificate group with its id, description and example image list. The type flag is a
 * plain boolean set by setType and read by isType.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class QueryLoginCertTypeListVo implements Serializable {
       public String certGroupId;
       public String certGroupDesc;
       public List<String> certExampleImageArr;
       /**
        * The explicit false matches the default a boolean field gets anyway.
        */
       public boolean type =false;

       /**
        * Named isType, so under JavaBeans naming the boolean property is type, matching the field.
        */
       public boolean isType() {
              return type;
       }

       public void setType(boolean type) {
              this.type = type;
       }

       public String getCertGroupId() {
              return certGroupId;
       }

       public void setCertGroupId(String certGroupId) {
              this.certGroupId = certGroupId;
       }

       public String getCertGroupDesc() {
              return certGroupDesc;
       }

       public void setCertGroupDesc(String certGroupDesc) {
              this.certGroupDesc = certGroupDesc;
       }

       /**
        * Returns the stored list itself, not a copy; it stays null until set.
        */
       public List<String> getCertExampleImageArr() {
              return certExampleImageArr;
       }

       public void setCertExampleImageArr(List<String> certExampleImageArr) {
              this.certExampleImageArr = certExampleImageArr;
       }
}
