package com.valrobex.cam.service

import android.hardware.camera2.CameraManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraManager

/** A host whose rear and front cameras can run at the same time (Robolectric reports no pairs). */
@Implements(CameraManager::class)
class ConcurrentCameraShadow : ShadowCameraManager() {
    @Implementation
    protected fun getConcurrentCameraIds(): Set<Set<String>> = setOf(setOf("0", "1"))
}
