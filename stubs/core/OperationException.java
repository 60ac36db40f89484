// Stands in for CameraX's androidx.camera.core.CameraUnavailableException.
package core;

public class OperationException extends Exception {
}
