/*
 * Wraps either a subsidy title row or a subsidy detail row for a multi-type list adapter, tagged
 * with an item type. Each constructor fills only its own payload, so the other payload field stays
 * null. Callers are expected to pair ITEMTIME with the title constructor and ITEMINFO with the
 * detail one; nothing enforces that pairing.
 */
package com.norletor.app.driver.model;

public class SubsidyMutiEntity implements com.chad.library.adapter.base.entity.MultiItemEntity {
    public SubsidyDetailTitleTime subsidyDetailTitleTime;
    public SubsidyDetailEntity.DataBean subsidyDetailResponse;
    /**
     * The adapter can use these two codes to pick a row layout.
     */
    public static final int ITEMTIME = 100;
    public static final int ITEMINFO = 101;
    /**
     * Fixed at construction, so a row never changes type.
     */
    private final int itemType;

    public SubsidyMutiEntity(int type, SubsidyDetailEntity.DataBean response) {
       /*补贴的详情*/
        itemType = type;
        subsidyDetailResponse = response;
    }

    /**
     * The type argument is stored as given; passing ITEMINFO here would leave
     * subsidyDetailResponse null.
     */
    public SubsidyMutiEntity(int type, SubsidyDetailTitleTime subsidyTitle) {
        /*补贴的标题*/
        itemType = type;
        subsidyDetailTitleTime = subsidyTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
