/*
 * Holds one bank option as plain strings: an id, a key, a display value, a status and an image
 * reference in showPic, all printed by toString.
 */
package com.norletor.app.driver.model;

public class BankEntity {


    /**
     * id : 5d47c4e8b46aa86d915c2b5f
     * key : bank.gdb
     * status : 0
     * value : 广发银行
     */

    public String id;
    public String key;
    public String showPic;
    public String status;
    public String value;

    @Override
    public String toString() {
        return "BankEntity{" +
                "id='" + id + '\'' +
                ", key='" + key + '\'' +
                ", showPic='" + showPic + '\'' +
                ", status='" + status + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
