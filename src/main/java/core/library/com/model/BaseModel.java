/*
 * Subclasses such as BaseEntityModel and StringModel inherit these two fields and Serializable;
 * until set, getCode() returns 0 and getMessage() returns null.
 */
package core.library.com.model;

import java.io.Serializable;

/**
 * 接口返回的公共部分 {code, message}；data 由子类按各自的类型声明
 */
public class BaseModel implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
