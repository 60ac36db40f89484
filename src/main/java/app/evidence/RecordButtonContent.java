package app.evidence;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import app.compose.DpModifiers;
import app.compose.IconCache;
import app.compose.IconCall;
import app.compose.MaterialIconBuilder;
import app.compose.PackedColors;
import app.compose.PackedSolidColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// Icon content of the record button: a stop icon while recording, a video camera icon otherwise.
public final class RecordButtonContent implements Function3 {

    public final boolean recording;

    public RecordButtonContent(boolean recording) {
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Same skip rule as the permission labels: only 16 under mask 17, with getSkipping() true, reaches
        // skipToGroupEnd().
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon;
            if (this.recording) {
                // Two separate lazy caches, IconCache.stop and IconCache.videocam. Toggling
                // recording normally builds each icon once and afterwards only swaps references.
                icon = IconCache.stop;
                if (icon == null) {
                    MaterialIconBuilder stopBuilder = new MaterialIconBuilder("Filled.Stop", false);
                    PackedSolidColor stopFill = new PackedSolidColor(PackedColors.black);
                    // Built as a plain list rather than through a PathBuilder, and closed by the shared
                    // PathNode.Close node.
                    ArrayList stopNodes = new ArrayList(32);
                    stopNodes.add(new PathNode.MoveTo(6.0f, 6.0f));
                    stopNodes.add(new PathNode.RelativeHorizontalTo(12.0f));
                    stopNodes.add(new PathNode.RelativeVerticalTo(12.0f));
                    stopNodes.add(new PathNode.HorizontalTo(6.0f));
                    stopNodes.add(PathNode.Close.INSTANCE);
                    MaterialIconBuilder.materialPath(stopBuilder, stopNodes, stopFill);
                    icon = stopBuilder.build();
                    IconCache.stop = icon;
                }
            } else {
                icon = IconCache.videocam;
                if (icon == null) {
                    MaterialIconBuilder videocamBuilder = new MaterialIconBuilder("Filled.Videocam", false);
                    PackedSolidColor videocamFill = new PackedSolidColor(PackedColors.black);
                    PathBuilder videocamPath = new PathBuilder();
                    videocamPath.moveTo(17.0f, 10.5f);
                    // videocamNodes is the PathBuilder's own list, so direct adds fall between the builder
                    // calls in call order.
                    List<PathNode> videocamNodes = videocamPath.getNodes();
                    videocamNodes.add(new PathNode.VerticalTo(7.0f));
                    videocamPath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    videocamNodes.add(new PathNode.HorizontalTo(4.0f));
                    videocamPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    videocamPath.verticalLineToRelative(10.0f);
                    videocamPath.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    videocamPath.horizontalLineToRelative(12.0f);
                    videocamPath.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    videocamPath.verticalLineToRelative(-3.5f);
                    videocamPath.lineToRelative(4.0f, 4.0f);
                    videocamPath.verticalLineToRelative(-11.0f);
                    videocamPath.lineToRelative(-4.0f, 4.0f);
                    videocamPath.close();
                    MaterialIconBuilder.materialPath(videocamBuilder, videocamNodes, videocamFill);
                    icon = videocamBuilder.build();
                    IconCache.videocam = icon;
                }
            }
            // The label string follows the same recording flag as the icon, so the two always
            // match. Both states get the modifier from DpModifiers.size with 36.
            IconCall.icon(icon, this.recording ? "Stop recording" : "Start recording", DpModifiers.size(Modifier.Companion, 36), 0L, composer, 384, 8);
        }
        return Unit.INSTANCE;
    }
}
