/*
 * Holds a list of shipment records, each a DataBean with cargo, weight, address, vehicle, photo
 * and queue fields. A DataBean's identity is its id alone: equals and hashCode both use only id,
 * so hash-based collections treat two records with the same id as one record. The natural order
 * sorts records by status, highest first, and it ignores id. isOnline and needUploadPhoto derive
 * yes-or-no flags from the source string and the photo arrays, and they read nothing else.
 */
package com.norletor.app.driver.model;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LogisticManagerEntity {
    public List<DataBean> data;

    /**
     * Inner, non-static class, so each instance keeps a reference to an enclosing
     * LogisticManagerEntity. Its Comparable order uses only status, while equality uses only id,
     * so the two can disagree.
     */
    public class DataBean implements Comparable<DataBean> {
        /**
         * id : 22A3EA870FB84600BBFC342852BEA1A2
         * nature : BPORDER
         * cargoId : 1bbeda6d7ec54409abc6f04136ab9a33
         * wight : 13:07:42.78
         * supplyCompany : 93ead039596a45d8b7d3a929d33dda97
         * pureWeight : 13.100
         * grossWeight : 15.000
         * unloadingAddressId : 0ddcf20bb1cb405db871149f5a6ef727
         * subsidy : 0
         * cargoType : 106
         * businessNo : 20180122130700027
         * status : -1
         * supply : 1bbeda6d7ec54409abc6f04136ab9a33
         * factoryName : 浙江义乌
         * steelId : 1bbeda6d7ec54409abc6f04136ab9a33
         * destination : 钢材
         * supplier : 1bbeda6d7ec54409abc6f04136ab9a33
         * secondName : 国内钢厂
         * vehicleNo : 3b2e33eb86c541f6b797c7028f86b477
         * arrivalTime : 无
         * loadingTime : 13:07:42.78
         * source : online
         */


        public String id;
        public String nature;
        public String cargoId;
        public String wight;
        public String supplyCompany;
        public String pureWeight;
        public String grossWeight;
        public String unloadingAddressId;
        public String subsidy;
        public String cargoType;
        public String businessNo;
        /**
         * Only int field used for ordering; compareTo subtracts these values directly.
         */
        public int status;
        public String supply;
        public String factoryName;
        public String steelId;
        public String destination;
        public String supplier;
        public String secondName;
        public String realName;
        public String vehicleNo;
        public String numberPlate;
        public String arrivalTime;
        public String loadingTime;
        public String mobile;
        public String source;
        /**
         * TextUtils.equals accepts a null source and returns false then, so the result is true
         * only for the exact lowercase string online.
         */
        public boolean isOnline() {
            return TextUtils.equals("online", source);
        }
        public String starTime;
        public String logisticsConfigId;
        public String destinationPoint;
        /**
         * Kept as a double, unlike the other distance and length values, which are strings.
         */
        public double fenceDistance;
        public String type;
        public String wayLength;
        /*尺规*/
        public float lineRange;

        /**
         * Plain int counters printed by toString; nothing in this class reads them.
         */
        public int lineup;
        public int inline;

        /*平安运单信息*/
        public String[] livePhotoId;//活体id
        public String[] dischargeVoucherUrl;//排队小票
        public String[] handPhotoUrl;//手持身份证
        public String[] weightPhotoUrl;//过磅单
        public String[] outVoucherUrl;//回单照片

        /*进场排队状态流程*/
        public QueueProcessInfo queueProcessInfo;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass rather than instanceof, so a subclass instance never equals a plain
            // DataBean.
            if (o == null || getClass() != o.getClass()) return false;
            DataBean dataBean = (DataBean) o;
            // Precondition: this record's id must be non-null, because it is dereferenced
            // directly; the other record's id may be null and then compares unequal.
            return id.equals(dataBean.id);
        }

        @Override
        public int hashCode() {
            // Hashes id only, which matches equals; Objects.hash accepts a null id.
            return Objects.hash(id);
        }

        /**
         * 是否需要拍照上传照片
         */
        public boolean needUploadPhoto() {
            // True as soon as either array is null or empty. Example: livePhotoId holds one entry
            // and dischargeVoucherUrl is empty, so the second check returns true.
            if (livePhotoId == null || livePhotoId.length == 0) return true;
            if (dischargeVoucherUrl == null || dischargeVoucherUrl.length == 0) return true;
            // False only when both arrays hold at least one element each.
            return false;
        }
        @Override
        public String toString() {
            // Arrays.toString prints a null array as null, so this never fails on missing photo
            // lists.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", cargoType='" + cargoType + '\'' +
                    ", cargoId='" + cargoId + '\'' +
                    ", wight='" + wight + '\'' +
                    ", supplyCompany='" + supplyCompany + '\'' +
                    ", pureWeight='" + pureWeight + '\'' +
                    ", grossWeight='" + grossWeight + '\'' +
                    ", numberPlate='" + numberPlate + '\'' +
                    ", supply='" + supply + '\'' +
                    ", factoryName='" + factoryName + '\'' +
                    ", steelId='" + steelId + '\'' +
                    ", supplier='" + supplier + '\'' +
                    ", secondName='" + secondName + '\'' +
                    ", realName='" + realName + '\'' +
                    ", subsidy='" + subsidy + '\'' +
                    ", businessNo='" + businessNo + '\'' +
                    ", status=" + status +
                    ", vehicleNo='" + vehicleNo + '\'' +
                    ", wayLength='" + wayLength + '\'' +
                    ", starTime='" + starTime + '\'' +
                    ", destination='" + destination + '\'' +
                    ", logisticsConfigId='" + logisticsConfigId + '\'' +
                    ", unloadingAddressId='" + unloadingAddressId + '\'' +
                    ", destinationPoint='" + destinationPoint + '\'' +
                    ", fenceDistance=" + fenceDistance +
                    ", type='" + type + '\'' +
                    ", nature='" + nature + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", source='" + source + '\'' +
                    ", loadingTime='" + loadingTime + '\'' +
                    ", arrivalTime='" + arrivalTime + '\'' +
                    ", livePhotoId=" + Arrays.toString(livePhotoId) +
                    ", dischargeVoucherUrl=" + Arrays.toString(dischargeVoucherUrl) +
                    ", handPhotoUrl=" + Arrays.toString(handPhotoUrl) +
                    ", weightPhotoUrl=" + Arrays.toString(weightPhotoUrl) +
                    ", outVoucherUrl=" + Arrays.toString(outVoucherUrl) +
                    ", queueProcessInfo=" + queueProcessInfo +
                    ", lineup=" + lineup +
                    ", lineRange=" + lineRange +
                    ", inline=" + inline +
                    '}';
        }

        @Override
        public int compareTo(DataBean o) {
            // Descending by status. Example: this.status is -1 and o.status is 2, so the result is
            // 3, which is positive, and this record sorts after o. Equal statuses give 0 whatever
            // the ids.
            return o.status - status;
        }
    }

    @Override
    public String toString() {
        // The list's own toString calls each DataBean's toString in turn.
        return "LogisticManagerEntity{" +
                "data=" + data +
                '}';
    }
}
