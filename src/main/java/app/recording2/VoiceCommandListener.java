/*
 * Handles speech-recognition callbacks for the voice command service. It turns the top
 * transcription into a set of lowercase words, maps the keyword groups from CommandKeywords that
 * match onto at most one recording command, and forwards that command. Most commands go to the
 * recording service as an intent; camera switches go straight to the session manager. Only
 * onResults and onError act, and both end by asking the owning service to restart listening, so
 * recognition resumes after every utterance or failure. The other callbacks are empty.
 */
package app.recording2;

import app.ui.VoiceCommand;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import app.camera.command.CommandKeywords;
import app.camera.command.StartAudioCommand;
import app.camera.command.StartCamera;
import app.camera.command.StartDualCommand;
import app.camera.command.StopAllCommand;
import app.camera.command.StopAudioCommand;
import app.camera.command.StopCamera;
import app.camera.command.SwitchCamera;

import app.recording.RecordingSessionManager;

import com.valrobex.cam.evidence.CameraFacing;
import com.valrobex.cam.service.RecordingForegroundService;
import com.valrobex.cam.service.VoiceCommandForegroundService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class VoiceCommandListener implements RecognitionListener {
    /**
     * Owning voice service; it is the Context for every intent sent below and receives the
     * restartListening call after each result or error.
     */
    public final VoiceCommandForegroundService service;

    public VoiceCommandListener(VoiceCommandForegroundService service) {
        this.service = service;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int error) {
        // Any error code, including no-match or timeout, only re-arms recognition; nothing is
        // logged and no command runs.
        this.service.restartListening();
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle results) {
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle results) {
        // A missing or empty result list skips command handling but still reaches the restart at
        // the end.
        ArrayList<String> hypotheses = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        VoiceCommandForegroundService service = this.service;
        if (hypotheses != null) {
            // Only the first hypothesis is considered; later alternatives are ignored even when
            // the first holds no keyword.
            String text = CollectionsKt.firstOrNull(hypotheses);
            if (text != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so keyword
                // matching behaves the same on every language setting.
                String lowered = text.toLowerCase(Locale.ROOT);
                String trimmed = StringsKt.trim((CharSequence) lowered).toString();
                // Every character outside a-z is a separator, so digits, apostrophes and accented
                // letters split words: "don't" becomes "don" and "t".
                Pattern separator = Pattern.compile("[^a-z]+");
                Matcher matcher = separator.matcher(trimmed);
                Iterable pieces;
                // With no separator the whole trimmed text is the only word, e.g. "stop" gives
                // ["stop"].
                if (!matcher.find()) {
                    pieces = CollectionsKt.listOf(trimmed.toString());
                } else {
                    // Split on every run of non-letter characters
                    ArrayList parts = new ArrayList(10);
                    int start = 0;
                    do {
                        // A separator at either end yields an empty piece, e.g. "start, front
                        // camera." gives "start", "front", "camera", ""; the blank filter below
                        // drops it.
                        parts.add(trimmed.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                    pieces = parts;
                }
                ArrayList nonBlank = new ArrayList();
                Iterator it = pieces.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!StringsKt.isBlank((String) next)) {
                        nonBlank.add(next);
                    }
                }
                // The set removes repeats, so "stop stop" counts once; the keyword checks below
                // only test presence, never count or order.
                Set words = CollectionsKt.toSet(nonBlank);
                StopAudioCommand stopAudioCommand = StopAudioCommand.INSTANCE;
                StartAudioCommand startAudioCommand = StartAudioCommand.INSTANCE;
                StopAllCommand stopAllCommand = StopAllCommand.INSTANCE;
                StartDualCommand startDualCommand = StartDualCommand.INSTANCE;
                VoiceCommand command;
                // Words is empty when the text had no letters at all, e.g. "123", and no command
                // is chosen.
                if (words.isEmpty()) {
                    command = null;
                } else {
                    Iterable iterable = words;
                    boolean isCollection = iterable instanceof Collection;
                    boolean hasStart = false;
                    // Words is a non-empty Set here, so this guard and its copies below always
                    // pass; each loop just asks whether any word belongs to one keyword group.
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (CommandKeywords.startWords.contains((String) it2.next())) {
                                hasStart = true;
                                break;
                            }
                        }
                    }
                    boolean hasStop = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (CommandKeywords.stopWords.contains((String) it2.next())) {
                                hasStop = true;
                                break;
                            }
                        }
                    }
                    boolean hasSwitch = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (CommandKeywords.switchWords.contains((String) it2.next())) {
                                hasSwitch = true;
                                break;
                            }
                        }
                    }
                    boolean hasFront = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (CommandKeywords.frontWords.contains((String) it2.next())) {
                                hasFront = true;
                                break;
                            }
                        }
                    }
                    boolean hasRear = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (CommandKeywords.backWords.contains((String) it2.next())) {
                                hasRear = true;
                                break;
                            }
                        }
                    }
                    boolean hasAudio = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (CommandKeywords.audioWords.contains((String) it2.next())) {
                                hasAudio = true;
                                break;
                            }
                        }
                    }
                    boolean hasDual = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (CommandKeywords.bothWords.contains((String) it2.next())) {
                                hasDual = true;
                                break;
                            }
                        }
                    }
                    // Pair the matched keyword groups into a single command
                    if (hasDual && hasStart) {
                        command = startDualCommand;
                    } else if (hasDual && hasStop) {
                        command = stopAllCommand;
                    } else if (hasAudio && hasStart) {
                        command = startAudioCommand;
                    } else if (hasAudio && hasStop) {
                        command = stopAudioCommand;
                    } else if (hasSwitch && hasFront) {
                        command = new SwitchCamera(CameraFacing.FRONT);
                    } else if (hasSwitch && hasRear) {
                        command = new SwitchCamera(CameraFacing.REAR);
                    } else if (hasFront && hasStart) {
                        command = new StartCamera(CameraFacing.FRONT);
                    } else if (hasFront && hasStop) {
                        command = new StopCamera(CameraFacing.FRONT);
                    } else if (hasRear && hasStart) {
                        command = new StartCamera(CameraFacing.REAR);
                    } else if (hasRear && hasStop) {
                        command = new StopCamera(CameraFacing.REAR);
                    } else {
                        command = null;
                    }
                }
                if (command != null) {
                    // Only the command's class name is logged, not its facing.
                    Log.i("VoiceCommandService", "Voice command recognized: " + Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName());
                    if (command instanceof StartCamera) {
                        CameraFacing cameraFacing = ((StartCamera) command).facing;
                        // The facing travels as the enum constant's name under "camera_facing".
                        // Start actions use startForegroundService, which on Android obliges the
                        // started service to call startForeground promptly.
                        Intent startIntent = new Intent(service, RecordingForegroundService.class).setAction("com.valrobex.cam.action.START_RECORDING").putExtra("camera_facing", cameraFacing.name());
                        service.startForegroundService(startIntent);
                    } else if (command instanceof StopCamera) {
                        // No facing is attached, so this intent is identical to the stop-audio and
                        // stop-all intents below.
                        service.startService(new Intent(service, RecordingForegroundService.class).setAction("com.valrobex.cam.action.STOP_RECORDING"));
                    } else if (command instanceof SwitchCamera) {
                        // Switching sends no intent; it calls the session manager held by the
                        // voice service directly.
                        RecordingSessionManager recordingSessionManager = service.recordingSessionManager;
                        recordingSessionManager.switchCamera(((SwitchCamera) command).facing);
                    } else if (command.equals(startAudioCommand)) {
                        Intent startAudioIntent = new Intent(service, RecordingForegroundService.class).setAction("com.valrobex.cam.action.START_AUDIO_RECORDING");
                        service.startForegroundService(startAudioIntent);
                    } else if (command.equals(stopAudioCommand)) {
                        service.startService(new Intent(service, RecordingForegroundService.class).setAction("com.valrobex.cam.action.STOP_RECORDING"));
                    } else if (command.equals(startDualCommand)) {
                        Intent startDualIntent = new Intent(service, RecordingForegroundService.class).setAction("com.valrobex.cam.action.START_DUAL_RECORDING");
                        service.startForegroundService(startDualIntent);
                    } else if (command.equals(stopAllCommand)) {
                        service.startService(new Intent(service, RecordingForegroundService.class).setAction("com.valrobex.cam.action.STOP_RECORDING"));
                    }
                }
            }
        }
        // Reached on every path, including when no hypothesis or command was found, so the
        // recognizer is re-armed after each utterance.
        service.restartListening();
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
    }
}
