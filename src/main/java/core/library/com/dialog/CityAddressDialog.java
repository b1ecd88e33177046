/*
 * A bottom dialog with three linked wheels for picking an address. initView wires the confirm and
 * cancel buttons, then sends the request. The response fills the LinkageWheelLayout through an
 * AddressProvider built with mode, and the first, second and third defaults from the config are
 * applied. Confirm reads the current item of each wheel as a province, city and county entity and
 * hands them to the listener. For type 1, the response tree is shifted up one level before it is
 * shown.
 */
package core.library.com.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import core.library.com.R;
import core.library.com.base.BaseDialog;
import core.library.com.base.config.DialogConfig;
import core.library.com.http.HttpRequst;
import core.library.com.http.HttpResponse;
import core.library.com.model.AddressModel;
import core.library.com.model.AddressModel.CityEntity;
import core.library.com.model.AddressModel.CountyEntity;
import core.library.com.model.AddressModel.DistrictEntity;
import core.library.com.model.AddressModel.ProvinceEntity;
import core.library.com.url.BaseUrl;
import core.library.com.widget.wheelview.config.AddressProvider;
import core.library.com.widget.wheelview.config.CityPickerConfig;
import core.library.com.widget.wheelview.contract.OnAddressPickedListener;
import core.library.com.widget.wheelview.widget.LinkageWheelLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class CityAddressDialog extends BaseDialog {
    private LinkageWheelLayout linkageWheelLayout;
    private OnAddressPickedListener addresspickedlistener;
    private TextView finish_v,cancel_tv;
    private CityPickerConfig datePickerConfig = new CityPickerConfig.Builder().build();
    /**
     * Passed unchanged to AddressProvider; its meaning is decided there.
     */
    private int mode = 0;
    /**
     * Sent as the "type" request parameter, and also used to pick how the response is shaped;
     * defaults to 1.
     */
    private int type = 1;

    public CityAddressDialog(Activity context) {
        super(context);
    }

    public CityAddressDialog(Activity context, int mode) {
        super(context);
        this.mode = mode;
    }

    public CityAddressDialog(Activity context, int mode, int type) {
        super(context);
        this.mode = mode;
        this.type = type;
    }

    public void setOnDatimePickedListener(OnAddressPickedListener addresspickedlistener) {
        this.addresspickedlistener = addresspickedlistener;
    }

    /**
     * The config is read only inside the response callback, so replacing it any time before the
     * response arrives changes the default selection.
     */
    public void setDatePickerConfig(CityPickerConfig datePickerConfig) {
        this.datePickerConfig = datePickerConfig;
    }

    public CityPickerConfig getDatePickerConfig() {
        return datePickerConfig;
    }

    @Override
    protected DialogConfig getDialogCofin() {
        // Cancels on outside touch and back press, spans the full width at the bottom and dims the
        // background by 0.5.
        return new DialogConfig.Builder().canceledOnTouchOutside().cancelable().widthIsFull().gravity(Gravity.BOTTOM)
                .showSysTransparency(0.5f).build();
    }

    @Override
    protected int setContentId() {
        return R.layout.dialog_city_address;
    }

    @Override
    protected void initView(View v) {
        linkageWheelLayout = v.findViewById(R.id.wheel_view);
        finish_v = v.findViewById(R.id.finish_v);
        cancel_tv=v.findViewById(R.id.cancel_tv);
        finish_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addresspickedlistener != null) {
                    // These casts require the three wheels to hold ProvinceEntity, CityEntity and
                    // CountyEntity items respectively.
                    ProvinceEntity provinceEntity = (ProvinceEntity) linkageWheelLayout.getFirstWheelView().getCurrentItem();
                    CityEntity cityEntity = (CityEntity) linkageWheelLayout.getSecondWheelView().getCurrentItem();
                    CountyEntity countyEntity = (CountyEntity) linkageWheelLayout.getThirdWheelView().getCurrentItem();
                    addresspickedlistener.onAddressPicked(provinceEntity, cityEntity, countyEntity);
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs on every initView call; the wheels stay empty until the response arrives.
        getServer();

    }

    /**
     * 获取地址数据
     */
    private void getServer() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpRequst.getInstall().go(BaseUrl.list, map, new HttpResponse<AddressModel>() {

            @Override
            public void onGetJson(String json) {
                super.onGetJson(json);
            }

            @Override
            public void onResponse(AddressModel json) {
                super.onResponse(json);
                // For type 1 the response has four levels (province, city, county, district); the
                // top level is dropped so the wheels show city, county and district. For example,
                // one province with 2 cities of 3 counties each gives 2 first-wheel entries with 3
                // second-wheel entries each.
                if (type == 1) {
                    ArrayList<AddressModel.ProvinceEntity> data = json.data;
                    ArrayList<ProvinceEntity> addrlist = new ArrayList<>();
                    for (ProvinceEntity thisone : data
                    ) {
                        ArrayList<CityEntity> cityinfo = thisone.getCityList();
                        for (CityEntity cityone : cityinfo) {
                            // Each city becomes a new first-level entity with the same name, id
                            // and code; the response objects themselves are not reused in the new
                            // tree.
                            ProvinceEntity pentity = new ProvinceEntity();

                            ArrayList<CityEntity> cityentityList = new ArrayList<>();
                            pentity.setName(cityone.getName());
                            pentity.setId(cityone.getId());
                            pentity.setCode(cityone.getCode());
                            ArrayList<CountyEntity> countyList = cityone.getCountyList();
                            for (CountyEntity countyone : countyList) {
                                // Each county becomes a second-level entity, and its districts
                                // become the third-level list below.
                                CityEntity centity = new CityEntity();

                                ArrayList<CountyEntity> countryentityList = new ArrayList<>();
                                centity.setName(countyone.getName());
                                centity.setId(countyone.getId());
                                centity.setCode(countyone.getCode());
                                ArrayList<DistrictEntity> districtList = countyone.getDistrictList();
                                for (DistrictEntity districtone : districtList) {
                                    CountyEntity countyentity = new CountyEntity();

                                    countyentity.setName(districtone.getName());
                                    countyentity.setId(districtone.getId());
                                    countyentity.setCode(districtone.getCode());
                                    countryentityList.add(countyentity);
                                }
                                centity.setCountyList(countryentityList);
                                cityentityList.add(centity);
                            }

                            pentity.setCityList(cityentityList);

                            addrlist.add(pentity);
                        }
                    }
                    // The provider is built only after the whole flattened tree is complete, and
                    // defaults are applied after the data so that they can match existing items.
                    linkageWheelLayout.setData(new AddressProvider(addrlist, mode));
                    linkageWheelLayout.setDefaultValue(datePickerConfig.first, datePickerConfig.second, datePickerConfig.third);
                } else {
                    // Other types are shown as received, already three levels deep.
                    linkageWheelLayout.setData(new AddressProvider(json.data, mode));
                    linkageWheelLayout.setDefaultValue(datePickerConfig.first, datePickerConfig.second, datePickerConfig.third);
                }
            }
        });
    }
}
