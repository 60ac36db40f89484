// Stands in for the library type TaggedHolder's kind 8 keeps in its state (Compose UI's MeasurePolicy).
package results;

public interface CaptureResult {
}
