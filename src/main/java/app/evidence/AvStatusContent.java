package app.evidence;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.Typography;

import Q0.M_2;

import com.valrobex.cam.evidence.CameraFacing;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.timing.SessionFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.UpdaterCalls;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.DpModifiers;
import app.compose.IconCall;
import app.compose.MaterialText;
import app.compose.PackedColorScheme;

/**
 * Status row of the active session: camera facing, session label, an
 * audio on/off icon and the storage location.
 */
public final class AvStatusContent implements Function2 {
    /**
     * name() shows the enum constant exactly as declared, so renaming a constant changes the
     * visible label. A null value throws here.
     */
    public final CameraFacing cameraFacing;
    /**
     * Shown unformatted as the session label.
     */
    public final String sessionId;
    public final boolean audioEnabled;
    /**
     * Must not be null, because String.concat throws on a null argument.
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
        final int $changed = ((Number) changedArg).intValue();
        // Same bypass rule as the other rows: if the low two bits of $changed are 2 and getSkipping() is
        // true, only skipToGroupEnd() runs.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            final Modifier modifier = DpModifiers.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    16,
                    10
            );
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), $composer, 54);
            final int baseCompoundHashKey = $composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The startReusableNode() here and the endNode() at the end of this branch bracket every child of the
            // row. Keep all emitted items between them.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterCalls.set(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterCalls.set(localMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2<ComposeUiNode, Integer, Unit> block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual(
                    $composer.rememberedValue(),
                    baseCompoundHashKey
            )) {
                UpdaterCalls.setCompositeKeyHash(baseCompoundHashKey, $composer, baseCompoundHashKey, block);
            }
            UpdaterCalls.set(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
            final String cameraFacingLabel = cameraFacing.name();
            // One style lookup is shared by the three text items in this row.
            final CompositionLocal<Typography> typo = TypographyKt.getLocalTypography();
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
                    $composer.consume(typo).getLabelLarge(),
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
                    $composer.consume(typo).getLabelLarge(),
                    $composer,
                    0,
                    65534
            );
            // Mic / mic-off icons are built on first use and cached.
            ImageVector audioIcon;
            // Each audio state has its own static icon slot (y.c_2.a and SessionFlow.micOffIcon).
            // Each icon is built once and reused, so path edits only take effect when the slot is
            // empty.
            if (audioEnabled) {
                audioIcon = y.c_2.a;
                if (audioIcon == null) {
                    final W0.d_2 builder = new W0.d_2("Filled.Mic", false);
                    int fillType = W0.A_2.a;
                    final M_2 fill = new M_2(Q0.t_2.b);
                    // The mic path has two closed subpaths, each ended by b(). All segments are
                    // added to pathBuilder.L before that list is handed to the builder.
                    final A.m0_2 pathBuilder = new A.m0_2(1);
                    pathBuilder.k(12.0f, 14.0f);
                    pathBuilder.e(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                    pathBuilder.i(15.0f, 5.0f);
                    pathBuilder.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder.L.add(new W0.m_2(9.0f, 3.34f, 9.0f, 5.0f));
                    pathBuilder.m(6.0f);
                    pathBuilder.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder.b();
                    pathBuilder.k(17.3f, 11.0f);
                    pathBuilder.e(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
                    pathBuilder.L.add(new W0.m_2(6.7f, 14.0f, 6.7f, 11.0f));
                    pathBuilder.i(5.0f, 11.0f);
                    pathBuilder.e(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                    pathBuilder.i(11.0f, 21.0f);
                    pathBuilder.h(2.0f);
                    pathBuilder.m(-3.28f);
                    pathBuilder.e(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
                    pathBuilder.h(-1.7f);
                    pathBuilder.b();
                    W0.d_2.a(builder, pathBuilder.L, fill);
                    audioIcon = builder.b();
                    y.c_2.a = audioIcon;
                }
            } else {
                audioIcon = SessionFlow.micOffIcon;
                if (audioIcon == null) {
                    final W0.d_2 builder = new W0.d_2("Filled.MicOff", false);
                    int fillType = W0.A_2.a;
                    final M_2 fill = new M_2(Q0.t_2.b);
                    // The mic-off path has three closed subpaths. The last subpath runs between
                    // (4.27, 3) and (21, 19.73).
                    final A.m0_2 pathBuilder = new A.m0_2(1);
                    pathBuilder.k(19.0f, 11.0f);
                    pathBuilder.h(-1.7f);
                    pathBuilder.e(0.0f, 0.74f, -0.16f, 1.43f, -0.43f, 2.05f);
                    pathBuilder.j(1.23f, 1.23f);
                    pathBuilder.e(0.56f, -0.98f, 0.9f, -2.09f, 0.9f, -3.28f);
                    pathBuilder.b();
                    pathBuilder.k(14.98f, 11.17f);
                    pathBuilder.e(0.0f, -0.06f, 0.02f, -0.11f, 0.02f, -0.17f);
                    pathBuilder.i(15.0f, 5.0f);
                    pathBuilder.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder.L.add(new W0.m_2(9.0f, 3.34f, 9.0f, 5.0f));
                    pathBuilder.m(0.18f);
                    pathBuilder.j(5.98f, 5.99f);
                    pathBuilder.b();
                    pathBuilder.k(4.27f, 3.0f);
                    pathBuilder.i(3.0f, 4.27f);
                    pathBuilder.j(6.01f, 6.01f);
                    pathBuilder.i(9.01f, 11.0f);
                    pathBuilder.e(0.0f, 1.66f, 1.33f, 3.0f, 2.99f, 3.0f);
                    pathBuilder.e(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                    pathBuilder.j(1.66f, 1.66f);
                    pathBuilder.e(-0.71f, 0.33f, -1.5f, 0.52f, -2.31f, 0.52f);
                    pathBuilder.e(-2.76f, 0.0f, -5.3f, -2.1f, -5.3f, -5.1f);
                    pathBuilder.i(5.0f, 11.0f);
                    pathBuilder.e(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                    pathBuilder.i(11.0f, 21.0f);
                    pathBuilder.h(2.0f);
                    pathBuilder.m(-3.28f);
                    pathBuilder.e(0.91f, -0.13f, 1.77f, -0.45f, 2.54f, -0.9f);
                    pathBuilder.i(19.73f, 21.0f);
                    pathBuilder.i(21.0f, 19.73f);
                    pathBuilder.i(4.27f, 3.0f);
                    pathBuilder.b();
                    W0.d_2.a(builder, pathBuilder.L, fill);
                    audioIcon = builder.b();
                    SessionFlow.micOffIcon = audioIcon;
                }
            }
            // The label follows the same flag that chose the icon, so the two always agree.
            final String audioLabel = audioEnabled ? "Audio on" : "Audio off";
            IconCall.icon(
                    audioIcon,
                    audioLabel,
                    null,
                    new PackedColorScheme($composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurface,
                    $composer,
                    0,
                    4
            );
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
                    $composer.consume(typo).getLabelLarge(),
                    $composer,
                    0,
                    65534
            );
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
