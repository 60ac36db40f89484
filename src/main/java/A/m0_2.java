package A;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

/**
 * Compose's PathBuilder under its shrunk name (the int is R8's merged-class id): L = its node list,
 * k = moveTo, e = curveToRelative, i = lineTo, h = horizontalLineToRelative, m = verticalLineToRelative,
 * j = lineToRelative, d = curveTo, b = close.
 */
public final class m0_2 {
    private final PathBuilder builder = new PathBuilder();
    public final ArrayList L = (ArrayList) builder.getNodes();

    public m0_2(int id) {
    }

    public void k(float x, float y) {
        builder.moveTo(x, y);
    }

    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void i(float x, float y) {
        builder.lineTo(x, y);
    }

    public void h(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void m(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void j(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void b() {
        builder.close();
    }
}
