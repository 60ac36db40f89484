/*
 * Supplies composable content for top-bar titles and navigation icons through one Function2, whose
 * behavior is picked by an int variant. invoke switches on the variant. Cases 0 and 1 draw the
 * settings and camera-switch icons, building each ImageVector from path data on first use and
 * keeping it in a static IconCache field. Case 2 and the default branch draw the auto-mirrored
 * back arrow, and cases 3 and 4 emit fixed title text. Every branch first tests whether Compose
 * may skip, and each returns Unit. Other classes wrap the six shared instances below in
 * ComposableLambda singletons.
 */
package app.evidence;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import app.compose.IconCache;
import app.compose.IconCall;
import app.compose.MaterialIconBuilder;
import app.compose.MaterialText;
import app.compose.PackedColors;
import app.compose.PackedSolidColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

// Icon and title content for the top bars; icons are built once and cached.
public final class NavigationIconComposables implements Function2 {
    public static final NavigationIconComposables SETTINGS_ICON = new NavigationIconComposables(0);
    public static final NavigationIconComposables SWITCH_CAMERA_ICON = new NavigationIconComposables(1);
    public static final NavigationIconComposables SESSIONS_BACK_ICON = new NavigationIconComposables(2);
    public static final NavigationIconComposables SESSIONS_TITLE = new NavigationIconComposables(3);
    public static final NavigationIconComposables SETTINGS_TITLE = new NavigationIconComposables(4);
    /**
     * Variant 5 has no case of its own. It reaches the default branch, which draws the same back
     * arrow as variant 2.
     */
    public static final NavigationIconComposables SETTINGS_BACK_ICON = new NavigationIconComposables(5);

    /**
     * Selects the switch branch in invoke; any value outside 0 to 4 behaves like 5.
     */
    public final int variant;

    public NavigationIconComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the flag equal 2 and the composer reports it
                // may skip. For example, flags 2 and 6 can skip, while 0, 1 and 3 always redraw.
                // Every case uses this same test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // IconCache.settings is a static field, so one built icon is shared by every
                    // instance and screen. It stays null only until the first build completes.
                    ImageVector settingsIcon = IconCache.settings;
                    // Built on the first call only and kept in IconCache.settings. Later calls reuse that
                    // same icon object, so this geometry normally runs once.
                    if (settingsIcon == null) {
                        MaterialIconBuilder settingsBuilder = new MaterialIconBuilder("Filled.Settings", false);
                        PackedSolidColor settingsFill = new PackedSolidColor(PackedColors.black);
                        PathBuilder settingsPath = new PathBuilder();
                        // The outer gear outline starts at an absolute point, and each relative
                        // call is an offset from wherever the previous one ended, so reordering
                        // calls shifts every later point. For example, the first curveToRelative
                        // ends at (19.14 + 0.06, 12.94 - 0.94) = (19.20, 12.00).
                        settingsPath.moveTo(19.14f, 12.94f);
                        settingsPath.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        settingsPath.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        settingsPath.lineToRelative(2.03f, -1.58f);
                        settingsPath.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        settingsPath.lineToRelative(-1.92f, -3.32f);
                        settingsPath.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        settingsPath.lineToRelative(-2.39f, 0.96f);
                        settingsPath.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        settingsPath.lineTo(14.4f, 2.81f);
                        settingsPath.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        settingsPath.horizontalLineToRelative(-3.84f);
                        settingsPath.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        settingsPath.lineTo(9.25f, 5.35f);
                        // Absolute curveTo and lineTo calls are mixed in with relative ones. Each
                        // absolute call lands on a fixed point whatever the earlier offsets added
                        // up to.
                        settingsPath.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        settingsPath.lineTo(5.24f, 5.33f);
                        settingsPath.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        settingsPath.lineTo(2.74f, 8.87f);
                        settingsPath.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        settingsPath.lineToRelative(2.03f, 1.58f);
                        settingsPath.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        // settingsNodes is the builder's own list, the one later handed to materialPath.
                        // Nodes added straight to it sit between the builder calls in call order,
                        // so moving an add changes the outline.
                        List<PathNode> settingsNodes = settingsPath.getNodes();
                        // A reflective curve mirrors the previous curve's second control point to
                        // get its first one, so it depends on following the curveTo just before
                        // it.
                        settingsNodes.add(new PathNode.RelativeReflectiveCurveTo(0.02f, 0.64f, 0.07f, 0.94f));
                        settingsPath.lineToRelative(-2.03f, 1.58f);
                        settingsPath.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        settingsPath.lineToRelative(1.92f, 3.32f);
                        settingsPath.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        settingsPath.lineToRelative(2.39f, -0.96f);
                        settingsPath.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        settingsPath.lineToRelative(0.36f, 2.54f);
                        settingsPath.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        settingsPath.horizontalLineToRelative(3.84f);
                        settingsPath.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        settingsPath.lineToRelative(0.36f, -2.54f);
                        settingsPath.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        settingsPath.lineToRelative(2.39f, 0.96f);
                        settingsPath.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        settingsPath.lineToRelative(1.92f, -3.32f);
                        settingsPath.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        // Returns absolutely to the moveTo point (19.14, 12.94) before close(), so
                        // the outline ends exactly where it began.
                        settingsPath.lineTo(19.14f, 12.94f);
                        settingsPath.close();
                        // A second subpath begins after close(). Both subpaths go into the same list
                        // and share settingsFill.
                        settingsPath.moveTo(12.0f, 15.6f);
                        // The inner ring is a circle of radius 3.6 around (12, 12), drawn as four
                        // quarter arcs. From (12, 15.6) this curve ends at (8.4, 12). The
                        // reflective curves reach (12, 8.4) and then (15.6, 12), and the absolute
                        // one returns to (12, 15.6).
                        settingsPath.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        settingsNodes.add(new PathNode.RelativeReflectiveCurveTo(1.62f, -3.6f, 3.6f, -3.6f));
                        settingsNodes.add(new PathNode.RelativeReflectiveCurveTo(3.6f, 1.62f, 3.6f, 3.6f));
                        settingsNodes.add(new PathNode.ReflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f));
                        settingsPath.close();
                        // Called once, after both subpaths are complete, so the outline and the
                        // ring are added as one path with a single fill.
                        MaterialIconBuilder.materialPath(settingsBuilder, settingsNodes, settingsFill);
                        settingsIcon = settingsBuilder.build();
                        // The cache is written only after build() returns, so a failure while
                        // building leaves it null and the next call tries again.
                        IconCache.settings = settingsIcon;
                    }
                    // The path is filled with PackedColors.black, while PackedColors.darkGray is passed separately at draw
                    // time.
                    IconCall.icon(settingsIcon, "Settings", null, PackedColors.darkGray, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ImageVector switchCameraIcon = IconCache.cameraswitch;
                    // Same lazy cache as the settings icon, but stored in IconCache.cameraswitch.
                    if (switchCameraIcon == null) {
                        MaterialIconBuilder switchBuilder = new MaterialIconBuilder("Filled.Cameraswitch", false);
                        // One color value feeds three separate fill objects, one per materialPath
                        // call, so every part of this icon gets the same color.
                        long fillColor = PackedColors.black;
                        PackedSolidColor switchFill = new PackedSolidColor(fillColor);
                        PathBuilder switchPath = new PathBuilder();
                        // Camera body outline. The top edge steps from (16, 7) to (15, 7), up to
                        // (14, 6), across to (10, 6) and down to (9, 7), and HorizontalTo then
                        // reaches (8, 7).
                        switchPath.moveTo(16.0f, 7.0f);
                        switchPath.horizontalLineToRelative(-1.0f);
                        switchPath.lineToRelative(-1.0f, -1.0f);
                        switchPath.horizontalLineToRelative(-4.0f);
                        switchPath.lineTo(9.0f, 7.0f);
                        List<PathNode> switchNodes = switchPath.getNodes();
                        switchNodes.add(new PathNode.HorizontalTo(8.0f));
                        switchPath.curveTo(6.9f, 7.0f, 6.0f, 7.9f, 6.0f, 9.0f);
                        switchPath.verticalLineToRelative(6.0f);
                        switchPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        switchPath.horizontalLineToRelative(8.0f);
                        switchPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        switchNodes.add(new PathNode.VerticalTo(9.0f));
                        switchPath.curveTo(18.0f, 7.9f, 17.1f, 7.0f, 16.0f, 7.0f);
                        switchPath.close();
                        // Second subpath, a lens circle of radius 2 around (12, 12). From (12, 14)
                        // the curves reach (10, 12), (12, 10) and (14, 12), and the absolute curve
                        // closes back at (12, 14).
                        switchPath.moveTo(12.0f, 14.0f);
                        switchPath.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        switchPath.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        switchNodes.add(new PathNode.RelativeReflectiveCurveTo(2.0f, 0.9f, 2.0f, 2.0f));
                        switchPath.curveTo(14.0f, 13.1f, 13.1f, 14.0f, 12.0f, 14.0f);
                        switchPath.close();
                        // The body and lens are added as one path with switchFill. The two arrows
                        // below are separate paths, each with its own fill of the same color.
                        MaterialIconBuilder.materialPath(switchBuilder, switchNodes, switchFill);
                        PackedSolidColor upperArrowFill = new PackedSolidColor(fillColor);
                        // 32 is only the starting capacity; each arrow list ends up with seven
                        // nodes, including the shared close.
                        ArrayList upperArrowNodes = new ArrayList(32);
                        upperArrowNodes.add(new PathNode.MoveTo(8.57f, 0.51f));
                        upperArrowNodes.add(new PathNode.RelativeLineTo(4.48f, 4.48f));
                        upperArrowNodes.add(new PathNode.VerticalTo(2.04f));
                        upperArrowNodes.add(new PathNode.RelativeCurveTo(4.72f, 0.47f, 8.48f, 4.23f, 8.95f, 8.95f));
                        upperArrowNodes.add(new PathNode.RelativeCurveTo(0.0f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f));
                        upperArrowNodes.add(new PathNode.CurveTo(23.34f, 3.02f, 15.49f, -1.59f, 8.57f, 0.51f));
                        // The single PathNode.Close node closes both arrow lists and is shared, not
                        // rebuilt.
                        PathNode.Close close = PathNode.Close.INSTANCE;
                        upperArrowNodes.add(close);
                        MaterialIconBuilder.materialPath(switchBuilder, upperArrowNodes, upperArrowFill);
                        PackedSolidColor lowerArrowFill = new PackedSolidColor(fillColor);
                        ArrayList lowerArrowNodes = new ArrayList(32);
                        lowerArrowNodes.add(new PathNode.MoveTo(10.95f, 21.96f));
                        lowerArrowNodes.add(new PathNode.CurveTo(6.23f, 21.49f, 2.47f, 17.73f, 2.0f, 13.01f));
                        lowerArrowNodes.add(new PathNode.RelativeCurveTo(0.0f, 0.0f, -2.0f, 0.0f, -2.0f, 0.0f));
                        lowerArrowNodes.add(new PathNode.RelativeCurveTo(0.66f, 7.97f, 8.51f, 12.58f, 15.43f, 10.48f));
                        lowerArrowNodes.add(new PathNode.RelativeLineTo(-4.48f, -4.48f));
                        lowerArrowNodes.add(new PathNode.VerticalTo(21.96f));
                        lowerArrowNodes.add(close);
                        MaterialIconBuilder.materialPath(switchBuilder, lowerArrowNodes, lowerArrowFill);
                        switchCameraIcon = switchBuilder.build();
                        // Cached only after all three paths are added and build() has returned.
                        IconCache.cameraswitch = switchCameraIcon;
                    }
                    // Same draw arguments as the settings icon; only the icon and its description
                    // text differ.
                    IconCall.icon(switchCameraIcon, "Switch camera", null, PackedColors.darkGray, composer2, 3120, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The back icon comes from Icons.AutoMirrored.Filled.ArrowBack on every call, and this class keeps no
                    // cache for it.
                    IconCall.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer3, 48, 12);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Title for the sessions top bar. Only the string, the composer and the two
                    // trailing ints are set; the other arguments are zero, false or null.
                    MaterialText.text("Recording Sessions", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same call as case 3 with a different string.
                    MaterialText.text("Settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 131070);
                }
                return Unit.INSTANCE;
            // Reached for variant 5 and any other unmatched value; behaves exactly like case 2.
            default:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    IconCall.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer6, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
