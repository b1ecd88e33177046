package core.library.com.widget.wheelview.config;

import core.library.com.model.AddressModel.CityEntity;
import core.library.com.model.AddressModel.ProvinceEntity;
import core.library.com.widget.wheelview.annotation.AddressMode;
import core.library.com.widget.wheelview.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Provinces, their cities and the cities' counties for LinkageWheelLayout. The mode
 * (AddressMode) hides the county level (PROVINCE_CITY) or the province level (CITY_COUNTY); a
 * hidden level still holds its items. Missing sub-lists show as empty wheels.
 */
public class AddressProvider implements LinkageProvider {
    private final List<ProvinceEntity> provinces;
    private final int mode;

    public AddressProvider(List<ProvinceEntity> provinces, int mode) {
        this.provinces = provinces == null ? new ArrayList<ProvinceEntity>() : provinces;
        this.mode = mode;
    }

    @Override
    public boolean firstLevelVisible() {
        return mode != AddressMode.CITY_COUNTY;
    }

    @Override
    public boolean thirdLevelVisible() {
        return mode != AddressMode.PROVINCE_CITY;
    }

    @Override
    public List<?> provideFirstData() {
        return provinces;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        if (firstIndex < 0 || firstIndex >= provinces.size()) return new ArrayList<>();
        List<CityEntity> cities = provinces.get(firstIndex).getCityList();
        return cities == null ? new ArrayList<>() : cities;
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<?> cities = linkageSecondData(firstIndex);
        if (secondIndex < 0 || secondIndex >= cities.size()) return new ArrayList<>();
        List<?> counties = ((CityEntity) cities.get(secondIndex)).getCountyList();
        return counties == null ? new ArrayList<>() : counties;
    }
}
