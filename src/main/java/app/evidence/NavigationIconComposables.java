package app.evidence;

import androidx.compose.runtime.Composer;

import A.m0_2;

import Q0.M_2;

import W0.A_2;

import W0.d_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import W0.h_2;

import W0.i_2;

import W0.j_2;

import W0.l_2;

import W0.m_2;

import W0.o_2;

import W0.q_2;

import W0.s_2;

import W0.u_2;

import Q0.t_2;

import java.util.ArrayList;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.IconCall;
import app.compose.MaterialText;

// Icon and title content for the top bars; icons are built once and cached.
public final class NavigationIconComposables implements Function2 {
    public static final NavigationIconComposables SETTINGS_ICON = new NavigationIconComposables(0);
    public static final NavigationIconComposables SWITCH_CAMERA_ICON = new NavigationIconComposables(1);
    public static final NavigationIconComposables SESSIONS_BACK_ICON = new NavigationIconComposables(2);
    public static final NavigationIconComposables SESSIONS_TITLE = new NavigationIconComposables(3);
    public static final NavigationIconComposables SETTINGS_TITLE = new NavigationIconComposables(4);
    public static final NavigationIconComposables SETTINGS_BACK_ICON = new NavigationIconComposables(5);

    public final int variant;

    public NavigationIconComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector settingsIcon = n3.y_2.d;
                    // Built on the first call only and kept in n3.y_2.d. Later calls reuse that
                    // same icon object, so this geometry normally runs once.
                    if (settingsIcon == null) {
                        d_2 settingsBuilder = new d_2("Filled.Settings", false);
                        int settingsFillType = A_2.a;
                        long color = t_2.b;
                        M_2 settingsFill = new M_2(color);
                        m0_2 settingsPath = new m0_2(1);
                        settingsPath.k(19.14f, 12.94f);
                        settingsPath.e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        settingsPath.e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        settingsPath.j(2.03f, -1.58f);
                        settingsPath.e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        settingsPath.j(-1.92f, -3.32f);
                        settingsPath.e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        settingsPath.j(-2.39f, 0.96f);
                        settingsPath.e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        settingsPath.i(14.4f, 2.81f);
                        settingsPath.e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        settingsPath.h(-3.84f);
                        settingsPath.e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        settingsPath.i(9.25f, 5.35f);
                        settingsPath.d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        settingsPath.i(5.24f, 5.33f);
                        settingsPath.e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        settingsPath.i(2.74f, 8.87f);
                        settingsPath.d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        settingsPath.j(2.03f, 1.58f);
                        settingsPath.d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        // settingsNodes is the builder's own list, the one later handed to d_2.a.
                        // Nodes added straight to it sit between the builder calls in call order,
                        // so moving an add changes the outline.
                        ArrayList settingsNodes = settingsPath.L;
                        settingsNodes.add(new s_2(0.02f, 0.64f, 0.07f, 0.94f));
                        settingsPath.j(-2.03f, 1.58f);
                        settingsPath.e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        settingsPath.j(1.92f, 3.32f);
                        settingsPath.e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        settingsPath.j(2.39f, -0.96f);
                        settingsPath.e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        settingsPath.j(0.36f, 2.54f);
                        settingsPath.e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        settingsPath.h(3.84f);
                        settingsPath.e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        settingsPath.j(0.36f, -2.54f);
                        settingsPath.e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        settingsPath.j(2.39f, 0.96f);
                        settingsPath.e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        settingsPath.j(1.92f, -3.32f);
                        settingsPath.e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        settingsPath.i(19.14f, 12.94f);
                        settingsPath.b();
                        // A second subpath begins after b(). Both subpaths go into the same list
                        // and share settingsFill.
                        settingsPath.k(12.0f, 15.6f);
                        settingsPath.e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        settingsNodes.add(new s_2(1.62f, -3.6f, 3.6f, -3.6f));
                        settingsNodes.add(new s_2(3.6f, 1.62f, 3.6f, 3.6f));
                        settingsNodes.add(new m_2(13.98f, 15.6f, 12.0f, 15.6f));
                        settingsPath.b();
                        d_2.a(settingsBuilder, settingsNodes, settingsFill);
                        settingsIcon = settingsBuilder.b();
                        n3.y_2.d = settingsIcon;
                    }
                    // The path is filled with t_2.b, while t_2.c is passed separately at draw
                    // time.
                    IconCall.icon(settingsIcon, "Settings", null, t_2.c, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ImageVector switchCameraIcon = a.a_2.b;
                    // Same lazy cache as the settings icon, but stored in a.a_2.b.
                    if (switchCameraIcon == null) {
                        d_2 switchBuilder = new d_2("Filled.Cameraswitch", false);
                        int switchFillType = A_2.a;
                        long color2 = t_2.b;
                        M_2 switchFill = new M_2(color2);
                        m0_2 switchPath = new m0_2(1);
                        switchPath.k(16.0f, 7.0f);
                        switchPath.h(-1.0f);
                        switchPath.j(-1.0f, -1.0f);
                        switchPath.h(-4.0f);
                        switchPath.i(9.0f, 7.0f);
                        ArrayList switchNodes = switchPath.L;
                        switchNodes.add(new j_2(8.0f));
                        switchPath.d(6.9f, 7.0f, 6.0f, 7.9f, 6.0f, 9.0f);
                        switchPath.m(6.0f);
                        switchPath.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        switchPath.h(8.0f);
                        switchPath.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        switchNodes.add(new u_2(9.0f));
                        switchPath.d(18.0f, 7.9f, 17.1f, 7.0f, 16.0f, 7.0f);
                        switchPath.b();
                        switchPath.k(12.0f, 14.0f);
                        switchPath.e(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        switchPath.e(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        switchNodes.add(new s_2(2.0f, 0.9f, 2.0f, 2.0f));
                        switchPath.d(14.0f, 13.1f, 13.1f, 14.0f, 12.0f, 14.0f);
                        switchPath.b();
                        // The icon is three paths added to one builder in order: the body first,
                        // then the upper and lower arrows. Each has its own fill object of the
                        // same color.
                        d_2.a(switchBuilder, switchNodes, switchFill);
                        M_2 upperArrowFill = new M_2(color2);
                        // Capacity 32 only presizes the list; each arrow uses seven nodes.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new l_2(8.57f, 0.51f));
                        arrayList.add(new q_2(4.48f, 4.48f));
                        arrayList.add(new u_2(2.04f));
                        arrayList.add(new o_2(4.72f, 0.47f, 8.48f, 4.23f, 8.95f, 8.95f));
                        arrayList.add(new o_2(0.0f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f));
                        arrayList.add(new i_2(23.34f, 3.02f, 15.49f, -1.59f, 8.57f, 0.51f));
                        // The single h_2.b node closes both arrow lists and is shared, not
                        // rebuilt.
                        h_2 close = h_2.b;
                        arrayList.add(close);
                        d_2.a(switchBuilder, arrayList, upperArrowFill);
                        M_2 lowerArrowFill = new M_2(color2);
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new l_2(10.95f, 21.96f));
                        arrayList2.add(new i_2(6.23f, 21.49f, 2.47f, 17.73f, 2.0f, 13.01f));
                        arrayList2.add(new o_2(0.0f, 0.0f, -2.0f, 0.0f, -2.0f, 0.0f));
                        arrayList2.add(new o_2(0.66f, 7.97f, 8.51f, 12.58f, 15.43f, 10.48f));
                        arrayList2.add(new q_2(-4.48f, -4.48f));
                        arrayList2.add(new u_2(21.96f));
                        arrayList2.add(close);
                        d_2.a(switchBuilder, arrayList2, lowerArrowFill);
                        switchCameraIcon = switchBuilder.b();
                        a.a_2.b = switchCameraIcon;
                    }
                    IconCall.icon(switchCameraIcon, "Switch camera", null, t_2.c, composer2, 3120, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The back icon comes from n3.y_2.o() on every call, and this class keeps no
                    // cache for it.
                    IconCall.icon(n3.y_2.o(), "Back", null, 0L, composer3, 48, 12);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    MaterialText.text("Recording Sessions", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    MaterialText.text("Settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    IconCall.icon(n3.y_2.o(), "Back", null, 0L, composer6, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
