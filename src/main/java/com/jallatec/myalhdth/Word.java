/*
 * Holds a display name, an id and an optional image resource id; -1 marks no image, which the
 * two-argument constructor leaves in place and hasImage checks for.
 */
package com.jallatec.myalhdth;

public class Word {


    private static final int NO_IMAGE_PROVIDED = -1;
    private String mname,mid ;
    private int mImageResourceId = NO_IMAGE_PROVIDED;
    public Word(String name, String id) {
    mname = name;
    mid = id;
    }
    public Word(String name, String id, int imageResourceId) {
        mname = name;
        mid = id;
        mImageResourceId = imageResourceId;
    }
    public String getMid(){
        return mid;
    }
    public String getMname() {
        return mname;
    }
    public int getImageResourceId() {
        return mImageResourceId;
    }
    public boolean hasImage() {
        return mImageResourceId != NO_IMAGE_PROVIDED;
    }


}
