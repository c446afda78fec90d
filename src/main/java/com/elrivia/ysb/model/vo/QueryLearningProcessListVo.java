/*
 * Holds one learning record: its creation time in two forms, its type as a code and a description,
 * a nested LearningInfoVo and a list of award types. All fields are public; six of them also have
 * a getter and setter pair.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QueryLearningProcessListVo {
       public String createDatetimeDesc;
       /**
        * The only field with no accessor, so tools that go through getters will not see it.
        */
       public String createDatetime;
       public String learnType;
       public String learnTypeDesc;
       public String learningProcessId;
       public LearningInfoVo learningInfo;
       public List<AwardTypeInfoVo> awardTypeInfoArr;

       public String getLearnTypeDesc() {
              return learnTypeDesc;
       }

       public void setLearnTypeDesc(String learnTypeDesc) {
              this.learnTypeDesc = learnTypeDesc;
       }

       public String getLearningProcessId() {
              return learningProcessId;
       }

       public void setLearningProcessId(String learningProcessId) {
              this.learningProcessId = learningProcessId;
       }

       public String getCreateDatetimeDesc() {
              return createDatetimeDesc;
       }

       public void setCreateDatetimeDesc(String createDatetimeDesc) {
              this.createDatetimeDesc = createDatetimeDesc;
       }

       public String getLearnType() {
              return learnType;
       }

       public void setLearnType(String learnType) {
              this.learnType = learnType;
       }

       /**
        * Returns the nested object itself, not a copy, so changes made through it show up here.
        */
       public LearningInfoVo getLearningInfo() {
              return learningInfo;
       }

       public void setLearningInfo(LearningInfoVo learningInfo) {
              this.learningInfo = learningInfo;
       }

       /**
        * Returns the stored list itself; it stays null until set.
        */
       public List<AwardTypeInfoVo> getAwardTypeInfoArr() {
              return awardTypeInfoArr;
       }

       public void setAwardTypeInfoArr(List<AwardTypeInfoVo> awardTypeInfoArr) {
              this.awardTypeInfoArr = awardTypeInfoArr;
       }
}
