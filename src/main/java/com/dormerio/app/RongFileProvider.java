/*
 * Extends FileProvider unchanged, adding no members or behavior.
 */
package com.dormerio.app;

import android.support.v4.content.FileProvider;

public class RongFileProvider extends FileProvider {
}
