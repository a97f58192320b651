/*
 * Groups three bank card shapes: BankCardEntity wraps a list of DataBean cards, AddBankCard
 * bundles the five values used to add a card, and RemoveCardEntity carries only a card id.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

public class BankCardEntity implements Serializable {


    public List<DataBean> data;

    /**
     * DataBean and its wrapper are Serializable, while AddBankCard and RemoveCardEntity are not.
     */
    public static class DataBean implements Serializable{

        public String bankNo;
        public String cardNo;
        public String id;


        @Override
        public String toString() {
            return "DataBean{" +
                    "bankNo='" + bankNo + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    public static class AddBankCard{

        public String bankNo;
        public String bankArea;
        public String cardNo;
        public String bindPhone;
        public String accountName;

        /**
         * The arguments are stored in order with no checks, so nulls or empty strings pass through
         * as given.
         */
        public AddBankCard(String bankNo, String bankArea, String cardNo,
                           String bindPhone, String accountName) {
            this.bankNo = bankNo;
            this.bankArea = bankArea;
            this.cardNo = cardNo;
            this.bindPhone = bindPhone;
            this.accountName = accountName;
        }
    }

    public static class RemoveCardEntity{

        public String cardId;

        public RemoveCardEntity(String cardId) {
            this.cardId = cardId;
        }
    }
}
