package com.norletor.app.driver.model;

import java.util.List;

/**
 * isDefaultVehicle is a String, not a boolean. The Object and List<?> fields keep whatever untyped
 * values the parser produced.
 */
public class VehicleInformation {

    /**
     * id : 892fcc9bf4cf4bf8970fb899158fa03f
     * vehicleUserName : null
     * drivingLicens : []
     * driverLicense : []
     * isDefaultVehicle : false
     * vehiclePhoto : []
     * vehicleModel : null
     */

    public String id;
    public String numberPlate;
    public Object vehicleUserName;
    public String isDefaultVehicle;
    public Object vehicleModel;
    public List<?> drivingLicens;
    public List<?> driverLicense;
    public List<?> vehiclePhoto;
}
