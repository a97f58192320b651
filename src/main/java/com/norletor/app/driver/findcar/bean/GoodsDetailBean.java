package com.norletor.app.driver.findcar.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods type tree; the call answers with the list of top-level DataBean entries.
 */
public class GoodsDetailBean {

    /**
     * A top-level goods type with its sub types. subGoodsTypes is never null when the answer
     * leaves it out.
     */
    public static class DataBean implements IPickerViewData {

        private String id;
        private String name;
        private List<SubGoodsTypesBean> subGoodsTypes = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubGoodsTypesBean> getSubGoodsTypes() {
            return subGoodsTypes;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class SubGoodsTypesBean implements IPickerViewData {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
