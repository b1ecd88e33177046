/*
 * Gson maps a list response here: the JSON "data" object becomes RecordsData, and its "records"
 * array becomes a List of T. Either stays null when the JSON lacks it.
 */
package core.library.com.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * className:         BaseListModel
 * classDescription:  BaseListModel
 */
public class BaseListModel<T> extends BaseModel implements Serializable {
    @SerializedName("data")
    private RecordsData<T> data = null;

    public RecordsData<T> getData() {
        return this.data;
    }

    public void setData(RecordsData<T> data) {
        this.data = data;
    }

    /**
     * It is static, so Gson can create it without an enclosing BaseListModel instance.
     */
    public static class RecordsData<T> {
        @SerializedName("records")
        private List<T> records = null;

        public List<T> getRecords() {
            return this.records;
        }

        public void setRecords(List<T> records) {
            this.records = records;
        }

    }
}
