/*
 * Renders a compact row at the start edge: a 12-size dark gray dot, a 6-size spacer, and a dark
 * gray label that joins the elapsed time with an optional segment number. durationMs and
 * segmentIndex are fixed at construction. Invoke either skips the group or emits the row node and
 * its three children. The dot icon is built once into the static IconCache.fiberManualRecord slot
 * and reused by every later row.
 */
package app.evidence;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.DpModifiers;
import app.compose.IconCache;
import app.compose.IconCall;
import app.compose.MaterialIconBuilder;
import app.compose.MaterialText;
import app.compose.PackedColors;
import app.compose.PackedSolidColor;
import app.compose.UpdaterCalls;
import app.timing.SessionFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Recording timer row: a dot icon, the elapsed time and, once past the
 * first segment, the 1-based segment number.
 */
public final class RecordingTimerContent implements Function2 {
    /**
     * Truncated to whole seconds before formatting, so 90999 ms is passed as 90 and the last
     * partial second is never shown.
     */
    public final long durationMs;
    /**
     * Zero-based: 0 hides the suffix and 2 is displayed as seg 3.
     */
    public final int segmentIndex;

    public RecordingTimerContent(final long durationMs, final int segmentIndex) {
        this.durationMs = durationMs;
        this.segmentIndex = segmentIndex;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer $composer = (Composer) composerArg;
        final int $changed = ((Number) changedArg).intValue();
        // When the low two bits of $changed equal 2 and getSkipping() returns true, the whole row is
        // bypassed through skipToGroupEnd(). Otherwise everything down to endNode() runs.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The modifier has padding but no fillMaxWidth, so the row is sized by its children
            // plus the padding.
            final Modifier rowMod = DpModifiers.padding(Modifier.Companion, 12, 6);
            final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            // Start arrangement packs the dot, spacer and text at the start edge, with no gap
            // other than the spacer.
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, $composer, 48);
            final int baseCompoundHashKey = $composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowMod);
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode() opens the row and the endNode() at the end of this branch closes it. Child icons
            // and text must be emitted between the two.
            $composer.startReusableNode();
            // A node is created on insertion and reused on recomposition; the setters that follow
            // act on that node.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterCalls.set(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterCalls.set(localMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2<ComposeUiNode, Integer, Unit> block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash reaches the node only on insertion or when the remembered value differs
            // from the current hash.
            if ($composer.getInserting() || !Intrinsics.areEqual(
                    $composer.rememberedValue(),
                    baseCompoundHashKey
            )) {
                UpdaterCalls.setCompositeKeyHash(baseCompoundHashKey, $composer, baseCompoundHashKey, block);
            }
            UpdaterCalls.set(materialized, $composer, ComposeUiNode.Companion.getSetModifier());

            // Dot icon, built on first use and cached.
            ImageVector dotIcon = IconCache.fiberManualRecord;
            // The slot is null only until the first build anywhere in the process; after that,
            // every row takes the cached ImageVector.
            if (dotIcon == null) {
                final MaterialIconBuilder builder = new MaterialIconBuilder("Filled.FiberManualRecord", false);
                final PackedSolidColor fill = new PackedSolidColor(PackedColors.black);
                ArrayList path = new ArrayList(32);
                // The four nodes draw a full circle of radius 8 around (12,12): a move to (4,12),
                // an arc to (20,12), then an arc back to (4,12).
                path.add(new PathNode.MoveTo(12.0f, 12.0f));
                path.add(new PathNode.RelativeMoveTo(-8.0f, 0.0f));
                // Both arcs set large-arc and sweep to true, so each semicircle turns the same way
                // and together they close the circle.
                path.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, 16.0f, 0.0f));
                path.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -16.0f, 0.0f));
                MaterialIconBuilder.materialPath(builder, path, fill);
                dotIcon = builder.build();
                IconCache.fiberManualRecord = dotIcon;
            }
            // The null content description leaves the dot unannounced; its size 12 and
            // PackedColors.darkGray are fixed here.
            IconCall.icon(
                    dotIcon,
                    null,
                    DpModifiers.size(Modifier.Companion, 12),
                    PackedColors.darkGray,
                    $composer,
                    3504,
                    0
            );
            SpacerKt.Spacer(DpModifiers.size(Modifier.Companion, 6), $composer, 6);

            // Elapsed time, plus the segment number after the first segment.
            final String timeStr = SessionFlow.formatDuration(durationMs / 1000);
            // Example: segmentIndex 0 gives an empty suffix and 2 gives " · seg 3"; a negative
            // index also gives no suffix.
            final String segSuffix =
                    (segmentIndex > 0) ? " · seg " + (segmentIndex + 1) : "";
            // The text colour matches the dot, and the suffix is appended directly after the
            // formatted time.
            MaterialText.text(
                    timeStr + segSuffix,
                    null,
                    PackedColors.darkGray,
                    0L,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    $composer.consume(TypographyKt.getLocalTypography()).getLabelLarge(),
                    $composer,
                    384,
                    65530
            );
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
