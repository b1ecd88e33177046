package core.library.com.model;

/**
 * 返回 {code, message, data: T}
 */
public class BaseEntityModel<T> extends BaseModel {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
