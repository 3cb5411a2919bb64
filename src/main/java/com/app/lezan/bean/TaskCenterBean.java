/*
 * Holds the task center data: the user's avatar, nickname and counters, all kept as text, plus a
 * list of task progress entries. Each entry gives a task's name, icon and key, and how many times
 * it was completed against its daily count.
 */
package com.app.lezan.bean;

import java.util.List;

public class TaskCenterBean {
    private String avatarUrl;
    private String nickname;
    private String questCount;
    private String integral;
    private String appleValue;
    private List<ProgressListBean> progressList;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuestCount() {
        return questCount;
    }

    public String getIntegral() {
        return integral;
    }

    public String getAppleValue() {
        return appleValue;
    }

    public List<ProgressListBean> getProgressList() {
        return progressList;
    }

    /**
     * Both counts are plain ints, so comparing completeCount with dailyCount, e.g. 2 of 5, is left
     * to whoever reads them.
     */
    public static class ProgressListBean {
        private String name;
        private int completeCount;
        private int dailyCount;
        private String icon;
        private String key;

        public String getName() {
            return name;
        }

        public int getCompleteCount() {
            return completeCount;
        }

        public int getDailyCount() {
            return dailyCount;
        }

        public String getIcon() {
            return icon;
        }

        public String getKey() {
            return key;
        }
    }
}
