// Stand-in for TakePhoto's permission hook (com.jph.takephoto, not served): asked before every
// TakePhoto call; on WAIT the call is held until the permission result.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
