/*
 * Region tree: a list of provinces, each with its cities, each city with a list of county names.
 * Every level is Serializable, so the whole tree can go through Java serialization as long as the
 * lists used are serializable too.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class AreaBean implements Serializable {


    /**
     * city : [{"name":"衡阳市","city_id":"125","county":["衡南县","衡阳县","衡山县","南岳区","衡东县","衡阳市区","衡阳县区","衡阳萃华中学"]}]
     * province : 湖南
     * province_id : 23
     */

    private List<ProvinceBean> list;

    public static class ProvinceBean implements Serializable{
        /**
         * name : 衡阳市
         * city_id : 125
         * county : ["衡南县","衡阳县","衡山县","南岳区","衡东县","衡阳市区","衡阳县区","衡阳萃华中学"]
         */

        private List<CityBean> city;

        private String province;

        /**
         * The id is kept as a string, as in the sample "23", so comparisons must use equals.
         */
        private String province_id;

        public List<CityBean> getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_id() {
            return province_id;
        }

        /**
         * Sets the city field. Its name differs from getCity, so tools that pair getters and
         * setters by name will not match the two.
         */
        public void setCitys(List<CityBean> citys) {
            this.city = citys;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        @Override
        public String toString() {
            // Prints the nested cities through their own toString, so one call renders the whole
            // subtree.
            return "ProvinceBean{" +
                    "province='" + province + '\'' +
                    ", province_id='" + province_id + '\'' +
                    ", city=" + city +
                    '}';
        }

        public static class CityBean implements Serializable{
            private String name;

            private String city_id;

            /**
             * Counties are bare names with no ids, unlike provinces and cities.
             */
            private List<String> county;

            public String getCity_id() {
                return city_id;
            }

            public List<String> getCounty() {
                return county;
            }

            public String getName() {
                return name;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCounty(List<String> counties) {
                this.county = counties;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return "CityBean{" +
                        "name='" + name + '\'' +
                        ", city_id='" + city_id + '\'' +
                        ", county=" + county +
                        '}';
            }
        }
    }

    public List<ProvinceBean> getList() {
        return list;
    }

    public void setList(List<ProvinceBean> list) {
        this.list = list;
    }
}
