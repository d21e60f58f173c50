package app.keepalive.dao;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Writes a skipped row for each listed occurrence. It then marks the send time as next send
 * and adds a pending row for that time. Returns whether this work ran.
 */
public final class RecordCatchUpSkips extends SuspendLambda implements Function1<Object, Object> {
   public final SendHistoryEntity persistedRow;
   public final ScheduleRepository repository;
   public final String skipReason;
   public final ArrayList skippedOccurrences;
   public final int simId;
   public final SimConfig config;
   public final String recipient;
   public final String message;
   public final long sendAtMillis;

   public RecordCatchUpSkips(
      SendHistoryEntity persistedRow,
      ScheduleRepository repository,
      String skipReason,
      ArrayList skippedOccurrences,
      int simId,
      SimConfig config,
      String recipient,
      String message,
      long sendAtMillis,
      Continuation continuation) {
      super(1, continuation);
      this.persistedRow = persistedRow;
      this.repository = repository;
      this.skipReason = skipReason;
      this.skippedOccurrences = skippedOccurrences;
      this.simId = simId;
      this.config = config;
      this.recipient = recipient;
      this.message = message;
      this.sendAtMillis = sendAtMillis;
   }

   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation)completion;
      RecordCatchUpSkips records = new RecordCatchUpSkips(
         this.persistedRow,
         this.repository,
         this.skipReason,
         this.skippedOccurrences,
         this.simId,
         this.config,
         this.recipient,
         this.message,
         this.sendAtMillis,
         continuation
      );
      return records.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // With no persistedRow there is no skip marker to store, so the records are always written.
      boolean markerWon = true;
      String skipReason = this.skipReason;
      // With a persistedRow, the records are only written if the skip marker was stored for exactly one row
      if (this.persistedRow != null
         && this.repository
            .sendHistoryDao
            .updateIfPending(
               this.persistedRow.sendId,
               "SKIPPED",
               null,
               skipReason,
               this.persistedRow.retryCount,
               this.persistedRow.firstAttemptAtMillis
            )
            != 1) {
         // Any other count, zero included, leaves everything below unwritten and makes the block
         // return false.
         markerWon = false;
      }

      if (markerWon) {
         Iterator iterator = this.skippedOccurrences.iterator();

         while (iterator.hasNext()) {
            long occurrence = ((Number)iterator.next()).longValue();
            SendHistoryDao sendHistoryDao = this.repository.sendHistoryDao;
            int simId = this.simId;
            SimConfig config = this.config;
            // Each skipped row stores its own occurrence base, which is computed from the
            // config and that occurrence.
            long base = ScheduleRepository.occurrenceBaseMillis(this.repository, config, occurrence);
            sendHistoryDao.tryInsertSkipped(simId, occurrence, base, skipReason, this.recipient, this.message);
         }

         // This still runs when the occurrence list is empty. Next send moves to that time, not to
         // the last listed occurrence.
         long sendAt = this.sendAtMillis;
         this.repository.simConfigDao.setNextSendAt(this.simId, new Long(sendAt));
         SendHistoryDao historyDao = this.repository.sendHistoryDao;
         long pendingBase = ScheduleRepository.occurrenceBaseMillis(this.repository, this.config, sendAt);
         historyDao.insert(this.simId, sendAt, pendingBase, this.recipient, this.message);
      }

      return markerWon;
   }
}
