package core.library.com.model;

/**
 * 只看 code、msg 和 data 的类型（data 是字符串时就是错误说明）
 */
public class StringModel extends BaseModel {
    public String msg;
    private Object data;

    public Object getData() {
        return data;
    }
}
