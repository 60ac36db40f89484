package W0;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Compose's VectorKt under its shrunk name: a = DefaultFillType (PathFillType.NonZero). */
public final class A_2 {
    public static final int a = VectorKt.getDefaultFillType();

    private A_2() {
    }
}
