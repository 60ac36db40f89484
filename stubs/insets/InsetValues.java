// Stands in for androidx.core.graphics.Insets, as WindowInsetsAnimationCompat.BoundsCompat holds it.
package insets;

public interface InsetValues {
}
