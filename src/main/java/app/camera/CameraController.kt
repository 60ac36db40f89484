package app.camera

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.util.Range
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ConcurrentCamera
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.settings.VideoPreset
import app.video.toCameraXQuality
import com.valrobex.cam.evidence.CameraFacing
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Controller responsible for managing camera operations using CameraX.
 *
 * Handles camera provider initialization, binding of the preview and video capture
 * use cases, and checking for concurrent front and back camera support.
 *
 * @property context Context used for camera initialization
 */
class CameraController(
    private val context: Context,
) {

    /**
     * Stays null until initialize() completes; binding checks it first.
     */
    @JvmField var provider: ProcessCameraProvider? = null
    @JvmField var camera: Camera? = null
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var videoCapture: VideoCapture<Recorder>? = null
    @JvmField var useCaseGroup: UseCaseGroup? = null
    private val preview: Preview = Preview.Builder().build()

    private var cameraFacing: CameraFacing = CameraFacing.REAR

    /**
     * Initializes the camera system for video recording.
     *
     * Asynchronously retrieves the camera provider if not already done.
     * Ensures the provider is ready for binding camera use cases.
     */
    suspend fun initialize() {
        // Repeated calls keep the first provider and return at once.
        if (provider != null) return
        // The listener runs on the main executor only after the future has completed, so
        // future.get() there returns without blocking.
        provider = suspendCancellableCoroutine { continuation ->
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener(
                { continuation.resume(future.get()) },
                ContextCompat.getMainExecutor(context)
            )
        }
    }

    /**
     * Checks whether the device can run a back and a front camera at the same time.
     *
     * Returns false if the camera provider is not initialized or the query fails.
     *
     * @return True if some concurrent camera combination contains both a back and a front camera
     */
    fun isCameraAvailable(): Boolean {
        val cameraProvider = provider ?: return false
        // Any exception from the concurrent camera query is reported as false instead of being
        // thrown.
        return runCatching {
            // Each entry is one set of cameras that can be open together, and the back and front
            // camera must appear in the same set.
            cameraProvider.availableConcurrentCameraInfos.any { cameraInfos ->
                CameraSelector.DEFAULT_BACK_CAMERA.filter(cameraInfos).isNotEmpty() &&
                    CameraSelector.DEFAULT_FRONT_CAMERA.filter(cameraInfos).isNotEmpty()
            }
        }.getOrDefault(false)
    }

    /**
     * Binds the preview and a new video capture use case to the given lifecycle.
     *
     * Configures the recorder quality, video stabilization and target frame rate,
     * unbinds all previous use cases and binds the camera for [facing] on the main thread.
     *
     * @param owner Lifecycle owner for managing camera lifecycle
     * @param facing Camera facing to bind; [CameraFacing.NONE] is rejected
     * @param preset Video preset that determines the recording quality
     * @param frameRate Target frame rate for video recording
     * @param stabilization Whether video stabilization is turned on
     * @return The bound video capture use case
     */
    @OptIn(markerClass = [ExperimentalCamera2Interop::class])
    suspend fun bindCamera(
        owner: LifecycleOwner,
        facing: CameraFacing,
        preset: VideoPreset,
        frameRate: Int,
        stabilization: Boolean
    ): VideoCapture<Recorder> = withContext(Dispatchers.Main.immediate) {
        // Binding before initialize() fails here with IllegalArgumentException.
        val cameraProvider = requireNotNull(provider) {
            "CameraController.ensureInitialized() was not called"
        }

        // The preset's quality is tried first. If the device lacks it, CameraX falls back to a
        // lower quality, or to a higher one when nothing lower exists.
        val recorder = Recorder.Builder()
            .setQualitySelector(
                QualitySelector.from(
                    preset.toCameraXQuality(),
                    FallbackStrategy.lowerQualityOrHigherThan(preset.toCameraXQuality())
                )
            )
            .build()

        val builder = VideoCapture.Builder(recorder)
        // Capture request options are best effort; a failure keeps the defaults.
        runCatching {
            val extender = Camera2Interop.Extender(builder)
            extender.setCaptureRequestOption(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                if (stabilization) CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
                else CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
            )
            // Equal bounds ask auto-exposure to hold a fixed rate. For example, 30 gives the range
            // [30, 30].
            extender.setCaptureRequestOption(
                CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                Range(frameRate, frameRate)
            )
        }
        val capture = builder.build()

        // Everything bound earlier is released first, including any previous capture, so the
        // shared preview can be bound again with the new capture.
        cameraProvider.unbindAll()

        // NONE is rejected only after unbindAll, so such a call still leaves no camera bound.
        val selector = when (facing) {
            CameraFacing.REAR -> CameraSelector.DEFAULT_BACK_CAMERA
            CameraFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraFacing.NONE -> throw IllegalArgumentException(
                "CameraFacing.NONE has no CameraSelector (audio-only mode binds no camera)"
            )
        }

        // The one Preview built with this controller is rebound each time alongside the new
        // capture.
        camera = cameraProvider.bindToLifecycle(owner, selector, preview, capture)
        // These fields change only after bindToLifecycle returns. A failed bind leaves the
        // previous camera and capture in them.
        videoCapture = capture
        lifecycleOwner = owner
        capture
    }

    /**
     * Binds a video capture to the back and to the front camera at once, for dual recording.
     *
     * @return the back camera's capture first, the front camera's second
     */
    suspend fun bindDualCameras(
        resolution: VideoPreset,
        owner: LifecycleOwner,
    ): Pair<VideoCapture<Recorder>, VideoCapture<Recorder>> = withContext(Dispatchers.Main.immediate) {
        val cameraProvider = requireNotNull(provider) {
            "CameraController.initialize() was not called"
        }
        val quality = resolution.toCameraXQuality()
        val captures = List(2) {
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(quality, FallbackStrategy.lowerQualityOrHigherThan(quality)))
                .build()
            VideoCapture.Builder(recorder).build()
        }
        val groups = captures.map { UseCaseGroup.Builder().addUseCase(it).build() }
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            listOf(
                ConcurrentCamera.SingleCameraConfig(CameraSelector.DEFAULT_BACK_CAMERA, groups[0], owner),
                ConcurrentCamera.SingleCameraConfig(CameraSelector.DEFAULT_FRONT_CAMERA, groups[1], owner),
            )
        )
        useCaseGroup = groups[0]
        lifecycleOwner = owner
        captures[0] to captures[1]
    }

    /**
     * Releases every bound use case. The lifecycle owner is kept, so the preview can be bound
     * again while idle.
     */
    suspend fun unbindAll() = withContext(Dispatchers.Main.immediate) {
        provider?.unbindAll()
        camera = null
        videoCapture = null
        useCaseGroup = null
    }
}
