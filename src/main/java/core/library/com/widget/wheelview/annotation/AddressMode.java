/*
 * Integer codes for which levels an address picker shows; the annotation is kept in source only.
 */
package core.library.com.widget.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地址选择框类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0;  // 省市县
    int PROVINCE_CITY = 1;           // 省市
    int CITY_COUNTY = 2;             // 市县
}
