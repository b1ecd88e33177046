package com.store.android.biz.model;

import java.io.Serializable;

/**
 * One log line of a plan or an event. Java, because callers read it both as getTitle() and as .title.
 */
public class LogsBean implements Serializable {
    private String title;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
