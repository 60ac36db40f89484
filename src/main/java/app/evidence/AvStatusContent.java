/*
 * Renders one full-width row with four children in order: the camera facing name, the session id,
 * a mic or mic-off icon, and a "Storage: " line. The children are spaced evenly and centred
 * vertically. The four fields are fixed at construction and read on each invoke. Invoke takes a
 * Composer and an Integer change mask and either skips the group or emits the row node with its
 * children. Both icons are built lazily into static slots shared with other code (IconCache.mic
 * and SessionFlow.micOffIcon), so once a slot is filled every later row reuses that same
 * ImageVector.
 */
package app.evidence;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.valrobex.cam.evidence.CameraFacing;

import app.compose.DpModifiers;
import app.compose.IconCache;
import app.compose.IconCall;
import app.compose.MaterialIconBuilder;
import app.compose.MaterialText;
import app.compose.PackedColorScheme;
import app.compose.PackedColors;
import app.compose.PackedSolidColor;
import app.compose.UpdaterCalls;
import app.timing.SessionFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Status row of the active session: camera facing, session label, an
 * audio on/off icon and the storage location.
 */
public final class AvStatusContent implements Function2 {
    /**
     * Rendered through name(), so the label is the enum constant's declared name rather than its
     * toString(); a null value throws only when the row is composed.
     */
    public final CameraFacing cameraFacing;
    /**
     * Passed straight to the second text child with no fallback, so an empty id still emits a text
     * child that takes its share of the even spacing.
     */
    public final String sessionId;
    /**
     * Chooses both the icon and its content description, so the two cannot disagree.
     */
    public final boolean audioEnabled;
    /**
     * Joined with String.concat, which throws NullPointerException on a null argument, so a null
     * path fails during composition rather than at construction.
     */
    public final String storagePath;

    public AvStatusContent(
            final CameraFacing cameraFacing,
            final String sessionId,
            final boolean audioEnabled,
            final String storagePath
    ) {
        this.cameraFacing = cameraFacing;
        this.sessionId = sessionId;
        this.audioEnabled = audioEnabled;
        this.storagePath = storagePath;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer $composer = (Composer) composerArg;
        // changedArg must be a Number; a null or other type fails here before any composer call.
        final int $changed = ((Number) changedArg).intValue();
        // Same bypass rule as the other rows: if the low two bits of $changed are 2 and getSkipping() is
        // true, only skipToGroupEnd() runs.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // fillMaxWidth comes before padding in the chain, so the row claims the full incoming
            // width and the padding is taken inside it.
            final Modifier modifier = DpModifiers.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    16,
                    10
            );
            // SpaceEvenly puts equal gaps before, between and after the four children, so adding
            // or removing a child changes every gap.
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), $composer, 54);
            final int baseCompoundHashKey = $composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The startReusableNode() here and the endNode() at the end of this branch bracket every child of the
            // row. Keep all emitted items between them.
            $composer.startReusableNode();
            // On first composition a node is created from the constructor factory; on
            // recomposition the existing node is reused, and the setters below act on whichever
            // node is current.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterCalls.set(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterCalls.set(localMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2<ComposeUiNode, Integer, Unit> block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when the remembered value
            // differs from the current hash; an unchanged recomposition skips this step.
            if ($composer.getInserting() || !Intrinsics.areEqual(
                    $composer.rememberedValue(),
                    baseCompoundHashKey
            )) {
                UpdaterCalls.setCompositeKeyHash(baseCompoundHashKey, $composer, baseCompoundHashKey, block);
            }
            UpdaterCalls.set(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
            final String cameraFacingLabel = cameraFacing.name();
            // The same LocalTypography is consumed for all three text children, so each uses
            // labelLarge from the nearest theme.
            final CompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
            MaterialText.text(
                    cameraFacingLabel,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    $composer.consume(typography).getLabelLarge(),
                    $composer,
                    0,
                    65534
            );
            MaterialText.text(
                    sessionId,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    $composer.consume(typography).getLabelLarge(),
                    $composer,
                    0,
                    65534
            );
            // Mic / mic-off icons are built on first use and cached.
            ImageVector audioIcon;
            // Each audio state has its own static icon slot (IconCache.mic and SessionFlow.micOffIcon).
            // Each icon is built once and reused, so path edits only take effect when the slot is
            // empty.
            if (audioEnabled) {
                audioIcon = IconCache.mic;
                if (audioIcon == null) {
                    // The path fill is PackedColors.black, which is separate from the tint
                    // argument passed to IconCall.icon further down.
                    final MaterialIconBuilder builder = new MaterialIconBuilder("Filled.Mic", false);
                    final PackedSolidColor fill = new PackedSolidColor(PackedColors.black);
                    // The mic path has two closed subpaths, each ended by close(). All segments are
                    // added to pathBuilder.getNodes() before that list is handed to the builder.
                    final PathBuilder pathBuilder = new PathBuilder();
                    // First subpath: the capsule spanning x 9 to 15 and y 2 to 14, starting and
                    // ending at its bottom centre (12,14).
                    pathBuilder.moveTo(12.0f, 14.0f);
                    pathBuilder.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                    pathBuilder.lineTo(15.0f, 5.0f);
                    pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    // Appended to getNodes() directly as an absolute reflective curve that lands
                    // at (9,5); its first control point mirrors the last control point of the
                    // previous curve.
                    pathBuilder.getNodes().add(new PathNode.ReflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f));
                    pathBuilder.verticalLineToRelative(6.0f);
                    pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder.close();
                    // Second subpath: the stand. It runs from the outer arc at x 17.3 down to the
                    // stem at y 21 between x 11 and 13, and returns to x 17.3 through the -1.7
                    // horizontal step from 19.
                    pathBuilder.moveTo(17.3f, 11.0f);
                    pathBuilder.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
                    pathBuilder.getNodes().add(new PathNode.ReflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f));
                    pathBuilder.lineTo(5.0f, 11.0f);
                    pathBuilder.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                    pathBuilder.lineTo(11.0f, 21.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-3.28f);
                    pathBuilder.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
                    pathBuilder.horizontalLineToRelative(-1.7f);
                    pathBuilder.close();
                    // Both subpaths share one fill, so the capsule and the stand are drawn as a
                    // single filled path.
                    MaterialIconBuilder.materialPath(builder, pathBuilder.getNodes(), fill);
                    audioIcon = builder.build();
                    // Stored only after build() returns, so a throw while building leaves the slot
                    // null and the next composition tries again.
                    IconCache.mic = audioIcon;
                }
            } else {
                // The mic-off icon lives in SessionFlow, not IconCache, so any code that replaces
                // SessionFlow.micOffIcon changes what this row draws.
                audioIcon = SessionFlow.micOffIcon;
                if (audioIcon == null) {
                    final MaterialIconBuilder builder = new MaterialIconBuilder("Filled.MicOff", false);
                    final PackedSolidColor fill = new PackedSolidColor(PackedColors.black);
                    final PathBuilder pathBuilder = new PathBuilder();
                    // Three closed subpaths: a small arc piece right of the capsule from (19,11),
                    // the upper capsule part from (14.98,11.17), and the main outline from
                    // (4.27,3), which includes the diagonal slash out to (21,19.73).
                    pathBuilder.moveTo(19.0f, 11.0f);
                    pathBuilder.horizontalLineToRelative(-1.7f);
                    pathBuilder.curveToRelative(0.0f, 0.74f, -0.16f, 1.43f, -0.43f, 2.05f);
                    pathBuilder.lineToRelative(1.23f, 1.23f);
                    pathBuilder.curveToRelative(0.56f, -0.98f, 0.9f, -2.09f, 0.9f, -3.28f);
                    pathBuilder.close();
                    pathBuilder.moveTo(14.98f, 11.17f);
                    pathBuilder.curveToRelative(0.0f, -0.06f, 0.02f, -0.11f, 0.02f, -0.17f);
                    pathBuilder.lineTo(15.0f, 5.0f);
                    pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder.getNodes().add(new PathNode.ReflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f));
                    pathBuilder.verticalLineToRelative(0.18f);
                    pathBuilder.lineToRelative(5.98f, 5.99f);
                    pathBuilder.close();
                    pathBuilder.moveTo(4.27f, 3.0f);
                    pathBuilder.lineTo(3.0f, 4.27f);
                    pathBuilder.lineToRelative(6.01f, 6.01f);
                    pathBuilder.lineTo(9.01f, 11.0f);
                    pathBuilder.curveToRelative(0.0f, 1.66f, 1.33f, 3.0f, 2.99f, 3.0f);
                    pathBuilder.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                    pathBuilder.lineToRelative(1.66f, 1.66f);
                    pathBuilder.curveToRelative(-0.71f, 0.33f, -1.5f, 0.52f, -2.31f, 0.52f);
                    pathBuilder.curveToRelative(-2.76f, 0.0f, -5.3f, -2.1f, -5.3f, -5.1f);
                    pathBuilder.lineTo(5.0f, 11.0f);
                    pathBuilder.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                    pathBuilder.lineTo(11.0f, 21.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-3.28f);
                    pathBuilder.curveToRelative(0.91f, -0.13f, 1.77f, -0.45f, 2.54f, -0.9f);
                    pathBuilder.lineTo(19.73f, 21.0f);
                    pathBuilder.lineTo(21.0f, 19.73f);
                    pathBuilder.lineTo(4.27f, 3.0f);
                    pathBuilder.close();
                    MaterialIconBuilder.materialPath(builder, pathBuilder.getNodes(), fill);
                    audioIcon = builder.build();
                    SessionFlow.micOffIcon = audioIcon;
                }
            }
            // Used as the icon's content description, so a screen reader announces "Audio on" or
            // "Audio off".
            final String audioLabel = audioEnabled ? "Audio on" : "Audio off";
            // The tint is onSurface from the current colour scheme, read each time the row
            // composes, so a theme change recolours the icon on the next composition.
            IconCall.icon(
                    audioIcon,
                    audioLabel,
                    null,
                    new PackedColorScheme($composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurface,
                    $composer,
                    0,
                    4
            );
            // This is the last child of the row; storagePath is appended verbatim after the fixed
            // prefix, with no trimming or shortening.
            MaterialText.text(
                    "Storage: ".concat(storagePath),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    $composer.consume(typography).getLabelLarge(),
                    $composer,
                    0,
                    65534
            );
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
