/*
 * Holds one material row: id, name, cover path, creation time, show and type codes, status and
 * plan count, plus a select flag for the list. Fields are private behind getters; only id,
 * coverPath, showType and select have setters, so name, createTime, type, status and planCount
 * have no setter here.
 */
package com.store.android.biz.model;

import java.io.Serializable;

/**
 * An ad material (template or video). Java, because callers use both getName() and .name forms.
 */
public class MaterialFragmentModel implements Serializable {
    private Integer id;
    private String name;
    private String coverPath;
    private String createTime;
    /** 0 横屏, 1 竖屏 */
    private Integer showType;
    /** 0 模板, 1 视频 */
    private Integer type;
    /**
     * Boxed, so getStatus and getPlanCount return null when absent, and unboxing that null into an
     * int throws.
     */
    private Integer status;
    private Integer planCount;
    /**
     * A primitive boolean, so it starts false and is never null, unlike the boxed fields above.
     */
    private boolean select;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getPlanCount() {
        return planCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
