package com.norletor.app.driver.model;

import java.util.List;

/**
 * Menu of an installed ERP template: groups of menu entries.
 */
public class ErpTempMenuResponse {

    private List<SubMenusBeanX> subMenus;

    public List<SubMenusBeanX> getSubMenus() {
        return subMenus;
    }

    /**
     * A menu group; open marks it as shown in full.
     */
    public static class SubMenusBeanX {

        private String description;
        private String url;
        private boolean open;
        private List<SubMenusBean> subMenus;

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<SubMenusBean> getSubMenus() {
            return subMenus;
        }

        /**
         * A menu entry; url ends with the table name, icon is an icon glyph.
         */
        public static class SubMenusBean {

            private String id;
            private String description;
            private String url;
            private String icon;
            private String iconColor;

            public String getId() {
                return id;
            }

            public String getDescription() {
                return description;
            }

            public String getUrl() {
                return url;
            }

            public String getIcon() {
                return icon;
            }

            public String getIconColor() {
                return iconColor;
            }

        }
    }
}
