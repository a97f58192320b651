/*
 * Holds a reduced vehicle record; its three image lists are typed List<?>, so their elements need
 * a cast.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class DefaultCarManagerEntity {
    
    public String id;
    public String numberPlate;
    public String vehicleModel;
    public String vehicleUserName;
    public boolean isDefaultVehicle;
    public List<?> drivingLicens;
    public List<?> vehiclePhoto;
    public List<?> driverLicense;
}
