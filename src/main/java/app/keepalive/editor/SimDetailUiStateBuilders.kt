@file:JvmName("SimDetailUiStateBuilders")

package app.keepalive.editor

import app.keepalive.SimPhoneStateData
import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.SimConfig

// SimDetailUiState.java holds the detail screen's state: its Kotlin callers build and copy it by
// name, with the defaults of its mask constructor (lateSendGraceMinutes 15, everything else empty). Same
// parameters and defaults; error comes fourth so that the class's 16-argument constructor stays the only match
// for a positional call.
fun SimDetailUiState(
    isLoading: Boolean = false,
    data: SimPhoneStateData? = null,
    config: SimConfig? = null,
    error: String? = null,
    justSaved: Boolean = false,
    justForgot: Boolean = false,
    history: List<SendHistoryEntity> = emptyList(),
    historyCount: Int = 0,
    multiSimDevice: Boolean = false,
    simMissing: Boolean = false,
    lastSeenAtMillis: Long? = null,
    lastSeenSlotIndex: Int? = null,
    endedReason: String? = null,
    lastSentAnchorMillis: Long? = null,
    lateSendGraceMinutes: Int = 15,
    offScheduleSendPendingAtMillis: Long? = null,
): SimDetailUiState = SimDetailUiState(
    isLoading, data, config, justSaved, justForgot, error, history, historyCount, multiSimDevice, simMissing,
    lastSeenAtMillis, lastSeenSlotIndex, endedReason, lastSentAnchorMillis, lateSendGraceMinutes,
    offScheduleSendPendingAtMillis,
)

fun SimDetailUiState.copy(
    isLoading: Boolean = this.isLoading,
    data: SimPhoneStateData? = this.data,
    config: SimConfig? = this.config,
    error: String? = this.error,
    justSaved: Boolean = this.justSaved,
    justForgot: Boolean = this.justForgot,
    history: List<SendHistoryEntity> = this.history as List<SendHistoryEntity>,
    historyCount: Int = this.historyCount,
    multiSimDevice: Boolean = this.multiSimDevice,
    simMissing: Boolean = this.simMissing,
    lastSeenAtMillis: Long? = this.lastSeenAtMillis,
    lastSeenSlotIndex: Int? = this.lastSeenSlotIndex,
    endedReason: String? = this.endedReason,
    lastSentAnchorMillis: Long? = this.lastSentAnchorMillis,
    lateSendGraceMinutes: Int = this.lateSendGraceMinutes,
    offScheduleSendPendingAtMillis: Long? = this.offScheduleSendPendingAtMillis,
): SimDetailUiState = SimDetailUiState(
    isLoading, data, config, justSaved, justForgot, error, history, historyCount, multiSimDevice, simMissing,
    lastSeenAtMillis, lastSeenSlotIndex, endedReason, lastSentAnchorMillis, lateSendGraceMinutes,
    offScheduleSendPendingAtMillis,
)
