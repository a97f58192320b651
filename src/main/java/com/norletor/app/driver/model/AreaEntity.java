/*
 * Models a three-level region tree read from JSON: each AreaEntity holds CityEntity children, each
 * CityEntity holds CountyEntity children, and every level keeps an id and a display name. The top
 * level implements IPickerViewData so a picker lists it by name. The toString overrides chain
 * through List.toString, so printing an AreaEntity prints its whole subtree.
 */
package com.norletor.app.driver.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Description: 此类描述的是 地址数据实体
 */
public class AreaEntity implements IPickerViewData {


    /**
     * id : 110000
     * name : 北京市
     * subAreas : [{"id":"110100","name":"北京市","subAreas":[{"id":"110101","name":"东城区"},{"id":"110102","name":"西城区"},{"id":"110105","name":"朝阳区"},{"id":"110106","name":"丰台区"},{"id":"110107","name":"石景山区"},{"id":"110108","name":"海淀区"},{"id":"110109","name":"门头沟区"},{"id":"110111","name":"房山区"},{"id":"110112","name":"通州区"},{"id":"110113","name":"顺义区"},{"id":"110114","name":"昌平区"},{"id":"110115","name":"大兴区"},{"id":"110116","name":"怀柔区"},{"id":"110117","name":"平谷区"},{"id":"110118","name":"密云区"},{"id":"110119","name":"延庆区"}]}]
     */

    public String id;
    public String name;
    public List<CityEntity> subAreas;

    /**
     * select is not in the sample payload and is left out of toString, so printed entries do not
     * show it.
     */
    public boolean select;

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return "AreaEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", subAreas=" + subAreas +
                '}';
    }

    public static class CityEntity {
        /**
         * id : 110100
         * name : 北京市
         * subAreas : [{"id":"110101","name":"东城区"},{"id":"110102","name":"西城区"},{"id":"110105","name":"朝阳区"},{"id":"110106","name":"丰台区"},{"id":"110107","name":"石景山区"},{"id":"110108","name":"海淀区"},{"id":"110109","name":"门头沟区"},{"id":"110111","name":"房山区"},{"id":"110112","name":"通州区"},{"id":"110113","name":"顺义区"},{"id":"110114","name":"昌平区"},{"id":"110115","name":"大兴区"},{"id":"110116","name":"怀柔区"},{"id":"110117","name":"平谷区"},{"id":"110118","name":"密云区"},{"id":"110119","name":"延庆区"}]
         */

        public String id;
        public String name;
        public List<CountyEntity> subAreas;
        /**
         * Unlike the public fields, sortLetters is private, reachable only through its accessors,
         * and not printed by toString.
         */
        private String sortLetters; //显示数据拼音的首字母

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
        @Override
        public String toString() {
            return "CityEntity{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", subAreas=" + subAreas +
                    '}';
        }

        public static class CountyEntity {
            /**
             * id : 110101
             * name : 东城区
             */

            public CountyEntity(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String id;
            public String name;

            @Override
            public String toString() {
                return "CountyEntity{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }
    }
}
