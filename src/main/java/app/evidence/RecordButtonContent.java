package app.evidence;

import androidx.compose.runtime.Composer;

import A.m0_2;

import Q0.M_2;

import W0.A_2;

import W0.d_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import W0.l_2;

import W0.p_2;

import W0.u_2;

import W0.j_2;

import W0.h_2;

import androidx.compose.foundation.layout.RowScope;

import java.util.ArrayList;

import Q0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import app.compose.DpModifiers;
import app.compose.IconCall;

// Icon content of the record button: a stop icon while recording, a video camera icon otherwise.
public final class RecordButtonContent implements Function3 {

    public final boolean recording;

    public RecordButtonContent(boolean recording) {
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Same skip rule as the permission labels: only 16 under mask 17, with getSkipping() true, reaches
        // skipToGroupEnd().
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon;
            if (this.recording) {
                // Two separate lazy caches, D.g_2.b for stop and E.i_2.c for the camera. Toggling
                // recording normally builds each icon once and afterwards only swaps references.
                icon = D.g_2.b;
                if (icon == null) {
                    d_2 stopBuilder = new d_2("Filled.Stop", false);
                    int stopFillType = A_2.a;
                    M_2 stopFill = new M_2(t_2.b);
                    // Built as a plain list rather than through m0_2, and closed by the shared
                    // h_2.b node.
                    ArrayList stopNodes = new ArrayList(32);
                    stopNodes.add(new l_2(6.0f, 6.0f));
                    stopNodes.add(new p_2(12.0f));
                    stopNodes.add(new W0.t_2(12.0f));
                    stopNodes.add(new j_2(6.0f));
                    stopNodes.add(h_2.b);
                    d_2.a(stopBuilder, stopNodes, stopFill);
                    icon = stopBuilder.b();
                    D.g_2.b = icon;
                }
            } else {
                icon = E.i_2.c;
                if (icon == null) {
                    d_2 videocamBuilder = new d_2("Filled.Videocam", false);
                    int videocamFillType = A_2.a;
                    long color = t_2.b;
                    M_2 videocamFill = new M_2(color);
                    m0_2 videocamPath = new m0_2(1);
                    videocamPath.k(17.0f, 10.5f);
                    // videocamNodes is m0_2's own list, so direct adds fall between the builder
                    // calls in call order.
                    ArrayList videocamNodes = videocamPath.L;
                    videocamNodes.add(new u_2(7.0f));
                    videocamPath.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    videocamNodes.add(new j_2(4.0f));
                    videocamPath.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    videocamPath.m(10.0f);
                    videocamPath.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    videocamPath.h(12.0f);
                    videocamPath.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    videocamPath.m(-3.5f);
                    videocamPath.j(4.0f, 4.0f);
                    videocamPath.m(-11.0f);
                    videocamPath.j(-4.0f, 4.0f);
                    videocamPath.b();
                    d_2.a(videocamBuilder, videocamNodes, videocamFill);
                    icon = videocamBuilder.b();
                    E.i_2.c = icon;
                }
            }
            // The label string follows the same recording flag as the icon, so the two always
            // match. Both states get the modifier from c_2.f with 36.
            IconCall.icon(icon, this.recording ? "Stop recording" : "Start recording", DpModifiers.size(Modifier.Companion, 36), 0L, composer, 384, 8);
        }
        return Unit.INSTANCE;
    }
}
