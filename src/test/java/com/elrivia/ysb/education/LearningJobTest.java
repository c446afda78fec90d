package com.elrivia.ysb.education;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Area 13, "track learning": the doctor's learning credits are asked for and shown. */
public class LearningJobTest extends EducationJobTest {

    @Test
    public void theLearningCreditsAreShown() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        sent("QUERY_LEARNING_SCORE");
        assertTrue(screen(), shows("12.5"));
    }
}
