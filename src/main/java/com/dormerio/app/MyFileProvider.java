/*
 * Subclasses FileProvider with no changes of its own.
 */
package com.dormerio.app;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
