package core.library.com.widget.wheelview.contract;

import core.library.com.model.AddressModel;

/**
 * 地址选择回调. A level the picker hides, or a wheel with no items, gives null.
 */
public interface OnAddressPickedListener {
    void onAddressPicked(AddressModel.ProvinceEntity province, AddressModel.CityEntity city, AddressModel.CountyEntity county);
}
