package com.store.android.biz.model;

import android.widget.TextView;

import java.io.Serializable;

import core.library.com.model.BaseModel;

/**
 * A page of materials (stickers, fonts). Java, because callers use both isSelect() and .url forms.
 */
public class MaterialModel extends BaseModel {
    private BaseListModel.RecordsData<MaterialList> data;

    public BaseListModel.RecordsData<MaterialList> getData() {
        return data;
    }

    public static class MaterialList implements Serializable {
        private String title;
        private String url;
        private String fontImg;
        /** download progress in percent; 0 when idle */
        private int progerss;
        /** the row's progress view, kept by FontStyleDialog; never serialized */
        private transient TextView tv;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getFontImg() {
            return fontImg;
        }

        public int getProgerss() {
            return progerss;
        }

        public void setProgerss(int progerss) {
            this.progerss = progerss;
        }

        public TextView getTv() {
            return tv;
        }

        public void setTv(TextView tv) {
            this.tv = tv;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
