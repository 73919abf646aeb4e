/*
 * Holds the given list of file paths by reference, without copying it.
 */
package com.zennerel.client.event;

import java.util.List;

public class UpLoadConsultPhotoEvent {

    public List<String> mFilePath;

    public  UpLoadConsultPhotoEvent(List<String> filePath){

        this.mFilePath = filePath;
    }
}
