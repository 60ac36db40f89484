/*
 * One class serves two bodies, chosen by kind. Kind 0 draws a padded column describing one
 * SessionEntity. Any other kind draws the recordings content inside the PaddingValues it receives.
 * The payload is cast on every invoke, so a payload of the wrong type for its kind fails with
 * ClassCastException at composition, not at construction. The other kinds read a State holding a
 * List and show either an empty message or a LazyColumn whose item builder, a ListItemsContent of
 * kind 1, is remembered against that State.
 */
package app.evidence;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.valrobex.cam.database.SessionEntity;
import com.valrobex.cam.evidence.CameraFacing;

import app.compose.DpModifiers;
import app.compose.MaterialText;
import app.compose.PackedColorScheme;
import app.compose.UpdaterCalls;
import app.lists.ListItemsContent;
import app.timing.SessionFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Kind 0: card body listing a {@link SessionEntity}'s details.
 * Other kinds: the recordings screen body, either an empty message or the list.
 */
public final class SessionDetailsContent implements Function3 {
    /**
     * 0 selects the session card. Any other value selects the recordings body, and then payload
     * must be a State.
     */
    public final int kind;
    /**
     * Cast at use: a SessionEntity for kind 0, a State holding a List otherwise.
     */
    public final Object payload;

    public SessionDetailsContent(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // Case 0 uses only composerArg and changedArg, while the default branch also casts
        // scopeArg to PaddingValues.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // Mask 17 checks bits 0 and 4: a $changed of 16 gives 16 and can skip, while 17
                // gives 17 and always composes the card.
                if ((($changed & 17) == 16) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier padded = DpModifiers.padding(Modifier.Companion, 16);
                    SessionEntity session = (SessionEntity) payload;
                    // Top arrangement with start alignment stacks the lines in the order emitted,
                    // each starting at the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int baseCompoundHashKey = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    UpdaterCalls.set(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterCalls.set(localMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), baseCompoundHashKey)) {
                        UpdaterCalls.setCompositeKeyHash(baseCompoundHashKey, $composer, baseCompoundHashKey, block);
                    }
                    UpdaterCalls.set(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
                    // A null display name falls back to the session id for the title line.
                    String displayFileName = session.getDisplayFileName();
                    if (displayFileName == null) displayFileName = session.getSessionId();
                    // The title uses titleLarge; the next three lines use bodyLarge, and the hash
                    // and optional lines use labelLarge.
                    MaterialText.text(
                            displayFileName,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MaterialTheme.INSTANCE.getTypography($composer, 6).getTitleLarge(),
                            $composer,
                            0,
                            65534
                    );
                    // String concatenation turns a null state into the text "State: null" instead
                    // of throwing.
                    MaterialText.text(
                            "State: " + session.getState(),
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge(),
                            $composer,
                            0,
                            65534
                    );
                    // The facing is concatenated through toString(), not name() as in the status
                    // row. With width 1920, height 1080, fps 30 and audio true, the line ends
                    // "1920x1080@30fps · Audio: On".
                    CameraFacing facing = session.getCameraFacing();
                    int width = session.getResolutionWidth();
                    int height = session.getResolutionHeight();
                    int fps = session.getFps();
                    boolean audio = session.getAudioEnabled();
                    String audioStr = audio ? "On" : "Off";
                    MaterialText.text(
                            "Camera: " + facing + " · " + width + "x" + height + "@" + fps + "fps · Audio: " + audioStr,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge(),
                            $composer,
                            0,
                            65534
                    );
                    long durMs = session.getDurationMs();
                    // Integer division truncates, so 61900 ms is formatted as 61 seconds.
                    String durFmt = SessionFlow.formatDuration(durMs / 1000);
                    Number bytes = session.getFileSizeBytes();
                    String sizeFmt;
                    // The assignment inside the condition means formatFileSize runs only for a
                    // non-null size, and a null result from it also falls back to the dash.
                    if (bytes == null || (sizeFmt = SessionFlow.formatFileSize(bytes.longValue())) == null) {
                        sizeFmt = "—";
                    }
                    MaterialText.text(
                            "Duration: " + durFmt + " · Size: " + sizeFmt,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge(),
                            $composer,
                            0,
                            65534
                    );
                    String sha = session.getSha256Hash();
                    // A null hash is shown as an explanatory note instead of "null"; a present
                    // hash is printed in full.
                    String shaText = (sha != null) ? sha : "not computed for this multi-segment session — see per-segment hashes";
                    MaterialText.text(
                            "SHA-256: " + shaText,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MaterialTheme.INSTANCE.getTypography($composer, 6).getLabelLarge(),
                            $composer,
                            0,
                            65534
                    );
                    boolean recovery = session.getRecoveryRequired();
                    // Each optional line sits inside its own startReplaceGroup(key)/endReplaceGroup() pair, and endReplaceGroup()
                    // runs whether or not the text is shown. Keep the keys distinct.
                    $composer.startReplaceGroup(1080154177);
                    // Both optional lines use the error colour from the current colour scheme,
                    // which is consumed only when the line is actually shown.
                    if (recovery) MaterialText.text(
                            "Recovery required",
                            null,
                            new PackedColorScheme($composer.consume(ColorSchemeKt.getLocalColorScheme())).error,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MaterialTheme.INSTANCE.getTypography($composer, 6).getLabelLarge(),
                            $composer,
                            6,
                            65530
                    );
                    $composer.endReplaceGroup();
                    // A non-null diagnostic is shown verbatim as its own line, so an empty string
                    // still emits an empty text.
                    String err = session.getErrorDiagnostic();
                    $composer.startReplaceGroup(1080163304);
                    if (err != null) MaterialText.text(
                            err,
                            null,
                            new PackedColorScheme($composer.consume(ColorSchemeKt.getLocalColorScheme())).error,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            MaterialTheme.INSTANCE.getTypography($composer, 6).getLabelLarge(),
                            $composer,
                            0,
                            65530
                    );
                    $composer.endReplaceGroup();
                    // Closes the column opened by startReusableNode(). It must come after both optional groups
                    // have closed.
                    $composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this branch the first argument carries the content padding, which is applied
                // to both the empty message and the list.
                PaddingValues paddingValues = (PaddingValues) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // The State's value is read during composition below, so this body recomposes when
                // that value changes.
                State recordings = (State) payload;
                // If the two bits under mask 6 are clear, bit 4 or bit 2 is merged in from
                // changed(paddingValues). The body is bypassed only when the result masked with 19
                // equals 18 and getSkipping() is true.
                if (((($changed & 6) == 0 ? ($changed | ($composer.changed(paddingValues) ? 4 : 2)) : $changed) & 19) == 18) if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The group holds the empty-state text when the list is empty and nothing
                // otherwise.
                $composer.startReplaceGroup(-2001297636);
                // The value is cast to List on every composition, so a State holding anything else
                // fails here.
                if (((List) recordings.getValue()).isEmpty()) {
                    // The content padding is applied first, then a further 24 around the message.
                    MaterialText.text(
                            "No recordings yet.",
                            DpModifiers.padding(PaddingKt.padding(Modifier.Companion, paddingValues), 24),
                            0L,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            6,
                            131068
                    );
                    // The startReplaceGroup(-2001297636) group is closed in both branches, and in the else branch
                    // that happens before the list is built.
                    $composer.endReplaceGroup();
                } else {
                    $composer.endReplaceGroup();
                    // The content padding is applied first, then the list fills the full width
                    // inside it.
                    Modifier listModifier = SizeKt.fillMaxWidth(
                            PaddingKt.padding(Modifier.Companion, paddingValues),
                            1.0f
                    );
                    // The item builder is stored and reused. It is rebuilt when changed(recordings) is
                    // true or the stored value equals Composer.Empty.
                    $composer.startReplaceGroup(5004770);
                    // changed() is given the State object, not the list it holds.
                    boolean invalid = $composer.changed(recordings);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The builder receives kind 1 and the State itself, not the list read
                        // above.
                        remembered = new ListItemsContent(1, recordings);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function1 listContent = (Function1) remembered;
                    $composer.endReplaceGroup();
                    // Only the modifier and the item builder are supplied; the other arguments are
                    // passed as null or false.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, $composer, 0, 254);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
