// Part of the working replacement for TakePhoto (see TakePhotoInvocationHandler): the host that checks permissions
// before each call on TakePhoto.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
