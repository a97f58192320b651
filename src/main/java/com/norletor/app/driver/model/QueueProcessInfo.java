package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * Queue state of one logistics record. callStatus is the queue state (1 to 3 waiting, frontNum cars
 * ahead; 6 failed; 7 finished); nodeId names the current node of nodeList.
 */
public class QueueProcessInfo implements Serializable {

    private String id;
    private String nodeId;
    private int callStatus;
    private int frontNum;
    private String numberPlate;
    private String goodsTypeName;
    private String purchaserName;
    private String tonnage;
    private List<Node> nodeList;

    public String getId() {
        return id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public int getFrontNum() {
        return frontNum;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getTonnage() {
        return tonnage;
    }

    public List<Node> getNodeList() {
        return nodeList;
    }

    /**
     * One step of the queue. step below 0 hides it; status 0 or 500 means it can be confirmed now.
     * date and time are when it was passed.
     */
    public static class Node implements Serializable {

        private String id;
        private String name;
        private String showName;
        private String locale;
        private String message;
        private int status;
        private int step;
        private String date;
        private String time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShowName() {
            return showName;
        }

        public String getLocale() {
            return locale;
        }

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }

        public int getStep() {
            return step;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

    }
}
