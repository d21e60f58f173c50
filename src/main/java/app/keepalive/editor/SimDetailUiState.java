/*
 * Holds one immutable snapshot of a SIM detail screen: loading flag, phone state, saved config,
 * saved and forgot flags, error text, send history with its count, device and SIM presence, and
 * last-seen and send timing values. New snapshots come from the masked constructor, which fills
 * defaults, and from the static copy, which takes each field either from an existing state or from
 * a new argument. equals, hashCode and toString all walk the same sixteen fields in declaration
 * order, so two states with equal fields compare equal and hash alike.
 */
package app.keepalive.editor;

import app.keepalive.SimPhoneStateData;
import app.keepalive.dao.SimConfig;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SimDetailUiState {
    public final boolean isLoading;
    public final SimPhoneStateData data;
    public final SimConfig config;
    public final boolean justSaved;
    public final boolean justForgot;
    public final String error;
    public final List history;
    /**
     * Set independently of history. copy takes it from its own argument or mask bit, never from
     * history.size().
     */
    public final int historyCount;
    public final boolean multiSimDevice;
    public final boolean simMissing;
    public final Long lastSeenAtMillis;
    public final Integer lastSeenSlotIndex;
    public final String endedReason;
    public final Long lastSentAnchorMillis;
    /**
     * Becomes 15 when the masked constructor's 0x4000 bit is set; copy never changes it.
     */
    public final int lateSendGraceMinutes;
    public final Long offScheduleSendPendingAtMillis;

    /**
     * Assigns each argument unchanged and performs no checks.
     */
    public SimDetailUiState(boolean isLoading, SimPhoneStateData data, SimConfig config, boolean justSaved, boolean justForgot, String error, List history, int historyCount, boolean multiSimDevice, boolean simMissing, Long lastSeenAtMillis, Integer lastSeenSlotIndex, String endedReason, Long lastSentAnchorMillis, int lateSendGraceMinutes, Long offScheduleSendPendingAtMillis) {
        this.isLoading = isLoading;
        this.data = data;
        this.config = config;
        this.justSaved = justSaved;
        this.justForgot = justForgot;
        this.error = error;
        this.history = history;
        this.historyCount = historyCount;
        this.multiSimDevice = multiSimDevice;
        this.simMissing = simMissing;
        this.lastSeenAtMillis = lastSeenAtMillis;
        this.lastSeenSlotIndex = lastSeenSlotIndex;
        this.endedReason = endedReason;
        this.lastSentAnchorMillis = lastSentAnchorMillis;
        this.lateSendGraceMinutes = lateSendGraceMinutes;
        this.offScheduleSendPendingAtMillis = offScheduleSendPendingAtMillis;
    }

    // A set bit in mask keeps the state's current value instead of the passed one
    public static SimDetailUiState copy(SimDetailUiState state, SimPhoneStateData data, SimConfig config, boolean justSaved, boolean justForgot, List history, int historyCount, boolean simMissing, Long lastSeenAtMillis, Integer lastSeenSlotIndex, String endedReason, Long lastSentAnchorMillis, Long offScheduleSendPendingAtMillis, int mask) {
        // Bit 1 keeps the old isLoading. Without it the new state is always not loading, since
        // copy takes no isLoading argument.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : false;
        SimPhoneStateData newData = (mask & 2) != 0 ? state.data : data;
        SimConfig newConfig = (mask & 4) != 0 ? state.config : config;
        boolean newJustSaved = (mask & 8) != 0 ? state.justSaved : justSaved;
        boolean newJustForgot = (mask & 0x10) != 0 ? state.justForgot : justForgot;
        // error works the same way: bit 0x20 keeps it, otherwise it is cleared to null, as copy
        // has no error parameter.
        String newError = (mask & 0x20) != 0 ? state.error : null;
        List newHistory;
        if ((mask & 0x40) != 0) {
            newHistory = state.history;
        } else {
            newHistory = history;
        }
        int newHistoryCount = (mask & 0x80) != 0 ? state.historyCount : historyCount;
        // multiSimDevice and lateSendGraceMinutes always come from state, so bits 0x100 and 0x4000
        // have no effect in copy.
        boolean newMultiSimDevice = state.multiSimDevice;
        boolean newSimMissing = (mask & 0x200) != 0 ? state.simMissing : simMissing;
        Long newLastSeenAtMillis = (mask & 0x400) != 0 ? state.lastSeenAtMillis : lastSeenAtMillis;
        Integer newLastSeenSlotIndex = (mask & 0x800) != 0 ? state.lastSeenSlotIndex : lastSeenSlotIndex;
        String newEndedReason = (mask & 0x1000) != 0 ? state.endedReason : endedReason;
        Long newLastSentAnchorMillis = (mask & 0x2000) != 0 ? state.lastSentAnchorMillis : lastSentAnchorMillis;
        int newLateSendGraceMinutes = state.lateSendGraceMinutes;
        Long newOffSchedule = (mask & 0x8000) != 0 ? state.offScheduleSendPendingAtMillis : offScheduleSendPendingAtMillis;
        // Example: mask 0x21 on a loading state that shows an error gives a state still loading
        // with the same error, while data, config and the rest take the passed arguments. Mask 0
        // gives a state that is not loading and has no error.
        return new SimDetailUiState(newIsLoading, newData, newConfig, newJustSaved, newJustForgot, newError, newHistory, newHistoryCount, newMultiSimDevice, newSimMissing, newLastSeenAtMillis, newLastSeenSlotIndex, newEndedReason, newLastSentAnchorMillis, newLateSendGraceMinutes, newOffSchedule);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimDetailUiState)) {
            return false;
        }
        SimDetailUiState other = (SimDetailUiState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(config, other.config)) {
            return false;
        }
        if (justSaved != other.justSaved) {
            return false;
        }
        if (justForgot != other.justForgot) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        // history compares by the list's own equals, so two different list objects with equal
        // elements in the same order still match.
        if (!Intrinsics.areEqual(history, other.history)) {
            return false;
        }
        if (historyCount != other.historyCount) {
            return false;
        }
        if (multiSimDevice != other.multiSimDevice) {
            return false;
        }
        if (simMissing != other.simMissing) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSeenAtMillis, other.lastSeenAtMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSeenSlotIndex, other.lastSeenSlotIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(endedReason, other.endedReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSentAnchorMillis, other.lastSentAnchorMillis)) {
            return false;
        }
        if (lateSendGraceMinutes != other.lateSendGraceMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(offScheduleSendPendingAtMillis, other.offScheduleSendPendingAtMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, with a null field counting as 0.
        int result = Boolean.hashCode(isLoading) * 31;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        result = (result + (config == null ? 0 : config.hashCode())) * 31;
        result = (result + Boolean.hashCode(justSaved)) * 31;
        result = (result + Boolean.hashCode(justForgot)) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        // history is hashed without a null check, so hashCode needs a non-null list; the masked
        // constructor always supplies an empty one.
        result = (history.hashCode() + result) * 31;
        result = (Integer.hashCode(historyCount) + result) * 31;
        result = (result + Boolean.hashCode(multiSimDevice)) * 31;
        result = (result + Boolean.hashCode(simMissing)) * 31;
        result = (result + (lastSeenAtMillis == null ? 0 : lastSeenAtMillis.hashCode())) * 31;
        result = (result + (lastSeenSlotIndex == null ? 0 : lastSeenSlotIndex.hashCode())) * 31;
        result = (result + (endedReason == null ? 0 : endedReason.hashCode())) * 31;
        result = (result + (lastSentAnchorMillis == null ? 0 : lastSentAnchorMillis.hashCode())) * 31;
        result = (Integer.hashCode(lateSendGraceMinutes) + result) * 31;
        return result + (offScheduleSendPendingAtMillis != null ? offScheduleSendPendingAtMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order; data, config and history appear through
        // their own toString.
        return "SimDetailUiState(isLoading=" + isLoading + ", data=" + data + ", config=" + config + ", justSaved=" + justSaved
                + ", justForgot=" + justForgot + ", error=" + error + ", history=" + history + ", historyCount=" + historyCount + ", multiSimDevice="
                + multiSimDevice + ", simMissing=" + simMissing + ", lastSeenAtMillis=" + lastSeenAtMillis + ", lastSeenSlotIndex=" + lastSeenSlotIndex + ", endedReason="
                + endedReason + ", lastSentAnchorMillis=" + lastSentAnchorMillis + ", lateSendGraceMinutes=" + lateSendGraceMinutes
                + ", offScheduleSendPendingAtMillis=" + offScheduleSendPendingAtMillis + ")";
    }

    // A set bit in mask replaces the matching parameter with its default
    public SimDetailUiState(boolean isLoading, SimPhoneStateData data, SimConfig config, String error, boolean multiSimDevice, boolean simMissing, Long lastSeenAtMillis, Integer lastSeenSlotIndex, String endedReason, Long lastSentAnchorMillis, int lateSendGraceMinutes, Long offScheduleSendPendingAtMillis, int mask) {
        // justSaved and justForgot are always false, history an empty list and historyCount 0,
        // whatever the mask. The other fields take their default only when their bit is set.
        // Example: mask 0x4000 with lateSendGraceMinutes 30 stores 15, while mask 0 stores 30.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : config, false, false,
                (mask & 0x20) != 0 ? null : error, CollectionsKt.emptyList(), 0, (mask & 0x100) != 0 ? false : multiSimDevice,
                (mask & 0x200) != 0 ? false : simMissing, (mask & 0x400) != 0 ? null : lastSeenAtMillis, (mask & 0x800) != 0 ? null : lastSeenSlotIndex,
                (mask & 0x1000) != 0 ? null : endedReason, (mask & 0x2000) != 0 ? null : lastSentAnchorMillis, (mask & 0x4000) != 0 ? 15 : lateSendGraceMinutes,
                (mask & 0x8000) != 0 ? null : offScheduleSendPendingAtMillis);
    }
}
