/*
 * Holds one resolved location: coordinates, address parts down to street, region codes, and type,
 * from and time values.
 */
package com.belvinex.jiaoyou.model;

public class LocationModel {

    public double latitude;
    public double longitude;
    public String address;
    public String province;
    public String city;
    public String cityCode;
    public String adcode;
    public String district;
    public String street;
    public String country;
    public int type;
    public int from;
    public long time;
}
