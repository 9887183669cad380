package com.zenmeren.uaresafe.model;

/**
 * One security tip as the tip rows show it.
 */
public class Tip {
    public String title;
    public String date;
    public String description;
    public String imageUrl;
    public String linkUrl;
}
