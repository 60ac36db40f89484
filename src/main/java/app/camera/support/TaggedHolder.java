package app.camera.support;

import camerabase.AttachedUseCases;
import camerabase.ConfigBuilder;
import camerabase.OptionKey;
import camerabase.OptionSet;
import camerabase.ResolvedSizes;
import camerabase.StreamSettings;
import camerabase.StreamSharingMode;
import camerabase.SurfaceConfig;
import camerabase.SurfaceKey;
import camerabase.SurfaceSpec;
import camerabase.TemplateOptions;
import camerabase.UseCaseAttachInfo;
import camerabase.UseCaseConfig;
import camerabase.UseCaseInfo;
import camerabase.UseCaseOptions;

import video.DynamicRangeResolver;
import video.FallbackStrategy;
import video.QualityOption;

import matrix.MatrixHelper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewParent;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import spans.SpanAdapter;
import spans.SpanAttacher;
import spans.SpanCache;
import spans.SpanSpec;
import spans.SpannableWrapper;

import holders.ResolverConfig;
import holders.StateHolder;

import results.CaptureResult;

import requests.RequestSource;

import platform.MatrixMath;
import platform.SurfaceCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import cameraimpl.CameraInfoImpl;
import cameraimpl.CaptureCallbackWrapper;
import cameraimpl.CaptureRequestBuilder;
import cameraimpl.FeatureSettings;
import cameraimpl.HdrSupport;
import cameraimpl.ResolutionState;
import cameraimpl.StreamUseCaseUtil;

import quirks.CameraInfoEntry;
import quirks.CaptureQuirk;
import quirks.CharacteristicsQuirk;
import quirks.Quirks;
import quirks.SizeOverrides;
import quirks.SizeQuirk;
import quirks.ZoomQuirk;

import runtime.Holder;
import runtime.Sequencer;
import runtime.Transforms;

import util.Utils;

import core.CodecKey;
import core.Logger;
import core.OperationException;
import core.SurfaceResult;

import compat.CameraManagerWrapper;
import compat.CaptureSessionConfig;
import compat.CharacteristicsSource;

import constraints.ConstraintSet;

import correction.ResolutionCorrector;

import internal.AreaComparator;
import internal.MainThreadHandler;

import executors.CallbackHandler;

import futures.SpannableSource;

import targets.UseCaseKeys;

import sharing.StreamSharingConfig;

import insets.InsetValues;

import info.CameraIdInfo;

import texture.TextureHolder;
import texture.TextureState;

import work.WorkProcessor;
import work.WorkSpecId;

import workutils.StopWorkTask;

import interop.CaptureOptions;

import sqlite.ViewTarget;
import sqlite.ViewTransformer;

import binding.QueryBinder;

/**
 * One class plays several roles selected by kind. Each constructor fixes what primary and
 * secondary hold, and each method casts them without checking kind, so a call on an instance of
 * another kind fails with ClassCastException.
 */
public class TaggedHolder implements SpannableSource, SpanAttacher, SurfaceCallback, ViewTransformer {

    // Selects which of the merged roles this instance plays
    public int kind;
    public Object primary;
    public final Object secondary;

    public TaggedHolder(int kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Validates a single quality and then builds through the kind 3 constructor. A one-element
     * list always passes its emptiness check.
     */
    public static TaggedHolder from(QualityOption quality, FallbackStrategy fallbackStrategy) {
        boolean valid = QualityOption.VALID.contains(quality);
        Utils.checkArgument("Invalid quality: " + quality, valid);
        return new TaggedHolder(Collections.singletonList(quality), fallbackStrategy);
    }

    /**
     * Rejects a null list, an empty list or any invalid entry before building. List order is kept
     * as preference order.
     */
    public static TaggedHolder fromOrderedList(List qualities, FallbackStrategy fallbackStrategy) {
        Utils.checkNotNull(qualities, "qualities cannot be null");
        Utils.checkArgument("qualities cannot be empty", !qualities.isEmpty());
        for (QualityOption quality : (List<QualityOption>) qualities) {
            boolean valid = QualityOption.VALID.contains(quality);
            Utils.checkArgument("qualities contain invalid quality: " + quality, valid);
        }
        return new TaggedHolder(qualities, fallbackStrategy);
    }

    /**
     * Kind 12 maps each camera id to a CameraInfoImpl, and all entries share one StateHolder. A
     * supplied CameraManagerWrapper is reused; any other manager value is ignored and a new
     * wrapper bound to the main thread handler is created.
     */
    public TaggedHolder(Context context, Object manager, LinkedHashSet cameraIds) throws OperationException {
        this.kind = 12;
        StateHolder stateHolder = new StateHolder(11);
        this.primary = new HashMap();
        this.secondary = stateHolder;
        CameraManagerWrapper cameraManager;
        if (manager instanceof CameraManagerWrapper) {
            cameraManager = (CameraManagerWrapper) manager;
        } else {
            cameraManager = CameraManagerWrapper.from(context, MainThreadHandler.get());
        }

        for (String cameraId : (LinkedHashSet<String>) cameraIds) {
            ((HashMap) this.primary).put(cameraId, new CameraInfoImpl(context, cameraId, cameraManager, (StateHolder) this.secondary));
        }
    }

    public TaggedHolder(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaggedHolder(String query, Object[] arguments) {
        this.kind = 11;
        this.primary = query;
        this.secondary = arguments;
    }

    public TaggedHolder() {
        this.kind = 14;
        this.primary = new StateHolder(21);
        this.secondary = new SpanCache();
    }

    public TaggedHolder(RequestSource source, CaptureResult result) {
        this.kind = 8;
        this.primary = source;
        this.secondary = Transforms.stateOf(result, Sequencer.DEFAULT_POLICY);
    }

    /**
     * Kind 9 keeps a scratch matrix and a two-int location buffer that every call overwrites, so
     * only one calculation may run at a time per instance.
     */
    public TaggedHolder(float[] matrix) {
        this.kind = 9;
        this.primary = matrix;
        this.secondary = new int[2];
    }

    /**
     * Kind 1 copies the entries and keeps the values supported by all of them. {A,B,C}, {B,C} and
     * {C,D} give {C}, and no entries give an empty set.
     */
    public TaggedHolder(ArrayList entries) {
        this.kind = 1;
        ArrayList copy = new ArrayList();
        this.primary = copy;
        copy.addAll(entries);
        Set common;
        if (entries.isEmpty()) {
            common = Collections.emptySet();
        } else {
            // Keep only the values shared by every entry
            common = new HashSet(((CameraInfoEntry) entries.get(0)).getSupportedValues());
            for (int index = 1; index < entries.size(); ++index) {
                common.retainAll(((CameraInfoEntry) entries.get(index)).getSupportedValues());
            }
        }

        this.secondary = common;
    }

    public TaggedHolder(WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new ImplRunnable(database, 6);
        new ImplCleanup(database, 19);
    }

    public TaggedHolder(WorkProcessor processor, ContinuationBase workTaskExecutor) {
        this.kind = 17;
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }

    public TaggedHolder(CameraCaptureSession session, CaptureSessionConfig config) {
        this.kind = 13;
        this.primary = session;
        this.secondary = config;
    }

    /**
     * Rejects an empty quality list only when the fallback is NONE. The list is stored as an
     * unmodifiable copy, so later changes to the caller's list do not show.
     */
    public TaggedHolder(List qualities, FallbackStrategy fallbackStrategy) {
        this.kind = 3;
        boolean valid;
        if (!qualities.isEmpty() || fallbackStrategy != FallbackStrategy.NONE) {
            valid = true;
        } else {
            valid = false;
        }

        Utils.checkArgument("No preferred quality and fallback strategy.", valid);
        this.primary = Collections.unmodifiableList(new ArrayList(qualities));
        this.secondary = fallbackStrategy;
    }

    /**
     * Kind 11 holds a query with no bind arguments. Kind 15 holds an optional capture quirk and
     * the camera id. Any other kind holds a camera id with per-use-case attach state in insertion
     * order.
     */
    public TaggedHolder(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                // SQL query without arguments
                this.primary = value;
                this.secondary = null;
                return;
            case 15:
                this.primary = (CaptureQuirk) Quirks.registry.get(CaptureQuirk.class);
                this.secondary = new CameraIdInfo(value, 2);
                return;
            default:
                this.secondary = new LinkedHashMap();
                this.primary = value;
                return;
        }
    }

    /**
     * A null id is bound as SQL NULL, and equality with NULL matches no row, so the result is
     * empty. NULL tags are kept as null entries.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }

        database.assertNotSuspendingTransaction();
        Cursor cursor = Utils.query(database, query);

        ArrayList tags;
        try {
            tags = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                tags.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }

        return tags;
    }

    /**
     * Unknown ids report false instead of throwing.
     */
    public boolean isUseCaseAttached(String useCaseId) {
        LinkedHashMap attachInfos = (LinkedHashMap) this.secondary;
        if (!attachInfos.containsKey(useCaseId)) {
            return false;
        }
        return ((UseCaseAttachInfo) attachInfos.get(useCaseId)).attached;
    }

    /**
     * Unknown ids are ignored. The attached and active flags carry over, so updating configs never
     * changes attachment.
     */
    public void updateUseCase(String useCaseId, UseCaseInfo sessionConfig, UseCaseConfig useCaseConfig) {
        LinkedHashMap attachInfos = (LinkedHashMap) this.secondary;
        if (!attachInfos.containsKey(useCaseId)) {
            return;
        }
        UseCaseAttachInfo updated = new UseCaseAttachInfo(sessionConfig, useCaseConfig);
        UseCaseAttachInfo previous = (UseCaseAttachInfo) attachInfos.get(useCaseId);
        updated.attached = previous.attached;
        updated.active = previous.active;
        attachInfos.put(useCaseId, updated);
    }

    @Override
    public void onFailure(Throwable error) {
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
    }

    @Override
    public void onSurfaceProvided(Object result) {
        // The check runs before the texture is released, so a rejected result leaves the texture
        // alive.
        Utils.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult) result).resultCode != 3);
        Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
        ((SurfaceTexture) this.primary).release();
        TextureState state = ((TextureHolder) this.secondary).state;
        if (state.pendingRelease != null) {
            state.pendingRelease = null;
        }

    }

    @Override
    public void applyTo(ViewTarget target) {
        QueryBinder.bind(target, (Object[]) this.secondary);
    }

    @Override
    public Object getSpannable() {
        return (SpannableWrapper) this.primary;
    }

    @Override
    public boolean attachSpan(CharSequence text, int start, int end, SpanSpec spec) {
        if ((spec.flags & 4) > 0) {
            return true;
        } else {
            if ((SpannableWrapper) this.primary == null) {
                Spannable spannable;
                if (text instanceof Spannable) {
                    spannable = (Spannable) text;
                } else {
                    spannable = new SpannableString(text);
                }

                this.primary = new SpannableWrapper(spannable);
            }

            SpanAdapter span = new SpanAdapter(spec);
            ((SpannableWrapper) this.primary).setSpan(span, start, end, 33);
            return true;
        }
    }

    @Override
    public String getName() {
        return (String) this.primary;
    }

    @Override
    public void calculateMatrixToWindow(View view, float[] matrix) {
        MatrixHelper.resetToIdentity(matrix);
        accumulateMatrixToWindow(view, matrix);
    }

    /**
     * Recurses to the root first, so ancestors' transforms are multiplied in before the child's.
     * Each level applies the negative scroll, then its offset: left/top below the root, window
     * location at the root. For pure translations the offsets add, so left 30 under a parent
     * scrolled 20 contributes 10.
     */
    public void accumulateMatrixToWindow(View view, float[] matrix) {
        float[] temp = (float[]) this.primary;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            accumulateMatrixToWindow((View) parent, matrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixHelper.resetToIdentity(temp);
            MatrixHelper.translate(temp, scrollX, scrollY);
            MatrixMath.multiply(matrix, temp);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixHelper.resetToIdentity(temp);
            MatrixHelper.translate(temp, left, top);
            MatrixMath.multiply(matrix, temp);
        } else {
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixHelper.resetToIdentity(temp);
            MatrixHelper.translate(temp, scrollX, scrollY);
            MatrixMath.multiply(matrix, temp);
            float left = location[0];
            float top = location[1];
            MatrixHelper.resetToIdentity(temp);
            MatrixHelper.translate(temp, left, top);
            MatrixMath.multiply(matrix, temp);
        }
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            MatrixHelper.setFrom(temp, viewMatrix);
            MatrixMath.multiply(matrix, temp);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "QualitySelector{preferredQualities=" + (List) this.primary + ", fallbackStrategy=" + (FallbackStrategy) this.secondary + "}";
            case 5:
                return "Bounds{lower=" + (InsetValues) this.primary + " upper=" + (InsetValues) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Returns a new array, leaving the input untouched. Extra sizes are appended first and the
     * exclusions removed afterwards, so an added size that is also excluded is dropped. removeAll
     * drops every equal entry. An empty result is only logged.
     */
    public Size[] excludeProblematicSizes(Size[] sizes, int format) {
        ArrayList result = new ArrayList(Arrays.asList(sizes));
        // The extra sizes are added only when the capture quirk was registered at construction,
        // for one listed device model and format 34.
        if ((CaptureQuirk) this.primary != null) {
            Size[] extraSizes;
            if (format == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
                extraSizes = new Size[]{new Size(1920, 1080), new Size(1440, 1080), new Size(1280, 720), new Size(960, 720), new Size(864, 480), new Size(720, 480)};
            } else {
                extraSizes = new Size[0];
            }

            if (extraSizes.length > 0) {
                result.addAll(Arrays.asList(extraSizes));
            }
        }

        CameraIdInfo cameraIdInfo = (CameraIdInfo) this.secondary;
        List excluded;
        // Without a registered SizeQuirk nothing is excluded. Brand and device checks ignore case,
        // and camera ids are compared as strings.
        if (((SizeQuirk) Quirks.registry.get(SizeQuirk.class)) == null) {
            excluded = new ArrayList();
        } else {
            String cameraId = cameraIdInfo.cameraId;
            if ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
                excluded = new ArrayList();
                if (cameraId.equals("0") && format == 256) {
                    excluded.add(new Size(4160, 3120));
                    excluded.add(new Size(4000, 3000));
                }
            } else if ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
                excluded = new ArrayList();
                if (cameraId.equals("0") && format == 256) {
                    excluded.add(new Size(4160, 3120));
                    excluded.add(new Size(4000, 3000));
                }
            } else if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "HWANE".equalsIgnoreCase(Build.DEVICE)) {
                excluded = new ArrayList();
                if (cameraId.equals("0") && (format == 34 || format == 35)) {
                    excluded.add(new Size(720, 720));
                    excluded.add(new Size(400, 400));
                }
            } else if (SizeQuirk.isFirstDeviceGroup()) {
                excluded = new ArrayList();
                if (cameraId.equals("0")) {
                    if (format != 34) {
                        if (format == 35) {
                            excluded.add(new Size(4128, 2322));
                            excluded.add(new Size(3088, 3088));
                            excluded.add(new Size(3264, 2448));
                            excluded.add(new Size(3264, 1836));
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));
                        }
                    } else {
                        excluded.add(new Size(4128, 3096));
                        excluded.add(new Size(4128, 2322));
                        excluded.add(new Size(3088, 3088));
                        excluded.add(new Size(3264, 2448));
                        excluded.add(new Size(3264, 1836));
                        excluded.add(new Size(2048, 1536));
                        excluded.add(new Size(2048, 1152));
                        excluded.add(new Size(1920, 1080));
                    }
                } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                    excluded.add(new Size(3264, 2448));
                    excluded.add(new Size(3264, 1836));
                    excluded.add(new Size(2448, 2448));
                    excluded.add(new Size(1920, 1920));
                    excluded.add(new Size(2048, 1536));
                    excluded.add(new Size(2048, 1152));
                    excluded.add(new Size(1920, 1080));
                }
            } else if (SizeQuirk.isSecondDeviceGroup()) {
                excluded = new ArrayList();
                if (cameraId.equals("0")) {
                    if (format != 34) {
                        if (format == 35) {
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));
                        }
                    } else {
                        excluded.add(new Size(4128, 3096));
                        excluded.add(new Size(4128, 2322));
                        excluded.add(new Size(3088, 3088));
                        excluded.add(new Size(3264, 2448));
                        excluded.add(new Size(3264, 1836));
                        excluded.add(new Size(2048, 1536));
                        excluded.add(new Size(2048, 1152));
                        excluded.add(new Size(1920, 1080));
                    }
                } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                    excluded.add(new Size(2576, 1932));
                    excluded.add(new Size(2560, 1440));
                    excluded.add(new Size(1920, 1920));
                    excluded.add(new Size(2048, 1536));
                    excluded.add(new Size(2048, 1152));
                    excluded.add(new Size(1920, 1080));
                }
            } else if (!"REDMI".equalsIgnoreCase(Build.BRAND) || !"joyeuse".equalsIgnoreCase(Build.DEVICE)) {
                // A device that matches none of the listed models gets no exclusions, with a
                // warning.
                Logger.warn("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
                excluded = Collections.emptyList();
            } else {
                excluded = new ArrayList();
                if (cameraId.equals("0") && format == 256) {
                    excluded.add(new Size(9280, 6944));
                }
            }
        }

        if (!excluded.isEmpty()) {
            result.removeAll(excluded);
        }

        if (result.isEmpty()) {
            Logger.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
        }

        return (Size[]) result.toArray(new Size[0]);
    }

    /**
     * The caller's callback travels inside the wrapper, and the session delivers to the wrapper on
     * config.handler. The camera2 sequence id is returned.
     */
    public int captureBurst2(ArrayList requests, CallbackHandler handler, CaptureCallbackWrapper callback) throws CameraAccessException {
        CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(handler, callback);
        CaptureSessionConfig config = (CaptureSessionConfig) this.secondary;
        return ((CameraCaptureSession) this.primary).captureBurst(requests, wrapper, config.handler);
    }

    public int setRepeatingRequest(CaptureRequest request, CallbackHandler handler, CaptureRequestBuilder callback) throws CameraAccessException {
        CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(handler, callback);
        CaptureSessionConfig config = (CaptureSessionConfig) this.secondary;
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(request, wrapper, config.handler);
    }

    /**
     * Only submits the stop task to the executor; the work is not stopped when this returns.
     */
    public void stopWork(WorkSpecId workSpecId, int reason) {
        ((ContinuationBase) this.secondary).executeOnTaskThread(new StopWorkTask((WorkProcessor) this.primary, workSpecId, false, reason));
    }

    /**
     * Only attached entries are included, in insertion order, and their names are logged with the
     * camera id.
     */
    public AttachedUseCases getActiveUseCaseState() {
        AttachedUseCases attachedUseCases = new AttachedUseCases();
        ArrayList names = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            UseCaseAttachInfo info = (UseCaseAttachInfo) entry.getValue();
            if (info.attached) {
                attachedUseCases.add(info.sessionConfig);
                names.add((String) entry.getKey());
            }
        }

        Logger.debug("UseCaseAttachState", "All use case: " + names + " for camera: " + (String) this.primary);
        return attachedUseCases;
    }

    /**
     * Returns an unmodifiable snapshot; later attach changes do not show in it.
     */
    public Collection getActiveUseCases() {
        ArrayList result = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((UseCaseAttachInfo) entry.getValue()).attached) {
                result.add(((UseCaseAttachInfo) entry.getValue()).sessionConfig);
            }
        }

        return Collections.unmodifiableCollection(result);
    }

    public Collection getActiveUseCaseBindings() {
        ArrayList result = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((UseCaseAttachInfo) entry.getValue()).attached) {
                result.add(((UseCaseAttachInfo) entry.getValue()).useCaseConfig);
            }
        }

        return Collections.unmodifiableCollection(result);
    }

    public CaptureResult getCurrentValue() {
        return (CaptureResult) ((Holder) this.secondary).getValue();
    }

    /**
     * Resolves stream settings for newly bound use cases against surfaces already attached to the
     * camera. The stages are: order by priority, resolve dynamic ranges, check that the smallest
     * sizes fit, pick a target frame rate, enumerate size combinations, pick the best one and then
     * attach stream use cases. It returns new use case specs keyed by config, plus specs only for
     * attached surfaces whose options changed. It throws IllegalArgumentException on an empty
     * request, an unknown camera id or any unresolvable stage.
     */
    public Pair resolveSurfaceConfigurations(int cameraMode, String cameraId, ArrayList attachedSurfaces, HashMap useCaseSizes) {
        CodecKey unspecified = CodecKey.UNSPECIFIED;
        Integer defaultPriority = 0;
        Utils.checkArgument("No new use cases to be bound.", !useCaseSizes.isEmpty());
        CameraInfoImpl combination = (CameraInfoImpl) ((HashMap) this.primary).get(cameraId);
        if (combination == null) {
            throw new IllegalArgumentException("No such camera id in supported combination list: " + cameraId);
        }
        ResolutionState resolutionState = combination.resolutionState;
        // Refreshes the resolution state and rebuilds the cached sizes with the current preview
        // size before any support check uses them.
        resolutionState.size = resolutionState.calculateSize();
        if (combination.surfaceSizes == null) {
            combination.refreshSurfaceSizes();
        } else {
            Size previewSize = combination.resolutionState.getPreviewSize();
            ResolvedSizes sizes = combination.surfaceSizes;
            combination.surfaceSizes = new ResolvedSizes(sizes.analysisSize, sizes.smallSizes, previewSize, sizes.mediumSizes, sizes.recordSize, sizes.maximumSizes, sizes.ultraMaximumSizes);
        }

        // newConfigs follows the HashMap key order, not the caller's order. Every later index
        // refers back to this list.
        ArrayList newConfigs = new ArrayList(useCaseSizes.keySet());
        ArrayList sortedIndices = new ArrayList();
        ArrayList priorities = new ArrayList();
        for (Object item : newConfigs) {
            Integer priority = (Integer) ((UseCaseConfig) item).getOptionOrDefault(UseCaseConfig.PRIORITY, defaultPriority);
            if (!priorities.contains(priority)) {
                priorities.add(priority);
            }
        }

        // Distinct priorities are sorted in descending order. Use cases with equal priority keep
        // their newConfigs order, so priorities [0,2,0] give sortedIndices [1,0,2].
        Collections.sort(priorities);
        Collections.reverse(priorities);
        // Indices of the new use cases, highest priority first
        for (Object priority : priorities) {
            int value = (Integer) priority;
            for (Object item : newConfigs) {
                UseCaseConfig config = (UseCaseConfig) item;
                if (value == ((Integer) config.getOptionOrDefault(UseCaseConfig.PRIORITY, defaultPriority)).intValue()) {
                    sortedIndices.add(Integer.valueOf(newConfigs.indexOf(config)));
                }
            }
        }

        DynamicRangeResolver resolver = combination.dynamicRangeResolver;
        ResolverConfig resolverConfig = (ResolverConfig) resolver.constraintsConfig;
        LinkedHashSet attachedRanges = new LinkedHashSet();
        for (Object item : attachedSurfaces) {
            attachedRanges.add(((SurfaceSpec) item).dynamicRange);
        }

        Set supportedRanges = ((ConstraintSet) resolverConfig.constraints).getSupportedRanges();
        // Starts from every supported range and narrows it by each attached surface's range. New
        // use cases can then only resolve to ranges allowed alongside what is already streaming.
        HashSet candidateRanges = new HashSet(supportedRanges);
        Iterator attachedIterator = attachedRanges.iterator();
        while (attachedIterator.hasNext()) {
            DynamicRangeResolver.constrain(candidateRanges, (CodecKey) attachedIterator.next(), resolverConfig);
        }

        ArrayList fullySpecifiedConfigs = new ArrayList();
        ArrayList partiallySpecifiedConfigs = new ArrayList();
        ArrayList unspecifiedConfigs = new ArrayList();
        // Splits requests so the fully specified ones are resolved first, then the partial ones,
        // then the unspecified ones. More specific requests narrow the candidate set before the
        // looser ones choose. A request counts as fully specified only when encoding is not 2 and
        // bitDepth is zero exactly when encoding is zero. Encoding 1 with depth 10 is fully
        // specified; encoding 1 with depth 0 is partial.
        for (Object position : sortedIndices) {
            UseCaseConfig config = (UseCaseConfig) newConfigs.get((Integer) position);
            CodecKey requested = (CodecKey) config.getOptionOrDefault(UseCaseOptions.DYNAMIC_RANGE, unspecified);
            if (requested.equals(unspecified)) {
                unspecifiedConfigs.add(config);
            } else {
                int encoding = requested.encoding;
                int depth = requested.bitDepth;
                if (encoding != 2 && (encoding == 0 || depth != 0) && (encoding != 0 || depth == 0)) {
                    fullySpecifiedConfigs.add(config);
                } else {
                    partiallySpecifiedConfigs.add(config);
                }
            }
        }

        HashMap resolvedRanges = new HashMap();
        LinkedHashSet newRanges = new LinkedHashSet();
        ArrayList orderedConfigs = new ArrayList();
        orderedConfigs.addAll(fullySpecifiedConfigs);
        orderedConfigs.addAll(partiallySpecifiedConfigs);
        orderedConfigs.addAll(unspecifiedConfigs);
        for (Object item : orderedConfigs) {
            UseCaseConfig config = (UseCaseConfig) item;
            CodecKey requested = (CodecKey) config.getOptionOrDefault(UseCaseOptions.DYNAMIC_RANGE, unspecified);
            String useCaseName = (String) config.getOption(UseCaseKeys.NAME);
            CodecKey sdr = CodecKey.SDR;
            CodecKey resolved;
            resolve: {
                if (!requested.isFullySpecified()) {
                    int encoding = requested.encoding;
                    int depth = requested.bitDepth;
                    if (encoding == 1 && depth == 0) {
                        if (!candidateRanges.contains(sdr)) {
                            resolved = null;
                        } else {
                            resolved = sdr;
                        }
                    } else {
                        // An attached surface's range is tried first, then a range already
                        // resolved for another new use case. Only after both fail is SDR fallback
                        // or a 10-bit range considered.
                        resolved = DynamicRangeResolver.findMatch(requested, attachedRanges, candidateRanges);
                        if (resolved != null) {
                            Logger.debug("DynamicRangeResolver", "Resolved dynamic range for use case " + useCaseName + " from existing attached surface.\n" + requested + "\n->\n" + resolved);
                        } else {
                            resolved = DynamicRangeResolver.findMatch(requested, newRanges, candidateRanges);
                            if (resolved != null) {
                                Logger.debug("DynamicRangeResolver", "Resolved dynamic range for use case " + useCaseName + " from concurrently bound use case.\n" + requested + "\n->\n" + resolved);
                            } else if (!DynamicRangeResolver.canFallBackTo(requested, sdr, candidateRanges)) {
                                if (encoding == 2 && (depth == 10 || depth == 0)) {
                                    LinkedHashSet tenBitRanges = new LinkedHashSet();
                                    CodecKey recommended;
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        recommended = HdrSupport.recommendedTenBitRange((CharacteristicsSource) resolver.characteristics);
                                        if (recommended != null) {
                                            tenBitRanges.add(recommended);
                                        }
                                    } else {
                                        recommended = null;
                                    }

                                    tenBitRanges.add(CodecKey.TEN_BIT);
                                    resolved = DynamicRangeResolver.findMatch(requested, tenBitRanges, candidateRanges);
                                    if (resolved != null) {
                                        Logger.debug("DynamicRangeResolver", "Resolved dynamic range for use case " + useCaseName + " from " + (resolved.equals(recommended) ? "recommended" : "required") + " 10-bit supported dynamic range.\n" + requested + "\n->\n" + resolved);
                                        break resolve;
                                    }
                                }

                                // HashSet iteration order decides which compatible non-SDR
                                // candidate wins when several qualify.
                                Iterator candidateIterator = candidateRanges.iterator();
                                while (candidateIterator.hasNext()) {
                                    resolved = (CodecKey) candidateIterator.next();
                                    Utils.checkState("Candidate dynamic range must be fully specified.", resolved.isFullySpecified());
                                    if (!resolved.equals(sdr) && DynamicRangeResolver.isCompatible(requested, resolved)) {
                                        Logger.debug("DynamicRangeResolver", "Resolved dynamic range for use case " + useCaseName + " from validated dynamic range constraints or supported HDR dynamic ranges.\n" + requested + "\n->\n" + resolved);
                                        break resolve;
                                    }
                                }

                                resolved = null;
                            } else {
                                Logger.debug("DynamicRangeResolver", "Resolved dynamic range for use case " + useCaseName + " to no compatible HDR dynamic ranges.\n" + requested + "\n->\n" + sdr);
                                resolved = sdr;
                            }
                        }
                    }
                } else if (candidateRanges.contains(requested)) {
                    resolved = requested;
                } else {
                    resolved = null;
                }
            }

            // Every resolved range narrows the candidates further, so each later use case must fit
            // with all earlier ones. Ranges already attached are not added to newRanges again.
            if (resolved != null) {
                DynamicRangeResolver.constrain(candidateRanges, resolved, resolverConfig);
                resolvedRanges.put(config, resolved);
                if (!attachedRanges.contains(resolved)) {
                    newRanges.add(resolved);
                }
                continue;
            }

            String name = (String) config.getOption(UseCaseKeys.NAME);
            String supportedText = TextUtils.join("\n  ", supportedRanges);
            String candidateText = TextUtils.join("\n  ", candidateRanges);
            throw new IllegalArgumentException("Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  "
                    + name + "\nRequested dynamic range:\n  " + requested + "\nSupported dynamic ranges:\n  " + supportedText
                    + "\nConstrained set of concurrent dynamic ranges:\n  " + candidateText);
        }

        int maxBitDepth = 8;
        for (Object range : resolvedRanges.values()) {
            if (((CodecKey) range).bitDepth == 10) {
                maxBitDepth = 10;
                break;
            }
        }

        // Any 10-bit result is rejected unless cameraMode is 0.
        if (cameraMode != 0 && maxBitDepth == 10) {
            throw new IllegalArgumentException("Camera device id is " + combination.cameraId + ". 10 bit dynamic range is not currently supported in "
                    + (cameraMode != 1 ? cameraMode != 2 ? "DEFAULT" : "ULTRA_HIGH_RESOLUTION_CAMERA" : "CONCURRENT_CAMERA")
                    + " camera mode.");
        }

        FeatureSettings featureSettings = new FeatureSettings(cameraMode, maxBitDepth);
        ArrayList surfaceConfigs = new ArrayList();
        for (Object item : attachedSurfaces) {
            surfaceConfigs.add(((SurfaceSpec) item).surfaceConfig);
        }

        AreaComparator comparator = new AreaComparator(false);
        for (Object key : useCaseSizes.keySet()) {
            UseCaseOptions useCase = (UseCaseConfig) key;
            List sizes = (List) useCaseSizes.get(useCase);
            boolean hasSizes = sizes != null && !sizes.isEmpty();
            Utils.checkArgument("No available output size is found for " + useCase + ".", hasSizes);
            // Checks the combination with each use case's minimum size under the comparator. If
            // even the minimum sizes are unsupported, it fails before enumerating the product.
            // Every size list must be non-empty.
            Size minSize = (Size) Collections.min(sizes, comparator);
            int format = useCase.getInputFormat();
            surfaceConfigs.add(SurfaceConfig.create(featureSettings.cameraMode, format, minSize, combination.getMaxSize(format)));
        }

        boolean supported = combination.isSupported(featureSettings, surfaceConfigs);
        if (!supported) {
            throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : " + combination.cameraId
                    + ".  May be attempting to bind too many use cases. Existing surfaces: " + attachedSurfaces + " New configs: "
                    + newConfigs);
        }

        // Intersects the attached frame rates, skipping null and disjoint ones. A null first rate
        // leaves the target unset, and the next non-null rate becomes it.
        Range targetRange = null;
        for (Object item : attachedSurfaces) {
            Range frameRate = ((SurfaceSpec) item).frameRate;
            if (targetRange == null) {
                targetRange = frameRate;
                continue;
            }
            if (frameRate != null) {
                try {
                    targetRange = targetRange.intersect(frameRate);
                } catch (IllegalArgumentException disjoint) {
                    // Disjoint ranges keep the range found so far
                }
            }
        }

        // New use cases refine the target in priority order. A null or disjoint request is
        // skipped, and with no target yet the request is taken as is. Attached [15,30] and new
        // [24,60] give [24,30]; a later [60,60] is then ignored.
        for (Object position : sortedIndices) {
            Range requestedRange = (Range) ((UseCaseConfig) newConfigs.get((Integer) position)).getOptionOrDefault(UseCaseConfig.TARGET_FRAME_RATE, null);
            if (targetRange != null) {
                if (requestedRange == null) {
                    continue;
                }
                try {
                    requestedRange = targetRange.intersect(requestedRange);
                } catch (IllegalArgumentException disjoint) {
                    continue;
                }
            }
            targetRange = requestedRange;
        }

        // Drop sizes that add no new maximum frame rate for the same configuration size
        HashMap filteredSizes = new HashMap();
        for (Object key : useCaseSizes.keySet()) {
            UseCaseOptions useCase = (UseCaseConfig) key;
            ArrayList kept = new ArrayList();
            HashMap ratesByConfigSize = new HashMap();
            for (Size size : (List<Size>) useCaseSizes.get(useCase)) {
                int format = useCase.getInputFormat();
                SurfaceKey configSize = SurfaceConfig.create(featureSettings.cameraMode, format, size, combination.getMaxSize(format)).configSize;
                int maxFps;
                if (targetRange != null) {
                    CharacteristicsSource characteristics = combination.characteristics;
                    try {
                        maxFps = (int) (1E09
                                / ((StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
                                .getOutputMinFrameDuration(format, size));
                    } catch (Exception e) {
                        maxFps = 0;
                    }
                } else {
                    maxFps = Integer.MAX_VALUE;
                }
                Set rates = (Set) ratesByConfigSize.get(configSize);
                if (rates == null) {
                    rates = new HashSet();
                    ratesByConfigSize.put(configSize, rates);
                }
                if (!rates.contains(maxFps)) {
                    kept.add(size);
                    rates.add(maxFps);
                }
            }
            filteredSizes.put(useCase, kept);
        }

        ArrayList sizeLists = new ArrayList();
        for (Object position : sortedIndices) {
            UseCaseOptions useCase = (UseCaseConfig) newConfigs.get((Integer) position);
            List sizes = (List) filteredSizes.get(useCase);
            int format = useCase.getInputFormat();
            CharacteristicsSource characteristics = combination.characteristics;
            ZoomQuirk zoomQuirk = (ZoomQuirk) Quirks.registry.get(ZoomQuirk.class);
            CharacteristicsQuirk characteristicsQuirk = (CharacteristicsQuirk) Logger.quirksOf(characteristics).get(CharacteristicsQuirk.class);
            ResolutionCorrector corrector = combination.resolutionCorrector;
            int sizeType = format == 35 ? 2 : format == 256 ? 3 : format == 32 ? 4 : 1;
            // When the corrector's quirk is present and an override size exists for this size
            // type, that size is moved to the front. It is inserted even if it was not in the
            // filtered list.
            if (corrector.quirk != null) {
                Size preferredSize = SizeOverrides.getOverrideSize(sizeType);
                if (preferredSize != null) {
                    ArrayList reordered = new ArrayList();
                    reordered.add(preferredSize);
                    for (Size size : (List<Size>) sizes) {
                        if (!size.equals(preferredSize)) {
                            reordered.add(size);
                        }
                    }
                    sizes = reordered;
                }
            }
            sizeLists.add(sizes);
        }

        int combinationCount = 1;
        for (Object sizes : sizeLists) {
            combinationCount *= ((List) sizes).size();
        }
        // A single empty size list makes the product zero and fails here.
        if (combinationCount == 0) {
            throw new IllegalArgumentException("Failed to find supported resolutions.");
        }

        // Every combination of one size per use case
        ArrayList sizeCombinations = new ArrayList();
        for (int index = 0; index < combinationCount; index++) {
            sizeCombinations.add(new ArrayList());
        }
        // Builds the cartesian product with the first list varying slowest. With lists of 2 and 3
        // sizes there are 6 combinations: (a0,b0),(a0,b1),(a0,b2),(a1,b0),(a1,b1),(a1,b2). Lists
        // are in priority order and each is in preference order, so earlier combinations favour
        // the preferred sizes of the highest-priority use case.
        int blockSize = combinationCount / ((List) sizeLists.get(0)).size();
        int period = combinationCount;
        for (int listIndex = 0; listIndex < sizeLists.size(); listIndex++) {
            List sizes = (List) sizeLists.get(listIndex);
            for (int index = 0; index < combinationCount; index++) {
                ((List) sizeCombinations.get(index)).add((Size) sizes.get(index % period / blockSize));
            }
            int previousBlock = blockSize;
            if (listIndex < sizeLists.size() - 1) {
                blockSize = previousBlock / ((List) sizeLists.get(listIndex + 1)).size();
                period = previousBlock;
            } else {
                blockSize = previousBlock;
            }
        }

        HashMap attachedSpecs = new HashMap();
        HashMap useCaseSpecs = new HashMap();
        HashMap surfaceIndexToAttached = new HashMap();
        HashMap surfaceIndexToUseCase = new HashMap();
        OptionKey streamUseCaseKey = StreamUseCaseUtil.STREAM_USE_CASE_KEY;
        boolean containsZsl = false;
        // The first capture type of each attached surface is read, so captureTypes must be
        // non-empty. Any ZSL use case, attached or new, disables the stream use case search.
        for (Object item : attachedSurfaces) {
            SurfaceSpec surface = (SurfaceSpec) item;
            StreamSharingMode captureType = (StreamSharingMode) surface.captureTypes.get(0);
            if (StreamUseCaseUtil.isZslUseCase(surface.config, captureType)) {
                containsZsl = true;
                break;
            }
        }
        if (!containsZsl) {
            for (Object item : newConfigs) {
                UseCaseConfig config = (UseCaseConfig) item;
                if (StreamUseCaseUtil.isZslUseCase(config, config.getCaptureType())) {
                    containsZsl = true;
                    break;
                }
            }
        }

        // Uses the lowest max fps among attached surfaces. An unknown duration counts as 0, and
        // with no attached surfaces the value stays MAX_VALUE.
        int attachedMaxFps = Integer.MAX_VALUE;
        for (Object item : attachedSurfaces) {
            SurfaceSpec surface = (SurfaceSpec) item;
            int format = surface.format;
            Size size = surface.size;
            CharacteristicsSource characteristics = combination.characteristics;
            int maxFps = 0;
            try {
                maxFps = (int) (1E09
                        / ((StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
                        .getOutputMinFrameDuration(format, size));
            } catch (Exception e) {
                // Unknown frame duration counts as zero
            }
            attachedMaxFps = Math.min(attachedMaxFps, maxFps);
        }

        List streamUseCaseConfigs;
        if (combination.streamUseCaseSupported && !containsZsl) {
            streamUseCaseConfigs = null;
            // Takes the first combination, in enumeration order, whose surface configs get stream
            // use cases that every surface is eligible for. On API 33 and above every use case
            // must also be in the device's available list; below API 33 no combination passes and
            // the result stays null.
            search: for (Object item : sizeCombinations) {
                streamUseCaseConfigs = combination.getStreamUseCaseConfigs(featureSettings, (List) combination.buildSurfaceConfigs(cameraMode, attachedSurfaces, (List) item, newConfigs, sortedIndices, attachedMaxFps, surfaceIndexToAttached, surfaceIndexToUseCase).first);
                if (streamUseCaseConfigs != null) {
                    StreamSharingMode sharing = StreamSharingMode.STREAM_SHARING;
                    for (int surfaceIndex = 0; surfaceIndex < streamUseCaseConfigs.size(); surfaceIndex++) {
                        long streamUseCase = ((SurfaceConfig) streamUseCaseConfigs.get(surfaceIndex)).streamUseCase;
                        if (surfaceIndexToAttached.containsKey(surfaceIndex)) {
                            ArrayList captureTypes = ((SurfaceSpec) surfaceIndexToAttached.get(surfaceIndex)).captureTypes;
                            if (StreamUseCaseUtil.isEligible(captureTypes.size() == 1 ? (StreamSharingMode) captureTypes.get(0) : sharing, streamUseCase, captureTypes)) {
                                continue;
                            }
                        } else {
                            if (!surfaceIndexToUseCase.containsKey(surfaceIndex)) {
                                throw new AssertionError("SurfaceConfig does not map to any use case");
                            }
                            UseCaseConfig config = (UseCaseConfig) surfaceIndexToUseCase.get(surfaceIndex);
                            if (StreamUseCaseUtil.isEligible(config.getCaptureType(), streamUseCase,
                                    config.getCaptureType() == sharing ? (List) ((StreamSharingConfig) config).getOption(StreamSharingConfig.CAPTURE_TYPES) : Collections.EMPTY_LIST)) {
                                continue;
                            }
                        }
                        streamUseCaseConfigs = null;
                        break;
                    }
                }
                if (streamUseCaseConfigs != null) {
                    CharacteristicsSource characteristics = combination.characteristics;
                    if (Build.VERSION.SDK_INT >= 33) {
                        long[] availableUseCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                        if (availableUseCases != null && availableUseCases.length != 0) {
                            HashSet availableSet = new HashSet();
                            for (long value : availableUseCases) {
                                availableSet.add(value);
                            }
                            boolean allAvailable = true;
                            for (Object config : streamUseCaseConfigs) {
                                if (!availableSet.contains(((SurfaceConfig) config).streamUseCase)) {
                                    allAvailable = false;
                                    break;
                                }
                            }
                            if (allAvailable) {
                                break search;
                            }
                        }
                    }
                    streamUseCaseConfigs = null;
                }
                // The index maps are cleared only after a combination fails. After a successful
                // break they still describe the winning combination, and the stream use case
                // application below depends on that.
                surfaceIndexToAttached.clear();
                surfaceIndexToUseCase.clear();
            }
            if (streamUseCaseConfigs == null && !supported) {
                throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : " + combination.cameraId
                        + ".  May be attempting to bind too many use cases. Existing surfaces: " + attachedSurfaces
                        + " New configs: " + newConfigs);
            }
        } else {
            streamUseCaseConfigs = null;
        }

        int bestMaxFps = Integer.MAX_VALUE;
        int bestStreamUseCaseFps = Integer.MAX_VALUE;
        boolean foundSupported = false;
        boolean foundStreamUseCase = false;
        List bestSizes = null;
        List bestStreamUseCaseSizes = null;
        // The first supported combination becomes the baseline. A later supported one replaces it
        // only with a higher max fps, until one meets the target, which is then fixed. Stream use
        // case combinations are tracked the same way, and the loop stops once both are fixed.
        for (Object item : sizeCombinations) {
            List candidateSizes = (List) item;
            Pair pair = combination.buildSurfaceConfigs(cameraMode, attachedSurfaces, candidateSizes, newConfigs, sortedIndices, attachedMaxFps, null, null);
            List configs = (List) pair.first;
            int maxFps = (Integer) pair.second;
            boolean meetsTarget;
            // A combination misses the target only when a target exists and its max fps is below
            // both the attached surfaces' max fps and the target's lower bound. With target
            // [30,30] and attached max 60, a combination capped at 24 misses and one capped at 30
            // meets it.
            if (targetRange != null && attachedMaxFps > maxFps && maxFps < ((Integer) targetRange.getLower()).intValue()) {
                meetsTarget = false;
            } else {
                meetsTarget = true;
            }
            if (!foundSupported && combination.isSupported(featureSettings, configs)) {
                if (bestMaxFps == Integer.MAX_VALUE || bestMaxFps < maxFps) {
                    bestMaxFps = maxFps;
                    bestSizes = candidateSizes;
                }
                if (meetsTarget) {
                    bestMaxFps = maxFps;
                    if (foundStreamUseCase) {
                        bestSizes = candidateSizes;
                        break;
                    }
                    bestSizes = candidateSizes;
                    foundSupported = true;
                }
            }
            if (streamUseCaseConfigs != null && !foundStreamUseCase && combination.getStreamUseCaseConfigs(featureSettings, configs) != null) {
                if (bestStreamUseCaseFps == Integer.MAX_VALUE || bestStreamUseCaseFps < maxFps) {
                    bestStreamUseCaseFps = maxFps;
                    bestStreamUseCaseSizes = candidateSizes;
                }
                if (meetsTarget) {
                    bestStreamUseCaseFps = maxFps;
                    if (foundSupported) {
                        bestStreamUseCaseSizes = candidateSizes;
                        break;
                    }
                    bestStreamUseCaseSizes = candidateSizes;
                    foundStreamUseCase = true;
                }
            }
        }

        if (bestSizes == null) {
            throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : " + combination.cameraId
                    + " and Hardware level: " + combination.hardwareLevel
                    + ". May be the specified resolution is too large and not supported. Existing surfaces: " + attachedSurfaces
                    + " New configs: " + newConfigs);
        }

        Range selectedRange;
        // With no target, null is passed down and each spec falls back to FRAME_RATE_UNSPECIFIED.
        // An unspecified target, or missing AE ranges, also leave FRAME_RATE_UNSPECIFIED.
        if (targetRange != null) {
            selectedRange = StreamSettings.FRAME_RATE_UNSPECIFIED;
            if (!targetRange.equals(selectedRange)) {
                Range[] availableRanges = (Range[]) combination.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if (availableRanges != null) {
                    // Clamps the target to what the chosen sizes can sustain. Target [30,60] with
                    // bestMaxFps 30 becomes [30,30]. Only AE ranges whose lower bound is at most
                    // bestMaxFps are considered.
                    Integer lower = Math.min(((Integer) targetRange.getLower()).intValue(), bestMaxFps);
                    Integer upper = Math.min(((Integer) targetRange.getUpper()).intValue(), bestMaxFps);
                    Range clampedRange = new Range<>(lower, upper);
                    int bestOverlap = 0;
                    for (Range candidate : availableRanges) {
                        Integer candidateLower = (Integer) candidate.getLower();
                        if (bestMaxFps >= candidateLower.intValue()) {
                            // The first eligible range is the starting choice, and an exact match
                            // with the clamped range ends the search.
                            if (selectedRange.equals(StreamSettings.FRAME_RATE_UNSPECIFIED)) {
                                selectedRange = candidate;
                            }
                            if (candidate.equals(clampedRange)) {
                                selectedRange = candidate;
                                break;
                            }
                            try {
                                int overlap = CameraInfoImpl.rangeLength(candidate.intersect(clampedRange));
                                if (bestOverlap == 0) {
                                    bestOverlap = overlap;
                                } else {
                                    // An overlapping range replaces the choice in three cases.
                                    // With a larger overlap it needs a covered fraction of at
                                    // least 0.5 or at least the current fraction. With an equal
                                    // overlap it needs a higher fraction, with ties going to the
                                    // higher lower bound. With a smaller overlap it wins only when
                                    // the current fraction is below 0.5 and its own fraction is
                                    // higher.
                                    if (overlap >= bestOverlap) {
                                        double currentOverlap = CameraInfoImpl.rangeLength(selectedRange.intersect(clampedRange));
                                        double candidateOverlap = CameraInfoImpl.rangeLength(candidate.intersect(clampedRange));
                                        double candidateRatio = candidateOverlap / CameraInfoImpl.rangeLength(candidate);
                                        double currentRatio = currentOverlap / CameraInfoImpl.rangeLength(selectedRange);
                                        if (candidateOverlap > currentOverlap ? candidateRatio >= 0.5 || candidateRatio >= currentRatio
                                                : candidateOverlap == currentOverlap
                                                ? candidateRatio > currentRatio || candidateRatio == currentRatio && ((Integer) candidate.getLower()).intValue()
                                                > ((Integer) selectedRange.getLower()).intValue() : currentRatio < 0.5 && candidateRatio > currentRatio) {
                                            selectedRange = candidate;
                                        }
                                        bestOverlap = CameraInfoImpl.rangeLength(clampedRange.intersect(selectedRange));
                                    }
                                    candidate = selectedRange;
                                }
                            } catch (IllegalArgumentException disjoint) {
                                // A disjoint range is skipped once any overlapping range has been
                                // seen. Otherwise it replaces the choice when it is nearer to the
                                // clamped range, or equally near and either starts above the
                                // current upper bound or is shorter.
                                if (bestOverlap != 0 || CameraInfoImpl.rangeDistance(candidate, clampedRange) >= CameraInfoImpl.rangeDistance(selectedRange, clampedRange)
                                        && (CameraInfoImpl.rangeDistance(candidate, clampedRange) != CameraInfoImpl.rangeDistance(selectedRange, clampedRange)
                                        || ((Integer) candidate.getLower()).intValue() <= ((Integer) selectedRange.getUpper()).intValue()
                                        && CameraInfoImpl.rangeLength(candidate) >= CameraInfoImpl.rangeLength(selectedRange))) {
                                    continue;
                                }
                            }
                            selectedRange = candidate;
                        }
                    }
                }
            }
        } else {
            selectedRange = null;
        }

        for (Object item : newConfigs) {
            UseCaseConfig config = (UseCaseConfig) item;
            // Maps each config to its index in newConfigs and then to its position in
            // sortedIndices, because combinations are in priority order. With newConfigs [A,B] and
            // sortedIndices [1,0], bestSizes[0] is B's size and bestSizes[1] is A's.
            Size resolution = (Size) bestSizes.get(sortedIndices.indexOf(newConfigs.indexOf(config)));
            Range defaultRange = StreamSettings.FRAME_RATE_UNSPECIFIED;
            if (resolution == null) {
                throw new NullPointerException("Null resolution");
            }
            Range expectedRange = StreamSettings.FRAME_RATE_UNSPECIFIED;
            if (expectedRange == null) {
                throw new NullPointerException("Null expectedFrameRateRange");
            }
            CodecKey dynamicRange = (CodecKey) resolvedRanges.get(config);
            ConfigBuilder builder = ConfigBuilder.create();
            OptionKey useCaseKey = CaptureOptions.STREAM_USE_CASE;
            // Only these four options are carried into the implementation options of each new
            // spec.
            if (config.containsOption(useCaseKey)) {
                builder.insert(useCaseKey, (Long) config.getOption(useCaseKey));
            }
            OptionKey zslKey = UseCaseConfig.ZSL_DISABLED;
            if (config.containsOption(zslKey)) {
                builder.insert(zslKey, (Boolean) config.getOption(zslKey));
            }
            OptionKey templateKey = TemplateOptions.TEMPLATE;
            if (config.containsOption(templateKey)) {
                builder.insert(templateKey, (Integer) config.getOption(templateKey));
            }
            OptionKey formatKey = UseCaseOptions.INPUT_FORMAT;
            if (config.containsOption(formatKey)) {
                builder.insert(formatKey, (Integer) config.getOption(formatKey));
            }
            CaptureOptions implementationOptions = new CaptureOptions(24, builder);
            Range frameRate = selectedRange != null ? selectedRange : expectedRange;
            useCaseSpecs.put(config, new StreamSettings(resolution, dynamicRange, frameRate, implementationOptions));
        }

        // Stream use cases are applied only when the stream use case winner has the same max fps
        // and exactly the same sizes as the regular choice. This keeps the resolutions picked
        // above unchanged.
        if (streamUseCaseConfigs != null && bestMaxFps == bestStreamUseCaseFps && bestSizes.size() == bestStreamUseCaseSizes.size()) {
            boolean sameSizes = true;
            for (int sizeIndex = 0; sizeIndex < bestSizes.size(); sizeIndex++) {
                if (!((Size) bestSizes.get(sizeIndex)).equals(bestStreamUseCaseSizes.get(sizeIndex))) {
                    sameSizes = false;
                    break;
                }
            }
            if (sameSizes) {
                boolean explicitUseCasesApplied = false;
                CharacteristicsSource characteristics = combination.characteristics;
                if (Build.VERSION.SDK_INT >= 33) {
                    ArrayList configuredUseCases = new ArrayList(useCaseSpecs.keySet());
                    long[] availableUseCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    if (availableUseCases != null && availableUseCases.length != 0) {
                        HashSet availableSet = new HashSet();
                        for (long value : availableUseCases) {
                            availableSet.add(value);
                        }
                        HashSet requestedUseCases = new HashSet();
                        Iterator surfaceIterator = attachedSurfaces.iterator();
                        boolean hasNonDefault;
                        boolean hasDefault;
                        // Only the first attached surface seeds the rule. Without a stream use
                        // case, or with zero, it counts as default.
                        if (surfaceIterator.hasNext()) {
                            SurfaceSpec first = (SurfaceSpec) surfaceIterator.next();
                            OptionSet firstConfig = first.config;
                            OptionKey useCaseKey = CaptureOptions.STREAM_USE_CASE;
                            if (!firstConfig.containsOption(useCaseKey) || ((Long) first.config.getOption(useCaseKey)).longValue() == 0L) {
                                hasNonDefault = false;
                                hasDefault = true;
                            } else {
                                hasDefault = false;
                                hasNonDefault = true;
                            }
                        } else {
                            hasNonDefault = false;
                            hasDefault = false;
                        }
                        // Either every use case has a non-zero stream use case or none does;
                        // mixing them throws.
                        for (Object item : configuredUseCases) {
                            UseCaseConfig config = (UseCaseConfig) item;
                            OptionKey useCaseKey = CaptureOptions.STREAM_USE_CASE;
                            if (!config.containsOption(useCaseKey)) {
                                if (hasNonDefault) {
                                    throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                }
                            } else {
                                Long value = (Long) config.getOption(useCaseKey);
                                if (value.longValue() != 0L) {
                                    if (hasDefault) {
                                        throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                    }
                                    requestedUseCases.add(value);
                                    hasNonDefault = true;
                                    continue;
                                }
                                if (hasNonDefault) {
                                    throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                }
                            }
                            hasDefault = true;
                        }
                        // When every use case requested an explicit stream use case and all of
                        // them are available on the device, those are applied. The search result
                        // is then not used.
                        if (!hasDefault) {
                            boolean allAvailable = true;
                            for (Object value : requestedUseCases) {
                                if (!availableSet.contains((Long) value)) {
                                    allAvailable = false;
                                    break;
                                }
                            }
                            if (allAvailable) {
                                // Every use case asked for a supported stream use case: apply those
                                for (Object item : attachedSurfaces) {
                                    SurfaceSpec surface = (SurfaceSpec) item;
                                    OptionSet surfaceConfig = surface.config;
                                    CaptureOptions streamOptions = StreamUseCaseUtil.buildOptions(surfaceConfig, (Long) surfaceConfig.getOption(CaptureOptions.STREAM_USE_CASE));
                                    if (streamOptions != null) {
                                        Size size = surface.size;
                                        Range defaultRange = StreamSettings.FRAME_RATE_UNSPECIFIED;
                                        if (size == null) {
                                            throw new NullPointerException("Null resolution");
                                        }
                                        Range frameRate = StreamSettings.FRAME_RATE_UNSPECIFIED;
                                        if (frameRate == null) {
                                            throw new NullPointerException("Null expectedFrameRateRange");
                                        }
                                        CodecKey dynamicRange = surface.dynamicRange;
                                        if (dynamicRange == null) {
                                            throw new NullPointerException("Null dynamicRange");
                                        }
                                        Range surfaceRange = surface.frameRate;
                                        if (surfaceRange != null) {
                                            frameRate = surfaceRange;
                                        }
                                        attachedSpecs.put(surface, new StreamSettings(size, dynamicRange, frameRate, streamOptions));
                                    }
                                }
                                for (Object item : configuredUseCases) {
                                    UseCaseConfig config = (UseCaseConfig) item;
                                    StreamSettings spec = (StreamSettings) useCaseSpecs.get(config);
                                    OptionSet specOptions = spec.options;
                                    CaptureOptions streamOptions = StreamUseCaseUtil.buildOptions(specOptions, (Long) specOptions.getOption(CaptureOptions.STREAM_USE_CASE));
                                    if (streamOptions != null) {
                                        ContinuationBase specBuilder = spec.toBuilder();
                                        specBuilder.options = streamOptions;
                                        useCaseSpecs.put(config, specBuilder.build());
                                    }
                                }
                                explicitUseCasesApplied = true;
                            }
                        }
                    }
                }
                // Otherwise the per-surface stream use cases found by the search are applied
                // through the index maps filled for the winning combination.
                if (!explicitUseCasesApplied) {
                    for (int surfaceIndex = 0; surfaceIndex < streamUseCaseConfigs.size(); surfaceIndex++) {
                        long streamUseCase = ((SurfaceConfig) streamUseCaseConfigs.get(surfaceIndex)).streamUseCase;
                        if (surfaceIndexToAttached.containsKey(surfaceIndex)) {
                            SurfaceSpec surface = (SurfaceSpec) surfaceIndexToAttached.get(surfaceIndex);
                            CaptureOptions streamOptions = StreamUseCaseUtil.buildOptions(surface.config, streamUseCase);
                            if (streamOptions != null) {
                                Size size = surface.size;
                                Range defaultRange = StreamSettings.FRAME_RATE_UNSPECIFIED;
                                if (size == null) {
                                    throw new NullPointerException("Null resolution");
                                }
                                Range frameRate = StreamSettings.FRAME_RATE_UNSPECIFIED;
                                if (frameRate == null) {
                                    throw new NullPointerException("Null expectedFrameRateRange");
                                }
                                CodecKey dynamicRange = surface.dynamicRange;
                                if (dynamicRange == null) {
                                    throw new NullPointerException("Null dynamicRange");
                                }
                                Range surfaceRange = surface.frameRate;
                                if (surfaceRange != null) {
                                    frameRate = surfaceRange;
                                }
                                attachedSpecs.put(surface, new StreamSettings(size, dynamicRange, frameRate, streamOptions));
                            }
                        } else {
                            if (!surfaceIndexToUseCase.containsKey(surfaceIndex)) {
                                throw new AssertionError("SurfaceConfig does not map to any use case");
                            }
                            UseCaseConfig config = (UseCaseConfig) surfaceIndexToUseCase.get(surfaceIndex);
                            StreamSettings spec = (StreamSettings) useCaseSpecs.get(config);
                            CaptureOptions streamOptions = StreamUseCaseUtil.buildOptions(spec.options, streamUseCase);
                            if (streamOptions != null) {
                                ContinuationBase specBuilder = spec.toBuilder();
                                specBuilder.options = streamOptions;
                                useCaseSpecs.put(config, specBuilder.build());
                            }
                        }
                    }
                }
            }
        }

        return new Pair<>(useCaseSpecs, attachedSpecs);
    }
}
