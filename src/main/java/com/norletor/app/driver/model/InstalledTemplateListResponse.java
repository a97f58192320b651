package com.norletor.app.driver.model;

/**
 * An ERP template the enterprise installed; icon is an icon glyph.
 */
public class InstalledTemplateListResponse {

    private String templateName;
    private String icon;
    private String iconColor;

    public String getTemplateName() {
        return templateName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconColor() {
        return iconColor;
    }

}
