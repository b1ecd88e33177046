/*
 * Models a four-level region tree as nested lists: data holds provinces, each province its cities,
 * each city its counties, and each county its districts. Every level inherits name, id and code
 * from Region, so one wheel adapter can show any level through toString. DistrictEntity adds
 * nothing and is the leaf. A caller walks down by index through the getters, from a province to a
 * city to a county.
 */
package core.library.com.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The region tree from BaseUrl.list: provinces, their cities, counties and districts. Each entity
 * shows its name (toString) in the address wheels.
 */
public class AddressModel extends BaseModel {
    /**
     * Null until set, as is every child list below it, so each level needs a null check before it
     * is walked.
     */
    public ArrayList<ProvinceEntity> data;

    /** Name, id and code shared by every level. */
    public static class Region implements Serializable {
        private String name;
        private String id;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            // An unnamed region shows as an empty label instead of the text "null".
            return name == null ? "" : name;
        }
    }

    public static class ProvinceEntity extends Region {
        private ArrayList<CityEntity> cityList;

        public ArrayList<CityEntity> getCityList() {
            return cityList;
        }

        public void setCityList(ArrayList<CityEntity> cityList) {
            this.cityList = cityList;
        }
    }

    public static class CityEntity extends Region {
        private ArrayList<CountyEntity> countyList;

        public ArrayList<CountyEntity> getCountyList() {
            return countyList;
        }

        public void setCountyList(ArrayList<CountyEntity> countyList) {
            this.countyList = countyList;
        }
    }

    public static class CountyEntity extends Region {
        private ArrayList<DistrictEntity> districtList;

        public ArrayList<DistrictEntity> getDistrictList() {
            return districtList;
        }
    }

    /**
     * The leaf level, with no list below it.
     */
    public static class DistrictEntity extends Region {
    }
}
