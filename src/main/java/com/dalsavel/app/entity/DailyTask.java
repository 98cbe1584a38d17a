/*
 * Daily task progress. Each of the four tasks carries its current count, its total target and its
 * reward.
 */
package com.dalsavel.app.entity;

public class DailyTask {
    public Task read;
    public Task share;
    public Task comment;
    public Task like;

    public Task getRead() { return read; }
    public Task getShare() { return share; }
    public Task getComment() { return comment; }
    public Task getLike() { return like; }

    /**
     * A static nested class, so fastjson can create it without an enclosing DailyTask instance.
     * Each Integer field is null if it is missing from the JSON.
     */
    public static class Task {
        public Integer current;
        public Integer total;
        public Integer reward;

        public Integer getCurrent() { return current; }
        public Integer getTotal() { return total; }
        public Integer getReward() { return reward; }
    }
}
