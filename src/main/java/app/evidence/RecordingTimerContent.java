package app.evidence;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;

import Q0.M_2;

import W0.A_2;

import i0.F_2;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;

import u0.H_2;
import u0.g0_2;
import u0.l0_2;
import u0.m0_2;

import androidx.compose.runtime.CompositionLocalMap;

import app.timing.SessionFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recording timer row: a dot icon, the elapsed time and, once past the
 * first segment, the 1-based segment number.
 */
public final class RecordingTimerContent implements Function2 {
    /**
     * Elapsed time in milliseconds; only whole seconds are shown.
     */
    public final long durationMs;
    /**
     * Zero-based. Zero or any negative value shows no segment suffix.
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
            final Modifier rowMod = androidx.compose.foundation.layout.b_2.c(J0.i_2.a, (float) 12, (float) 6);
            final Alignment.Vertical verticalCenter = J0.a_2.V;
            final MeasurePolicy measurePolicy = F_2.a(i0.g_2.a, verticalCenter, $composer, 48);
            final int baseCompoundHashKey = $composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            final Modifier materialized = J0.n_2.b(rowMod, $composer);
            final h1.n_2 factory = h1.i_2.b;
            // startReusableNode() opens the row and the endNode() at the end of this branch closes it. Child icons
            // and text must be emitted between the two.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            x0.d_2.Q(measurePolicy, $composer, h1.i_2.e);
            x0.d_2.Q(localMap, $composer, h1.i_2.d);
            final h1.h_2 block = h1.i_2.f;
            if ($composer.getInserting() || !Intrinsics.areEqual(
                    $composer.rememberedValue(),
                    baseCompoundHashKey
            )) {
                A.h_2.m(baseCompoundHashKey, $composer, baseCompoundHashKey, block);
            }
            x0.d_2.Q(materialized, $composer, h1.i_2.c);

            // Dot icon, built on first use and cached.
            ImageVector dotIcon = x2.w_2.a;
            if (dotIcon == null) {
                final W0.d_2 builder = new W0.d_2("Filled.FiberManualRecord", false);
                int fillType = A_2.a;
                final M_2 fill = new M_2(Q0.t_2.b);
                ArrayList path = new ArrayList(32);
                path.add(new W0.l_2(12.0f, 12.0f));
                path.add(new W0.r_2(3));
                path.add(new W0.n_2(16.0f));
                path.add(new W0.n_2(-16.0f));
                W0.d_2.a(builder, path, fill);
                dotIcon = builder.b();
                x2.w_2.a = dotIcon;
            }
            H_2.a(
                    dotIcon,
                    null,
                    androidx.compose.foundation.layout.c_2.f(J0.i_2.a, (float) 12),
                    Q0.t_2.c,
                    $composer,
                    3504,
                    0
            );
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.f(J0.i_2.a, (float) 6), $composer, 6);

            // Elapsed time, plus the segment number after the first segment.
            final String timeStr = SessionFlow.formatDuration(durationMs / 1000);
            // Index 0 gives no suffix and index 2 gives " · seg 3", so the user sees a 1-based
            // number.
            final String segSuffix =
                    (segmentIndex > 0) ? " · seg " + (segmentIndex + 1) : "";
            g0_2.b(
                    timeStr + segSuffix,
                    null,
                    Q0.t_2.c,
                    0L,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    new l0_2($composer.consume(m0_2.a)).m,
                    $composer,
                    384,
                    65530
            );
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
