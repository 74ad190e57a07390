/*
 * Empty subclass of the support library FileProvider; all of its behaviour is inherited unchanged.
 */
package com.jj.reviewnote.app.futils.provider;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider{


}
