/*
 * Static entry point that passes url, fileName, path and the status listener on to a new
 * OkGoDownland.
 */
package com.melrovan.review.part;

import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;

public class DownlandFile {
    public static void  downlandFile(String url, String fileName, String path, IDownlandStatus downlandStatus){
        new OkGoDownland().downLnadFile(url, fileName, path,downlandStatus);
    }

}
